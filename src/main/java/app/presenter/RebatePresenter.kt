/*
 * Handles the rebate red-packet flow. loadRebatePack looks up the rebate order and, on success,
 * loads the "rebate_dialog" banner, ending with showRebateAdvert carrying the order result and the
 * first banner or null. claimRebatePack is independent and shows the returned pack. Errors from
 * both requests toast the server message through ToastHelper.showCustom.
 */
package app.presenter

import android.util.ArrayMap
import com.blankj.utilcode.util.CollectionUtils
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.RebatePackDataBean
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.RetrofitProvider
import com.zendelia.funlife.utils.ext.ToastHelper
import ui.contract.RebateContract
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.ApiCallback

/**
 * 领取返佣红包presenter
 */
class RebatePresenter(activity: BaseActivity?) : RebateContract.RebatePresenter(activity) {
    override fun start() {}

    override fun loadRebatePack(s: String?) {
        RetrofitProvider.retrofit.create(AppUrls.GoodsApi::class.java)
            .findRebateOrder(s)
            .enqueue(object : ApiCallback<String?>() {
                public override fun onError(code: Int, msg: String?, result: String?) {
                    ToastHelper.showCustom(msg)
                }

                public override fun onSuccess(result: String?) {
                    // The banner request is skipped entirely if the view is gone, so no dialog
                    // follows a late lookup.
                    if (getView() == null) return
                    loadRebateDialog(result)
                }
            })
    }

    override fun claimRebatePack(s: String?) {
        RetrofitProvider.retrofit.create(AppUrls.GoodsApi::class.java)
            .newShowRedPocket(s)
            .enqueue(object : ApiCallback<RebatePackDataBean?>() {
                public override fun onError(code: Int, msg: String?, result: String?) {
                    ToastHelper.showCustom(msg)
                }

                public override fun onSuccess(result: RebatePackDataBean?) {
                    // The pack may be null and is passed through as received.
                    getView()?.showRebatePack(result)
                }
            })
    }

    /**
     * Every path, including network failure, reports to showRebateAdvert with t unchanged, so an
     * attached view always gets the order result once the banner call settles.
     */
    fun loadRebateDialog(t: String?) {
        val params: ArrayMap<String, Any> = ArrayMap()
        params["code"] = "rebate_dialog"
        RetrofitProvider.retrofit.create(AppUrls.MainApi::class.java)
            .getPortalBanners(params)
            .enqueue(object : Callback<BannerDataBean?> {
                override fun onFailure(
                    call: Call<BannerDataBean?>,
                    throwable: Throwable
                ) {
                    getView()?.showRebateAdvert(t, null)
                }

                override fun onResponse(
                    call: Call<BannerDataBean?>,
                    result: Response<BannerDataBean?>
                ) {
                    if (getView() == null) return
                    val body = result.body()
                    // Uses data[0] only when the body exists, code is 0 and the list is non-empty.
                    // Otherwise it passes null.
                    if (body != null && body.getCode() == 0 && CollectionUtils.isNotEmpty(body.data)) {
                        getView()?.showRebateAdvert(t, body.data.get(0))
                    } else {
                        getView()?.showRebateAdvert(t, null)
                    }
                }
            })
    }
}
