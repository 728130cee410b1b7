/*
 * Loads home-screen wallet data, ad settings and wait times, and sends behavior reports. Most
 * methods run their requests through launchWithCallbacks and unwrap responses with requireData.
 * Results go back through caller lambdas or through the LiveData fields walletInfo and adEnabled.
 * queryAdvertState is the exception: it enqueues a Retrofit call with an ApiCallback instead.
 */
package com.zendelia.funlife.ui.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import app.constants.AppConfig
import app.util.ApiCallback
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.bean.home.HomeWalletInfoBean
import com.zendelia.funlife.net.ApiClient
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.BaseViewModel
import com.zendelia.funlife.net.RetrofitProvider
import com.zendelia.funlife.utils.ext.toMap
import okhttp3.RequestBody.Companion.toRequestBody

class MainViewModel :BaseViewModel(){
    private val adEnabled = MutableLiveData<Boolean>()
    val walletInfo = MutableLiveData<HomeWalletInfoBean?>()

    /**
     * The two requests run one after the other. If either one throws, onError passes 0.0 and
     * "0.0". The second lambda argument receives balanceAmount. money is parsed from the first
     * response's text, so "12.5" gives 12.5, while null becomes "null" and gives 0.0.
     */
    fun getWalletBalance(result: (money: Double, walletAddress: String) -> Unit) {
        launchWithCallbacks(block = {
            val response = requireData(ApiClient.saleApi.getInsertionAmount())
            val walletResponse = requireData(ApiClient.userApi.getUserWalletInfo())
            val walletAddress = walletResponse?.balanceAmount ?: "0.0"
            val money = response.toString().toDoubleOrNull() ?: 0.0
            result.invoke(money, walletAddress)
        }, onError = {
            result(0.0, "0.0")
        })
    }

    fun queryAdvertState() {
        // Asks for code seat 3.
        RetrofitProvider.retrofit.create(AppUrls.PopupCodeSeatApi::class.java)
            .getAppCodeSeat(3)
            .enqueue(object : ApiCallback<AdvertCodeBean>() {
                override fun onError(code: Int, message: String?, extra: String?) {
                    // Ads stay enabled when the state cannot be fetched.
                    adEnabled.value = true
                }

                override fun onSuccess(bean: AdvertCodeBean?) {
                    // This is false only when invalidUserFlag is exactly true. A null bean or a
                    // null flag gives true.
                    adEnabled.value = bean?.invalidUserFlag != true
                }
            })
    }

    fun loadPlaqueWaitTimes(time: (indexTableMsec: Int, validScreenMsec: Int, invalidTableMsec: Int) -> Unit) {
        // The key order matters: indices 0, 1 and 2 feed the callback's three arguments in that
        // order. If queryParamList returns null, the map is empty and all three values fall back
        // to their defaults.
        val keys = arrayListOf(
            "INDEX_PAGE_TABLE_PLAQUE_WAIT_TIME",
            "VALID_SCREEN_ADV_TRIGGER",
            "INVALID_USER_TOP_TABLE_PLAQUE_WAIT_TIME"
        )
        // A missing or non-numeric value becomes a string such as "null", fails toIntOrNull and
        // falls back to 5, 40 or 10. On error the callback gets 5, 40 and 10.
        launchWithCallbacks(block = {
            val json = GsonUtils.toJson(keys).toRequestBody()
            val response = ApiClient.logApi.queryParamList(json)?.let { requireData(it) }
            val map: Map<String, Any?> = response?.toMap() ?: hashMapOf()
            LogUtils.e(map)
            val indexTableMsec = map[keys[0]].toString().toIntOrNull() ?: 5
            val validScreenMsec = map[keys[1]].toString().toIntOrNull() ?: 40
            val invalidTableMsec = map[keys[2]].toString().toIntOrNull() ?: 10
            time.invoke(indexTableMsec, validScreenMsec, invalidTableMsec)
        }, onComplete = {}, onError = {
            time.invoke(5, 40, 10)
        })
    }

    /**
     * Returns the mutable field itself, so callers can both observe it and write to it.
     */
    fun getAdEnabled(): MutableLiveData<Boolean> = adEnabled

    /** 拉取首页侧栏钱包及会场配置 */
    fun loadHomeWallet() {
        // AppConfig is updated before walletInfo, so observers of walletInfo see the new sidebar
        // settings. A null data clears both AppConfig fields.
        launchWithCallbacks(block = {
            val data = requireData(ApiClient.saleApi.getWalletSideLink())
            AppConfig.sidebarSceneClick = data?.sidebarSceneClick
            AppConfig.sidebarScenes = data?.sidebarScenes
            walletInfo.value = data
        })
    }

    /** 上报行为埋点 */
    fun trackBehavior(behavior: String, position: Int) {
        val data = ArrayMap<String, Any>().apply {
            this["behavior"] = behavior
            this["position"] = position
        }
        // Report failures are ignored.
        launchWithCallbacks(
            block = { ApiClient.configApi.reportWalletMap(data) },
            onError = { }
        )
    }

    /** 拉取钱包总余额 */
    fun fetchTotalBalance(total: (String) -> Unit) {
        launchWithCallbacks({
            val response = requireData(ApiClient.userApi.getUserWalletInfo())
            // A null response or a null balanceAmount yields "0.0".
            val data = response?.balanceAmount ?: "0.0"
            total.invoke(data)
        })
    }

    /** 上报钱包展示埋点 */
    fun reportWalletExposure(position: String) {
        // The behavior value is always "walletExposure"; only the position varies.
        launchWithCallbacks(block = {
            ApiClient.configApi.reportWallet(
                behavior = "walletExposure",
                position = position
            )
        })
    }
}
