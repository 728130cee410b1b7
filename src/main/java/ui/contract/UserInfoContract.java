/*
 * Pairs an abstract user-info presenter, typed on its view through BasePresenter, with a view
 * showing user, banner and operate data. The presenter binds an account, loads a user by phone,
 * loads operate data and requests user info with an optional loading dialog. A static bridge lets
 * requestUserInfo be called with the dialog omitted.
 */
package ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.BannerDataBean;
import com.zendelia.funlife.bean.OperateDataBean;
import com.zendelia.funlife.bean.UserDataBean;
import com.zendelia.funlife.ui.widget.dialog.LoadingDialog2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import mvp.BasePresenter;
import mvp.MvpView;

public interface UserInfoContract {

    abstract class UserInfoPresenter extends BasePresenter<UserInfoView> {

        public UserInfoPresenter(@Nullable BaseActivity context) {
            super(context);
        }

        // Default-argument bridge: bit 0 of mask means loadingDialog defaults to null
        public static void requestUserInfo$default(UserInfoPresenter presenter, LoadingDialog2 loadingDialog, int mask, Object handler) {
            // Any non-null handler throws UnsupportedOperationException, so callers must pass
            // null.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestUserInfo");
            }
            // Only bit 0 is read. A mask of 1 passes null whatever loadingDialog holds, and a mask
            // of 0 passes loadingDialog unchanged.
            presenter.requestUserInfo((mask & 1) != 0 ? null : loadingDialog);
        }

        /**
         * bindAccount requires a non-null dialog, whereas requestUserInfo accepts null.
         */
        public abstract void bindAccount(@Nullable String telPhone, @Nullable String smsCode, @NotNull LoadingDialog2 loadingDialog);

        public abstract void loadUserByPhone(@NotNull String telPhone);

        public abstract void requestUserInfo(@Nullable LoadingDialog2 loadingDialog);

        public abstract void loadOperateData();
    }

    interface UserInfoView extends MvpView<Object> {
        void showUserInfo(@Nullable UserDataBean userBean);

        void showBannerData(@Nullable BannerDataBean.DataBean dataBean);

        void showOperateData(@Nullable OperateDataBean.DataBean dataBean);
    }
}
