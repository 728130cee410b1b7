/*
 * Pairs an abstract presenter that loads a cookie bean with a view that receives either that
 * nullable bean or a nullable URI string, bound through BasePresenter's type parameter.
 */
package ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.YouzanCookieBean;

import org.jetbrains.annotations.Nullable;

import mvp.BasePresenter;
import mvp.MvpView;

public interface YouzanCookieContract {
    abstract class YouzanCookiePresenter extends BasePresenter<YouzanCookieView> {
        public YouzanCookiePresenter(@Nullable BaseActivity context) {
            super(context);
        }

        public abstract void loadYouzanCookie();
    }

    interface YouzanCookieView extends MvpView<Object> {

        void showYouzanCookie(@Nullable YouzanCookieBean youzanCookieBean);

        void showYouzanUrl(@Nullable String uri);
    }
}
