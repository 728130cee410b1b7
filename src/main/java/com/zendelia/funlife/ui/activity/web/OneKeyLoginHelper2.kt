/*
 * Runs a one-key phone-number login through the Shanyan OneKeyLoginManager SDK and falls back to a
 * verification-code dialog when needed. openOneKeyLogin shows a loading dialog, installs the auth
 * page UI built by buildAuthUiConfig, and then opens the page with two callbacks. The first
 * callback reports whether the page opened and goes to onAuthPageResult; the second reports what
 * the user did on the page and goes to onOneKeyLoginResult. A token from a successful login goes
 * to loginWithToken, which calls the server in the activity's lifecycle scope, saves the login and
 * closes the auth page. Errors in that coroutine go to LoginExceptionHandler, and the
 * loadingDialog field stays open from the open call until the page-open callback arrives.
 */
package com.zendelia.funlife.ui.activity.web

import android.content.Context
import android.graphics.Color
import android.util.ArrayMap
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import app.util.DisplayUtils
import app.util.ErrorMapper
import app.util.UserSession

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.bean.OneKeyLoginDataBean
import com.zendelia.funlife.net.ApiClient
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.unwrapResponse
import com.zendelia.funlife.ui.widget.dialog.BaseDialogFragment
import com.zendelia.funlife.ui.widget.dialog.LoadingDialog2
import com.zendelia.funlife.utils.ext.ToastHelper
import com.zendelia.funlife.utils.ext.postEventCode
import com.zendelia.funlife.utils.ext.saveLoginInfo

import json.GsonProvider

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Keeps no login state of its own apart from the loading dialog; each openOneKeyLogin call sets
 * the auth UI again on the shared OneKeyLoginManager singleton.
 */
class OneKeyLoginHelper2 {

    /**
     * Built once, with whatever activity is on top when the helper is created, not with the
     * activity later passed to openOneKeyLogin.
     */
    val loadingDialog = LoadingDialog2(ActivityUtils.getTopActivity())

    /**
     * 子View点击事件
     */
    private fun onCustomViewClick(activity: FragmentActivity, context: Context, view: View) {
        // Ignores context and view, so any tap on the custom text view opens the verification-code
        // dialog with isShowBlack left false.
        showVerifyCodeLogin(activity)
    }

    /**
     * 拉起授权页回调
     */
    private fun onAuthPageResult(
        onSuccess: (() -> Unit)?,
        onFailure: (() -> Unit)?,
        activity: FragmentActivity,
        code: Int, result: String
    ) {
        // Only code 1000 counts as the page opening; any other code takes the failure branch,
        // where a missing onFailure leads to the verification-code dialog with isShowBlack set to
        // true.
        if (1000 == code) {
            Log.e("VVV", "拉起授权页成功： _code==${code}   _result==${result}")
            ClickRecordUtil.recordFavoriteVisit()
            onSuccess?.invoke()
        } else {
            Log.e("VVV", "拉起授权页失败： _code==${code}   _result==${result}")
            if (onFailure == null) {
                showVerifyCodeLogin(activity, true)
            } else {
                onFailure()
            }
        }
        // Runs on both branches, so the loading dialog shown in openOneKeyLogin closes whatever
        // the outcome.
        loadingDialog.dismiss()
    }

    /**
     * 一键登陆回调
     */
    private fun onOneKeyLoginResult(activity: FragmentActivity, code: Int, result: String) {
        // Every code except 1011 records a loginClick event, including failure codes, before the
        // branches below run.
        if (1011 != code) {
            ClickRecordUtil.recordVipEvent("loginClick")
        }
        // Code 1011 is logged as the user leaving the auth page and posts event 10020 instead of
        // trying a login.
        if (1011 == code) {
            Log.e("VVV", "用户点击授权页返回： _code==${code}   _result==${result}")
            postEventCode(10020)
        } else if (1000 == code) {
            // result 中带有 token，不写入日志
            Log.e("VVV", "用户点击登录获取token成功： _code==${code}")
            // If fromJson returns null, no request is made and no toast is shown, so the auth page
            // stays as it is.
            val bean: OneKeyLoginDataBean? = GsonProvider.getGson().fromJson(result, OneKeyLoginDataBean::class.java)
            bean?.let {
                loginWithToken(it.token, activity)
            }
        } else {
            // Any code other than 1000 or 1011 ends here, with only a toast and no retry.
            Log.e("VVV", "用户点击登录获取token失败： _code==${code}   _result==${result}")
            ToastHelper.showCustom("登录失败")
        }
    }


