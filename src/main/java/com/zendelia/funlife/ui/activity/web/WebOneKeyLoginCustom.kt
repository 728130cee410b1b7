/*
 * Runs a carrier one-click login through the ShanYan SDK: it shows a loading dialog, builds an
 * auth-page UI config from an OneKeyStyleBean, opens the auth page and, once the SDK returns a
 * token, logs in against the server. There are two entry paths. startLoginWithImages first
 * downloads the login-button and background images through two Glide flows combined into one Imgs
 * value, while startLoginWithoutImages uses a bundled GIF background and a transparent button.
 * Both builders lay out the same custom views and privacy settings, then pass the config to
 * openAuthPage, which registers the open and login callbacks and a listener that can show the
 * app's own privacy dialog. The shared loadingDialog is shown at each entry and dismissed once the
 * page has opened or failed to open, or when the image path throws. loginWithToken posts the token
 * to the one-click login API, saves the session and closes the auth activity.
 */
package com.zendelia.funlife.ui.activity.web

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.ArrayMap
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.bean.LoginDataBean
import com.zendelia.funlife.bean.OneKeyLoginDataBean
import com.zendelia.funlife.net.ApiClient
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.unwrapResponse
import com.zendelia.funlife.ui.widget.dialog.LoadingDialog2
import com.zendelia.funlife.utils.ext.postEventCode
import com.zendelia.funlife.utils.ext.postEventWithData
import com.zendelia.funlife.utils.ext.saveLoginInfo
import app.util.ToastUtil

import json.GsonProvider

import app.constants.AppConfig

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ui.login.LoginProtocolDialog

import app.util.DisplayUtils
import app.util.ImageLoader
import app.util.ErrorMapper
import app.util.UserSession

class WebOneKeyLoginCustom : WebPageCallbacks() {

    /**
     * Created against whatever activity is on top when this object is constructed. Both start
     * methods show it, and it is dismissed in the open-result callback of openAuthPage or in the
     * exception handler of the image path.
     */
    val loadingDialog = LoadingDialog2(ActivityUtils.getTopActivity())


    /**
     * Shows the app's own protocol dialog. Its second callback ticks the SDK privacy checkbox and
     * only then fires the login button, so the login click runs with the box already ticked.
     * openAuthPage calls this from its action listener.
     */
    fun showPrivacyDialog(
    ) {
        //展示隐私协议弹窗
        LoginProtocolDialog(
            ActivityUtils.getTopActivity(),
            true,
            {
            },
            {
                OneKeyLoginManager.getInstance().setCheckBoxValue(true)
                OneKeyLoginManager.getInstance().performLoginClick()
            }).show()
    }

    /**
     * Pairs the two downloaded drawables for buildAuthConfig; either one is null when its download
     * failed.
     */
    @Keep
    data class Imgs(val mLoginBt: Drawable?, val mAuthBackgroundImg: Drawable?)

    /**
     * Emits one value: the image at imageUrl, or null after printing the error. A single failed
     * download therefore yields a null slot instead of cancelling the other flow inside combine.
     */
    fun loadDrawableFlow(context: Context, imageUrl: String): Flow<Drawable?> = flow {

        try {
            // submit().get() blocks until Glide finishes, so it runs on the IO dispatcher and not
            // on the main thread that MainScope uses.
            val drawable = withContext(Dispatchers.IO) {
                Glide.with(context).load(imageUrl).submit().get()
            }
            emit(drawable)
        } catch (e: Exception) {
            e.printStackTrace()
            emit(null)
        }
    }
    /**
     * Entry for styles with downloaded button and background images. The loading dialog stays up
     * until openAuthPage reports the open result or the load path fails.
     */
    fun startLoginWithImages(
        activity: FragmentActivity,
        bean: OneKeyStyleBean,
        onLogin: ((success: Boolean) -> Unit)? = null
    ){
        loadingDialog.show()
        activity.loadImagesThenOpen(bean, onLogin)
    }
    /**
     * Entry for the GIF style. The config is built synchronously on the caller's thread, so a
     * config exception such as a malformed color string propagates to the caller and does not
     * reach a coroutine handler.
     */
    fun startLoginWithoutImages(
        activity: FragmentActivity,
        bean: OneKeyStyleBean,
        onLogin: ((success: Boolean) -> Unit)? = null
    ){
        loadingDialog.show()
        activity.openGifAuthPage(bean, onLogin)
    }

