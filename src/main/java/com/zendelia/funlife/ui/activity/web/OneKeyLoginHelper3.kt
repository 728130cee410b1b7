/*
 * Runs a phone-number one-key login through the ShanYan SDK. openOneKeyLogin shows a loading
 * dialog, installs the page look from buildAuthUiConfig, then opens the auth page with two
 * callbacks. onAuthPageResult reports whether the page opened; it runs onSuccess, or onFail, or
 * the verification-code dialog, then dismisses the loading dialog. onLoginTokenResult parses the
 * token from the user's login tap and passes it to loginWithToken, which calls the one-click login
 * API in the activity's lifecycleScope. Coroutine errors go to LoginErrorHandler, and the close
 * and verification-code views are wired to top-level callbacks.
 */
package com.zendelia.funlife.ui.activity.web

import android.content.Context
import android.graphics.Color
import android.util.ArrayMap
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.bean.OneKeyLoginDataBean
import com.zendelia.funlife.net.ApiClient
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.unwrapResponse
import com.zendelia.funlife.ui.widget.dialog.LoadingDialog2
import com.zendelia.funlife.utils.ext.ToastHelper
import com.zendelia.funlife.utils.ext.postEventCode
import com.zendelia.funlife.utils.ext.postEventWithData
import com.zendelia.funlife.utils.ext.saveLoginInfo
import app.util.DisplayUtils
import app.util.UserSession
import app.util.ErrorMapper
import json.GsonProvider
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

//region 闪验 登录
class OneKeyLoginHelper3 {

    /**
     * Built when the helper is constructed, so it is bound to whichever activity is on top at that
     * moment, not to the activity later passed to openOneKeyLogin.
     */
    val loadingDialog = LoadingDialog2(ActivityUtils.getTopActivity())

