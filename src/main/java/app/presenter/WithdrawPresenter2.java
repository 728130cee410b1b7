/*
 * Presenter for a withdraw screen that uses plain Retrofit callbacks and treats a body code of 0
 * as success. loadWithdrawParams fetches the amount list for showWithdrawAmounts, and
 * loadWithdrawAmount fetches the parameters for showWithdrawParams. start fires both.
 * submitWithdraw posts the request and, on success, opens the detail screen with the returned id.
 */
package app.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;

import app.util.TextCheck;
import app.util.ToastUtil;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.NoUseDataBean;
import com.zendelia.funlife.bean.WithdrawAmountDataBean;
import com.zendelia.funlife.bean.WithdrawParamDataBean;
import com.zendelia.funlife.net.AppUrls;
import com.zendelia.funlife.net.RetrofitProvider;
import com.zendelia.funlife.ui.activity.user.WithdrawalDetailActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.contract.WithdrawContract;

public class WithdrawPresenter2 extends WithdrawContract.WithdrawPresenter {

    public WithdrawPresenter2(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void start() {
        // The two requests are independent, so their replies can reach the view in either order.
        loadWithdrawParams();
        loadWithdrawAmount();
    }

    /**
     * 加载提现金额列表
     */
    @Override
    public void loadWithdrawParams() {
        RetrofitProvider.getRetrofit().create(AppUrls.WithdrawApi.class).getWithdrawList("COMMON").enqueue(new Callback<WithdrawAmountDataBean>() {
            @Override
            public void onResponse(Call<WithdrawAmountDataBean> call, Response<WithdrawAmountDataBean> response) {
                // A missing view drops the reply before the body is read.
                if (WithdrawPresenter2.this.getView() == null) {
                    return;
                }
                WithdrawAmountDataBean bean = response.body();
                // Only code 0 with a non-empty list is shown; every other case, including a null
                // body, passes null.
                if (bean != null && bean.getCode() == 0 && bean.getData() != null && bean.getData().size() > 0) {
                    ((WithdrawContract.WithdrawView) WithdrawPresenter2.this.getView()).showWithdrawAmounts(bean.getData());
                } else {
                    ((WithdrawContract.WithdrawView) WithdrawPresenter2.this.getView()).showWithdrawAmounts(null);
                }
            }

            @Override
            public void onFailure(Call<WithdrawAmountDataBean> call, Throwable t) {
                if (WithdrawPresenter2.this.getView() == null) {
                    return;
                }
                ((WithdrawContract.WithdrawView) WithdrawPresenter2.this.getView()).showWithdrawAmounts(null);
            }
        });
    }

    /**
     * 提交提现请求
     */
    @Override
    public void submitWithdraw(String withdrawAmount) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("withdrawAmount", withdrawAmount);
        // The withdraw type is fixed for every request.
        params.put("withdrawType", "alipay");
        RetrofitProvider.getRetrofit().create(AppUrls.WithdrawApi.class).applyWithdraw(params).enqueue(new Callback<NoUseDataBean>() {
            @Override
            public void onResponse(Call<NoUseDataBean> call, Response<NoUseDataBean> response) {
                NoUseDataBean bean = response.body();
                // Success needs code 0 and non-empty data, and that data is used as the withdrawal
                // id.
                if (bean != null && bean.getCode() == 0 && !TextCheck.isEmptyText(bean.getData())) {
                    WithdrawPresenter2.this.activity.trackEvent(10015);
                    openWithdrawalDetail(bean.getData());
                } else if (bean != null && !TextCheck.isEmptyText(bean.getMessage())) {
                    ToastUtil.showToast(bean.getMessage());
                }
            }

            @Override
            public void onFailure(Call<NoUseDataBean> call, Throwable t) {
                // Network failures show a fixed message instead of a server one.
                ToastUtil.showToast("提现申请提交失败，请检查网络后重试");
            }
        });
    }

    @Override
    public void loadWithdrawAmount() {
        RetrofitProvider.getRetrofit().create(AppUrls.WithdrawApi.class).getWithdrawParam().enqueue(new Callback<WithdrawParamDataBean>() {
            @Override
            public void onResponse(Call<WithdrawParamDataBean> call, Response<WithdrawParamDataBean> response) {
                if (WithdrawPresenter2.this.getView() == null) {
                    return;
                }
                WithdrawParamDataBean paramBean = response.body();
                // A non-zero code, a null body or null data shows nothing, so the view keeps what
                // it had.
                if (paramBean != null && paramBean.getCode() == 0 && paramBean.getData() != null) {
                    ((WithdrawContract.WithdrawView) WithdrawPresenter2.this.getView()).showWithdrawParams(paramBean.getData());
                }
            }

            @Override
            public void onFailure(Call<WithdrawParamDataBean> call, Throwable t) {

            }
        });
    }

    public void openWithdrawalDetail(String withdrawId) {
        Bundle bundle = new Bundle();
        bundle.putString("withdrawId", withdrawId);
        // The id travels under the "withdrawId" key, and the screen is started from the
        // presenter's activity.
        Intent intent = new Intent(activity, WithdrawalDetailActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
