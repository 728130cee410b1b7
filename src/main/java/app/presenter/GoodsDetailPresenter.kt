package app.presenter

import android.content.Intent
import android.util.ArrayMap
import app.util.ApiCallback
import app.util.GoodsNavigator
import app.util.TextCheck
import com.blankj.utilcode.util.CollectionUtils
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.FirstOrderBagDataBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.GrabUserListDataBean
import com.zendelia.funlife.bean.NoUseDataBean
import com.zendelia.funlife.bean.PddAuthBean
import com.zendelia.funlife.bean.RebatePackDataBean
import com.zendelia.funlife.bean.TaskConfigDataBean
import com.zendelia.funlife.bean.seckill.SeckillBean
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.RetrofitProvider
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import app.util.ToastUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ui.contract.HomeGoodsContract

/**
 * 商品详情presenter
 */
class GoodsDetailPresenter(activity: BaseActivity?) : HomeGoodsContract.HomeGoodsPresenter(activity) {
    override fun start() {}

    private val goodsApi: AppUrls.GoodsApi
        get() = RetrofitProvider.retrofit.create(AppUrls.GoodsApi::class.java)

    private val seckillApi: AppUrls.SeckillApi
        get() = RetrofitProvider.retrofit.create(AppUrls.SeckillApi::class.java)

    /**
     * A business failure with a message (e.g. the goods is off the shelf) shows the error dialog,
     * any other failure hands null to showGoodsDetail.
     */
    override fun getGoodsDetail(goodsBean: GoodsDataBean?, shopType: Int, isNewJd: Boolean) {
        if (goodsBean == null) return
        val params = ArrayMap<String, Any>()
        params["itemId"] = goodsBean.itemId
        params["goodsSource"] = goodsBean.goodsSource
        params["shopType"] = shopType
        params["isNewJd"] = isNewJd
        params["goodsFrom"] = goodsBean.goodsFrom
        goodsBean.goodSign?.let { params["goodSign"] = it }
        goodsBean.activity?.let { params["activityId"] = it.id }
        goodsApi.getGoodsDetail(params).enqueue(object : ApiCallback<GoodsDataBean>() {
            override fun onSuccess(data: GoodsDataBean?) {
                getView()?.showGoodsDetail(data)
            }

            override fun onError(code: Int, msg: String?, errorBody: String?) {
                if (code == 200 && !TextCheck.isEmptyText(msg)) {
                    getView()?.showErrorDialog(msg)
                } else {
                    getView()?.showGoodsDetail(null)
                }
            }
        })
    }

    /**
     * A failure still answers with an empty list, so the screen can finish loading.
     */
    override fun getSimilarGoods(itemId: String?, source: Int?, goodSign: String?) {
        goodsApi.getSimilarGoods(itemId ?: "0", source ?: 0, goodSign)
            .enqueue(object : ApiCallback<ArrayList<GoodsDataBean>>() {
                override fun onSuccess(data: ArrayList<GoodsDataBean>?) {
                    getView()?.showSimilarGoods(data)
                }

                override fun onError(code: Int, msg: String?, errorBody: String?) {
                    getView()?.showSimilarGoods(null)
                }
            })
    }

    /**
     * Asks whether the user has authorised PDD; showPddAuth gets the authorisation page, or an
     * empty bean (or null on failure) and then opens the goods.
     */
    override fun getPddAuth(itemId: String?) {
        goodsApi.bindPdd(itemId).enqueue(object : ApiCallback<PddAuthBean>() {
            override fun onSuccess(data: PddAuthBean?) {
                getView()?.showPddAuth(data)
            }

            override fun onError(code: Int, msg: String?, errorBody: String?) {
                getView()?.showPddAuth(null)
            }
        })
    }

    override fun getFirstOrderBag() {
        goodsApi.getFirstTimeToApp().enqueue(object : Callback<FirstOrderBagDataBean> {
            override fun onFailure(call: Call<FirstOrderBagDataBean>, t: Throwable) {}

            override fun onResponse(call: Call<FirstOrderBagDataBean>, response: Response<FirstOrderBagDataBean>) {
                val body = response.body()
                if (body != null && body.code == 0) {
                    getView()?.showFirstOrderBag(body.data)
                }
            }
        })
    }

