/*
 * Drives the startup screen. requestSplash runs a fixed sequence of backend calls inside
 * launchWithCallbacks and fills the shared InstallConfig openInstallCode from the first source
 * that returns a non-empty channel code. It also copies several flags into AppConfig and posts the
 * splash bean to splashData last. loadChannels separately posts a domain list to channelsData. In
 * both methods the second lambda posts null or an empty list as a fallback on failure. The order
 * of steps matters because later steps read the openInstallCode that earlier steps may have set.
 */
package com.zendelia.funlife.ui.viewmodel

import android.util.ArrayMap
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.melrano.InstallConfig
import app.constants.AppConfig
import app.util.CacheUtils
import com.blankj.utilcode.util.Utils
import com.zendelia.funlife.application.SdkInitializer
import com.zendelia.funlife.bean.SplashBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.net.ApiClient
import com.zendelia.funlife.net.BaseViewModel
import com.zendelia.funlife.net.SaleApiService

class WelcomeViewModel : BaseViewModel() {
    val splashData = MutableLiveData<SplashBean?>()
    val homeDialogData = MutableLiveData<AppDialogBean?>()
    private val apiService: SaleApiService = ApiClient.logApi
    val channelsData = MutableLiveData<List<String?>?>()
    fun loadChannels() {
        // requireData unwraps the response; a null response leaves channelsData null rather than
        // an empty list.
        launchWithCallbacks({ channelsData.setValue(apiService.fetchDomainList()?.let { requireData(it) }) }) {
            channelsData.setValue(ArrayList<String?>())
        }
    }

    fun requestSplash(isFromBackground: Boolean) {
        launchWithCallbacks({
            val google = InstallConfig.AttributionSettings
            val bean = apiService.fetchSplashScreen()?.let { requireData(it) }

            // The channel code is only filled while it is still empty, so a value already held in
            // InstallConfig wins over the splash response; every later step follows the same
            // first-wins rule.
            if (google.openInstallCode.isEmpty()) {
                google.openInstallCode = bean?.channelCode ?: ""
            }
            AppConfig.bottomShieldFlag = bean?.bottomShieldFlag ?: ""

            val apiCode = bean?.apiCode ?: ""
            // Without a specific API code, initialise the SDK and take the channel from the bind endpoint
            if (apiCode.isEmpty() || apiCode == "TTAPKNEW") {
                val app = Utils.getApp()

                SdkInitializer.initAdSdk(app)
                // Errors from the bind call are caught here so the rest of the splash sequence
                // still runs.
                try {
                    val bindResp = apiService.fetchToutiaoBind()
                    if (google.openInstallCode.isEmpty()) {
                        google.openInstallCode = bindResp?.data?.channelCode ?: ""
                    }
                } catch (ignored: Throwable) {
                }
            }

            // Screen binding is only attempted once some identifier exists, either a channel code
            // or an oaid.
            val shouldCheckPopup = (google.openInstallCode.isNotEmpty() || google.oaid.isNotEmpty())
            if (shouldCheckPopup) {
                val screenResp = apiService.bindScreen()
                Log.e("WelcomeViewModel", " \u542f\u5c4f getChannel--->" + screenResp?.data)
                // The returned string is used only when code is 0 and data is non-empty.
                if (screenResp?.code == 0) {
                    if (screenResp?.data != null && screenResp.data.isNotEmpty()) {
                        if (google.openInstallCode.isEmpty()) {
                            google.openInstallCode = screenResp.data
                        }
                    }
                }
            }

            // The popup check is skipped when resuming from the background or when firstOpen is
            // false.
            if (!isFromBackground && InstallConfig.UserSettings.firstOpen) {
                val params = buildPopupParams()
                val popupResponse = ApiClient.saleApi.checkAppPopup(params)
                Log.e("WelcomeViewModel", "\u627f\u63a5\u5730\u5740\u83b7\u53d6")
                if (popupResponse.code == 0) {
                    homeDialogData.setValue(popupResponse.data)
                }
            }

            val activityParam = apiService.queryParamByCode("HOME_ACTIVITY_SHOW")?.data
            AppConfig.homeActivityShow = activityParam?.paramValue ?: ""

            val privacyResp = apiService.checkPrivacyAgreement()
            // A response with no data field counts as agreed.
            AppConfig.privacyAgreed = if (privacyResp?.data != null) privacyResp.data else true

            Log.e("WelcomeViewModel", "\u542f\u5c4f\u63a5\u53e3")
            // This is posted last, so observers see splash data only after all the AppConfig
            // fields above have been written.
            splashData.setValue(bean)
        }) { message ->
            Log.e("WelcomeViewModel", "\u5f02\u5e38$message")
            splashData.setValue(null)
        }
    }

    /**
     * Builds the popup query from the cached home_dialog entry. When nothing is cached or a field
     * is null, numbers default to 0 and strings to empty; for example, with no cache this gives
     * positionSort=0 and version="".
     */
    private fun buildPopupParams(): ArrayMap<String, String> {
        val home = CacheUtils.getObject<PopupNewVo>("home_dialog", PopupNewVo::class.java)

        val params = ArrayMap<String, String>()
        params["positionCode"] = "index"
        params["positionSort"] = (if (home?.positionSort != null) home.positionSort else 0).toString()
        params["version"] = if (home?.version != null) home.version else ""
        params["popupTime"] = if (home?.popupTime != null) home.popupTime else ""
        params["popupUserLevel"] = (if (home?.popupUserLevel != null) home.popupUserLevel else 0).toString()
        params["popupNewRouteType"] = (if (home?.popupNewRouteType != null) home.popupNewRouteType else 0).toString()
        return params
    }
}