    /**
     * Catches any exception from the API call or unwrapResponse in loginWithToken, toasts the
     * mapped "msg" (an empty string when the key is absent), and hides the SDK's loading
     * indicator.
     */
    private class LoginErrorHandler : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val errorData = ErrorMapper.fromThrowable(exception)
            ToastHelper.showCustom(errorData["msg"] as String? ?: "")
            OneKeyLoginManager.getInstance().setLoadingVisibility(false)
        }
    }

    /**
     * Converts dp to pixels through DisplayUtils for the custom views' margins and sizes and for
     * the dialog's vertical offset.
     */
    fun dpToPx(context: Context, dp: Int): Int {
        return DisplayUtils.dp2px(context, dp.toFloat())
    }

    /**
     * The theme is set before openLoginAuth so the page opened by that call uses it; the loading
     * dialog shown here is dismissed in onAuthPageResult, not in this method.
     */
    fun openOneKeyLogin(activity: FragmentActivity, onSuccess: (() -> Unit)? = null, onFail: (() -> Unit)? = null) {
        loadingDialog.show()

        val uiConfig = buildAuthUiConfig(activity)

        OneKeyLoginManager.getInstance().setAuthThemeConfig(uiConfig, null)

        // The first lambda receives the result of opening the auth page; the second receives the
        // user's actions on it, such as going back or tapping login.
        OneKeyLoginManager.getInstance()
            .openLoginAuth(false, { _code, _result ->
                onAuthPageResult(onSuccess, onFail, this@OneKeyLoginHelper3, activity, _code, _result)
            }) { _code, _result ->
                onLoginTokenResult(this@OneKeyLoginHelper3, activity, _code, _result)
            }
    }

    /**
     * The four drawables are loaded from resources and handed to the builder. The two custom views
     * are placed with RelativeLayout rules and dp margins, while offsets such as 439 and 476 go to
     * the builder as plain ints.
     */
    fun buildAuthUiConfig(activity: FragmentActivity): ShanYanUIConfig {
        val logBtnImgPath = ContextCompat.getDrawable(activity, R.mipmap.ic_onkey_login_btn_phone)
        val authBGImgPath = ContextCompat.getDrawable(activity, R.mipmap.ic_login_bg_dialog_phone)
        val checkedImgPath = ContextCompat.getDrawable(activity, R.mipmap.ic_radio_select_red)
        val uncheckedImgPath = ContextCompat.getDrawable(activity, R.mipmap.ic_radio_unselect_white)

        val verifyCodeBtn = TextView(activity).apply {
            text = "验证码登录"
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // A 534dp top margin with horizontal centring places the text as a separate row on
                // the page.
                setMargins(0, dpToPx(activity, 534), 0, 0)
                addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
        }

        val closeBtn = ImageView(activity).apply {
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // The view sits 134dp from the top and 35dp from the end edge, and width and
                // height are overwritten to 20dp, replacing the WRAP_CONTENT values passed to the
                // constructor.
                setMargins(0, dpToPx(activity, 134), dpToPx(activity, 35), 0)
                width = dpToPx(activity, 20)
                height = dpToPx(activity, 20)
                addRule(RelativeLayout.ALIGN_PARENT_END)
            }
            setImageResource(R.mipmap.icon_btn_close)
        }

        // The dialog's y offset is minus half of the gap between ScreenUtils.getScreenHeight() and 647dp in pixels. For
        // example, 2400 and 1941 give -229. Integer division drops the remainder.
        return ShanYanUIConfig.Builder()
            .setActivityTranslateAnim("login_demo_scale_in_anim", "login_demo_scale_out_anim")
            .setDialogTheme(true, 360, 647, 0, -((ScreenUtils.getScreenHeight() - dpToPx(activity, 647)) / 2), false)
            .setAuthBGImgPath(authBGImgPath)
            .setFitsSystemWindows(false)
            .setVirtualKeyTransparent(false)

            //隐藏状态栏和授权页导航栏
            .setStatusBarHidden(true)
            .setAuthNavHidden(true)


            //关闭按钮
            .addCustomView(closeBtn, true, false, { context, view ->
                onCloseClicked(context, view)
            })
            .setLogoHidden(true)

            //手机号码
            .setNumFieldOffsetY(439)
            .setNumberBold(true)
            .setNumberColor(Color.WHITE)
            .setNumberSize(20)


            //移除默认品牌
            .setSloganHidden(true)

            //登录按钮
            .setLogBtnOffsetY(476)
            .setLogBtnWidth(251)
            .setLogBtnHeight(48)
            .setLogBtnText("")
            .setLogBtnImgPath(logBtnImgPath)

            //验证码登录
            .addCustomView(verifyCodeBtn, true, false, { context, view ->
                onVerifyCodeClicked(this@OneKeyLoginHelper3, activity, context, view)
            })

            //选择框配置
            .setCheckedImgPath(checkedImgPath)
            .setUncheckedImgPath(uncheckedImgPath)
            .setCheckBoxWH(12, 12)

            .setPrivacyOffsetX(30)
            .setcheckBoxOffsetXY(0, 10)


            //隐私协议
            .setPrivacyOffsetBottomY(30)
            .setPrivacyOffsetGravityLeft(true)
            .setPrivacyTextSize(12)
            .setOperatorPrivacyAtLast(false)
            .setPrivacySmhHidden(false)
            .setPrivacyCustomToastText("请先阅读并同意《认证服务条款》及《用户协议》")

            .setAppPrivacyColor(Color.WHITE, Color.parseColor("#FFCC2A"))

            .setAppPrivacyOne(
                "用户协议",
                UserSession.buildUrlWithParams(activity, AppUrls.userAgreementUrl())
            )
            .setPrivacyText("登录即代表您已同意", "及", "和", "", "本机号码认证服务由运营商为您提供")
            .setBackPressedAvailable(false)
            .build()
    }

    /**
     * Shows the verification-code dialog with an empty tag; it is the fallback when the auth page
     * fails to open and the target of the custom text button.
     */
    fun showVerifyCodeLogin(activity: FragmentActivity) {
        VerifyCodeLoginPhoneBillDialog().show(activity.supportFragmentManager, "")
    }

    //用闪验返回的 token 调用一键登录接口
    fun loginWithToken(token: String, activity: FragmentActivity) {
        // Read before the launch, so the request carries the flag's value at call time: 1 when
        // BaseApplication.AD_LOGIN is true, else 0.
        val physicsReturn = if (BaseApplication.AD_LOGIN) 1 else 0
        activity.lifecycleScope.launch(LoginErrorHandler()) {
            val params = ArrayMap<String, Any>()
            params["validToken"] = token
            params["physicsReturn"] = physicsReturn
            params["loginType"] = 1
            // loginType is always 1 here; if the call or unwrapResponse throws, the remaining
            // steps are skipped and LoginErrorHandler runs.
            val rj = ApiClient.logApi.oneClickLogin(params)
            val data = rj.unwrapResponse()
            saveLoginInfo(data)
            postEventWithData(10021, 2)
            // Reached only after the login info is saved and event 10021 is posted; on any
            // exception the auth page stays open.
            OneKeyLoginManager.getInstance().finishAuthActivity()
        }
    }
}
//endregion

