/*
 * Runs a one-key phone login for a phone-bill reward. startOneKeyLogin shows a spinner, builds an
 * auth page that shows the given amount and opens it with two SDK callbacks. The first reports
 * whether the page opened: on failure it runs onFailure or falls back to the verification-code
 * dialog. The second reports the user's action: a token on code 1000 goes to loginWithToken, which
 * logs in on the server, saves the session, posts event 10021 and closes the auth page. The
 * onConfirm, onCancel, onClose and onRetry callbacks are read here but not declared in this class.
 */
package com.zendelia.funlife.ui.activity.web

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.ArrayMap
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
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
import app.util.ToastUtil
import com.zendelia.funlife.utils.ext.postEventCode
import com.zendelia.funlife.utils.ext.postEventWithData
import com.zendelia.funlife.utils.ext.saveLoginInfo
import app.util.DisplayUtils
import app.util.UserSession
import json.GsonProvider
import kotlinx.coroutines.launch

class PhoneBillLoginHelper : WebPageCallbacks() {
    companion object {
        /**
         * Code 1000 means the auth page opened; any other code counts as failure. The loading
         * dialog is dismissed in both cases.
         */
        private fun onAuthPageResult(
            onSuccess: (() -> Unit)?,
            onFailure: (() -> Unit)?,
            self: PhoneBillLoginHelper,
            activity: FragmentActivity,
            amount: String,
            cod: Int,
            result: String,
        ) {
            if (1000 == cod) {
                Log.e("VVV", "拉起授权页成功： _code==" + cod + "   _result==" + result)
                ClickRecordUtil.recordFavoriteVisit()
                onSuccess?.invoke()
            } else {
                Log.e("VVV", "拉起授权页失败： _code==" + cod + "   _result==" + result)
                // If onFailure is null, the safe call yields null and the elvis opens the
                // verification-code dialog. If it is non-null, only onFailure runs.
                onFailure?.invoke() ?: self.showPhoneBillDialog(activity, amount)
            }
            self.dialog.dismiss()
        }

        private fun onPhoneBillClick(
            self: PhoneBillLoginHelper,
            activity: FragmentActivity,
            amount: String,
            context: Context,
            view: View,
        ) {
            self.showPhoneBillDialog(activity, amount)
        }

        /**
         * Only posts event 10020; it does not call finishAuthActivity itself.
         */
        private fun onCloseClick(context: Context, view: View) {
            postEventCode(10020)
        }

        /**
         * Handles the user's action on the auth page. Code 1011 only logs. Code 1000 parses the
         * result JSON and logs in with its token. Any other code toasts a failure.
         */
        private fun onLoginAuthResult(
            self: PhoneBillLoginHelper,
            activity: FragmentActivity,
            code: Int,
            result: String,
        ) {
            // Runs before the code is checked, so onConfirm fires for success 1000 and for
            // failures alike, but not for 1011.
            if (1011 != code) {
                self.onConfirm?.invoke()
            }

            if (1011 == code) {
                Log.e("VVV", "用户点击授权页返回： _code==" + code + "   _result==" + result)
            } else if (1000 == code) {
                Log.e("VVV", "用户点击登录获取token成功： _code==" + code + "   _result==" + result)

                val dataBean = GsonProvider.getGson()
                    .fromJson(result, OneKeyLoginDataBean::class.java)
                // Gson returns null for an empty result string; then no login request is made and
                // nothing is shown.
                if (dataBean != null) {
                    self.loginWithToken(dataBean.token, activity)
                }
            } else {
                Log.e("VVV", "用户点击登录获取token失败： _code==" + code + "   _result==" + result)
                ToastUtil.showToast("登录失败")
            }
        }
    }

    /**
     * Member extension, so it can be called only inside this class. It converts a dp count to
     * pixels through DisplayUtils.dp2px.
     */
    fun Context.dpToPx(v: Int): Int {
        return DisplayUtils.dp2px(this, v.toFloat())
    }

