/*
 * Drives a one-key phone-number login shown as a prize-style dialog, with a verification-code
 * dialog as the fallback. startOneKeyLogin shows a loading dialog, installs the page built by
 * buildAuthUiConfig and opens the auth page with two callbacks. onAuthPageResult handles whether
 * the page came up and dismisses the loading dialog. onTokenResult handles the user's action on
 * the page, and a code of 1000 leads to loginWithToken, which calls the server and closes the auth
 * page. The companion functions are the SDK callbacks and receive the helper explicitly.
 */
package com.zendelia.funlife.ui.activity.web

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.ArrayMap
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import app.util.DisplayUtils
import app.util.ImageLoader
import app.util.UserSession

import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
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

import json.GsonProvider

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * 一键登录工具类
 */
class OneKeyLoginHelper {
    /**
     * Created with whichever activity is on top when the helper is constructed. It is shown by
     * startOneKeyLogin and dismissed only in onAuthPageResult, so each login attempt relies on
     * that callback to close it.
     */
    val loadingDialog = LoadingDialog2(ActivityUtils.getTopActivity())

    /**
     * A member extension, so it can be called only inside this class or within a scope where the
     * helper is the receiver.
     */
    fun Context.dpToPx(dp: Int): Int = DisplayUtils.dp2px(this, dp.toFloat())

    /**
     * The title and url feed the custom header text and the prize image. They are also captured
     * for the verification-code link, so the fallback dialog can show the same prize.
     */
    fun buildAuthUiConfig(activity: FragmentActivity, title: String, url: String): ShanYanUIConfig {
        val yzmLoginDrawable = ContextCompat.getDrawable(activity, R.mipmap.ic_onkey_login_btn)
        val loginBg = ContextCompat.getDrawable(activity, R.mipmap.ic_login_bg_dialog_one)
        val checkedImg = ContextCompat.getDrawable(activity, R.mipmap.ic_radio_select_red)
        val uncheckedImg = ContextCompat.getDrawable(activity, R.mipmap.ic_radio_unselect_white)

        // Placed 395dp from the top. The builder below puts the image login button at offset 330
        // with height 58, so this link appears below that button.
        val verifyCodeLoginTv = TextView(activity).apply {
            text = "验证码登录"
            setTextColor(Color.WHITE)
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size scales with the user's font
            // setting.
            setTextSize(2, 13f)
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, activity.dpToPx(395), 0, 0)
                addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
        }

