/*
 * Pairs an abstract login presenter, typed on its view through BasePresenter, with a view. The
 * presenter logs in by phone and password or requests an SMS code. The view receives a nullable
 * login result or an error signal.
 */
package ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.LoginDataBean;

import org.jetbrains.annotations.Nullable;

import mvp.BasePresenter;
import mvp.MvpView;

public interface LoginContract {
    /**
     * Presenter
     */
    abstract class LoginPresenter extends BasePresenter<LoginView> {
        public LoginPresenter(@Nullable BaseActivity context) {
            super(context);
        }

        /**
         * Both arguments are nullable, so implementations have to cope with a missing phone number
         * or password.
         */
        public abstract void loginByPassword(@Nullable String phoneNumber, @Nullable String password);

        public abstract void sendSmsCode(@Nullable String phoneNumber);
    }

    /**
     * View
     */
    interface LoginView extends MvpView<Object> {
        void showLoginResult(@Nullable LoginDataBean.DataBean loginDataBean);

        void showLoginError();
    }
}