    /**
     * 关于自定义授权页面的UI设置
     */
    private fun buildAuthUiConfig(activity: FragmentActivity): ShanYanUIConfig {
        val iconReturn = ContextCompat.getDrawable(activity, R.drawable.login_demo_return_bg)

        var drawable = ContextCompat.getDrawable(
            activity,
            R.drawable.shape_login_selected
        )
        val logBtnImgPath = drawable
        val dialogPath = ContextCompat.getDrawable(activity, R.mipmap.ic_dialog_login_bg)
        val checkedPath = ContextCompat.getDrawable(activity, R.mipmap.ic_radio_select_white)
        val unCheckedPath = ContextCompat.getDrawable(activity, R.mipmap.ic_radio_unselect_white)

        // 添加切换到短信登陆
        val textView = TextView(activity)
        textView.text = "验证码登录"
        textView.setTextColor(Color.WHITE)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        // The text view is placed 380 dp from the top of the auth layout, centred horizontally,
        // using the dpToPx extension declared below.
        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        params.setMargins(0, activity.dpToPx(380), 0, 0)
        params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        textView.layoutParams = params

        // The base height goes to setDialogTheme together with the fixed width of 360.
        var dialogHeight = 520
        // When BarUtils.isNavBarVisible(activity) holds, the pixel value from BarUtils.getNavBarHeight() is converted to dp and added.
        // For example, 126 px at density 3 adds 42, giving 562.
        if (BarUtils.isNavBarVisible(activity)) {
            dialogHeight += DisplayUtils.px2dp(activity, BarUtils.getNavBarHeight())
        }
        // Most values in this chain are fixed offsets and sizes; only dialogHeight, the click
        // lambda that captures activity, and the agreement URL from UserSession.buildUrlWithParams
        // change between calls.
        val builder =
            ShanYanUIConfig.Builder().setActivityTranslateAnim("login_demo_bottom_in_anim", "login_demo_bottom_out_anim")
                // 弹窗**************************************
                // 一键登录页面弹框模式
                .setDialogTheme(true, 360, dialogHeight, 0, 0, true)
                    .setAuthBGImgPath(dialogPath)

                // 虚拟按键是否透明
                .setVirtualKeyTransparent(false)
                // 状态栏是否隐藏
                .setStatusBarHidden(true)
                // 顶部导航
                // 设置导航栏标题文本
                .setNavText("")
                // 设置导航栏标题文本颜色
                .setNavTextColor(Color.parseColor("#333333"))
                // 设置导航栏标题文本大小
                .setNavTextSize(20)
                // 设置导航栏标题文本是否为粗体
                .setNavTextBold(true)
                // 设置导航栏返回按钮图片路径
                .setNavReturnImgPath(iconReturn)
                // 导航栏返回按钮距屏幕右侧的距离
                .setNavReturnBtnOffsetRightX(25)
                // 设置导航栏返回按钮的宽度
                .setNavReturnBtnWidth(15)
                // 设置导航栏返回按钮的高度
                .setNavReturnBtnHeight(15)
                // Logo*********************************************
                // 是否隐藏logo图标
                .setLogoHidden(true)
                // 号码*********************************************
                .setNumFieldOffsetY(260)
                .setNumberBold(true)
                .setNumberColor(Color.WHITE)
                // 号码栏文字大小(sp)
                .setNumberSize(23)
                // slogan*******************************************
                // 隐藏slogan
                .setSloganHidden(true)
                .setSloganOffsetY(90)
                // 授权页 slogan 文字大小
                .setSloganTextSize(13)
                // 登陆按钮*****************************************
                .setLogBtnOffsetY(320)
                .setLogBtnWidth(265)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextSize(18)
                // 登陆按钮的背景图设置
                .setLogBtnImgPath(logBtnImgPath)
                // 添加自定义控件***********************************
                .addCustomView(
                    textView,
                    true,
                    false,
                { context, view -> onCustomViewClick(activity, context, view) }
                )
                .setCheckedImgPath(checkedPath)
                .setUncheckedImgPath(unCheckedPath)
                .setCheckBoxWH(12,12)
                .setPrivacyOffsetX(20)
                // 授权页隐私栏 设置 CheckBox 的 x,y偏移量
                .setcheckBoxOffsetXY(0,10)
                // 授权页隐私栏 距离底部距离
                .setPrivacyOffsetBottomY(10)
                .setPrivacyOffsetGravityLeft(true)
                // 授权页隐私栏 隐私栏文本大小
                .setPrivacyTextSize(12)
                .setOperatorPrivacyAtLast(false)
                .setPrivacySmhHidden(false)
                .setPrivacyCustomToastText("请先阅读并同意《认证服务条款》及《用户协议》")
                // 授权页隐私栏 设置运营商协议名称颜色，自定义协议名称颜色
                .setAppPrivacyColor(Color.WHITE, Color.WHITE)
                .setAppPrivacyOne("用户协议",UserSession.buildUrlWithParams(activity, AppUrls.userAgreementUrl()))
                .setPrivacyText("登录即代表您已经同意","及", "和", "", "本机号码认证服务由运营商为您提供")
                .build()

        return builder
    }


