package app.presenter

import android.util.ArrayMap
import app.util.ApiCallback
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.LoginDataBean
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.RetrofitProvider
import com.zendelia.funlife.utils.ext.ToastHelper
import com.zendelia.funlife.utils.ext.saveLoginInfo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ui.contract.LoginContract

/**
 * 验证码登录presenter
 */
class LoginPresenter(activity: BaseActivity?) : LoginContract.LoginPresenter(activity) {
    override fun start() {}

    /**
     * Logs in with the phone number and the SMS code (loginType 1). The session is saved before
     * the view is told, so the view already sees the logged-in user.
     */
    override fun loginByPassword(phoneNumber: String?, password: String?) {
        val map = ArrayMap<String, String>()
        map["loginType"] = "1"
        map["mobileNo"] = phoneNumber
        map["smsCode"] = password
        RetrofitProvider.retrofit.create(AppUrls.LoginApi::class.java)
            .smsLogin(map)
            .enqueue(object : Callback<LoginDataBean> {
                override fun onResponse(call: Call<LoginDataBean>, response: Response<LoginDataBean>) {
                    val body = response.body()
                    val data = body?.data
                    if (body != null && body.code == 0 && data != null) {
                        saveLoginInfo(data)
                        getView()?.showLoginResult(data)
                    } else {
                        ToastHelper.showShort(body?.message)
                        getView()?.showLoginError()
                    }
                }

                override fun onFailure(call: Call<LoginDataBean>, t: Throwable) {
                    getView()?.showLoginError()
                }
            })
    }

    override fun sendSmsCode(phoneNumber: String?) {
        RetrofitProvider.retrofit.create(AppUrls.LoginApi::class.java)
            .sendSmsCode(phoneNumber ?: "")
            .enqueue(object : ApiCallback<String>() {
                override fun onSuccess(data: String?) {}

                override fun onError(code: Int, msg: String?, errorBody: String?) {
                    ToastHelper.showShort(msg)
                }
            })
    }
}
