/*
 * Builds a dialog-style ShanYan one-key login page, opens it, and turns the token the SDK returns
 * into an app login. openOneKeyLogin shows the shared loadingDialog and installs the config from
 * buildAuthConfig. It then passes two callbacks to openLoginAuth: one for whether the page opened,
 * one for what the user did on it. A token goes to loginWithToken, which posts it in a
 * lifecycle-bound coroutine whose failures reach LoginExceptionHandler. The verification-code
 * dialog is the fallback when the page fails to open without an onFailure callback, and also when
 * the user taps the custom text link.
 */
package com.zendelia.funlife.ui.activity.web

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.ArrayMap
import android.util.Log
import android.view.Gravity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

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
import com.zendelia.funlife.ui.widget.dialog.BaseDialogFragment
import com.zendelia.funlife.ui.widget.dialog.LoadingDialog2
import com.zendelia.funlife.utils.ext.ToastHelper
import com.zendelia.funlife.utils.ext.postEventCode
import com.zendelia.funlife.utils.ext.postEventWithData
import com.zendelia.funlife.utils.ext.saveLoginInfo

import app.util.DisplayUtils
import app.util.ImageLoader
import app.util.UserSession
import app.util.ErrorMapper

import json.GsonProvider

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ShanYanLoginHelper : WebPageCallbacks() {
    /**
     * Created once, with whatever activity is on top when this helper is constructed, and reused
     * by every openOneKeyLogin call; it is dismissed only in the open-result callback.
     */
    val loadingDialog = LoadingDialog2(ActivityUtils.getTopActivity())

    /**
     * Scales a dp value by the device density through DisplayUtils; margins and sizes of the
     * custom views below all go through it.
     */
    fun Context.dpToPx(dp: Int): Int = DisplayUtils.dp2px(this, dp.toFloat())

    /**
     * Returns a dialog-themed auth page config: custom title, picture, close button and text link
     * are overlaid on the SDK's number field, login button and privacy row at fixed vertical
     * offsets.
     */
    fun buildAuthConfig(
        activity: androidx.fragment.app.FragmentActivity,
        title: String,
        imageUrl: String
    ): ShanYanUIConfig {
        val btnDrawableId = R.mipmap.ic_onkey_login_btn2
        val btnClickDrawable: Drawable? = ContextCompat.getDrawable(activity, btnDrawableId)
        val bgDrawable: Drawable? =
            ContextCompat.getDrawable(activity, R.mipmap.ic_login_bg_dialog_one2)
        val selectedDrawable: Drawable? =
            ContextCompat.getDrawable(activity, R.mipmap.ic_radio_select_yellow)
        val unselectedDrawable: Drawable? =
            ContextCompat.getDrawable(activity, R.mipmap.ic_radio_unselect_white)

        // The top margin of 454 sits just past the login button's configured offset 392 plus
        // height 58, which end at 450.
        val btnMoreLogin = TextView(activity).apply {
            text = "验证码登录"
            setTextColor(Color.WHITE)
            textSize = 13f
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, activity.dpToPx(454), 0, 0)
                addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
        }

        // Title at 147 and picture at 174 with height 144 (ending at 318) stack above the number
        // field placed at offset 363.
        val title1 = TextView(activity).apply {
            text = title
            setTextColor(Color.parseColor("#FFFF3700"))
            textSize = 17f
            gravity = Gravity.CENTER
            typeface = Typeface.DEFAULT_BOLD
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, activity.dpToPx(147), 0, 0)
                addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
        }

        // The 120 by 144 dp width and height replace the WRAP_CONTENT passed to the constructor;
        // the image is loaded asynchronously with a Glide request tied to the activity.
        val pictureView = ImageView(activity).apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, activity.dpToPx(174), 0, 0)
                width = activity.dpToPx(120)
                height = activity.dpToPx(144)
                addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
            scaleType = ImageView.ScaleType.FIT_CENTER
            ImageLoader.loadImage(Glide.with(activity), imageUrl, this)
        }

        // Pinned to the parent's end edge with a 15 dp top and 20 dp end margin, 20 dp square.
        val closeBtn = ImageView(activity).apply {
            layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
                setMargins(0, activity.dpToPx(15), activity.dpToPx(20), 0)
                width = activity.dpToPx(20)
                height = activity.dpToPx(20)
                addRule(RelativeLayout.ALIGN_PARENT_END)
            }
            setImageResource(R.mipmap.icon_btn_close)
        }

        // Only closeBtn and btnMoreLogin get click listeners: closing posts event code 10020, and
        // the text link opens the verification-code dialog with the same title and image URL. Back
        // press is disabled, so closing or logging in are the exits this config provides.
        return ShanYanUIConfig.Builder()
            .setActivityTranslateAnim("login_demo_scale_in_anim", "login_demo_scale_out_anim")
            .setDialogTheme(true, 360, 540, 0, 0, false)
            .setAuthBGImgPath(bgDrawable)
            .setFitsSystemWindows(false)
            .setVirtualKeyTransparent(false)
            .setStatusBarHidden(true)
            //设置授权页标题栏的文本
            .setNavText("")
            //设置导航栏文字颜色
            .setNavTextColor(Color.parseColor("#333333"))
            .setNavTextSize(20)//设置导航栏文字大小
            .setNavTextBold(true)//设置导航栏文字加粗
            .setAuthNavHidden(true)
            .addCustomView(title1, false, false, null)
            .addCustomView(pictureView, false, false, null)
            .addCustomView(closeBtn, true, false) { _, _ ->
                postEventCode(10020)
            }
            .setLogoHidden(true)
            .setNumFieldOffsetY(363)
            .setNumberBold(true)
            .setNumberColor(Color.WHITE)
            .setNumberSize(20)
            .setSloganHidden(true)
            .setLogBtnOffsetY(392)
            .setLogBtnWidth(216)
            .setLogBtnHeight(58)
            .setLogBtnText("")
            .setLogBtnTextSize(18)
            .setLogBtnImgPath(btnClickDrawable)
            .addCustomView(btnMoreLogin, true, false) { _, _ ->
                showVerifyCodeDialog(activity, title, imageUrl)
            }
            .setCheckedImgPath(selectedDrawable)
            .setUncheckedImgPath(unselectedDrawable)
            .setCheckBoxWH(12, 12)
            .setPrivacyOffsetX(20)
            .setcheckBoxOffsetXY(0, 10)
            .setPrivacyOffsetBottomY(0)
            .setPrivacyOffsetGravityLeft(true)
            .setPrivacyTextSize(12)
            .setOperatorPrivacyAtLast(false)
            .setPrivacySmhHidden(false)
            .setPrivacyCustomToastText("请先阅读并同意《认证服务条款》及《用户协议》")
            .setAppPrivacyColor(
                    Color.WHITE,
                    Color.parseColor("#FFCC2A")
                )
            .setAppPrivacyOne(
                    "用户协议",
                    UserSession.buildUrlWithParams(activity,
                    AppUrls.userAgreementUrl())
                )
            .setPrivacyText(
                    "登录即代表您已同意",
                "及",
                "和",
                "",
                "本机号码认证服务由运营商为您提供"
                )
            .setBackPressedAvailable(false)
            .build()
    }

    /**
     *  显示登录对话框
     */
    fun openOneKeyLogin(activity: androidx.fragment.app.FragmentActivity,
                        title: String,
                        url: String,
                        onSuccess: (() -> Unit)? = null,
                        onFailure: (() -> Unit)? = null) {
        // Shown before the SDK call and hidden in the first callback on both branches, so it
        // covers only the time it takes to raise the page.
        loadingDialog.show()
        val windowConfig = buildAuthConfig(activity, title, url)
        // The theme has to be set before openLoginAuth for the page to use this layout.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(windowConfig, null)
        // The first lambda reports whether the page opened, with 1000 meaning success; the second
        // reports the user's action on it.
        OneKeyLoginManager.getInstance().openLoginAuth(false,
            { code, result ->
                if (1000 == code) {
                    Log.e("VVV", "拉起授权页成功： _code==$code   _result==$result")
                    ClickRecordUtil.recordFavoriteVisit()
                    onSuccess?.invoke()
                } else {
                    Log.e("VVV", "拉起授权页失败： _code==$code   _result==$result")
                    // Callers that pass no onFailure get the verification-code dialog as the
                    // default fallback.
                    if (onFailure == null) {
                        showVerifyCodeDialog(activity, title, url)
                    } else {
                        onFailure.invoke()
                    }
                }
                loadingDialog.dismiss()
            }, { code, result ->
                if (1011 != code) {
                    onConfirm?.invoke()
                }
                when (code) {
                    1011 -> Log.e("VVV", "用户点击授权页返回： _code==$code   _result==$result")
                    1000 -> {
                        Log.e("VVV", "用户点击登录获取token成功： _code==$code   _result==$result")
                        // The result string is parsed into OneKeyLoginDataBean; a null parse
                        // result skips login with no toast.
                        val data = GsonProvider.getGson().fromJson(result, OneKeyLoginDataBean::class.java)
                        data?.let {
                            val token = it.token
                            loginWithToken(token, activity)
                        }
                    }
                    else -> {
                        Log.e("VVV", "用户点击登录获取token失败： _code==$code   _result==$result")
                        ToastHelper.showCustom("登录失败")
                    }
                }
            })
    }

    // 使用协程处理 token 登录
    fun loginWithToken(token: String, activity: androidx.fragment.app.FragmentActivity) {
        // Read once, before the coroutine starts: AD_LOGIN true sends 1, false sends 0.
        val physicsReturn = if (BaseApplication.AD_LOGIN) 1 else 0
        // The coroutine is cancelled with the activity's lifecycle, and any exception is routed to
        // a new LoginExceptionHandler instead of the default handler.
        activity.lifecycleScope.launch(LoginExceptionHandler()) {
            val params = ArrayMap<String, Any>().apply {
                put("validToken", token)
                put("physicsReturn", physicsReturn)
                put("loginType", 1)
            }
            // If the request or unwrapResponse throws, the remaining steps are skipped and the
            // auth page stays open.
            val loginData = ApiClient.logApi.oneClickLogin(params).unwrapResponse()
            saveLoginInfo(loginData)
            postEventWithData(10021, 2)
            // The auth page is finished only after the login data is saved and event 10021 is
            // posted with value 2.
            OneKeyLoginManager.getInstance().finishAuthActivity()
        }
    }

    // 显示验证码登录对话框
    fun showVerifyCodeDialog(
        activity: androidx.fragment.app.FragmentActivity,
        title: String,
        url: String
    ) {
        // The dialog gets the same title and URL plus the onCancel, onClose and onRetry callbacks,
        // and is shown with an empty tag.
        val verifyCodeDialog: BaseDialogFragment = VerifyCodeLoginPrizeDialog2(title, url, onCancel, onClose, onRetry)
        verifyCodeDialog.show(activity.supportFragmentManager, "")
    }

    // 定义协程异常处理器
    private class LoginExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Takes the message stored under "msg" in the map built from the exception and shows
            // it as a custom toast.
            ErrorMapper.fromThrowable(exception).get("msg").also {
                ToastHelper.showCustom(it as String? ?: "")
            }
            // Hides the SDK loading indicator so the auth page, which was not finished, stops
            // showing progress.
            OneKeyLoginManager.getInstance().setLoadingVisibility(false)
        }
    }
}
