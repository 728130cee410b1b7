/*
 * Serves the task-reward screen with independent requests for the rebate pack, the task config, a
 * rebate-order claim and a wrapper-link check. claimTask chains into loadRebateDialog, which
 * fetches the "rebate_dialog" banner and ends by calling showTaskAdvert with the claim result,
 * attaching the first banner only when one is available. loadTaskBanner does not touch the view:
 * it either toasts a server message or sets the application-wide eleRebatePending flag. Several
 * failures are silently ignored.
 */
package app.presenter

import android.util.ArrayMap
import com.blankj.utilcode.util.CollectionUtils
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.NoUseDataBean
import com.zendelia.funlife.bean.RebatePackDataBean
import com.zendelia.funlife.bean.TaskConfigDataBean
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.RetrofitProvider
import com.zendelia.funlife.utils.ext.ToastHelper
import ui.contract.TaskRewardContract
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.ApiCallback
import app.util.TextCheck
import app.util.ToastUtil

/**
 * 任务赚presenter
 */
class HomeTaskPresenter(activity: BaseActivity?) :
    TaskRewardContract.TaskRewardPresenter(activity) {
    override fun start() {}

    override fun loadRebatePack() {
        RetrofitProvider.retrofit.create(AppUrls.GoodsApi::class.java).showElmRebateMoney()
            .enqueue(object : ApiCallback<RebatePackDataBean?>() {
                public override fun onError(code: Int, msg: String?, result: String?) {}

                public override fun onSuccess(result: RebatePackDataBean?) {
                    getView()?.showRebatePack(result)
                }
            })
    }

    override fun loadTaskConfig() {
        // Rule 104 with target "ELEME" selects the task. The response is unwrapped by hand rather
        // than through ApiCallback.
        val params = ArrayMap<String, Any>()
        params["ruleId"] = 104
        params["target"] = "ELEME"
        RetrofitProvider.retrofit.create(AppUrls.RewardApi::class.java).doTask(params)
            .enqueue(object : Callback<TaskConfigDataBean?> {
                override fun onFailure(call: Call<TaskConfigDataBean?>, t: Throwable) {}

                override fun onResponse(
                    call: Call<TaskConfigDataBean?>,
                    response: Response<TaskConfigDataBean?>
                ) {
                    if (getView() == null) return
                    val body = response.body()
                    // Shown only when the body parsed, code is 0 and data is present. Any other
                    // outcome, including an HTTP error with no body, leaves the view untouched.
                    if (body != null && body.code == 0 && body.data != null) {
                        getView()?.showTaskConfig(body.data)
                    }
                }
            })
    }

    override fun claimTask(s: String?) {
        RetrofitProvider.retrofit.create(AppUrls.GoodsApi::class.java)
            .findRebateOrder(s)
            .enqueue(object : ApiCallback<String?>() {
                public override fun onError(code: Int, msg: String?, result: String?) {
                    // The server message is toasted as is. Success instead hands the returned
                    // string on to loadRebateDialog.
                    ToastHelper.showShort(msg)
                }

                public override fun onSuccess(result: String?) {
                    loadRebateDialog(result)
                }
            })
    }

    override fun loadTaskBanner() {
        RetrofitProvider.retrofit.create(AppUrls.MainApi::class.java)
            .resolveWrapperLink("ele")
            .enqueue(object : Callback<NoUseDataBean> {
                override fun onFailure(call: Call<NoUseDataBean>, t: Throwable) {}

                override fun onResponse(
                    call: Call<NoUseDataBean>,
                    response: Response<NoUseDataBean>
                ) {
                    val body = response.body()
                    // When data is empty, nothing happens unless the body carries a non-empty
                    // message, which is toasted. A null body stays silent.
                    if (body == null || TextCheck.isEmptyText(body.data)) {
                        if (body != null && !TextCheck.isEmptyText(body.message)) {
                            ToastUtil.showToastInContext(
                                activity,
                                body.getMessage()
                            )
                        }
                    } else {
                        // Any non-empty data other than "no" marks the rebate as pending; "no"
                        // leaves the flag untouched.
                        if ("no" != body.data) {
                            BaseApplication.getInstance()
                                .eleRebatePending = true
                        }
                    }
                }
            })
    }

    /**
     * t is the string from claimTask and is passed to the view unchanged in every branch, so the
     * view hears about the claim even if the banner request fails.
     */
    fun loadRebateDialog(t: String?) {
        val params = ArrayMap<String, Any>()
        params["code"] = "rebate_dialog"
        RetrofitProvider.retrofit.create(AppUrls.MainApi::class.java)
            .getPortalBanners(params)
            .enqueue(object : Callback<BannerDataBean?> {
                override fun onFailure(
                    call: Call<BannerDataBean?>,
                    throwable: Throwable
                ) {
                    // A network failure still shows the advert, with no banner.
                    getView()?.showTaskAdvert(t, null)
                }

                override fun onResponse(
                    call: Call<BannerDataBean?>,
                    result: Response<BannerDataBean?>
                ) {
                    // Returns early when the view is gone, so nothing is shown.
                    if (getView() == null) return
                    val body = result.body()
                    // Only the first banner is used. For example, a code-0 body with three banners
                    // passes data[0], while a non-zero code, a null body or an empty list passes
                    // null.
                    if (body != null && body.getCode() == 0 && CollectionUtils.isNotEmpty(body.data)) {
                        getView()?.showTaskAdvert(t, body.data.get(0))
                    } else {
                        getView()?.showTaskAdvert(t, null)
                    }
                }
            })
    }
}
