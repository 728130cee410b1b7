/*
 * Pairs an abstract withdraw presenter, typed on its view through BasePresenter, with a view. The
 * presenter loads amounts and parameters and submits an amount string. The view extends raw
 * MvpView and has no nullability annotations.
 */
package ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.WithdrawAmountDataBean;
import com.zendelia.funlife.bean.WithdrawParamDataBean;

import java.util.List;

import mvp.BasePresenter;
import mvp.MvpView;

public interface WithdrawContract {
    abstract class WithdrawPresenter extends BasePresenter<WithdrawView> {
        public WithdrawPresenter(BaseActivity context) {
            super(context);
        }

        public abstract void loadWithdrawAmount();

        public abstract void loadWithdrawParams();

        public abstract void submitWithdraw(String amount);
    }

    interface WithdrawView extends MvpView {
        void showWithdrawAmounts(List<WithdrawAmountDataBean.DataBean> dataBeans);

        void showWithdrawParams(WithdrawParamDataBean.DataBean dataBeans);
    }
}