    /**
     * Rule 107 is the "browse goods" task; its visitTime drives the countdown on the screen.
     */
    override fun getTaskConfig() {
        val params = ArrayMap<String, Any>()
        params["ruleId"] = 107
        RetrofitProvider.retrofit.create(AppUrls.RewardApi::class.java).doTask(params)
            .enqueue(object : Callback<TaskConfigDataBean> {
                override fun onFailure(call: Call<TaskConfigDataBean>, t: Throwable) {}

                override fun onResponse(call: Call<TaskConfigDataBean>, response: Response<TaskConfigDataBean>) {
                    val body = response.body()
                    if (body != null && body.code == 0 && body.data != null) {
                        getView()?.showTaskConfig(body.data)
                    }
                }
            })
    }

    override fun getAdvertCode() {
        seckillApi.getSeckillCodeSeat().enqueue(object : ApiCallback<AdvertCodeBean>() {
            override fun onSuccess(data: AdvertCodeBean?) {
                getView()?.showAdvertCode(data)
            }

            override fun onError(code: Int, msg: String?, errorBody: String?) {}
        })
    }

    /**
     * Looks for the rebate of the order just placed. Without one, the find-order entry is shown.
     */
    override fun queryOrder() {
        goodsApi.showOtherRebateMoney().enqueue(object : ApiCallback<RebatePackDataBean>() {
            override fun onSuccess(data: RebatePackDataBean?) {
                if (data != null && !TextCheck.isEmptyText(data.orderId)) {
                    getView()?.showRebatePack(data)
                } else {
                    getView()?.showFindOrder()
                }
            }

            override fun onError(code: Int, msg: String?, errorBody: String?) {
                getView()?.showFindOrder()
            }
        })
    }

    override fun onGoodsClick(goodsBean: GoodsDataBean?) {
        val act = activity ?: return
        if (goodsBean == null) return
        GoodsNavigator.openGoodsDetail(act, goodsBean)
    }

    /**
     * The converted link goes to onConvertLink. For a purchase (not a share) a link other than
     * "no" is opened in the web page.
     */
    override fun convertLink(itemId: String, shopType: Int, activityFlag: Int, isShare: Boolean) {
        val params = ArrayMap<String, Any>()
        params["itemId"] = itemId
        params["shopType"] = shopType
        params["activityFlag"] = activityFlag
        goodsApi.getGoodsLink(params).enqueue(object : ApiCallback<String>() {
            override fun onSuccess(data: String?) {
                getView()?.onConvertLink(data, isShare)
                val act = activity
                if (!isShare && act != null && !TextCheck.isEmptyText(data) && "no" != data) {
                    BaseApplication.getInstance().setFromBackground(true)
                    val intent = Intent(act, WebContentActivity::class.java)
                    intent.putExtra("Title", "淘宝")
                    intent.putExtra("URL", data)
                    act.startActivity(intent)
                }
            }

            override fun onError(code: Int, msg: String?, errorBody: String?) {
                getView()?.onConvertLink(null, isShare)
                ToastUtil.showToast(msg)
            }
        })
    }

    /**
     * Opens the red packet of orderId, then fetches the rebate_dialog banner shown with it.
     */
    override fun openRebatePack(orderId: String?) {
        goodsApi.findRebateOrder(orderId).enqueue(object : ApiCallback<String?>() {
            override fun onSuccess(data: String?) {
                if (getView() == null) return
                loadRebateBanner(data)
            }

            override fun onError(code: Int, msg: String?, errorBody: String?) {
                ToastUtil.showToast(msg)
            }
        })
    }

    private fun loadRebateBanner(amount: String?) {
        val params = ArrayMap<String, Any>()
        params["code"] = "rebate_dialog"
        RetrofitProvider.retrofit.create(AppUrls.MainApi::class.java).getPortalBanners(params)
            .enqueue(object : Callback<BannerDataBean> {
                override fun onFailure(call: Call<BannerDataBean>, t: Throwable) {
                    getView()?.showRebateBanner(amount, null)
                }

                override fun onResponse(call: Call<BannerDataBean>, response: Response<BannerDataBean>) {
                    val body = response.body()
                    if (body != null && body.code == 0 && CollectionUtils.isNotEmpty(body.data)) {
                        getView()?.showRebateBanner(amount, body.data[0])
                    } else {
                        getView()?.showRebateBanner(amount, null)
                    }
                }
            })
    }