    /**
     * Builds the auth page as a 360 by 518 dialog. It has a background image, a close icon, two
     * headline texts, the inflated layout_phone_bill block showing the amount, the masked number,
     * an image login button with empty text, and privacy text linking the user agreement. Only the
     * close icon and the code-login text get click handlers.
     */
    fun buildAuthConfig(activity: FragmentActivity, amount: String): ShanYanUIConfig {
        val drawableBtn =
            ContextCompat.getDrawable(activity, R.mipmap.ic_onkey_login_btn_phone2)
        val drawableBg = ContextCompat.getDrawable(activity, R.mipmap.ic_login_bg_dialog_phone2)
        val drawableSelected =
            ContextCompat.getDrawable(activity, R.mipmap.ic_radio_select_yellow)
        val drawableUnselected =
            ContextCompat.getDrawable(activity, R.mipmap.ic_radio_unselect_white)

        val loginBtn = TextView(activity).apply {
            text = "验证码登录"
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // The login button sits at offset 385 with height 45, so it ends at 430. A 441 top
                // margin puts this text just under it, if both use dp.
                setMargins(0, activity.dpToPx(441), 0, 0)
                addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
        }

        val tvJx = TextView(activity).apply {
            setText("恭喜您获得话费券好礼")
            setTextColor(Color.parseColor("#FFFFE7A7"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            setTypeface(Typeface.DEFAULT_BOLD)
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, activity.dpToPx(19), 0, 0)
                addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
        }

        val tvCy = TextView(activity).apply {
            // The amount is inserted as given; for example, "10" reads 输入手机号充值10元.
            text = "输入手机号充值${amount}元"
            setTextColor(Color.parseColor("#FFFFE7A7"))
            setTypeface(Typeface.DEFAULT_BOLD)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 25f)
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, activity.dpToPx(48), 0, 0)
                addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
            setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(activity, R.mipmap.ic_start_left),
                null,
                ContextCompat.getDrawable(activity, R.mipmap.ic_start_right),
                null
            )
        }

        val imgClose = ImageView(activity).apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Width and height are set to 20 dp here, which overrides the WRAP_CONTENT passed
                // to the constructor.
                setMargins(0, 0, activity.dpToPx(35), 0)
                width = activity.dpToPx(20)
                height = activity.dpToPx(20)
                addRule(RelativeLayout.ALIGN_PARENT_END)
            }
            setImageResource(R.mipmap.icon_btn_close)
        }

        // Inflated with a null parent, so the root's own layout params are not applied; rl below
        // replaces them and places the block 180 dp from the top.
        val inflate = LayoutInflater.from(activity).inflate(R.layout.layout_phone_bill, null)
        val rl = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(0, activity.dpToPx(180), 0, 0)
            addRule(RelativeLayout.CENTER_HORIZONTAL)
        }
        inflate.layoutParams = rl

        // tv_nub must exist in layout_phone_bill; otherwise findViewById returns null and the text
        // assignment throws.
        val tvNub = inflate.findViewById<TextView>(R.id.tv_nub)
        tvNub.text = amount

        return ShanYanUIConfig.Builder()
            .setActivityTranslateAnim(
                "login_demo_scale_in_anim",
                "login_demo_scale_out_anim"
            )
            .setDialogTheme(true, 360, 518, 0, 0, false)
            .setAuthBGImgPath(drawableBg)
            .setFitsSystemWindows(false)
            .setVirtualKeyTransparent(false)
            .setStatusBarHidden(true)
            .setAuthNavHidden(true)
            .addCustomView(imgClose, true, false) { context, view ->
                onCloseClick(context, view)
            }
            .addCustomView(tvJx, false, false, null)
            .addCustomView(tvCy, false, false, null)
            .addCustomView(inflate, false, false, null)
            .setLogoHidden(true)
            .setNumFieldOffsetY(344)
            .setNumberBold(true)
            .setNumberColor(Color.WHITE)
            .setNumberSize(20)
            .setSloganHidden(true)
            .setLogBtnOffsetY(385)
            .setLogBtnWidth(246)
            .setLogBtnHeight(45)
            .setLogBtnText("")
            .setLogBtnImgPath(drawableBtn)
            .addCustomView(loginBtn, true, false) { context, view ->
                onPhoneBillClick(this, activity, amount, context, view)
            }
            .setCheckedImgPath(drawableSelected)
            .setUncheckedImgPath(drawableUnselected)
            .setCheckBoxWH(12, 12)
            .setPrivacyOffsetX(30)
            .setcheckBoxOffsetXY(0, 10)
            .setPrivacyOffsetBottomY(-5)
            .setPrivacyOffsetGravityLeft(true)
            .setPrivacyTextSize(11)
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
     * Created with the app's top activity at construction, not with the activity passed later.
     * startOneKeyLogin shows it and onAuthPageResult dismisses it.
     */
    val dialog = LoadingDialog2(ActivityUtils.getTopActivity())

    /**
     * The first lambda receives the page-opened result and the second the login action. Both are
     * routed to the companion handlers with this helper as self.
     */
    fun startOneKeyLogin(
        activity: FragmentActivity, amount: String,
        onSuccess: (() -> Unit)? = null,
        onFailure: (() -> Unit)? = null,
    ) {
        dialog.show()
        val config = buildAuthConfig(activity, amount)
        // Must run before openLoginAuth so the page opens with this layout and amount.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(config, null)
        OneKeyLoginManager.getInstance().openLoginAuth(false, { code, result ->
            onAuthPageResult(onSuccess, onFailure, this, activity, amount, code, result)
        }) { code, result ->
            onLoginAuthResult(this, activity, code, result)
        }
    }

    /**
     * Runs in the activity's lifecycleScope, so the request is cancelled if the activity is
     * destroyed. A failure in the request or in unwrapResponse goes to LoginExceptionHandler, and
     * the later steps, including finishAuthActivity, are skipped.
     */
    fun loginWithToken(validToken: String, activity: FragmentActivity) {
        // Read once before launching: physicsReturn is 1 when AD_LOGIN is set, else 0.
        val v = if (BaseApplication.AD_LOGIN) 1 else 0
        activity.lifecycleScope.launch(LoginExceptionHandler()) {
            val params = ArrayMap<String, Any>()
            params["validToken"] = validToken
            params["physicsReturn"] = v
            params["loginType"] = 1
            val invoke = ApiClient.logApi.oneClickLogin(params)
            // Order matters: the session is saved and event 10021 with data 2 is posted before the
            // auth page is finished.
            saveLoginInfo(invoke.unwrapResponse())
            postEventWithData(10021, 2)
            OneKeyLoginManager.getInstance().finishAuthActivity()// 销毁授权页
        }
    }

    /**
     * Passes the onCancel, onClose and onRetry callbacks and the amount on to the dialog, shown
     * with an empty tag.
     */
    fun showPhoneBillDialog(activity: FragmentActivity, amount: String) {
        val loginDialog = VerifyCodeLoginPhoneBillDialog2(onCancel, onClose, onRetry, amount)
        loginDialog.show(activity.supportFragmentManager, "")
    }
}