        val topTitleTv = TextView(activity).apply {
            text = title
            setTextColor(Color.parseColor("#FFFBE6"))
            setTextSize(2, 17f)
            setBackgroundResource(R.drawable.ic_prize_title_bg)
            gravity = Gravity.CENTER
            typeface = Typeface.DEFAULT_BOLD
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, activity.dpToPx(58), 0, 0)
                addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
        }

        // The prize image has a fixed size of 130x155dp, and the picture at url is fitted inside
        // it. The image is loaded through a Glide request tied to the activity.
        val prizeIv = ImageView(activity).apply {
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, activity.dpToPx(100), 0, 0)
                width = activity.dpToPx(130)
                height = activity.dpToPx(155)
                addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
            scaleType = ImageView.ScaleType.FIT_CENTER
            ImageLoader.loadImage(Glide.with(activity), url, this)
        }

        // This is the close button, pinned to the end edge with a 20dp margin. Its click is routed
        // to onCloseClick through the builder.
        val closeTv = ImageView(activity).apply {
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, 0, activity.dpToPx(20), 0)
                width = activity.dpToPx(20)
                height = activity.dpToPx(20)
                addRule(RelativeLayout.ALIGN_PARENT_END)
            }
            setImageResource(R.mipmap.icon_btn_close)
        }

        // The nav text and login button text are blank because the button is drawn by
        // yzmLoginDrawable and the header is a custom view. Inside the verification-code lambda,
        // this refers to the helper, which is why it can be passed to the static callback.
        return ShanYanUIConfig.Builder()
            .setActivityTranslateAnim(
                "login_demo_scale_in_anim",
                "login_demo_scale_out_anim"
            )
            .setDialogTheme(true, 350, 540, 0, 0, false)
            .setAuthBGImgPath(loginBg)
            .setFitsSystemWindows(false)
            .setVirtualKeyTransparent(false)
            .setStatusBarHidden(true)
            .setNavText("")
            .setNavTextColor(Color.parseColor("#333333"))
            .setNavTextSize(20)
            .setNavTextBold(true)
            .addCustomView(topTitleTv, false, false, null)
            .addCustomView(prizeIv, false, false, null)
            .addCustomView(closeTv, true, false, ::onCloseClick)
            .setLogoHidden(true)
            .setNumFieldOffsetY(290)
            .setNumberBold(true)
            .setNumberColor(Color.WHITE)
            .setNumberSize(20)
            .setSloganHidden(true)
            .setLogBtnOffsetY(330)
            .setLogBtnWidth(240)
            .setLogBtnHeight(58)
            .setLogBtnText("")
            .setLogBtnTextSize(18)
            .setLogBtnImgPath(yzmLoginDrawable)
            .addCustomView(
                verifyCodeLoginTv,
                true,
                false,
            ) { context, view ->
                onVerifyLoginClick(
                    this,
                    activity,
                    title,
                    url,
                    context,
                    view
                )
            }
            .setCheckedImgPath(checkedImg)
            .setUncheckedImgPath(uncheckedImg)
            .setCheckBoxWH(12, 12)
            .setPrivacyOffsetX(20)
            .setcheckBoxOffsetXY(0, 10)
            .setPrivacyOffsetBottomY(5)
            .setPrivacyOffsetGravityLeft(true)
            .setPrivacyTextSize(12)
            .setOperatorPrivacyAtLast(false)
            .setPrivacySmhHidden(false)
            .setPrivacyCustomToastText("请先阅读并同意《认证服务条款》及《用户协议》")
            .setAppPrivacyColor(Color.WHITE, Color.parseColor("#FFCC2A"))
            .setAppPrivacyOne(
                "用户协议",
                UserSession.buildUrlWithParams(activity, AppUrls.userAgreementUrl() )
            )
            .setPrivacyText("登录即代表您已同意", "及", "和", "", "本机号码认证服务由运营商为您提供")
            .setBackPressedAvailable(false)
            .build()
    }

    /**
     * When onFailure is null, a failure to open the auth page falls back to the prize dialog. The
     * second callback fires later, when the user acts on the page.
     */
    fun startOneKeyLogin(
        activity: FragmentActivity,
        title: String,
        url: String,
        onSuccess: (() -> Unit)? = null,
        onFailure: (() -> Unit)? = null
    ) {
        loadingDialog.show()
        OneKeyLoginManager.getInstance()
            .setAuthThemeConfig(buildAuthUiConfig(activity, title, url), null)
        // The first lambda reports whether the auth page opened. The second reports the token
        // result or the user leaving the page.
        OneKeyLoginManager.getInstance().openLoginAuth(
            false,
            { _code, _result ->
                onAuthPageResult(
                    onSuccess,
                    onFailure,
                    this,
                    activity,
                    title,
                    url,
                    _code,
                    _result
                )
            },
            { _code, _result -> onTokenResult(this, activity, _code, _result) }
        )
    }

    /**
     * The call runs in the activity's lifecycleScope, so leaving the activity cancels the request.
     * physicsReturn is sent as 1 when BaseApplication.AD_LOGIN is set and 0 otherwise.
     */
    private fun loginWithToken(token: String, activity: FragmentActivity) {
        val physicsReturn = if (BaseApplication.AD_LOGIN) 1 else 0
        activity.lifecycleScope.launch(LoginExceptionHandler(CoroutineExceptionHandler.Key)) {
            val params = ArrayMap<String, Any>().apply {
                put("validToken", token)
                put("physicsReturn", physicsReturn)
                put("loginType", 1)
            }
            // If this request throws, the steps that follow are skipped and LoginExceptionHandler
            // receives the exception. In that case the auth page is not finished here.
            val data = ApiClient.logApi.oneClickLogin(params).unwrapResponse()
            saveLoginInfo(data)
            //一键登录成功
            postEventWithData(10021, 2)
            // The auth page is closed only after the login info is saved and event 10021 is
            // posted.
            OneKeyLoginManager.getInstance().finishAuthActivity()
        }
    }

    /**
     * Reached in two cases: when the auth page fails to open and no onFailure was given, or when
     * the verification-code link is tapped. The three trailing constructor arguments are left
     * null.
     */
    fun showPrizeDialog(activity: FragmentActivity, title: String, url: String) {
        VerifyCodeLoginPrizeDialog2(title, url, null, null, null)
            .apply {
                show(activity.supportFragmentManager, "")
            }
    }

    companion object {
        /**
         * Its only action is posting event 10020; it receives the SDK's context and view and does
         * nothing with them.
         */
        fun onCloseClick(context: Context, view: View) {
            //一键登录关闭
            postEventCode(10020)
        }

        fun onVerifyLoginClick(
            helper: OneKeyLoginHelper,
            activity: FragmentActivity,
            title: String,
            url: String,
            context: Context,
            view: View
        ) {
            helper.showPrizeDialog(activity, title, url)
        }

        /**
         * 授权页结果回调
         */
        fun onAuthPageResult(
            onSuccess: (() -> Unit)?,
            onFailure: (() -> Unit)?,
            helper: OneKeyLoginHelper,
            activity: FragmentActivity,
            title: String,
            url: String,
            _code: Int,
            _result: String
        ) {
            // Code 1000 means the auth page opened.
            if (1000 == _code) {
                Log.e("VVV", "拉起授权页成功： _code==$_code   _result==$_result")
                ClickRecordUtil.recordFavoriteVisit()
                onSuccess?.invoke()
            } else {
                Log.e("VVV", "拉起授权页失败： _code==$_code   _result==$_result")
                // onFailure?.invoke() yields Unit when a handler exists and null when it does not.
                // So the elvis shows the prize dialog only when onFailure is null, and never in
                // addition to it.
                onFailure?.invoke() ?: helper.showPrizeDialog(activity, title, url)
            }
            // This runs on both branches, which closes the loading dialog opened in
            // startOneKeyLogin.
            helper.loadingDialog.dismiss()
        }

        fun onTokenResult(
            helper: OneKeyLoginHelper,
            activity: FragmentActivity,
            _code: Int,
            _result: String
        ) {

            // Every code except 1011 is recorded as a click, including failed token requests.
            if (1011 != _code) {
                ClickRecordUtil.recordVipEvent("oneClickLoginClick")
            }

            if (1011 == _code) {
                Log.e("VVV", "用户点击授权页返回： _code==$_code   _result==$_result")
            } else if (1000 == _code) {
                // 结果中含有登录 token，不写入日志
                Log.e("VVV", "用户点击登录获取token成功： _code==$_code")
                // Gson returns null for an empty result, in which case no login request is made.
                // The result itself is kept out of the log because it holds the token.
                GsonProvider.getGson()
                    .fromJson(_result, OneKeyLoginDataBean::class.java)
                    ?.let { data ->
                        helper.loginWithToken(data.token, activity)
                    }
            } else {
                Log.e("VVV", "用户点击登录获取token失败： _code==$_code   _result==$_result")
                // Any code other than 1011 or 1000 is treated as a failure and shown as a short
                // toast; the auth page is left open.
                ToastHelper.showCustom("登录失败")
            }
        }
    }
}
