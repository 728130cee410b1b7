/*
 * Runs a one-key login through OneKeyLoginManager and turns its token into a logged-in session.
 * startOneKeyLogin shows a loading dialog, applies the theme, and then opens the authorization
 * page; the theme must be set before the page opens. The open callback reports success or failure
 * and can fall back to LoginActivity. The login-button callback parses a token and passes it to
 * loginWithToken, which posts it through Retrofit and saves the returned session. An action
 * listener can show a protocol dialog whose confirm button clicks login again.
 */
package com.zendelia.funlife.utils.ext

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.bean.LoginDataBean
import com.zendelia.funlife.bean.OneKeyLoginDataBean
import com.zendelia.funlife.net.ApiClient
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.RetrofitProvider
import com.zendelia.funlife.ui.activity.login.LoginActivity
import com.zendelia.funlife.ui.fragment.HomePopupManager
import com.zendelia.funlife.ui.widget.dialog.LoadingDialog2
import app.constants.AppConfig
import app.util.AppLog
import app.util.CacheUtils
import app.util.DialogQueue
import app.util.OneKeyLoginUi
import app.util.TextCheck
import app.util.ToastUtil
import json.GsonProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import ui.login.LoginProtocolDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 一键登录
 */
class OneKeyLoginHelper {

    /**
     * Bound to whichever activity is on top when the helper is built. It is shown in
     * startOneKeyLogin and dismissed only in the open-result callback.
     */
    val loadingDialog: LoadingDialog2 = LoadingDialog2(ActivityUtils.getTopActivity())

    /**
     * 展示协议弹窗
     */
    fun showAgreementDialog() {
        // The confirm lambda ticks the SDK checkbox and then clicks login, so accepting re-enters
        // the login-button callback in startOneKeyLogin. The other lambda does nothing.
        LoginProtocolDialog(
            ActivityUtils.getTopActivity(),
            true,
            { },
            {
                //勾选协议
                OneKeyLoginManager.getInstance().setCheckBoxValue(true)
                //触发授权页登录按钮
                OneKeyLoginManager.getInstance().performLoginClick()
            }
        ).show()
    }


    /**
     * 开始一键登录
     */
    fun startOneKeyLogin(jumpToLoginOnFailure: Boolean = true, authResult: (isSuccess: Boolean) -> Unit = {}) {
        //打开loading
        loadingDialog.show()
        //配置授权页
        OneKeyLoginManager.getInstance().setAuthThemeConfig(
            OneKeyLoginUi.buildOneKeyLoginConfig(
                ActivityUtils.getTopActivity(),
                BaseApplication.isShowTips,
                BaseApplication.redAmount
            ), null
        )

        //拉起授权页
        OneKeyLoginManager.getInstance().openLoginAuth(false,
            { code, result ->
                if (1000 == code) {
                    AppLog.logError(
                        "VVV",
                        "拉起授权页成功： _code==$code   _result==$result"
                    )
                    // AppConfig.loginType picks which analytics calls record the page visit.
                    if (AppConfig.loginType == 9) {
                        ApiClient.reportBehavior("loginWindow")
                        ApiClient.reportLogin("loginPageVisit", 1)
                    } else {
                        ClickRecordUtil.recordFavoriteVisit()
                    }
                } else {
                    AppLog.logError(
                        "VVV",
                        "拉起授权页失败： _code==$code   _result==$result"
                    )
                    //上传失败的原因
                    MainScope().launch(object : CoroutineExceptionHandler,
                        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
                        // The handler is empty, so an exception thrown by the error report is
                        // dropped instead of propagating out of MainScope.
                        override fun handleException(context: CoroutineContext, exception: Throwable) {
                        }
                    }) {
                        // Sends the failure code and the SDK's raw result text together as one
                        // string.
                        ApiClient.configApi.reportOneClickError("code==$code   _result==$result")
                    }
                    // With the default true, a failed page open sends the user to LoginActivity
                    // with isOneKeyFailed set to true.
                    if (jumpToLoginOnFailure) {
                        ActivityUtils.startActivity(
                            Bundle().also { it.putBoolean("isOneKeyFailed", true) },
                            LoginActivity::class.java
                        )
                    }

                }
                // The caller gets true only for code 1000. This runs on both branches, before the
                // loading dialog closes.
                authResult(1000 == code)
                loadingDialog.dismiss()
            },
            { code, result ->
                if (1011 != code) {
                    // Every code except 1011 counts as a login click, failed token codes included.
                    if (AppConfig.loginType == 9) {
                        ApiClient.reportBehavior("oneClickLoginClick")
                    } else {
                        ClickRecordUtil.recordVipEvent("loginClick")
                    }
                }

                if (1011 == code) {//返回码为1011代表用户点击授权页返回按钮
                    AppLog.logError(
                        "VVV",
                        "用户点击授权页返回： _code==$code   _result==$result"
                    )
                } else if (1000 == code) {//点击登录按钮后执行登录
                    AppLog.logError(
                        "VVV",
                        "用户点击登录获取token成功： _code==$code"
                    )
                    // The result is parsed as JSON into a bean holding the token. If parsing
                    // yields null, no request is sent and the SDK loading indicator is not hidden
                    // here.
                    val oneKeyLoginDataBean: OneKeyLoginDataBean? =
                        GsonProvider.gson.fromJson(result, OneKeyLoginDataBean::class.java)
                    if (oneKeyLoginDataBean != null) {
                        loginWithToken(oneKeyLoginDataBean.token)
                    }
                } else {
                    AppLog.logError(
                        "VVV",
                        "用户点击登录获取token失败： _code==$code   _result==$result"
                    )
                    ToastUtil.showToast("登录失败")
                    // Hides the SDK loading indicator so the user can tap login again.
                    OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                }
            })