    override fun refreshRebatePack(orderId: String?) {
        goodsApi.newShowRedPocket(orderId).enqueue(object : ApiCallback<RebatePackDataBean?>() {
            override fun onSuccess(data: RebatePackDataBean?) {
                getView()?.showRebatePack(data)
            }

            override fun onError(code: Int, msg: String?, errorBody: String?) {
                ToastUtil.showToast(msg)
            }
        })
    }

    /**
     * Checks that the 0-yuan goods can still be obtained; if so the 0-yuan tips are shown,
     * otherwise the server's reason is shown in the error dialog.
     */
    override fun buyZeroGoods(itemId: String?) {
        val params = ArrayMap<String, Any>()
        params["itemId"] = itemId ?: "0"
        goodsApi.obtainGoods(params).enqueue(object : ApiCallback<GoodsDataBean>() {
            override fun onSuccess(data: GoodsDataBean?) {
                getView()?.showZeroBuyTips()
            }

            override fun onError(code: Int, msg: String?, errorBody: String?) {
                getView()?.showErrorDialog(msg)
            }
        })
    }

    override fun getGrabUsers(seckillId: Int) {
        seckillApi.getGrabUserList(seckillId).enqueue(object : ApiCallback<GrabUserListDataBean>() {
            override fun onSuccess(data: GrabUserListDataBean?) {
                getView()?.showGrabUsers(data)
            }

            override fun onError(code: Int, msg: String?, errorBody: String?) {
                getView()?.onGrabFailed()
            }
        })
    }

    /**
     * Takes a grab token, then grabs with it. A failed grab closes the grabbing dialog and loads
     * the users who got the goods.
     */
    override fun grabSeckill(seckillId: Int) {
        seckillApi.getGrabToken(seckillId).enqueue(object : Callback<NoUseDataBean> {
            override fun onFailure(call: Call<NoUseDataBean>, t: Throwable) {
                onGrabFailed(seckillId)
            }

            override fun onResponse(call: Call<NoUseDataBean>, response: Response<NoUseDataBean>) {
                val body = response.body()
                if (body == null || body.code != 0) {
                    onGrabFailed(seckillId)
                    return
                }
                val params = ArrayMap<String, Any>()
                params["seckillId"] = seckillId
                body.data?.let { params["token"] = it }
                seckillApi.grabKill(params).enqueue(object : Callback<NoUseDataBean> {
                    override fun onFailure(call: Call<NoUseDataBean>, t: Throwable) {
                        onGrabFailed(seckillId)
                    }

                    override fun onResponse(call: Call<NoUseDataBean>, response: Response<NoUseDataBean>) {
                        val result = response.body()
                        if (result != null && result.code == 0) {
                            getView()?.onGrabSuccess()
                        } else {
                            onGrabFailed(seckillId)
                        }
                    }
                })
            }
        })
    }

    private fun onGrabFailed(seckillId: Int) {
        getView()?.onGrabFailed()
        getGrabUsers(seckillId)
    }

    /**
     * Reports the watched reward video; the raised success rate goes to showSeckill.
     */
    override fun accelerateSeckill(seckillId: Int) {
        seckillApi.seckillVideoCallback(seckillId).enqueue(object : ApiCallback<SeckillBean>() {
            override fun onSuccess(data: SeckillBean?) {
                getView()?.showSeckill(data)
            }

            override fun onError(code: Int, msg: String?, errorBody: String?) {
                ToastUtil.showToast(msg)
            }
        })
    }

    /**
     * The server answers "true" for a VIP.
     */
    override fun checkVip(callback: (Boolean) -> Unit) {
        RetrofitProvider.retrofit.create(AppUrls.MainApi::class.java).checkVip()
            .enqueue(object : ApiCallback<String>() {
                override fun onSuccess(data: String?) {
                    callback(data?.toBoolean() == true)
                }

                override fun onError(code: Int, msg: String?, errorBody: String?) {
                    ToastUtil.showToast(msg)
                }
            })
    }
}
