/*
 * Fetches one withdrawal record by id from the withdraw API and passes it to the view, which is
 * skipped when it is gone. The id is forwarded as given, including null. An error only shows the
 * server message as a toast, so the view is not told that loading failed.
 */
package app.presenter;

import app.util.ApiCallback;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.WithdrawDetialDataBean;
import com.zendelia.funlife.net.AppUrls;
import com.zendelia.funlife.net.RetrofitProvider;
import com.zendelia.funlife.utils.ext.ToastHelper;

import org.jetbrains.annotations.Nullable;

import ui.contract.WithdrawDetailContract;

public final class WithdrawDetailPresenter extends WithdrawDetailContract.WithdrawDetailPresenter {

    public WithdrawDetailPresenter(@Nullable BaseActivity activity) {
        super(activity);
    }

    @Override
    public void start() {
    }

    @Override
    public void loadWithdrawDetail(@Nullable String withdrawId) {
        RetrofitProvider.getRetrofit()
                .create(AppUrls.WithdrawApi.class)
                .getWithdrawDetail(withdrawId)
                .enqueue(new ApiCallback<WithdrawDetialDataBean>() {
                    @Override
                    public void onSuccess(@Nullable WithdrawDetialDataBean detail) {
                        WithdrawDetailContract.WithdrawDetailView view = WithdrawDetailPresenter.this.getView();
                        if (view != null) {
                            // The detail may be null and is passed on unchanged.
                            view.showWithdrawDetail(detail);
                        }
                    }

                    @Override
                    public void onError(int errorCode, @Nullable String message, @Nullable String cause) {
                        ToastHelper.showCustom(message);
                    }
                });
    }
}
