/*
 * Runs SMS-code login and tracking requests through launchWithCallbacks. A successful login
 * unwraps the response, saves the login info, posts event 10021 and sets state to Success. A
 * failed login shows a toast and sets Failure.
 */
package com.zendelia.funlife.ui.activity.web

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.net.ApiClient
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.BaseViewModel
import com.zendelia.funlife.net.unwrapResponse
import com.zendelia.funlife.utils.ext.ToastHelper
import com.zendelia.funlife.utils.ext.postEventWithData
import com.zendelia.funlife.utils.ext.saveLoginInfo

class LoginViewModel : BaseViewModel() {

    private val repository = ApiClient.logApi
    /**
     * Set only by login, to Success or Failure.
     */
    val state = MutableLiveData<LoginState>()

    // Sends a tracking event to the bean's relative URL, as POST or otherwise GET
    fun reportBuryPoint(bean: BuryPointBean?) {
        // A null bean falls back to an empty map, so the request still goes out.
        val params = bean?.params ?: HashMap<String, String>()
        LogUtils.e("埋点参数---->${params}")
        // Only the exact lowercase "post" selects POST; "POST", null or anything else uses GET.
        if (bean?.method == "post") launchWithCallbacks({
            ApiClient.appApi.requestPost(AppUrls.rootUrl + bean.url, params)
        }) else {
            // With a null bean the URL becomes just the root URL.
            launchWithCallbacks({ ApiClient.appApi.requestGet(AppUrls.rootUrl + bean?.url.orEmpty(), params) })
        }
    }

    fun requestSmsCode(phone: String) {
        // On error only a toast is shown; state is not changed.
        launchWithCallbacks({
            requireData(repository.sendSmsCode(phone))
        }, onError = { ToastHelper.showCustom(it) })
    }

    fun login(phone: String, code: String) {
        launchWithCallbacks({
            val map = ArrayMap<String, Any>().apply {
                this["loginType"] = 1
                this["mobileNo"] = phone
                this["smsCode"] = code
                // physicsReturn is sent only while the application-wide AD_LOGIN flag is set.
                if (BaseApplication.AD_LOGIN) {
                    this["physicsReturn"] = "1"
                }
            }
            val response = repository.smsLogin(map)
            val data = response.unwrapResponse()
            saveLoginInfo(data)
            // Posted only after the login info is saved.
            postEventWithData(10021, 1)
            state.value = LoginState.Success
        }, onError = {
            ToastHelper.showCustom(it)
            state.value = LoginState.Failure
        })
    }

    sealed class LoginState {
        object Loading : LoginState()
        object Success : LoginState()
        object Failure : LoginState()
    }

}