    fun FragmentActivity.loadImagesThenOpen(
        bean: OneKeyStyleBean,
        onLogin: ((success: Boolean) -> Unit)?

    ) {


        // The handler catches anything thrown by the downloads, by combine or by buildAuthConfig.
        // It reports failure through onLogin(false) and hides the loading dialog.
        MainScope().launch(CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
            onLogin?.invoke(false)
            loadingDialog.dismiss()
        }) {

            // combine waits until both flows have produced a value. Each flow emits one value, so
            // collect runs once and the page opens a single time with both slots filled, for
            // example Imgs(button, null) when only the background download failed.
            combine(
                loadDrawableFlow(this@loadImagesThenOpen, bean.loginBtnUrl),
                loadDrawableFlow(this@loadImagesThenOpen, bean.bgUrl)
            ) { loginBt, bgImg ->
                Imgs(loginBt, bgImg)
            }.collect { imgs ->
                val config = this@loadImagesThenOpen.buildAuthConfig(bean, onLogin, imgs)
                openAuthPage(config, onLogin)
            }
        }
    }

    fun FragmentActivity.openGifAuthPage(
        bean: OneKeyStyleBean,
        onLogin: ((success: Boolean) -> Unit)?

    ) {

        val config = buildGifAuthConfig(bean, onLogin)
        openAuthPage(config, onLogin)
    }

    /**
     * Builds the dialog-style auth page for the image path, putting the downloaded background and
     * button drawables into the config. The custom views here match those in buildGifAuthConfig,
     * so a layout change usually has to be made in both builders.
     */
    private fun FragmentActivity.buildAuthConfig(
        bean: OneKeyStyleBean,
        onLogin: ((success: Boolean) -> Unit)?,
        imgs: Imgs
    ): ShanYanUIConfig {
        val unCheckImgDrawable =
            ContextCompat.getDrawable(this, R.mipmap.ic_radio_select_yellow)
        val checkImgDrawable =
            ContextCompat.getDrawable(this, R.mipmap.ic_radio_unselect_white)


        // Other-login text, centered horizontally, with its top offset taken from
        // otherLoginTextMarginTop; its tap handler is attached when it is added to the config
        // further down.
        val otherTextView = TextView(this).apply {
            text = bean.otherLoginText
            // Color.parseColor throws IllegalArgumentException on a malformed string; on this path
            // that exception lands in the handler of loadImagesThenOpen.
            setTextColor(Color.parseColor(bean.otherLoginTextColor))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, bean.otherLoginTextSize)
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            //偏移XY
            params.setMargins(
                0,
                this@buildAuthConfig.dpToPx(bean.otherLoginTextMarginTop),
                0,
                0
            );
            //根据父布局居中方式
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            layoutParams = params
        }
        //创建商品标题控件
        val goodsTitleTextView = TextView(this).apply {
            // Bold, centered goods title; it is added to the page only when goodsType is 0.
            text = bean.goodsTitle
            setTextColor(Color.parseColor(bean.goodsTitleColor))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, bean.goodsTitleSize)
            gravity = Gravity.CENTER
            typeface = Typeface.DEFAULT_BOLD
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            //偏移XY
            params.setMargins(
                0,
                this@buildAuthConfig.dpToPx(bean.goodsTitleMarginTop),
                0,
                0
            );
            //根据父布局居中方式
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            layoutParams = params
        }
        // Goods picture, sized in dp from goodsWidth and goodsHeight and centered horizontally
        // below its top margin.
        val imageView = ImageView(this).apply {

            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            //偏移XY
            params.setMargins(
                0,
                this@buildAuthConfig.dpToPx(bean.goodsImgMarginTop),
                0,
                0
            );
            params.width = this@buildAuthConfig.dpToPx(bean.goodsWidth) // 设置宽度
            params.height = this@buildAuthConfig.dpToPx(bean.goodsHeight) // 设置高度

            //根据父布局居中方式
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            scaleType = ImageView.ScaleType.FIT_CENTER // 垂直和水平居中
            layoutParams = params
        }
        // Loads bean.goodsUrl into the view asynchronously, independently of the config build.
        ImageLoader.loadImage(Glide.with(this), bean.goodsUrl, imageView)

        //创建关闭按钮
        val closeImageView = ImageView(this).apply {
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            // 设置固定大小
            params.width = this@buildAuthConfig.dpToPx(20)
            params.height = this@buildAuthConfig.dpToPx(20)
            // closeGravity 0 pins the 20 dp close icon to the start edge and uses
            // closeMarginHorizontal as its left margin. Any other value, for example 1, pins it to
            // the end edge and moves that margin to the right side.
            if (bean.closeGravity == 0) {
                //偏移XY
                params.setMargins(
                    this@buildAuthConfig.dpToPx(bean.closeMarginHorizontal),
                    this@buildAuthConfig.dpToPx(bean.closeMarginTop),
                    0,
                    0
                );
                //靠父布局起始边
                params.addRule(RelativeLayout.ALIGN_PARENT_START)
            } else {
                //偏移XY
                params.setMargins(
                    0,
                    this@buildAuthConfig.dpToPx(bean.closeMarginTop),
                    this@buildAuthConfig.dpToPx(bean.closeMarginHorizontal),
                    0
                );
                //靠父布局结束边
                params.addRule(RelativeLayout.ALIGN_PARENT_END)
            }
            layoutParams = params

            setImageResource(R.mipmap.icon_btn_close)

        }

        // The privacy box starts ticked only when audit mode is off and the config asks for a
        // default tick. With audit mode on, for example, this is false whatever the other setting
        // says.
        val isHasCheckBox = !AppConfig.isAuditMode() && AppConfig.isPrivacyDefaultChecked()

        val configBuilder = ShanYanUIConfig.Builder()
            //添加Activity的进入和退出动画
            .setActivityTranslateAnim(
                "login_demo_scale_in_anim",
                "login_demo_scale_out_anim"
            )
            //弹窗效果
            .setDialogTheme(
                true,
                bean.bgWidth,
                bean.bgHeight,
                0,
                0,
                bean.isDialogBottom
            )
            .setAuthBGImgPath(imgs.mAuthBackgroundImg)
            .setFitsSystemWindows(false)
            .setVirtualKeyTransparent(false)
            .setStatusBarHidden(true)
            .setNavText("")
            .setNavTextColor(Color.parseColor("#333333"))
            .setNavTextSize(20)
            .setNavTextBold(true)
            .setAuthNavHidden(true)
        // The title and goods image are added only for goodsType 0; for any other value both views
        // are built but left out of the page.
        if (bean.goodsType == 0) {
            configBuilder.addCustomView(goodsTitleTextView, false, false, null)
            configBuilder.addCustomView(imageView, false, false, null)
        }
        // Tapping the close icon posts event 10020, while the goods views above get no click
        // listener. The other-login text added further down the chain calls onLogin(true) when
        // tapped.
        val config = configBuilder.addCustomView(closeImageView, true, false) { _, _ ->
            postEventCode(10020)
        }
            .setLogoHidden(true)
            .setNumFieldOffsetY(bean.phoneNubMarginTop)
            .setNumberBold(true)
            .setNumberColor(Color.parseColor(bean.phoneNubColor))
            .setNumberSize(bean.phoneNubFontSize)
            .setSloganHidden(true)
            .setLogBtnOffsetY(bean.loginBtnMarginTop)
            .setLogBtnWidth(bean.loginBtnWidth)
            .setLogBtnHeight(bean.loginBtnHeight)
            .setLogBtnText("")
            .setLogBtnTextSize(18)
            .setLogBtnImgPath(imgs.mLoginBt)
            .addCustomView(otherTextView, true, false) { _, _ ->
                onLogin?.invoke(true)
            }
            .setCheckedImgPath(unCheckImgDrawable)
            .setUncheckedImgPath(checkImgDrawable)
            .setCheckBoxWH(12, 12)
            .setPrivacyOffsetX(20)
            .setcheckBoxOffsetXY(0, 10)
            .setPrivacyOffsetBottomY(
                bean.privacyOffsetBottomY
            )
            .setPrivacyOffsetGravityLeft(true)
            .setPrivacyTextSize(bean.privacyTextSize)
            .setOperatorPrivacyAtLast(false)
            .setPrivacySmhHidden(false)
            .setCheckBoxTipDisable(true)
            .setAppPrivacyColor(
                Color.parseColor(bean.privacyNormalTextColor),
                Color.parseColor(bean.privacyTextColor)
            )
            .setAppPrivacyOne(
                "用户协议",
                UserSession.buildUrlWithParams(this, AppUrls.userAgreementUrl())
            )
            .setPrivacyText(
                "登录即代表您已同意",
                "及",
                "和",
                "",
                "本机号码认证服务由运营商为您提供"
            )
            .setBackPressedAvailable(false)
            .setPrivacyState(isHasCheckBox)
            .build()
        return config
    }


    /**
     * Converts a dp value through DisplayUtils.dp2px; both builders use it for every margin and
     * size of their custom views.
     */
    fun Context.dpToPx(value: Int): Int {
        return DisplayUtils.dp2px(this, value.toFloat())
    }

    /**
     * Same layout as buildAuthConfig, except that the background is a bundled GIF chosen by
     * gifType and the login button uses a bundled transparent drawable, so nothing is downloaded.
     */
    private fun FragmentActivity.buildGifAuthConfig(
        bean: OneKeyStyleBean,
        onLogin: ((success: Boolean) -> Unit)?,
    ): ShanYanUIConfig {

        val unCheckImgDrawable =
            ContextCompat.getDrawable(this, R.mipmap.ic_radio_select_yellow)
        val checkImgDrawable =
            ContextCompat.getDrawable(this, R.mipmap.ic_radio_unselect_white)
        // Transparent button background, so the button area shows the GIF underneath; the button
        // text is also set to empty below.
        val loginBtImgDrawable =
            ContextCompat.getDrawable(this, R.drawable.onkey_transparent_bg)

        //创建一个TextView  其他登录 按钮
        val otherTextView = TextView(this).apply {
            text = bean.otherLoginText
            setTextColor(Color.parseColor(bean.otherLoginTextColor))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, bean.otherLoginTextSize)
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            //偏移XY
            params.setMargins(
                0,
                this@buildGifAuthConfig.dpToPx(bean.otherLoginTextMarginTop),
                0,
                0
            );
            //根据父布局居中方式
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            layoutParams = params
        }
        //创建商品标题控件
        val goodsTitleTextView = TextView(this).apply {
            text = bean.goodsTitle
            setTextColor(Color.parseColor(bean.goodsTitleColor))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, bean.goodsTitleSize)
            gravity = Gravity.CENTER
            typeface = Typeface.DEFAULT_BOLD
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            //偏移XY
            params.setMargins(
                0,
                this@buildGifAuthConfig.dpToPx(bean.goodsTitleMarginTop),
                0,
                0
            );
            //根据父布局居中方式
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            layoutParams = params
        }
        val imageView = ImageView(this).apply {

            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            //偏移XY
            params.setMargins(
                0,
                this@buildGifAuthConfig.dpToPx(bean.goodsImgMarginTop),
                0,
                0
            );
            params.width = this@buildGifAuthConfig.dpToPx(bean.goodsWidth) // 设置宽度
            params.height = this@buildGifAuthConfig.dpToPx(bean.goodsHeight) // 设置高度

            //根据父布局居中方式
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            scaleType = ImageView.ScaleType.FIT_CENTER // 垂直和水平居中
            layoutParams = params
        }
        ImageLoader.loadImage(Glide.with(this), bean.goodsUrl, imageView)

        //创建关闭按钮
        val closeImageView = ImageView(this).apply {
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            // 设置固定大小
            params.width = this@buildGifAuthConfig.dpToPx(20)
            params.height = this@buildGifAuthConfig.dpToPx(20)
            // Same rule as in the image path: 0 means the start edge with a left margin, and any
            // other value means the end edge with a right margin.
            if (bean.closeGravity == 0) {
                //偏移XY
                params.setMargins(
                    this@buildGifAuthConfig.dpToPx(bean.closeMarginHorizontal),
                    this@buildGifAuthConfig.dpToPx(bean.closeMarginTop),
                    0,
                    0
                );
                //靠父布局起始边
                params.addRule(RelativeLayout.ALIGN_PARENT_START)
            } else {
                //偏移XY
                params.setMargins(
                    0,
                    this@buildGifAuthConfig.dpToPx(bean.closeMarginTop),
                    this@buildGifAuthConfig.dpToPx(bean.closeMarginHorizontal),
                    0
                );
                //靠父布局结束边
                params.addRule(RelativeLayout.ALIGN_PARENT_END)
            }
            layoutParams = params

            setImageResource(R.mipmap.icon_btn_close)


        }

        // Same initial privacy state as in buildAuthConfig.
        val isHasCheckBox = !AppConfig.isAuditMode() && AppConfig.isPrivacyDefaultChecked()
        val configBuilder = ShanYanUIConfig.Builder()
            //添加Activity的进入和退出动画
            .setActivityTranslateAnim(
                "login_demo_scale_in_anim",
                "login_demo_scale_out_anim"
            )
            //弹窗效果
            .setDialogTheme(
                true,
                bean.bgWidth,
                bean.bgHeight,
                0,
                0,
                bean.isDialogBottom
            ).setAuthBgGifPath(
                when (bean.gifType) {
                    // gifType 2 and 3 each choose their own GIF name; any other value, including
                    // 0, 1 or a negative number, falls back to onkey_gif_one.
                    2 -> "onkey_gif_two"
                    3 -> "onkey_gif_three"
                    else -> "onkey_gif_one"
                }
            )
            .setFitsSystemWindows(false)
            .setVirtualKeyTransparent(false)
            .setStatusBarHidden(true)
            .setNavText("")
            .setNavTextColor(Color.parseColor("#333333"))
            .setNavTextSize(20)
            .setNavTextBold(true)
            .setAuthNavHidden(true)
        if (bean.goodsType == 0) {
            configBuilder.addCustomView(goodsTitleTextView, false, false, null)
            configBuilder.addCustomView(imageView, false, false, null)
        }
        // Same handlers as in the image path: close posts 10020, and the other-login text calls
        // onLogin(true).
        val config = configBuilder.addCustomView(closeImageView, true, false) { _, _ ->
            postEventCode(10020)
        }
            .setLogoHidden(true)
            .setNumFieldOffsetY(bean.phoneNubMarginTop)
            .setNumberBold(true)
            .setNumberColor(Color.parseColor(bean.phoneNubColor))
            .setNumberSize(bean.phoneNubFontSize)
            .setSloganHidden(true)
            .setLogBtnOffsetY(bean.loginBtnMarginTop)
            .setLogBtnWidth(bean.loginBtnWidth)
            .setLogBtnHeight(bean.loginBtnHeight)
            .setLogBtnText("")
            .setLogBtnTextSize(18)
            .setLogBtnImgPath(loginBtImgDrawable)
            .addCustomView(otherTextView, true, false) { _, _ ->
                onLogin?.invoke(true)
            }
            .setCheckedImgPath(unCheckImgDrawable)
            .setUncheckedImgPath(checkImgDrawable)
            .setCheckBoxWH(12, 12)
            .setPrivacyOffsetX(20)
            .setcheckBoxOffsetXY(0, 10)
            .setPrivacyOffsetBottomY(
                bean.privacyOffsetBottomY
            )
            .setPrivacyOffsetGravityLeft(true)
            .setPrivacyTextSize(bean.privacyTextSize)
            .setOperatorPrivacyAtLast(false)
            .setPrivacySmhHidden(false)
            .setCheckBoxTipDisable(true)
            .setAppPrivacyColor(
                Color.parseColor(bean.privacyNormalTextColor),
                Color.parseColor(bean.privacyTextColor)
            )
            .setAppPrivacyOne(
                "用户协议",
                UserSession.buildUrlWithParams(this, AppUrls.userAgreementUrl())
            )
            .setPrivacyText(
                "登录即代表您已同意",
                "及",
                "和",
                "",
                "本机号码认证服务由运营商为您提供"
            )
            .setBackPressedAvailable(false)
            .setPrivacyState(isHasCheckBox)
            .build()
        return config
    }


    /**
     * 拉起授权页
     */
    private fun openAuthPage(
        config: ShanYanUIConfig,
        onLogin: ((success: Boolean) -> Unit)?
    ) {
        //设置授权页UI
        OneKeyLoginManager.getInstance().setAuthThemeConfig(config, null)
        // The theme is set just before this call so the page opens with it. The first callback
        // reports whether the page opened: 1000 counts as opened and records a visit, and any
        // other code reports failure to onLogin and to the server. The second callback reports
        // what the user did on the page.
        OneKeyLoginManager.getInstance().openLoginAuth(false, { _code: Int, _result: String ->

            if (1000 == _code) {
                Log.e("VVV", "拉起授权页成功： _code==$_code   _result==$_result")
                ClickRecordUtil.recordFavoriteVisit()


            } else {
                Log.e("VVV", "拉起授权页失败： _code==$_code   _result==$_result")
                // A failed open reports false and uploads the code and result text. The empty
                // handler swallows any upload error so it stays inside this coroutine.
                onLogin?.invoke(false)
                MainScope().launch(CoroutineExceptionHandler { _, _ ->
                }) {
                    ApiClient.configApi.reportOneClickError(
                        "code==$_code   _result==$_result"
                    )
                }
            }
            // Runs for both outcomes of the open attempt, so the loading dialog closes whether or
            // not the page opened.
            loadingDialog.dismiss()
        }, { _code: Int, _result: String ->

            if (1011 != _code) {

                // Every login-callback code except 1011 triggers onConfirm, failures included,
                // before the code is handled below.
                onConfirm?.invoke()
            }

            if (1011 == _code) {
                Log.e("VVV", "用户点击授权页返回： _code==$_code   _result==$_result")
            } else if (1000 == _code) {
                Log.e("VVV", "用户点击登录获取token成功： _code==${_code}")
                // The result string is parsed as JSON into OneKeyLoginDataBean. Gson returns null
                // for empty input, and the check below skips that case.
                val okLoginBean = GsonProvider.getGson().fromJson(_result, OneKeyLoginDataBean::class.java)
                if (okLoginBean != null) {

                    val token = okLoginBean.token
                    loginWithToken(token)
                }
            } else {
                Log.e("VVV", "用户点击登录获取token失败： _code==$_code   _result==$_result")
                // Any code other than 1000 or 1011 hides the SDK loading indicator and shows a
                // failure toast; finishAuthActivity is not called here.
                OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                ToastUtil.showToast("登录失败")

            }
        }
        )

        // Registered after openLoginAuth is called. Only type 3 with status 0 opens
        // showPrivacyDialog; every other action event is ignored.
        OneKeyLoginManager.getInstance().setActionListener { _type: Int, _status: Int, _msg: String? ->
            // 类型3、状态0时弹出隐私协议弹窗
            if (_type == 3) {
                if (_status == 0) {
                    this.showPrivacyDialog()
                }
            }
        }
    }

    /**
     * Exchanges the SDK token for a server login on the main scope. The auth activity is closed
     * only after the request succeeds. On failure, the handler hides the SDK loading indicator and
     * shows the mapped message as a toast, or an empty string when the map has no msg.
     */
    fun loginWithToken(token: String) {
        val isPhysi = BaseApplication.AD_LOGIN
        // The application-wide AD_LOGIN flag is sent as an int: true gives 1, false gives 0.
        val physicsReturn = if (isPhysi) 1 else 0
        MainScope().launch(CoroutineExceptionHandler { _, throwable ->
            ToastUtil.showToast(ErrorMapper.fromThrowable(throwable)["msg"] as String? ?: "")
            OneKeyLoginManager.getInstance().setLoadingVisibility(
                false
            )
        }) {

            // Request body: the carrier token as validToken, the flag above, and loginType fixed
            // at 1.
            val map = ArrayMap<String, Any>().apply {
                this["validToken"] = token
                this["physicsReturn"] = physicsReturn
                this["loginType"] = 1
            }
            ApiClient.logApi.oneClickLogin(map).unwrapResponse(
            ).let {
                // The unwrapped response is cast to LoginDataBean.DataBean. Any other type throws
                // ClassCastException, which the handler turns into a toast.
                val loginData = it as LoginDataBean.DataBean
                saveLoginInfo(loginData)
                postEventWithData(10021, 2)
                // The session is saved and event 10021 is posted with data 2 before the auth
                // activity is closed.
                OneKeyLoginManager.getInstance().finishAuthActivity()
            }
        }
    }


}
