package ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.CashRewardBean;
import com.zendelia.funlife.bean.SpeedWithdrawBean;

import org.jetbrains.annotations.Nullable;

import mvp.BasePresenter;
import mvp.MvpView;

/**
 * Speed withdrawal: the withdrawal page, the withdraw request and the reward after it.
 */
public interface CashWithdrawContract {

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(@Nullable BaseActivity context) {
            super(context);
        }

        public abstract void loadCashReward();

        public abstract void withdraw(@Nullable String amount, int withdrawType, int physicsReturn);

        public abstract void loadSpeedWithdraw(boolean isRefresh, int pageNum);
    }

    interface View extends MvpView<Object> {
        void showSpeedWithdraw(@Nullable SpeedWithdrawBean response, boolean isRefresh);

        void showRewardDialog(@Nullable CashRewardBean rewardBean);

        void openWithdrawSucceed();
    }
}
