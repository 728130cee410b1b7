/*
 * Loads the home page as a chain. start requests the goods categories, and a successful category
 * load triggers the ad request. The ad request then loads the "special_power_banner" banners
 * whether it succeeds, fails or cannot be parsed. A category failure shows the load error and ends
 * the chain, so neither the ad nor the banners load. loadPopup is separate and checks for a
 * "privilege" popup. All results reach the view through safe calls.
 */
package app.presenter

import android.util.ArrayMap
import app.melrano.InstallConfig
import com.blankj.utilcode.util.NetworkUtils
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.GoodsCategoryDataBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.bean.jdad.App
import com.zendelia.funlife.bean.jdad.Device
import com.zendelia.funlife.bean.jdad.Imp
import com.zendelia.funlife.bean.jdad.JDAdRequestBean
import com.zendelia.funlife.bean.jdad.JDAdResponseBean
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.RetrofitProvider
import ui.contract.HomeContract
import json.GsonProvider
import com.google.gson.JsonParseException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.ApiCallback
import app.util.AppInfo
import app.util.CacheUtils
import app.util.DeviceInfo
import java.io.IOException

/**
 * 首页 presenter
 */
class HomePagePresenter(activity: BaseActivity?) : HomeContract.HomePresenter(activity) {
    override fun start() {
        loadGoodsCategories()
    }

    override fun loadGoodsCategories() {
        RetrofitProvider.retrofit.create(AppUrls.GoodsApi::class.java)
            .getVirtualCategories()
            .enqueue(object : ApiCallback<List<GoodsCategoryDataBean>?>() {
                public override fun onError(code: Int, msg: String?, result: String?) {
                    getView()?.showLoadError()
                }

                public override fun onSuccess(result: List<GoodsCategoryDataBean>?) {
                    getView()?.showGoodsCategories(result)
                    // Called after showGoodsCategories, so the categories are on screen before the
                    // ad request starts.
                    loadJdAd()
                }
            })
    }

    /**
     * Fetches banners by the given position code. An error shows the empty state, and success
     * passes the possibly null list to showBanners.
     */
    override fun loadAppDialog(location: String) {
        val retrofit = RetrofitProvider.retrofit
        val api = retrofit.create(AppUrls.MainApi::class.java)
        api.getBannerByCode(location)
            .enqueue(object : ApiCallback<List<BannerDataBean.DataBean>>() {
                public override fun onError(code: Int, msg: String?, result: String?) {
                    getView()?.showEmpty()
                }

                public override fun onSuccess(result: List<BannerDataBean.DataBean>?) {
                    getView()?.showBanners(result)
                }
            })
    }

    /**
     * 请求广告，结束后加载特权横幅
     */
    fun loadJdAd() {
        // Assembles the request body from app, impression and device parts, then serialises it
        // with CacheUtils.toJson before posting.
        val adRequest = JDAdRequestBean()
        val app = App()
        app.appid = "123"
        app.appver = AppInfo.versionCode.toString()
        app.bundle = activity?.packageName
        app.name = "锦鲤优省"
        adRequest.app = app

        val imp = Imp()
        imp.adid = "YOUR_AD_ID"
        adRequest.imps = arrayListOf(imp)

        val device = Device()
        device.devicetype = 2
        device.dpid = DeviceInfo.getDeviceId()
        device.imei = DeviceInfo.getDeviceImei()
        device.ip = NetworkUtils.getIPAddress(true)
        device.oaid = InstallConfig.AttributionSettings.oaid
        device.os = "Android"
        device.osv = "5.1"
        adRequest.device = device

        RetrofitProvider.retrofit.create(AppUrls.WxAuthApi::class.java)
            .postWxAuth("http://www.baidu.com", CacheUtils.toJson(adRequest))
            .enqueue(object : Callback<ResponseBody?> {
                override fun onFailure(
                    call: Call<ResponseBody?>?,
                    throwable: Throwable?
                ) {
                    if (throwable != null) {
                        throwable.printStackTrace()
                    }
                    // A failure still continues to the banner load, so the banners appear even
                    // when this call never reaches the server.
                    loadAppDialog("special_power_banner")
                }

                override fun onResponse(
                    call: Call<ResponseBody?>?,
                    response: Response<ResponseBody?>?
                ) {
                    try {
                        // A null response or null body yields an empty string, for which Gson
                        // returns null, so showJdAd may receive null. Reading the body can throw
                        // IOException, which is caught below.
                        val json = (if (response != null) if (response.body() != null) response.body()!!.string() else "" else "") ?: ""
                        val jdBean =
                            GsonProvider.getGson().fromJson<JDAdResponseBean?>(
                                json,
                                JDAdResponseBean::class.java
                            )
                        getView()?.showJdAd(jdBean)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    } catch (e: JsonParseException) {
                        e.printStackTrace()
                    }
                    loadAppDialog("special_power_banner")
                }
            })
    }

    /**
     * Missing values default to 0 for numbers and "" for text, so a null vo sends only
     * positionCode "privilege" with defaults. For example, positionSort 3 and no version sends "3"
     * and "". Errors are ignored, and the result is shown under the "jazz_dialog" key.
     */
    fun loadPopup(vo: PopupNewVo?) {
        val params: MutableMap<String, String> = ArrayMap()
        params["positionCode"] = "privilege"
        params["positionSort"] = (vo?.positionSort ?: 0).toString()
        params["version"] = vo?.version ?: ""
        params["popupTime"] = vo?.popupTime ?: ""
        params["popupUserLevel"] = (vo?.popupUserLevel ?: 0).toString()
        params["popupNewRouteType"] = (vo?.popupNewRouteType ?: 0).toString()
        RetrofitProvider.retrofit.create(AppUrls.PopupApi::class.java)
            .checkNewPopup(params)
            .enqueue(object : ApiCallback<AppDialogBean>() {
                public override fun onError(code: Int, msg: String?, result: String?) {}

                public override fun onSuccess(result: AppDialogBean?) {
                    getView()?.showAppDialog("jazz_dialog", result)
                }
            })
    }
}
