/*
 * Pairs an abstract presenter that loads a withdrawal detail by a nullable id with a view that
 * receives the nullable detail bean, bound through BasePresenter's type parameter.
 */
package ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.WithdrawDetialDataBean;

import org.jetbrains.annotations.Nullable;

import mvp.BasePresenter;
import mvp.MvpView;

public interface WithdrawDetailContract {
    abstract class WithdrawDetailPresenter extends BasePresenter<WithdrawDetailView> {
        public WithdrawDetailPresenter(@Nullable BaseActivity context) {
            super(context);
        }

        public abstract void loadWithdrawDetail(@Nullable String id);
    }

    interface WithdrawDetailView extends MvpView<Object> {
        void showWithdrawDetail(@Nullable WithdrawDetialDataBean withdrawDetialDataBean);
    }
}