        //授权页事件回调，type为3且status为0时展示协议弹窗
        OneKeyLoginManager.getInstance().setActionListener { type, status, result ->
            if (type == 3 && status == 0) {
                showAgreementDialog()
            }
        }
    }

    /**
     * 登录接口
     */
    private fun loginWithToken(
        token: String
    ) {
        val retrofit = RetrofitProvider.retrofit
        val updateApi = retrofit.create(AppUrls.LoginApi::class.java)
        // The second argument is 1 when BaseApplication.AD_LOGIN is set and 0 otherwise.
        val addUse = updateApi.oneClickLogin(token, if (BaseApplication.AD_LOGIN) 1 else 0)
        // enqueue runs the request asynchronously. Either onResponse or onFailure later hides the
        // SDK loading indicator.
        addUse.enqueue(object : Callback<LoginDataBean> {
            override fun onResponse(call: Call<LoginDataBean>, response: Response<LoginDataBean>?) {
                // In Retrofit, body() is null for non-2xx responses. A null bean skips both
                // branches and shows no toast.
                val loginDataBean = response?.body()
                // Only a body code of 0 counts as success.
                if (loginDataBean?.code == 0) {
                    //登录成功
                    try {
                        saveLoginInfo(loginDataBean.data)
                        // Help users also get firstActiveMoreUrl opened over the current top
                        // activity.
                        if (loginDataBean.data.isHelpUser)
                            restOpenWebContent(ActivityUtils.getTopActivity(), AppUrls.firstActiveMoreUrl())
                        DialogQueue.getInstance().dismissAll()
                        // When a home popup is pending, the home_dialog cache entry is cleared.
                        if (HomePopupManager.pendingPopup != null) {
                            CacheUtils.put("home_dialog", "")
                        }
                        postEventCode(10021)
                        // The authorization page is closed last. If an earlier step throws, the
                        // catch logs it and the page stays open.
                        OneKeyLoginManager.getInstance().finishAuthActivity()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        AppLog.error("登录成功后保存数据异常")
                    }
                } else if (loginDataBean != null && !TextCheck.isEmptyText(loginDataBean.message)) {
                    ToastUtil.showToast(loginDataBean.message)
                }
                // Runs on every response path, success included.
                OneKeyLoginManager.getInstance().setLoadingVisibility(false)
            }

            override fun onFailure(call: Call<LoginDataBean>, t: Throwable) {
                // Network failures only hide the indicator and show no message.
                OneKeyLoginManager.getInstance().setLoadingVisibility(false)
            }

        })
    }
}
