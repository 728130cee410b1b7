/*
 * Pairs an abstract presenter that checks for, downloads and loads update info with a view that
 * receives a nullable UpdateInfoBean, bound through BasePresenter's type parameter.
 */
package ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.UpdateInfoBean;

import org.jetbrains.annotations.Nullable;

import mvp.BasePresenter;
import mvp.MvpView;

public interface UpdateContract {

    abstract class UpdatePresenter extends BasePresenter<UpdateView> {

        public UpdatePresenter(@Nullable BaseActivity context) {
            super(context);
        }

        public abstract void checkUpdate();

        public abstract void downloadUpdate();

        public abstract void loadUpdateInfo();
    }

    interface UpdateView extends MvpView<Object> {
        void showUpdateInfo(@Nullable UpdateInfoBean updateInfoBean);
    }
}