//region 一键登录回调
private fun onAuthPageResult(onSuccess: (() -> Unit)?, onFail: (() -> Unit)?, helper: OneKeyLoginHelper3, activity: FragmentActivity, _code: Int, _result: String) {
    // For code 1000, the visit is recorded and onSuccess runs. For any other code, say 1023,
    // onFail runs, or the verification-code dialog opens when no onFail was given.
    if (1000 == _code) {
        Log.e("VVV", "拉起授权页成功： _code==$_code   _result==$_result")

        //闪验授权页-成功
        ClickRecordUtil.recordFavoriteVisit()

        onSuccess?.invoke()
    } else {
        Log.e("VVV", "拉起授权页失败： _code==$_code   _result==$_result")

        if (onFail == null) {
            //闪验授权页-失败，进入验证码登录
            helper.showVerifyCodeLogin(activity)
        } else {
            onFail.invoke()
        }
    }
    // Runs on both branches, so the loading dialog from openOneKeyLogin closes whether or not the
    // page opened.
    helper.loadingDialog.dismiss()
}

private fun onLoginTokenResult(helper: OneKeyLoginHelper3, activity: FragmentActivity, _code: Int, _result: String) {
    // Every code other than 1011, failures included, records "loginOnclick"; 1011 is logged as the
    // user going back from the page.
    if (1011 != _code) ClickRecordUtil.recordVipEvent("loginOnclick")
    if (1011 == _code) {
        Log.e("VVV", "用户点击授权页返回： _code==$_code   _result==$_result")
    } else if (1000 == _code) {
        Log.e("VVV", "用户点击登录获取token成功： _code==$_code   _result==$_result")
        // Gson returns null for an empty result, and data?.let then skips the login without any
        // toast.
        val data = GsonProvider.getGson().fromJson(_result, OneKeyLoginDataBean::class.java)
        data?.let {
            helper.loginWithToken(it.token, activity)
        }
    } else {
        Log.e("VVV", "用户点击登录获取token失败： _code==$_code   _result==$_result")
        // Any code other than 1000 or 1011 ends here with a generic toast, and the auth page stays
        // open.
        ToastHelper.showCustom("登录失败")
    }
}
//endregion

//region 一键登录-关闭按钮回调
private fun onCloseClicked(context: Context, view: View) {
    // The close view only posts event code 10020; it does not call finishAuthActivity itself.
    postEventCode(10020)
}
//endregion

//region 一键登录-验证码登录按钮回调
private fun onVerifyCodeClicked(helper: OneKeyLoginHelper3, activity: FragmentActivity, context: Context, view: View) {
    // 进入 验证码登录页面
    helper.showVerifyCodeLogin(activity)
}
//endregion
