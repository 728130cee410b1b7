/*
 * Presenter for a cash-withdraw screen that makes three asynchronous calls on the withdraw API
 * from the shared Retrofit instance. Each call routes its result to the contract view. Success
 * callbacks look the view up when they run and skip it when it is null, so a result arriving after
 * the view is gone is dropped. Errors show the server message as a toast whether or not a view
 * exists.
 */
package app.presenter;

import android.util.ArrayMap;

import app.util.ApiCallback;

import com.zendelia.funlife.application.BaseApplication;
import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.CashRewardBean;
import com.zendelia.funlife.bean.SpeedWithdrawBean;
import com.zendelia.funlife.net.AppUrls;
import com.zendelia.funlife.net.RetrofitProvider;
import com.zendelia.funlife.utils.ext.ToastHelper;

import org.jetbrains.annotations.Nullable;

import ui.contract.CashWithdrawContract;

public final class CashWithdrawPresenter extends CashWithdrawContract.Presenter {
    public CashWithdrawPresenter(@Nullable BaseActivity activity) {
        super(activity);
    }

    /**
     * Nothing loads here; data arrives only when callers invoke the load methods.
     */
    @Override
    public void start() {
    }

    @Override
    public void loadCashReward() {
        RetrofitProvider.getRetrofit()
                .create(AppUrls.WithdrawApi.class)
                .getCashOutAmount()
                .enqueue(new ApiCallback<CashRewardBean>() {
                    @Override
                    public void onSuccess(@Nullable CashRewardBean bean) {
                        CashWithdrawContract.View view = CashWithdrawPresenter.this.getView();
                        if (view != null) {
                            // The bean may be null and is passed to the view as is.
                            view.showRewardDialog(bean);
                        }
                    }

                    @Override
                    public void onError(int errorCode, @Nullable String message, @Nullable String cause) {
                        // errorCode and cause are not used; only the message reaches the user.
                        ToastHelper.showCustom(message);
                    }
                });
    }

    @Override
    public void withdraw(@Nullable String amount, int withdrawType, int physicsReturn) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // A null amount is sent as a null value under the same key.
        params.put("amount", amount);
        params.put("withdrawType", withdrawType);
        params.put("physicsReturn", physicsReturn);

        RetrofitProvider.getRetrofit()
                .create(AppUrls.WithdrawApi.class)
                .doWithdraw(params)
                .enqueue(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String string) {
                        BaseActivity activity = CashWithdrawPresenter.this.activity;
                        if (activity != null) {
                            // The activity may be null because the constructor accepts null, so
                            // the event is recorded only when one exists.
                            activity.trackEvent(10015);
                        }

                        CashWithdrawContract.View view = CashWithdrawPresenter.this.getView();
                        if (view != null) {
                            view.openWithdrawSucceed();
                        }
                    }

                    @Override
                    public void onError(int errorCode, @Nullable String message, @Nullable String cause) {
                        ToastHelper.showCustom(message);
                    }
                });
    }

    @Override
    public void loadSpeedWithdraw(boolean isRefresh, int pageNum) {
        RetrofitProvider.getRetrofit()
                .create(AppUrls.WithdrawApi.class)
                .getCashOutPage(pageNum)
                .enqueue(new ApiCallback<SpeedWithdrawBean>() {
                    @Override
                    public void onSuccess(@Nullable SpeedWithdrawBean withdrawBean) {
                        CashWithdrawContract.View view = CashWithdrawPresenter.this.getView();
                        if (view != null) {
                            // isRefresh comes unchanged from the caller's argument.
                            view.showSpeedWithdraw(withdrawBean, isRefresh);
                            // The global flag is set only when a view received the page, never on
                            // error.
                            BaseApplication.redEnvelopeOpened = true;
                        }
                    }

                    @Override
                    public void onError(int errorCode, @Nullable String message, @Nullable String cause) {
                        ToastHelper.showCustom(message);
                    }
                });
    }
}