    /**
     * 拉起一键登录页
     */
    fun openOneKeyLogin(activity: FragmentActivity, onSuccess: (() -> Unit)? = null, onFailure: (() -> Unit)? = null) {
        // The dialog is shown before the SDK call and dismissed only in onAuthPageResult, so it
        // stays visible until the page-open callback fires.
        loadingDialog.show()
        // The config is rebuilt on each call, so the nav bar check in buildAuthUiConfig runs again
        // every time the page is opened.
        OneKeyLoginManager.getInstance()
            .setAuthThemeConfig(buildAuthUiConfig(activity), null)
        OneKeyLoginManager.getInstance().openLoginAuth(false, { code, result ->
            // 拉起授权页回调
            onAuthPageResult(onSuccess, onFailure, activity, code, result)
        }, { code, result ->
            // 一键登录回调
            onOneKeyLoginResult(activity, code, result)
        })
    }

    /**
     * A member extension, so it can be called only inside this class; it passes the dp value to
     * DisplayUtils.dp2px as a float.
     */
    fun Context.dpToPx(i: Int): Int = DisplayUtils.dp2px(this@dpToPx, i.toFloat())

    fun loginWithToken(token: String, activity: FragmentActivity) {
        // Read once when the call is made: 1 when BaseApplication.AD_LOGIN is set, otherwise 0.
        val physicsReturn = if (BaseApplication.AD_LOGIN) 1 else 0
        // Tied to the activity's lifecycle, so the request is cancelled if the activity is
        // destroyed before it finishes.
        activity.lifecycleScope.launch(LoginExceptionHandler()) {
            val params = ArrayMap<String, Any>()
            params["validToken"] = token
            params["physicsReturn"] = physicsReturn
            params["loginType"] = 1
            val response = ApiClient.logApi.oneClickLogin(params)
            // If unwrapResponse or the request throws, the steps below are skipped and the handler
            // shows the message, leaving the auth page open.
            val loginResponse = response.unwrapResponse()
            saveLoginInfo(loginResponse)
            postEventCode(10021)
            // The auth page closes only after the login info is saved and event 10021 is posted.
            OneKeyLoginManager.getInstance().finishAuthActivity()
        }
    }

    /**
     * 验证码登录
     */
    fun showVerifyCodeLogin(activity: FragmentActivity,isShowBlack: Boolean = false) {
        // Creates a new dialog on each call and shows it with an empty tag.
        val dialog: BaseDialogFragment = VerifyCodeLoginDialog(isShowBlack)
        dialog.show(activity.supportFragmentManager, "")
    }


    /**
     * Registered under CoroutineExceptionHandler.Key, so a launch given this element routes
     * uncaught exceptions here.
     */
    class LoginExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {

            val handleException = ErrorMapper.fromThrowable(exception)

            // When the mapped result has no msg entry, the toast shows an empty string.
            ToastHelper.showCustom(handleException["msg"]?.toString() ?: "")
            // Hides the SDK's loading indicator so the user can try again on the auth page that is
            // still open.
            OneKeyLoginManager.getInstance().setLoadingVisibility(false)
        }
    }

}
