/*
 * Hosts an H5 page in a WebView and ties it to native features: login, payment, reward and banner
 * ads, sharing, calendar reminders, contacts, downloads and a fullscreen video view. initViews
 * builds the page address from mUrl plus session parameters, installs the chrome client, the
 * navigation client and the download listener, then loads through a network check. The page calls
 * in through JsBridge, which is exposed as `android` only while an internal URL is showing, and
 * the activity answers by loading javascript: URLs that call named page functions, often callWeb
 * with mCallbackName. EventBus events (AppState, WxPayEvent, WebEvent) and activity results become
 * such calls too, so fields like mCallbackName, mAdType and mAdvertCode are shared state that the
 * latest bridge call overwrites.
 */
package com.zendelia.funlife.ui.activity.web

import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.ContactsContract
import android.provider.Settings
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import com.amap.api.location.AMapLocationClient
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.VibrateUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.google.gson.JsonParser
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.LoginDataBean
import com.zendelia.funlife.bean.LotteryOneBean
import com.zendelia.funlife.bean.PayParamBean
import com.zendelia.funlife.bean.ShareBean
import com.zendelia.funlife.bean.seckill.SeckillBean
import com.zendelia.funlife.databinding.ActivityWebContentBinding
import com.zendelia.funlife.jlys.wxapi.WxPayEvent
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.NetHelper
import com.zendelia.funlife.net.RetrofitProvider
import com.zendelia.funlife.receiver.DownloadCompleteReceiver
import com.zendelia.funlife.ui.activity.EquityActivity
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.user.MyEarningsActivity
import com.zendelia.funlife.ui.fragment.web.BaseWebFragment
import com.zendelia.funlife.ui.widget.dialog.LoadingDialog
import com.zendelia.funlife.ui.widget.dialog.LoadingDialog3
import com.zendelia.funlife.ui.widget.dialog.VipTipsDialog
import com.zendelia.funlife.ui.widget.view.LollipopFixedWebView
import com.zendelia.funlife.utils.advert.tableplaque.TablePlaqueConfig
import com.zendelia.funlife.utils.ext.EmptyResult
import com.zendelia.funlife.utils.ext.ValueResult
import com.zendelia.funlife.utils.ext.authAlipay
import com.zendelia.funlife.utils.ext.copyToWechat
import com.zendelia.funlife.utils.ext.createInfoFlowAdvert
import com.zendelia.funlife.utils.ext.isInternalUrl
import com.zendelia.funlife.utils.ext.launchMiniProgram
import com.zendelia.funlife.utils.ext.payWithAlipay
import com.zendelia.funlife.utils.ext.saveLoginInfo
import com.zendelia.funlife.utils.ext.showTablePlaqueAd
import com.zendelia.funlife.utils.ext.showRewardVideoAd
import com.zendelia.funlife.utils.ext.showRewardAd
import app.constants.AppState
import dialog.CloseAdvertDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import router.WebRouter
import app.constants.AppConfig
import json.GsonProvider
import app.util.ActivityStateUtils
import app.util.ApiCallback
import app.util.CacheUtils
import app.util.CalendarReminder
import support.CommonUtil
import app.util.DisplayUtils
import app.util.GoodsNavigator
import app.util.LocationPermissionHelper
import app.util.ImagePicker
import app.util.ShareHelper
import app.util.StatusBarUtils
import app.util.TextCheck
import app.util.TaskActions
import app.util.ToastUtil
import app.util.UserSession
import app.util.WebViewHelper
import app.util.WeChatPay

/**
 * Open so subclasses can supply extras through initExtras and react through onMemberUpgraded and
 * onPurchaseSuccess. EventBus registration in initViews is paired with unregistration in
 * onDestroy, and the download receiver is created in onResume and unregistered in onPause.
 */
open class BaseWebActivity : BaseActivity() {

    /**
     * Starting page address; read in initViews only after initExtras has run, so a subclass must
     * fill it there. Later checks such as closeWeb, event 10039 and the pay-result branch test
     * this starting address, not the page currently shown.
     */
    @JvmField
    var mUrl: String? = ""

    /**
     * Used as the DownloadManager notification title in downloadFile.
     */
    @JvmField
    var mTitle: String? = ""

    /**
     * mUrl after UserSession.buildUrlWithParams; loadWithNetCheck loads this value, so the retry
     * button and event 10011 reload the starting page even after loadNewUrl has moved elsewhere.
     */
    private var mCheckedUrl: String = ""

    //拉起微信支付后拦截页面跳转，记录支付结果地址
    private var mPayResultPending = false

    /**
     * Last URL the page tried to open while mPayResultPending was true; each intercepted
     * navigation overwrites it, so only the final one is loaded when request 111 returns in
     * onActivityResult.
     */
    private var mPayResultUrl = ""

    /**
     * The three download fields keep the latest DownloadListener values before downloadFile runs.
     */
    private var mDownloadUrl = ""
    private var mDownloadDisposition = ""
    private var mDownloadMime = ""
    /**
     * Created anew in each onResume and unregistered in onPause; null before the first resume.
     */
    private var mDownloadReceiver: DownloadCompleteReceiver? = null

    /**
     * A non-empty tag starts the countdown on the first full page load and is passed to
     * TaskActions.completeTask with task 104 when the countdown ends.
     */
    @JvmField
    var mChannelTag: String? = ""

    /**
     * Kept so onStop can dispose the running countdown; once disposed, completion and task 104
     * never fire for that countdown.
     */
    private var mCountdownDisposable: Disposable? = null

    /**
     * The fullscreen state trio is set together in showCustomView and cleared together in
     * hideCustomView; a non-null mCustomView means a custom view is on screen.
     */
    private var mCustomView: View? = null
    private var mCustomViewCallback: WebChromeClient.CustomViewCallback? = null
    private var mIsFullscreen = false

    /**
     * Pending WebView file-chooser callback; each delivery path clears it after one
     * onReceiveValue, so a later result cannot answer a finished chooser.
     */
    private var mFileCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Seconds shown by startCountdown; zero or less means no countdown runs.
     */
    @JvmField
    var mCountdownSeconds: Int = 0

    /**
     * Extra argument passed to TaskActions.completeTask when the countdown completes.
     */
    @JvmField
    var mTaskParam: Int = 0

    /**
     * Read from the intent's "shopType" extra every time openGoodsDetail runs, defaulting to 0.
     */
    private var mShopType = 0
    /**
     * True until the first time progress reaches 100; the countdown and task-rule report run only
     * then.
     */
    private var isFirstLoad = true
    /**
     * Set by any resource error and never reset here, so from then on backOrFinish closes the
     * activity instead of walking history.
     */
    private var isLoadError = false
    /**
     * Set by loadNewUrl and consumed in doUpdateVisitedHistory, which clears history once the new
     * page is recorded.
     */
    private var isNeedClearHistory = false

    /**
     * mPayAmount, mLoadMode and mLoadSource are spliced into the payMoney call on the code-lottery
     * pay page; the amount and source go in unquoted.
     */
    @JvmField
    var mPayAmount = ""

    @JvmField
    var mLoadMode = 1

    @JvmField
    var mLoadSource = ""

    /**
     * Created only after protocol agreement; every other use is a safe call, so without agreement
     * location assistance is skipped.
     */
    private var mLocationClient: AMapLocationClient? = null

    private val binding: ActivityWebContentBinding by ActivityViewBinding(ActivityWebContentBinding::class.java, this)

    /**
     * Assigned first thing in initViews; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var webView: LollipopFixedWebView

    /**
     * Handles bury-point reports, SMS code requests and code login for the bridge.
     */
    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Lazily built so no dialog exists until a reward ad is requested; getRewardDialog picks
     * between this one and the lottery variant.
     */
    private val rewardLoadingDialog by lazy { LoadingDialog(this) }

    private val lotteryLoadingDialog by lazy { LoadingDialog3(this) }

    /**
     * Guards payMoney so it runs once, on the first full load of the code-lottery pay page; public
     * so other code can arm it again.
     */
    var mNeedShareRefresh = true

    /**
     * Shown instead of the normal loading dialog while sDialogCancelFlag is set.
     */
    private val closeAdvertDialog by lazy { CloseAdvertDialog(this) }

    /**
     * Chosen by updateTitleBar ("fullscreenLottery" sets it) and read by updateTitleAlpha to
     * switch the title text between white and black.
     */
    private var mTitleDark = false

    //web页面事件上报方法集合
    val mRegisteredEvents = HashSet<String?>()

    //各url对应的返回键显示状态
    private val mUrlFlagMap = ArrayMap<String?, Boolean>()

    /**
     * Holds the outTradeNo of the last evokeAlipay order; onWxPayEvent forwards only events whose
     * type matches it.
     */
    var mWechatEventType = ""

    /**
     * Name of the page's JavaScript callback, passed as the first argument to callWeb; every
     * bridge method that takes a callback name overwrites it, so the latest caller receives the
     * next result.
     */
    var mCallbackName = ""

    /**
     * When true, a login-success event (10021) calls updateUser on the page; when false it replays
     * the pending link jump instead.
     */
    var mNeedUpdateUser = false

    /**
     * Link-jump arguments kept from linkJump so the 10021 branch can replay openByLinkType after
     * the user logs in.
     */
    private var mLinkType: Int = 0
    private var mLinkUrl: String? = null
    private var mNeedLocation = 0

    /**
     * Set by setScheduleReminder and sent to seckillVideoCallback when an ad of type 1000
     * finishes.
     */
    var mSeckillId = 0

    /**
     * mAdExtra, mAdvertCode and mAdType come from the last parsed AdvertCodeBean in loadRewardAd;
     * onVideoAdFinished reads them, and only mAdType is reset afterwards.
     */
    var mAdExtra: String? = null

    var mAdvertCode: AdvertCodeBean? = null

    var mAdType: Int? = 0

    // 文件选择 callback
    private val fileChooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Takes only the single data URI; a picker returning several items through clip data
            // delivers just this one.
            val uri = result.data?.data
            LogUtils.e(uri)
            if (uri != null) {
                mFileCallback?.onReceiveValue(arrayOf(uri))
            }
        } else {
            // A cancelled picker answers with null, which tells the WebView no file was chosen.
            mFileCallback?.onReceiveValue(null)
        }
        // Cleared so onActivityResult's ImagePicker branch cannot deliver to the same callback
        // again.
        mFileCallback = null
    }

    /**
     * Turns the permission map into one yes/no: granted starts true only for a non-empty map and
     * every false value turns it off, so {WRITE: true, READ: false} gives false. On success the
     * reminder is built from the mCalendar fields stored just before launch by
     * getCalenderPermission.
     */
    private val calendarPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { map ->
        var granted = map.isNotEmpty()
        // An empty map (request cancelled) stays false because granted started from isNotEmpty.
        for (value in map.values) {
            granted = granted && value
        }
        if (granted) {
            CalendarReminder.addReservation(mContext, mCalendarTitle, mCalendarContent, mCalendarStartTime, 3, 0, "", true)
        } else {
            ToastUtil.showToast("日历权限拒绝，无法开启提醒")
        }
    }

    /**
     * The three calendar fields must be set before calendarPermissionLauncher is launched, since
     * the result lambda reads them later.
     */
    var mCalendarTitle = ""

    var mCalendarContent = ""

    var mCalendarStartTime: Long = 0

    /**
     * Same reward flow, different dialog: type 1005 gets the LoadingDialog3 variant, everything
     * else the plain loading dialog.
     */
    fun getRewardDialog(): Dialog = if (isLotteryVideo()) lotteryLoadingDialog else rewardLoadingDialog

    fun isLotteryVideo(): Boolean = mAdType == 1005

    override fun getLayoutId(): Int {
        return R.layout.activity_web_content
    }

    /**
     * Order matters: the WebView reference and EventBus come first, initExtras must fill mUrl
     * before the title bar and mCheckedUrl are derived, and the bridge is bound for that URL
     * before the clients are installed and the first load starts.
     */
    override fun initViews() {
        webView = binding.webView

        EventBus.getDefault().register(this)
        KeyboardUtils.fixAndroidBug5497(this)
        // 初始化高德定位客户端
        if (UserSession.isProtocolAgreed(this)) {
            // Location client and one-key login prefetch run only after protocol agreement.
            mLocationClient = AMapLocationClient(applicationContext)
            if (!isLogin()) {
                // Prefetches phone info for one-key login while logged out; the result callback is
                // ignored here.
                OneKeyLoginManager.getInstance()
                    .getPhoneInfo { _, _ -> }
            }
        }

        // No-op when the client was not created.
        mLocationClient?.startAssistantLocation(webView)
        binding.includeNoNet.tvRetry.setOnClickListener {
            loadWithNetCheck()
        }

        binding.includeWeb.btnQuestion.setOnClickListener {
            // Runs the page's own gotoProblemList; the button label and visibility come from
            // showNavRightButton.
            webView.loadUrl("javascript:gotoProblemList()")
        }

        binding.includeWeb.ivQuestion.setOnClickListener {
            showLotteryRule()
        }

        binding.ivQuestion1.setOnClickListener {
            showLotteryRule()
        }

        StatusBarUtils.setStatusBarTransparent(this)
        // Turns on hardware acceleration for this window, which WebView video and animation rely
        // on.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        // Subclass hook; must run before mUrl is read below.
        initExtras()
        updateTitleBar(mUrl)
        // Starts the fullscreen header fully transparent until the user scrolls.
        updateTitleAlpha(0f)
        LogUtils.e("WebContentActivity初始url：$mUrl")
        WebViewHelper.configureWebView(webView)
        mCheckedUrl = UserSession.buildUrlWithParams(mContext, mUrl)
        // The first load does not go through shouldOverrideUrlLoading, so the bridge has to be
        // bound here for the starting URL.
        bindJsBridge(mCheckedUrl)
        initWebChromeClient()
        initWebViewClient()
        initDownloadListener()
        // Goes through the network check instead of loading directly, so the no-network layout
        // appears when offline.
        loadWithNetCheck()
    }

    /**
     * Progress drives the loading dialogs, first-load countdown and pay call; it also relays
     * titles, fullscreen video, geolocation prompts and file choosing.
     */
    fun initWebChromeClient() {
        webView.webChromeClient = object : WebChromeClient() {

            private fun callPayMoney() {
                // Example: amount "9.9", mode 1, source "2" gives javascript:payMoney(9.9,"1",2);
                // only the mode is quoted.
                val method = "javascript:payMoney(" + mPayAmount + ",\"" + mLoadMode + "\"," + mLoadSource + ")"
                LogUtils.e("支付方法--->$method")
                webView.loadUrl(method)
            }

            //H5关闭页面
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                // goBackPage calls javascript:webViewBack(); a page without that function logs
                // this error, which is taken as the signal to close the activity.
                if (consoleMessage?.message()?.contains("webViewBack is not defined") == true) {
                    finish()
                    return true
                }
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                geo: GeolocationPermissions.Callback?
            ) {
                // Grants geolocation only to origins isInternalUrl accepts, and with retain false
                // the grant is not remembered for later prompts.
                geo?.invoke(origin, origin != null && isInternalUrl(origin), false)
                super.onGeolocationPermissionsShowPrompt(origin, geo)
            }

            override fun onHideCustomView() {
                // hideCustomView returns true when nothing was shown, so super runs only after a
                // real custom view has been torn down.
                if (hideCustomView()) return
                super.onHideCustomView()
            }

            //进度条监听
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Below 100 a dialog is shown; at 100 it is closed and the one-time first-load
                // work runs.
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    // sDialogCancelFlag chooses the close-advert dialog over the loading dialog
                    // and is cleared after one completed load.
                    if (sDialogCancelFlag) {
                        closeAdvertDialog.cancel()
                        sDialogCancelFlag = false
                    } else {
                        getLoadingDialog()?.cancel()
                    }
                    LogUtils.e("progress$newProgress")
                    // Releases image loading once the page reaches 100 percent.
                    webView.settings.blockNetworkImage = false
                    // Only the first completed load starts work: a preset channel tag starts the
                    // countdown; otherwise a zero-activity URL gets tag "ZERO" and a countdown,
                    // and a task URL reports rule 100. Example: empty tag and mUrl containing
                    // zeroActivityUrl leads to mChannelTag "ZERO".
                    if (isFirstLoad) {
                        if (!TextCheck.isEmptyText(mChannelTag)) {
                            startCountdown()
                        } else if (!TextCheck.isEmptyText(mUrl) && mUrl?.contains(AppUrls.zeroActivityUrl()) == true) {
                            mChannelTag = "ZERO"
                            startCountdown()
                        } else if (!TextCheck.isEmptyText(mUrl) && mUrl?.contains(AppUrls.taskUrl()) == true) {
                            TaskActions.reportTaskRule(this@BaseWebActivity, 100, null, 0)
                        }
                        isFirstLoad = false
                    }
                    // Tests the starting address, so later pages reached from the pay page never
                    // trigger payMoney; the flag limits it to one call.
                    if (mUrl?.startsWith(AppUrls.codeLotteryPayUrl()) == true && mNeedShareRefresh) {
                        mNeedShareRefresh = false
                        runOnUiThread {
                            callPayMoney()
                        }
                    }
                } else if (!ActivityStateUtils.isFinishedOrDestroyed(this@BaseWebActivity)) {
                    // Reached only while the activity is alive, since showing a dialog on a
                    // finished activity fails with a bad window token.
                    if (sDialogCancelFlag) {
                        closeAdvertDialog.show()
                    } else {
                        getLoadingDialog()?.show()
                    }
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                LogUtils.e("网页标题-----》$title")
                // Empty titles are skipped so the previous title stays visible.
                if (!TextUtils.isEmpty(title)) {
                    binding.includeWeb.tvTitle.text = title
                    binding.tvTitle1.text = title
                }
            }

            override fun onShowCustomView(
                view: View?,
                callback: CustomViewCallback?
            ) {
                super.onShowCustomView(view, callback)
                // Tracks the view so back presses and onHideCustomView can remove it.
                showCustomView(view, callback)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Mode 0 is MODE_OPEN (one file) and maps to picker argument 1; any other mode
                // maps to 6. Results come back through onActivityResult, where
                // ImagePicker.extractSelectedPaths answers mFileCallback.
                mFileCallback = filePathCallback
                val mode = fileChooserParams?.mode ?: 0
                ImagePicker.checkPermissionAndOpen(this@BaseWebActivity, if (mode == 0) 1 else 6) {
                }
                // Returning true tells the WebView the app will answer filePathCallback itself.
                return true
            }
        }
    }

    fun setWebBackgroundTransparent() {
        binding.webView.setBackgroundColor(0)
        binding.webView.background?.alpha = 0
    }

    /**
     * Decides which navigations stay in the WebView and rebinds the bridge per URL; it also clears
     * history on demand, applies per-URL title and back-button state, and records load errors.
     */
    fun initWebViewClient() {
        webView.webViewClient = object : WebViewClient() {
            override fun doUpdateVisitedHistory(
                view: WebView?,
                url: String?,
                isReload: Boolean
            ) {
                super.doUpdateVisitedHistory(view, url, isReload)
                // History is cleared only after the new entry is recorded, so the page replaced by
                // loadNewUrl cannot be reached with back.
                if (isNeedClearHistory) {
                    view?.clearHistory()
                    isNeedClearHistory = false
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // onPageFinished can fire before the page is complete; title bar and back button
                // are updated only at full progress.
                if (view?.progress == 100) {
                    LogUtils.e("onPageFinished---->$url")
                    updateTitleBar(url)
                    // URLs never reported by backBtnShow show the back button.
                    setBackButtonVisible(mUrlFlagMap[url] ?: true)
                }
            }

            override fun onReceivedError(
                webView: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(webView, request, error)
                LogUtils.e("webError", error.toString())
                isLoadError = true
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Cancelling stops the load on any certificate error without asking the user.
                handler?.cancel()
            }

            // Checks run in a set order: a pending WeChat payment swallows every navigation, then
            // WeChat pay and Alipay schemes open their apps, then any other non-http scheme opens
            // a matching app; only http(s) URLs fall through and load in the WebView with the
            // bridge rebound.
            override fun shouldOverrideUrlLoading(
                webView: WebView?,
                url: String?
            ): Boolean {
                LogUtils.e("shouldOverrideUrlLoading--->：$url")
                // While a payment is pending each navigation is recorded instead of loaded; the
                // last one is replayed in onActivityResult.
                if (mPayResultPending) {
                    mPayResultUrl = url ?: ""
                    LogUtils.e("urlPayResult--->$mPayResultUrl")
                    return true
                }
                // Opened with request code 111 so onActivityResult can load the recorded result
                // page; the pending flag is set only after the launch succeeded.
                if (url != null && url.startsWith("weixin://wap/pay?")) {
                    try {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(url)
                        startActivityForResult(intent, 111)
                        mPayResultPending = true
                    } catch (e: Exception) {
                        ToastUtil.showToastInContext(mContext, "调起微信支付失败")
                    }
                    return true
                }
                // 支付宝支付
                if (url != null && (url.startsWith("alipays:") || url.startsWith("alipay"))) {
                    try {
                        // The "alipay" prefix also covers "alipays:"; the flag tells other code
                        // the user left for Alipay.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        AppState.setFromAlipay(true)
                    } catch (e: Exception) {
                        ToastUtil.showToastInContext(mContext, "未检测到支付宝客户端，请安装后重试")
                    }
                    return true
                }

                // 是否是第三方应用的链接
                if (url != null && !url.startsWith("http")) {
                    try {
                        Log.e("test", "非http开头..url:" + url)
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        var isInstalled = false
                        if (packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size > 0) {
                            isInstalled = true
                        }
                        Log.e("test", "是否安装要跳转的app:" + isInstalled)
                        if (isInstalled) {
                            startActivity(intent)
                        }
                    } catch (e: Exception) {
                    }
                    return true
                }
                // Rebinds before the WebView loads the new URL, so the new page gets or loses
                // `android` from the start.
                bindJsBridge(url)
                return false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Covers back/forward and redirects, which shouldOverrideUrlLoading does not see.
                bindJsBridge(url)
            }
        }
    }

    /**
     * The page's `android` object is given to the app's own pages only, not to a site they lead to.
     * Called before a navigation loads (shouldOverrideUrlLoading), so the new page is made with the
     * change, and at each page start, for back and forward, which that callback doesn't see.
     */
    private fun bindJsBridge(url: String?) {
        // An exception inside isInternalUrl counts as not internal. Example: an internal URL adds
        // JsBridge, and a following outside link removes it.
        if (url != null && runCatching { isInternalUrl(url) }.getOrDefault(false)) {
            webView.addJavascriptInterface(JsBridge(), "android")
        } else {
            webView.removeJavascriptInterface("android")
        }
    }

    /**
     * Each WebView download is handed to the system DownloadManager; the values are kept in fields
     * first.
     */
    fun initDownloadListener() {
        webView.setDownloadListener { url, _, contentDisposition, mimeType, _ ->
            Log.e("DownloadListener", url ?: "")
            mDownloadUrl = url ?: ""
            mDownloadDisposition = contentDisposition ?: ""
            mDownloadMime = mimeType ?: ""
            ToastUtil.showToast("开始下载")
            try {
                // DownloadManager.Request rejects URIs that are not http(s) with
                // IllegalArgumentException; that and any other failure is only printed.
                downloadFile(mDownloadUrl, mDownloadDisposition, mDownloadMime)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @Suppress("DEPRECATION")
    fun downloadFile(url: String, contentDisposition: String?, mimeType: String?) {
        val request = DownloadManager.Request(Uri.parse(url))
        request.apply {
            // Deprecated and without effect on newer platforms; files in public Downloads are
            // scanned anyway there.
            allowScanningByMediaScanner()
            //通知栏显示
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setTitle(mTitle)
            setDescription("正在下载...")
            setAllowedOverMetered(true)
            setVisibleInDownloadsUi(true)
            setAllowedOverRoaming(true)
        }

        // The name comes from Content-Disposition when present, else from the URL path and MIME
        // type.
        val fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)

        val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)

        val intentFilter = IntentFilter()
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // Listens for ACTION_DOWNLOAD_COMPLETE with the receiver created in onResume.
        registerReceiver(mDownloadReceiver, intentFilter)
    }

    /**
     * Hook for subclasses to read intent extras into mUrl, mTitle and similar fields; runs from
     * initViews before the URL is used.
     */
    open fun initExtras() {}

    /**
     * Hook run for the AppState event with version 10018.
     */
    open fun onMemberUpgraded() {}

    /**
     * 开通会员提示弹窗（H5 showUpgradeDialog），继续按钮进入会员中心
     */
    private fun showUpgradeDialog(isZero: Boolean) {
        // Bridge methods arrive off the main thread, so the dialog is shown from the UI thread.
        runOnUiThread {
            VipTipsDialog(if (isZero) VipTipsDialog.TYPE_ZERO else "")
                .show(supportFragmentManager, "VipTipsDialog")
        }
    }

    /**
     * Both back buttons follow the same flag; btnBack1 belongs to the fullscreen header.
     */
    private fun setBackButtonVisible(isShow: Boolean) {
        binding.btnBackWhite.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.btnBack1.visibility = if (!isShow) View.GONE else View.VISIBLE
    }

    /**
     * Every back button routes through backOrFinish, while the close button finishes at once.
     */
    override fun initListeners() {
        binding.includeWeb.btnBack.setOnClickListener {
            backOrFinish()
        }
        binding.btnBack1.setOnClickListener {
            backOrFinish()
        }
        binding.btnBackWhite.setOnClickListener {
            backOrFinish()
        }
        binding.includeWeb.btnClose.setOnClickListener {
            finish()
        }
    }

    /**
     * 根据url更新标题栏样式
     */
    private fun updateTitleBar(url: String?) {
        // Picks one of four title layouts from the URL; order matters, so "noAppHead" wins over
        // everything and "/fullscreen/" is checked before "fullscreenLottery". Example:
        // ".../fullscreen/a?noAppHead=1" hides both title bars.
        try {
            if (url?.contains("noAppHead") == true) {
                binding.includeWeb.titleBarContentLayout.isVisible = false
                binding.layoutWebTitle.isVisible = false
            } else if (url?.contains("/fullscreen/") == true) {
                // The fullscreen layouts start transparent and follow scrolling through
                // initHeaderHeight's listener.
                updateTitleAlpha(0f)
                binding.includeWeb.titleBarContentLayout.isVisible = false
                binding.layoutWebTitle.isVisible = true
                initHeaderHeight()
                binding.includeWeb.ivQuestion.isVisible = false
                binding.ivQuestion1.isVisible = false
                mTitleDark = false
            } else if (url?.contains("fullscreenLottery") == true) {
                updateTitleAlpha(0f)
                binding.includeWeb.titleBarContentLayout.isVisible = false
                binding.layoutWebTitle.isVisible = true
                initHeaderHeight()
                binding.includeWeb.ivQuestion.isVisible = true
                binding.ivQuestion1.isVisible = true
                // Dark mode starts with white title text, and updateTitleAlpha turns it black past
                // 40 percent scroll.
                mTitleDark = true
                binding.tvTitle1.setTextColor(resources.getColor(R.color.white))
            } else {
                binding.includeWeb.titleBarContentLayout.isVisible = true
                // Hidden for a null URL and for Alipay's mobile cashier pages, keeping the content
                // layout.
                binding.includeWeb.titleBarLayout.isVisible =
                    !(url == null || url.startsWith("https://mclient.alipay.com"))
                binding.layoutWebTitle.isVisible = false
                binding.includeWeb.ivQuestion.isVisible = false
                binding.ivQuestion1.isVisible = false
                mTitleDark = false
                // Drops the scroll listener so the normal title bar no longer fades.
                webView.setOnScrollChangedColorListener(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 根据滑动距离计算标题栏背景、标题及返回按钮透明度
     */
    fun updateTitleAlpha(percentage: Float) {
        // The fraction is clamped to 1 above 0.9 and scaled to 0..255. Example 0.5: background
        // alpha 127; in dark mode text is black (past 0.4), else gray 51,51,51 at alpha 127;
        // btnBack1 gets 127, btnBackWhite image alpha 127 and view alpha 0.
        val argb = Color.argb(((if (percentage > 0.9f) 1f else percentage) * 255).toInt(), 255, 255, 255)
        binding.layoutWebTitle.background = ColorDrawable(argb)
        if (mTitleDark) {
            binding.tvTitle1.setTextColor(
                resources.getColor(
                    if (percentage > 0.4f) R.color.black else R.color.white
                )
            )
        } else {
            binding.tvTitle1.setTextColor(
                Color.argb(((if (percentage > 0.9f) 1.0f else percentage) * 255).toInt(), 51, 51, 51)
            )
        }
        binding.btnBack1.imageAlpha = ((if (percentage > 0.9f) 1f else percentage) * 255).toInt()
        // Opposite fade for the white back icon: at 0 its image alpha is 255, and above 0.9 it is
        // 0.
        binding.btnBackWhite.imageAlpha = ((if (percentage > 0.9f) 0f else 1 - percentage) * 255).toInt()
        // The white icon view sits at 0.4 opacity until 0.4 scroll, then disappears.
        binding.btnBackWhite.alpha = if (percentage > 0.4f) 0f else 0.4f
    }

    fun initHeaderHeight() {
        // Tells the WebView how tall the overlay header is, so its scroll listener can report a
        // percentage against it.
        webView.headerHeight = binding.layoutWebTitle.measuredHeight
        webView.setOnScrollChangedColorListener { percentage: Float ->
            updateTitleAlpha(percentage)
        }
    }

    //------------ CustomView (全屏) 管理 ------------//
    private fun showCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        // Only one custom view at a time; a second request is declined by reporting it hidden
        // immediately.
        if (mCustomView != null) {
            callback?.onCustomViewHidden()
            return
        }

        mCustomView = view
        binding.rootFrame.addView(mCustomView)
        mCustomViewCallback = callback
        // The WebView is hidden so only the custom view is visible; back presses return here
        // through mIsFullscreen.
        webView.visibility = View.GONE
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        mIsFullscreen = true
    }

    private fun hideCustomView(): Boolean {
        // The WebView is made visible in every case, even when no custom view was showing.
        webView.visibility = View.VISIBLE
        // Returns true for nothing to hide and false after teardown; onHideCustomView relies on
        // this sense to decide whether to call super.
        if (mCustomView == null) return true
        mCustomView?.visibility = View.GONE
        binding.rootFrame.removeView(mCustomView)
        mCustomViewCallback?.onCustomViewHidden()
        mCustomView = null
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        mIsFullscreen = false
        return false
    }

    /**
     * Default treats a purchase as a member upgrade; subclasses can override.
     */
    open fun onPurchaseSuccess() {
        LogUtils.e("购卡成功返回会员中心")
        onUpgradeSuccess()
    }

    /**
     * 看视频广告完成后按广告类型回调H5
     */
    fun onVideoAdFinished() {
        // Chooses the reward request by the ad type recorded in loadRewardAd; each successful path
        // ends in showVideoAdCallBack on the page, some error paths only log. Types 1003 and 1004
        // and unknown types skip the network and return mAdExtra as it is.
        val adType = mAdType
        if (adType == 1000) {
            RetrofitProvider.retrofit.create(AppUrls.SeckillApi::class.java).seckillVideoCallback(mSeckillId)
                .enqueue(object : ApiCallback<SeckillBean>() {
                    override fun onError(code: Int, msg: String?, data: String?) {
                        ToastUtil.showToast(msg)
                    }

                    override fun onSuccess(data: SeckillBean?) {
                        LogUtils.e("秒杀预约看视频完成")
                        notifyWebWithResult(GsonProvider.get().toJson(data))
                    }
                })
        } else if (adType == 1001) {
            val extra = mAdExtra
            // For type 1001 the extra picks the endpoint: "0" asks getSpecialTurnTable first,
            // "100" draws directly, anything else uses getWatchAdLottery.
            if (extra == "0") {
                RetrofitProvider.retrofit.create(AppUrls.RewardApi::class.java).getSpecialTurnTable()
                    .enqueue(object : ApiCallback<String>() {
                        override fun onError(code: Int, msg: String?, data: String?) {
                            LogUtils.e("转盘看视频完成  $msg")
                        }

                        override fun onSuccess(data: String?) {
                            LogUtils.e("特权看视频完成")
                            // A reply of "0" triggers a second request, drawLottery, with mAdExtra
                            // read when that reply arrives; any other reply goes to the page as it
                            // is.
                            if (data == "0") {
                                RetrofitProvider.retrofit.create(AppUrls.RewardApi::class.java)
                                    .drawLottery(mAdExtra)
                                    .enqueue(object : ApiCallback<LotteryOneBean>() {
                                        override fun onError(code: Int, msg: String?, data: String?) {
                                        }

                                        override fun onSuccess(data: LotteryOneBean?) {
                                            notifyWebWithResult(GsonProvider.get().toJson(data))
                                        }
                                    })
                            } else {
                                notifyWebWithResult(data)
                            }
                        }
                    })
            } else if (extra == "100") {
                RetrofitProvider.retrofit.create(AppUrls.RewardApi::class.java).drawLottery(mAdExtra)
                    .enqueue(object : ApiCallback<LotteryOneBean>() {
                        override fun onError(code: Int, msg: String?, data: String?) {
                            LogUtils.e("转盘看视频完成  $msg")
                        }

                        override fun onSuccess(data: LotteryOneBean?) {
                            LogUtils.e("转盘看视频完成")
                            notifyWebWithResult(GsonProvider.get().toJson(data))
                        }
                    })
            } else {
                RetrofitProvider.retrofit.create(AppUrls.RewardApi::class.java).getWatchAdLottery(mAdExtra)
                    .enqueue(object : ApiCallback<LotteryOneBean>() {
                        override fun onError(code: Int, msg: String?, data: String?) {
                        }

                        override fun onSuccess(data: LotteryOneBean?) {
                            LogUtils.e("转盘弹窗看视频完成")
                            notifyWebWithResult(GsonProvider.get().toJson(data))
                        }
                    })
            }
        } else if (adType == 1002) {
            RetrofitProvider.retrofit.create(AppUrls.RewardApi::class.java).getPhoneIncreaseAmount()
                .enqueue(object : ApiCallback<String>() {
                    override fun onError(code: Int, msg: String?, data: String?) {
                        ToastUtil.showToast(msg)
                    }

                    override fun onSuccess(data: String?) {
                        LogUtils.e("打电话看视频完成")
                        notifyWebWithResult(data)
                    }
                })
        } else if (adType == 1003 || adType == 1004) {
            // Example: mAdExtra {"a":1} becomes javascript:showVideoAdCallBack({"a":1}).
            LogUtils.e("整点看视频完成")
            notifyWebWithResult(mAdExtra)
        } else if (adType == 1005) {
            val map = HashMap<String, Any?>()
            // Without an advert code the report body is an empty JSON object.
            if (mAdvertCode != null) {
                map["goodsId"] = mAdvertCode?.goodsId
                map["issueNumber"] = mAdvertCode?.issueNumber
                map["deviceId"] = mAdvertCode?.deviceId
                map["channelCode"] = mAdvertCode?.channelCode
                map["codeSeatNum"] = mAdvertCode?.codeSeatNum
            }
            LogUtils.e("抽奖看视频完成--->$mAdvertCode")
            // Logged-in users report the view first and the page is told only after success;
            // logged-out users skip the report.
            if (isLogin()) {
                val body = CacheUtils.toJson(map)
                RetrofitProvider.retrofit.create(AppUrls.RewardApi::class.java).reportAdView(body)
                    .enqueue(object : ApiCallback<String>() {
                        override fun onError(code: Int, msg: String?, data: String?) {
                            ToastUtil.showToast(msg)
                        }

                        override fun onSuccess(data: String?) {
                            notifyWebWithResult(GsonProvider.get().toJson(mAdvertCode))
                        }
                    })
            } else {
                notifyWebWithResult(GsonProvider.get().toJson(mAdvertCode))
            }
        } else {
            notifyWebWithResult(mAdExtra)
        }
        // Reset right away, before any request answers; the callbacks read mAdExtra and
        // mAdvertCode instead, which keep their values.
        mAdType = 0
    }

    /**
     * Counts down from mCountdownSeconds to 0 once a second and then completes task 104 with the
     * channel tag.
     */
    private fun startCountdown() {
        try {
            if (mCountdownSeconds > 0) {
                binding.tvTimeDown.visibility = View.VISIBLE
                // interval emits 0,1,2,...; take(n+1) and n - it turn that into n..0. Example n =
                // 3: "3s", "2s", "1s", "0s", then completion hides the label and calls
                // completeTask.
                mCountdownDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .take((mCountdownSeconds + 1).toLong())
                    .map { mCountdownSeconds - it }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        binding.tvTimeDown.text = String.format("%ss", it)
                    }, {
                        it.printStackTrace()
                    }, {
                        binding.tvTimeDown.visibility = View.GONE
                        TaskActions.completeTask(this, 104, mChannelTag, mTaskParam)
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 检查网络后加载页面
     */
    fun loadWithNetCheck() {
        // CacheUtils.checkNetwork chooses between the two lambdas; the no-net layout passed in
        // lets it switch views, and the offline branch also closes the loading dialog that would
        // otherwise stay up.
        CacheUtils.checkNetwork(mContext, webView, binding.includeNoNet.root, {
            webView.loadUrl(mCheckedUrl)
        }, {
            onNoNetwork()
            getLoadingDialog()?.cancel()
        })
    }

    /**
     * Runs on the UI thread because bridge calls reach it from another thread; records task 106,
     * sets the local VIP level to 2 and tracks 10018.
     */
    private fun onUpgradeSuccess() {
        LogUtils.e("升级会员成功")
        runOnUiThread {
            TaskActions.completeTask(this, 106, null, 0)
            UserSession.setVipLevel(mContext, 2)
            trackEvent(10018)
        }
    }

    /**
     * Saves the jump so the 10021 login branch can replay it, then proceeds only when checkLogin
     * returns false.
     */
    private fun linkJump(linkType: Int, linkUrl: String, needLocation: Int) {
        mLinkType = linkType
        mLinkUrl = linkUrl
        mNeedLocation = needLocation
        if (!checkLogin()) {
            // Type 1 with "privatePower" opens EquityActivity directly; everything else goes
            // through openByLinkType.
            if (linkType == 1 && "privatePower" == linkUrl) {
                //权益中心
                startActivityForResult(Intent(this, EquityActivity::class.java), -1, null)
            } else {
                // A negative request code starts the activity without expecting a result.
                openByLinkType(linkType, "", linkUrl, needLocation, 0)
            }
        }
    }

    private fun openEquityPage() {
        runOnUiThread {
            // VIP level 2 opens the equity tab inside MainActivity; any other level opens
            // EquityActivity.
            if (2 == UserSession.getVipLevel(application)) {
                val bundle = Bundle()
                bundle.putInt(MainActivity.JUMP_PAGE, MainActivity.PAGE_EQUITY)
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtras(bundle)
                startActivityForResult(intent, -1, null)
            } else {
                startActivityForResult(Intent(this, EquityActivity::class.java), -1, null)
            }
        }
    }

    /**
     * Sets goodsFrom on the bean the caller passed in, so the caller sees that change; a null bean
     * is passed through.
     */
    fun openGoodsDetail(goodsBean: GoodsDataBean?) {
        mShopType = intent.getIntExtra("shopType", 0)
        goodsBean?.goodsFrom = 1000
        GoodsNavigator.openGoodsDetail(this, goodsBean, mShopType)
    }

    private fun notifyWebWithResult(data: String?) {
        // data is inserted raw, so it must already be a JS expression such as Gson output; null
        // becomes showVideoAdCallBack(null) through String.format.
        webView.loadUrl(
            String.format(
                "javascript:showVideoAdCallBack(%s)",
                data
            )
        )
    }

    @Subscribe
    fun onWxPayEvent(event: WxPayEvent) {
        // The type is the outTradeNo saved by evokeAlipay, so only the payment this page started
        // is answered. Example: result 0 with callback "cb" gives javascript:callWeb(cb,0).
        if (event.type == mWechatEventType) {
            webView.loadUrl("javascript:callWeb(" + mCallbackName + "," + event.result + ")")
        }
    }

    @Subscribe
    fun onWebEvent(event: WebEvent) {
        // Only names the page registered through registerEvent are called; data goes between
        // double quotes without escaping.
        if (mRegisteredEvents.contains(event.key)) {
            val method = "javascript:" + event.key + "(\"" + event.data + "\")"
            LogUtils.e(method)
            webView.loadUrl(method)
        }
    }

    private fun pickContact() {
        val pickIntent = Intent(
            "android.intent.action.PICK",
            ContactsContract.Contacts.CONTENT_URI
        )
        // The chosen contact comes back to onActivityResult under REQUEST_PICK_CONTACT.
        startActivityForResult(pickIntent, BaseWebFragment.REQUEST_PICK_CONTACT)
    }

    /**
     * Back handling in order: close a custom view, let listed internal pages handle back
     * themselves through webViewBack, then walk WebView history, and finally finish.
     */
    fun goBackPage() {
        binding.frameAdvert.removeBannerViews()
        val url = webView.url ?: ""
        if (mIsFullscreen) {
            // The user pressed back while showing a custom view; hide the custom view.
            hideCustomView()
        } else {
            // These pages run their own back logic; if the function is missing, onConsoleMessage
            // sees the error and finishes the activity.
            if (!TextCheck.isEmptyText(url) && (url.contains(AppUrls.zeroActivityUrl()) || url.contains(AppUrls.customBackUrl())
                        || url.contains("/fullscreen/activitydailyVideoTask") || url.contains("/fullscreen/firstActiveMore")
                        || url.contains("/payOrderResult") || url.contains("/payAffirm") || url.contains("/paySuccess")
                        || url.contains("/spike") || url.contains("/phoneCharge/payOrderTele")
                        || url.contains("/phoneCharge/rechargeTele") || url.contains("/phoneCharge/mainTelephone")
                        || url.contains("/operation/doubleElevenMain") || url.contains("customBack"))
                && isInternalUrl(url)
            ) {
                LogUtils.e("backPressed")
                webView.loadUrl("javascript:webViewBack()")
                return
            }
            // The member-center page always closes instead of going back in history.
            if (webView.canGoBack() && !url.contains(AppUrls.memberCenterUrl())) {
                webView.goBack()
            } else {
                // Pages matching exitReportUrl report the exit before the activity closes.
                if (!TextCheck.isEmptyText(url) && url.contains(AppUrls.exitReportUrl())) {
                    NetHelper.onPageExit()
                }
                finish()
            }
        }
    }

    private fun openAppSettings() {
        runOnUiThread {
            // Request 113 returns to onActivityResult, which tells the page whether location
            // permission is now granted.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:$packageName")
            startActivityForResult(intent, 113)
        }
    }

    /**
     * 给登录弹窗的各操作添加埋点回调
     */
    private fun setupLoginBury(target: WebPageCallbacks) {
        // Maps login-dialog actions to bury names sent through callWeb: confirm "oneKeyClick",
        // cancel "phoneInput", close "getCode", retry "codeLogin". mCallbackName is read at click
        // time.
        target.setOnConfirm {
            notifyLoginBehavior(mCallbackName, "oneKeyClick")
        }
        target.setOnCancel {
            notifyLoginBehavior(mCallbackName, "phoneInput")
        }
        target.setOnClose {
            notifyLoginBehavior(mCallbackName, "getCode")
        }
        target.setOnRetry {
            notifyLoginBehavior(mCallbackName, "codeLogin")
        }
    }

    private fun notifyLoginBehavior(callbackName: String, behavior: String) {
        // Example: callback "cb" and "getCode" give javascript:callWeb(cb,{...}) where the object
        // is LoginParam("bury") with bundData "getCode" as Gson JSON.
        val method = "javascript:callWeb(" + callbackName + "," +
                GsonProvider.get().toJson(LoginParam("bury", bundData = behavior)) + ")"
        LogUtils.e(method)
        webView.loadUrl(method)
    }

    private fun openLocationSettings() {
        runOnUiThread {
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            // API 26+ uses the platform package extra; older versions get the app_package and
            // app_uid extras instead.
            if (Build.VERSION.SDK_INT >= 26) {
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            } else {
                intent.putExtra("app_package", packageName)
                intent.putExtra("app_uid", applicationInfo.uid)
            }
            // Request 114 returns to onActivityResult, which reports whether location is now
            // enabled.
            startActivityForResult(intent, 114)
        }
    }

    fun backOrFinish() {
        // After any load error history is not trusted, so back simply closes.
        if (isLoadError) {
            finish()
        } else {
            goBackPage()
        }
    }

    fun showLotteryRule() {
        webView.loadUrl("javascript:goLotteryRule()")
    }

    override fun finish() {
        // Last remaining activity without MainActivity in the stack starts MainActivity first, so
        // closing this page lands on home instead of leaving the app.
        val activityList = ActivityUtils.getActivityList()
        LogUtils.d(activityList)
        // 最后一个页面关闭时回到首页
        if (activityList.size == 1 && !ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        super.finish()
    }

    /**
     * Dispatches app-wide AppState events by version number to page functions or local actions;
     * versions not listed are ignored.
     */
    @Subscribe
    fun handleEventMessage(event: AppState) {
        when (event.version) {
            10011 -> {
                // Reloads the starting page through the network check.
                loadWithNetCheck()
            }
            10018 -> {
                onMemberUpgraded()
            }
            10024 -> {
                //淘宝商品复制成功
                LogUtils.e("复制淘宝商品成功")
                webView.loadUrl("javascript:refreshPage()")
            }
            10034 -> {
                // The quotes make the page receive the string "failed".
                webView.loadUrl(String.format("javascript:showVideoAdCallBack(%s)", "\"failed\""))
            }
            10036 -> {
                LogUtils.e("updateWechatUserInfo")
                // event.data is inserted as it is and must be a JS expression.
                webView.loadUrl(String.format("javascript:updateWechatUserInfo(%s)", event.data))
            }
            10039 -> {
                // Only pages started from a codeLotteryHome URL close on this event.
                if (mUrl?.contains("codeLotteryHome") == true) {
                    finish()
                }
            }
            10050 -> {
                webView.loadUrl("javascript:miniprogramBack(${event.data})")
            }
            100010 -> {
                LogUtils.e("分享成功")
                webView.loadUrl("javascript:shareCallBack()")
            }
            10020 -> {
                // Tells the current callback the login was cancelled.
                val method = "javascript:callWeb(" + mCallbackName + "," +
                        GsonProvider.get().toJson(LoginParam("cancel")) + ")"
                Log.e("web", "dispatch: $method")
                webView.loadUrl(method)
            }
            10021 -> {
                // A pending goLogin updates the page's user; otherwise a jump stored by linkJump
                // is replayed now that the user is logged in.
                if (mNeedUpdateUser) {
                    val updateUserJs = "javascript:updateUser(\"" + UserSession.getLoginMobile(this) + "\")"
                    webView.loadUrl(updateUserJs)
                    LogUtils.e("执行方法--->$updateUserJs")
                } else if (mLinkType != 0 && !TextUtils.isEmpty(mLinkUrl)) {
                    openByLinkType(mLinkType, "", mLinkUrl, mNeedLocation, 0)
                }

                // event.data must print as an integer, since toInt throws otherwise; token, mobile
                // and VIP level are read after login has saved them.
                val loginParam = LoginParam(
                    "success", UserSession.getToken(this), UserSession.getLoginMobile(this),
                    UserSession.getVipLevel(this), event.data.toString().toInt()
                )
                // With no callback name there is nobody on the page to tell.
                if (mCallbackName.isNotEmpty()) {
                    val method = "javascript:callWeb(" + mCallbackName + "," + GsonProvider.get().toJson(loginParam) + ")"
                    Log.e("web", "dispatch: $method")
                    webView.loadUrl(method)
                    ValueResult(Unit)
                } else {
                    EmptyResult
                }
            }
            10030 -> {
                //秒杀预约成功
                LogUtils.e("秒杀预约成功")
                // Deferred to a later UI loop turn.
                webView.post {
                    webView.loadUrl("javascript:appointmentSuccess(${event.data})")
                }
            }
            10031 -> {
                LogUtils.e("活动预约成功")
                webView.loadUrl("javascript:scheduleCallBack(${event.data})")
            }
            10032 -> {
                LogUtils.e("H5看视频任务完成--->${event.data}" + "H5 adType--->$mAdType")
                // event.data must be an Int; the ad callback runs only when it matches the type
                // this page is waiting for.
                if (mAdType == event.data as Int) {
                    onVideoAdFinished()
                }
            }
        }
    }

    /**
     * Forwards every result to the share SDK first, then handles this activity's request codes,
     * then always lets ImagePicker look for chosen files.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.e("onActivityResult$data")
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111 && mPayResultPending) {
            // With no recorded navigation, a code-lottery pay page falls back to the lottery
            // pay-result URL; a recorded URL is loaded as it is; either way the pending state
            // ends.
            if (mPayResultUrl.isEmpty() && mUrl?.startsWith(AppUrls.codeLotteryPayUrl()) == true) {
                mPayResultUrl = AppUrls.lotteryPayResultUrl()
                webView.loadUrl(mPayResultUrl)
            } else if (mPayResultUrl.isNotEmpty()) {
                webView.loadUrl(mPayResultUrl)
            }
            mPayResultPending = false
        } else if (requestCode == 113) {
            // Reports to getLocationPermission after the app settings screen closes.
            webView.loadUrl(
                String.format("javascript:getLocationPermission(%s)", LocationPermissionHelper.hasLocationPermission())
            )
        } else if (requestCode == 114) {
            LogUtils.e("定位服务设置回调：" + LocationPermissionHelper.isLocationEnabled(this))
            webView.loadUrl(
                String.format("javascript:setLocServiceBack(%s)", LocationPermissionHelper.isLocationEnabled(this))
            )
        } else if (requestCode == 999) {
            // Request 999 retries the contact pick once READ_CONTACTS is held.
            if (hasPermission(mContext, "android.permission.READ_CONTACTS")) {
                pickContact()
            } else {
                ToastUtil.showToast("锦鲤优省需要访问您的通讯录，以便您正常通过通讯录拨打电话")
            }
        } else if (requestCode == BaseWebFragment.REQUEST_PICK_CONTACT && data != null) {
            try {
                val number = getPhoneNumber(data.data)
                if (!TextUtils.isEmpty(number)) {
                    // Removes dashes and spaces. Example: "138-0013 8000" becomes "13800138000".
                    val phone = number?.replace(Regex("-"), " ")?.replace(Regex(" "), "")?.trim()
                    LogUtils.e("phoneNumber:$phone")
                    webView.loadUrl(String.format("javascript:getPhoneNumber(\"%s\")", phone))
                } else {
                    ToastUtil.showToast("锦鲤优省需要访问您的通讯录，以便您正常通过通讯录拨打电话")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs for every request code; ImagePicker calls back only for its own results.
        ImagePicker.extractSelectedPaths(requestCode, data) { paths ->
            val uris = ArrayList<Uri>()
            for (path in paths) {
                val uri = if (Build.VERSION.SDK_INT >= 24) {
                    FileProvider.getUriForFile(mContext, "$packageName.luckProvider", File(path))
                } else {
                    Uri.fromFile(File(path))
                }
                uris.add(uri)
            }
            // Answers the stored chooser at most once.
            if (mFileCallback != null) {
                mFileCallback?.onReceiveValue(uris.toTypedArray())
                mFileCallback = null
            }
        }
    }

    override fun onBackPressed() {
        backOrFinish()
    }

    override fun onDestroy() {
        // Unregistered first so no event reaches a WebView that is being destroyed.
        EventBus.getDefault().unregister(this)
        webView.stopLoading()
        webView.settings.javaScriptEnabled = false
        webView.removeAllViews()
        webView.clearDisappearingChildren()
        webView.clearFormData()
        webView.clearHistory()
        // Loading about:blank before destroy stops scripts and media on the old page.
        webView.loadUrl("about:blank")
        webView.destroy()
        // Deletes the app's WebView database files.
        applicationContext.deleteDatabase("webview.db")
        applicationContext.deleteDatabase("webviewCache.db")
        getLoadingDialog()?.cancel()
        mLocationClient?.stopAssistantLocation()
        binding.frameAdvert.destroyBanner()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume.
        val receiver = mDownloadReceiver
        if (receiver != null) {
            unregisterReceiver(receiver)
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.e("onResume")
        // A new receiver each resume keeps the pause and resume registrations paired.
        mDownloadReceiver = DownloadCompleteReceiver()
        registerReceiver(mDownloadReceiver, IntentFilter())
        // After returning from an outside jump the page gets displayFindOrder once, and the flag
        // is cleared.
        if (BaseApplication.getInstance().isJumpTaobao()) {
            LogUtils.e("跳转淘宝回来")
            webView.loadUrl("javascript:displayFindOrder()")
            BaseApplication.getInstance().setJumpTaobao(false)
        }
        // A resume caused by a table-plaque ad closing consumes the flag and skips pageOnShow
        // once; any other resume notifies the page.
        if (TablePlaqueConfig.shown) {
            TablePlaqueConfig.shown = false
        } else {
            webView.loadUrl("javascript:pageOnShow()")
        }
    }

    override fun onStop() {
        // Disposing stops the countdown for good, since isFirstLoad is already false and it is not
        // restarted.
        mCountdownDisposable?.dispose()
        binding.tvTimeDown.visibility = View.GONE
        super.onStop()
    }

    /**
     * Reads the picked contact's _id, queries the phone table for rows with that contact_id and
     * returns the first row's data1 (Phone.NUMBER). Returns null for a null URI or no rows; use
     * closes both cursors.
     */
    fun getPhoneNumber(uri: Uri?): String? {
        val resolver = contentResolver
        var number: String? = null
        val cursor = if (uri != null) resolver.query(uri, null, null, null, null) else null
        cursor?.use {
            if (cursor.moveToFirst()) {
                val contactId = cursor.getString(cursor.getColumnIndexOrThrow("_id"))
                val phoneCursor = resolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    "contact_id=?", arrayOf(contactId), null
                )
                phoneCursor?.use {
                    if (phoneCursor.moveToFirst()) {
                        number = phoneCursor.getString(phoneCursor.getColumnIndexOrThrow("data1"))
                    }
                }
            }
        }
        return number
    }

    inner class JsBridge {

        fun loadRewardAd(json: String?, isPreload: Boolean) {
            if (!TextUtils.isEmpty(json)) {
                try {
                    mAdvertCode = GsonProvider.get().fromJson(json, AdvertCodeBean::class.java)
                    mAdExtra = mAdvertCode?.extra
                    mAdType = mAdvertCode?.videoType
                    runOnUiThread {
                        // Falls back to advProvider when the advert has no adId.
                        if (mAdvertCode?.adId == null) {
                            mAdvertCode?.adId = mAdvertCode?.advProvider
                        }
                        mAdvertCode?.isPreLoadAd = isPreload
                        mAdvertCode?.adLoadState = {
                        }
                        // Closes the reward loading dialog once the ad is on screen.
                        mAdvertCode?.adShow = {
                            getRewardDialog().dismiss()
                        }
                        // A missing type is passed as 0.
                        showRewardAd(this@BaseWebActivity, mAdvertCode, mAdType ?: 0, mAdvertCode?.extra)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JavascriptInterface
        fun authWechat() {
            ShareHelper.getInstance().loginWithWeChat()
        }

        /**
         * 设置当前页面是否显示返回键
         */
        @JavascriptInterface
        fun backBtnShow(isShow: Boolean = true) {
            // Remembered per current URL, so onPageFinished restores the choice when the page
            // loads again.
            Log.e(this@BaseWebActivity.javaClass.simpleName, "backBtnShow: $isShow")
            runOnUiThread {
                mUrlFlagMap[webView.url] = isShow
                setBackButtonVisible(isShow)
            }
        }

        /**
         * Starts MainActivity and closes this page.
         */
        @JavascriptInterface
        fun backToHome() {
            LogUtils.e("backToHome")
            ActivityUtils.startActivity(MainActivity::class.java)
            finish()
        }

        /**
         * The page sends the bury point as JSON; Gson maps it to BuryPointBean for the view model.
         */
        @JavascriptInterface
        fun buryPoint(data: String?) {
            val buryPointBean = GsonProvider.get().fromJson(data, BuryPointBean::class.java)
            loginViewModel.reportBuryPoint(buryPointBean)
        }

        /**
         * Opens the member center in NonVipWebActivity with "?scenes=3" appended.
         */
        @JavascriptInterface
        fun buyVipCard() {
            val intent = Intent(this@BaseWebActivity, NonVipWebActivity::class.java)
            intent.putExtra("linkUrl", AppUrls.memberCenterUrl() + "?scenes=3")
            startActivity(intent)
        }

        /**
         * 拨打电话
         */
        @JavascriptInterface
        fun callPhone(phone: String?) {
            // PhoneUtils.call runs on the UI thread; a null number does nothing.
            runOnUiThread {
                if (phone != null) {
                    PhoneUtils.call(phone)
                }
            }
        }

        /**
         * Completes the task type the page passes, with no tag and parameter 0.
         */
        @JavascriptInterface
        fun checkTask(taskType: Int) {
            LogUtils.e("权益任务完成$taskType")
            TaskActions.completeTask(this@BaseWebActivity, taskType, null, 0)
        }

        /**
         * Finishes this page and then starts the home activity.
         */
        @JavascriptInterface
        fun closeApp() {
            finish()
            ActivityUtils.startHomeActivity()
        }

        /**
         * RESULT_OK is set only when the starting URL is the zero activity, so the opener can tell
         * that case apart.
         */
        @JavascriptInterface
        fun closeWeb() {
            LogUtils.e("closeWeb")
            if (mUrl?.contains(AppUrls.zeroActivityUrl()) == true) {
                setResult(Activity.RESULT_OK)
            }
            finish()
        }

        /**
         * Records the callback name and marks the login as started by an H5 dialog.
         */
        @JavascriptInterface
        fun codeLoginCustom(callbackName: String?, params: String?) {
            GsonProvider.get().fromJson(params, OneKeyStyleBean::class.java)
            sDialogShowFlag = true
            mCallbackName = callbackName.orEmpty()
            runOnUiThread {
            }
        }

        @JavascriptInterface
        fun contactUs() {
            openCustomerService()
        }

        /**
         * 支付
         */
        @JavascriptInterface
        fun evokeAlipay(callbackName: String?, data: String?) {
            // tradeType 1 pays through payWithAlipay with orderInfo, 2 through WeChatPay.pay,
            // anything else only shows a toast. outTradeNo is saved so the matching WxPayEvent
            // reaches callWeb with this callback.
            val orderBean = GsonProvider.get().fromJson(data, PayParamBean::class.java)
            if (orderBean != null) {
                mCallbackName = callbackName.orEmpty()
                mWechatEventType = orderBean.outTradeNo.orEmpty()
                when (orderBean.tradeType) {
                    1 -> {
                        payWithAlipay(this@BaseWebActivity, orderBean.orderInfo.orEmpty(), {
                        }, {
                        }, {
                        })
                    }
                    2 -> {
                        WeChatPay.pay(orderBean)
                    }
                    else -> {
                        ToastUtil.showToast("未知支付类型")
                    }
                }
            } else {
                ToastUtil.showToast("支付参数为空")
            }
        }

        /**
         * Returns null on any cache error as well as for a missing key.
         */
        @JavascriptInterface
        fun getAppCache(key: String): String? {
            return try {
                CacheUtils.getCache(key, String::class.java) as String?
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * 整点提醒
         */
        @JavascriptInterface
        fun getCalenderPermission(
            startTime: String,
            appointTitle: String,
            content: String
        ) {
            // startTime must be numeric milliseconds, since toLong throws otherwise; the fields
            // are stored before the permission prompt so its result can build the reminder.
            LogUtils.e("整点提醒：$appointTitle")
            mCalendarStartTime = startTime.toLong()
            mCalendarTitle = appointTitle
            mCalendarContent = content
            runOnUiThread {
                calendarPermissionLauncher.launch(
                    arrayOf("android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR")
                )
            }
        }

        /**
         * Asks for contacts permission and opens the contact picker only when it is granted.
         */
        @JavascriptInterface
        fun getContacts() {
            LocationPermissionHelper.requestPermissions(
                { pickContact() },
                { },
                "CONTACTS"
            )
        }

        @JavascriptInterface
        fun getNavHeight(): Int {
            // Status bar height in dp plus 40. Example: if px2dp turns 72 px into 24 dp, the
            // result is 64.
            return getStatusBarHeight() + 40
        }

        /**
         * 是否是首页
         */
        @JavascriptInterface
        fun getPageInTabbar(): Boolean {
            // True only when the runtime class is exactly MainActivity.
            return this@BaseWebActivity.javaClass == MainActivity::class.java
        }

        @JavascriptInterface
        fun getStatusBarHeight(): Int {
            // Converted to dp so the page can use it as CSS pixels.
            return DisplayUtils.px2dp(this@BaseWebActivity, StatusBarUtils.getStatusBarHeight(this@BaseWebActivity))
        }

        /**
         * The no-argument form; the page calling goLogin with one boolean reaches
         * goLogin(isDialog) below instead. Sets mNeedUpdateUser so login success calls updateUser
         * on the page.
         */
        @JavascriptInterface
        fun goLogin() {
            AppConfig.setState(-1)
            sDialogShowFlag = false
            mNeedUpdateUser = true
            runOnUiThread {
                toLogin()
            }
        }

        @JavascriptInterface
        fun goLogin2(params: String?) {
            LogUtils.e(params)
            // Example: {"scene":3} sets state 3 and opens login; bad JSON or a missing scene sets
            // state -1 and opens nothing.
            runCatching {
                val scene = JsonParser
                    .parseString(params)
                    .asJsonObject
                    .get("scene").asInt
                AppConfig.setState(scene)
                mNeedUpdateUser = true
                runOnUiThread {
                    toLogin()
                }
            }.exceptionOrNull()?.let {
                it.printStackTrace()
                AppConfig.setState(-1)
            }
        }

        /**
         * Opens one-key login; the result returns through the 10021 or 10020 events to this
         * callback.
         */
        @JavascriptInterface
        fun handleOauth(callbackName: String?) {
            mCallbackName = callbackName.orEmpty()
            runOnUiThread {
                OneKeyLoginHelper2().openOneKeyLogin(this@BaseWebActivity)
            }
        }

        /**
         * Uses the prize title and image, if any, to decorate the one-key login dialog.
         */
        @JavascriptInterface
        fun handleOauth2(callbackName: String?, data: String?) {
            sDialogShowFlag = true
            val prizeBean = GsonProvider.get().fromJson(data, PrizeBean::class.java)
            mCallbackName = callbackName.orEmpty()
            runOnUiThread {
                OneKeyLoginHelper().startOneKeyLogin(
                    this@BaseWebActivity,
                    prizeBean?.goodsTitle ?: "",
                    prizeBean?.goodsUrl ?: ""
                )
            }
        }

        @JavascriptInterface
        fun handleOauth3(callbackName: String?) {
            sDialogShowFlag = true
            mCallbackName = callbackName.orEmpty()
            runOnUiThread {
                OneKeyLoginHelper3().openOneKeyLogin(this@BaseWebActivity)
            }
        }

        @JavascriptInterface
        fun handleOauth4(callbackName: String?, data: String?) {
            val prizeBean = GsonProvider.get().fromJson(data, PrizeBean::class.java)
            sDialogShowFlag = true
            mCallbackName = callbackName.orEmpty()
            runOnUiThread {
                // Non-zero goodsType opens the phone-bill login with the price; zero opens the
                // title-and-image login; both report clicks through setupLoginBury.
                if (prizeBean.goodsType != 0) {
                    val dialog = PhoneBillLoginHelper()
                    setupLoginBury(dialog)
                    dialog.startOneKeyLogin(this@BaseWebActivity, prizeBean.goodsPrice.toString())
                } else {
                    val dialog = ShanYanLoginHelper()
                    setupLoginBury(dialog)
                    dialog.openOneKeyLogin(this@BaseWebActivity, prizeBean.goodsTitle ?: "", prizeBean.goodsUrl ?: "")
                }
            }
        }

        /**
         * Checks write access only.
         */
        @JavascriptInterface
        fun hasCalenderPermission(): Boolean {
            return hasPermission(this@BaseWebActivity, "android.permission.WRITE_CALENDAR")
        }

        /**
         * 开启定位前检测定位权限
         */
        @JavascriptInterface
        fun haveLocationPermission(): Boolean {
            // Lets the page check location permission before it asks for location.
            return LocationPermissionHelper.hasLocationPermission()
        }

        /**
         * 内链跳转
         */
        @JavascriptInterface
        fun internalLinkJump(linkType: Int, linkUrl: String, needLocation: Int) {
            // Clears mNeedUpdateUser so a login prompted by this jump replays the jump instead of
            // calling updateUser.
            LogUtils.e("内链跳转：$linkType>>>$linkUrl")
            mNeedUpdateUser = false
            runOnUiThread {
                linkJump(linkType, linkUrl, needLocation)
            }
        }

        /**
         * 定位是否开启
         */
        @JavascriptInterface
        fun isLocServiceEnable(): Boolean {
            // Reports whether the system location service is switched on.
            return LocationPermissionHelper.isLocationEnabled(this@BaseWebActivity)
        }

        /**
         * Hands the URL to WebRouter.openUrl, which decides how to open it.
         */
        @JavascriptInterface
        fun jumpJingdong(url: String) {
            LogUtils.e("jumpJingdong", "url>>>>>$url")
            WebRouter.openUrl(this@BaseWebActivity, url) {}
        }

        @JavascriptInterface
        fun jumpTaobao(url: String) {
            LogUtils.e("jumpTaobao", "url>>>>>$url")
        }

        /**
         * 外链跳转
         */
        @JavascriptInterface
        fun jumpUrl(url: String) {
            LogUtils.e("跳转url:$url")
            if (!TextCheck.isEmptyText(url)) {
                // Blank URLs are ignored; others open in a new page with an empty title.
                openWebPage("", url)
            }
        }

        /**
         * 当前页面重新加载url
         */
        @JavascriptInterface
        fun loadNewUrl(url: String) {
            LogUtils.e("loadNewUrl:$url")
            runOnUiThread {
                // Flags history clearing for doUpdateVisitedHistory; the URL gets session
                // parameters like the starting one, but mCheckedUrl keeps the starting page for
                // retries.
                isNeedClearHistory = true
                webView.loadUrl(UserSession.buildUrlWithParams(mContext, url))
            }
        }

        /**
         * 退出登录
         */
        @JavascriptInterface
        fun logOut() {
            // Order: clear the session, close every activity, open login, then finish this page.
            UserSession.logout(mContext)
            ActivityUtils.finishAllActivities()
            runOnUiThread {
                toLogin()
            }
            finish()
        }

        @JavascriptInterface
        fun loginSuccess(data: String?) {
            // Saves the login data the page received, then tracks 10021, the version whose
            // handleEventMessage branch sends LoginParam("success") to callWeb.
            saveLoginInfo(GsonProvider.get().fromJson(data, LoginDataBean.DataBean::class.java))
            runOnUiThread {
                trackEventWithData(10021, 1)
            }
        }

        @JavascriptInterface
        fun lottery() {
            // Draws with "0" and returns the result through showVideoAdCallBack; errors are
            // silent.
            RetrofitProvider.retrofit
                .create(AppUrls.RewardApi::class.java)
                .drawLottery("0")
                .enqueue(object : ApiCallback<LotteryOneBean>() {
                    override fun onError(code: Int, msg: String?, data: String?) {
                    }

                    override fun onSuccess(data: LotteryOneBean?) {
                        notifyWebWithResult(GsonProvider.get().toJson(data))
                    }
                })
        }

        @JavascriptInterface
        fun notifyWeb(methodName: String?, data: String?) {
            runOnUiThread {
                // Posted on the UI thread to every EventBus subscriber, so another open web page
                // that registered methodName through registerEvent receives the data.
                EventBus.getDefault().post(WebEvent(methodName, data))
            }
        }

        @JavascriptInterface
        fun oauthAlipay(callbackName: String?, aliParams: String) {
            // aliParams must be JSON with a string field authParam; parsing errors propagate out
            // of the bridge call.
            val authParam = JsonParser
                .parseString(aliParams)
                .asJsonObject
                .get("authParam").asString
            authAlipay(authParam, {
            }, {
            })
        }

        //一键登录自定义登录
        @JavascriptInterface
        fun oneKeyLoginCustom(callbackName: String?, style: String?) {
            // Uses the image-based custom one-key login screen styled by the page's JSON.
            val oneKeyStyleBean = GsonProvider.get().fromJson(style, OneKeyStyleBean::class.java)
            sDialogShowFlag = true
            mCallbackName = callbackName.orEmpty()
            runOnUiThread {
                val custom = WebOneKeyLoginCustom()
                setupLoginBury(custom)
                custom.startLoginWithImages(this@BaseWebActivity, oneKeyStyleBean) {
                }
            }
        }

        /**
         * Same as oneKeyLoginCustom but with the image-free layout.
         */
        @JavascriptInterface
        fun oneKeyLoginCustomGif(callbackName: String?, style: String?) {
            val oneKeyStyleBean = GsonProvider.get().fromJson(style, OneKeyStyleBean::class.java)
            sDialogShowFlag = true
            mCallbackName = callbackName.orEmpty()
            runOnUiThread {
                val custom = WebOneKeyLoginCustom()
                setupLoginBury(custom)
                custom.startLoginWithoutImages(this@BaseWebActivity, oneKeyStyleBean) {
                }
            }
        }

        /**
         * Passes the WeChat number to copyToWechat; null becomes an empty string.
         */
        @JavascriptInterface
        fun openWechat(wechatNumber: String?) {
            copyToWechat(this@BaseWebActivity, wechatNumber.orEmpty())
        }

        /**
         * Opens a WeChat mini program by user name and path.
         */
        @JavascriptInterface
        fun openWxApplets(userName: String, path: String) {
            launchMiniProgram(userName, path)
        }

        /**
         * 预加载激励视频广告
         */
        @JavascriptInterface
        fun preloadAd(videoAdvertBean: String) {
            LogUtils.e("预加载激励视频广告:$videoAdvertBean")
            // Marks the ad as preloaded so a later showRewardVideoAdvert can play it without
            // loading again.
            loadRewardAd(videoAdvertBean, true)
        }

        @JavascriptInterface
        fun registerEvent(methodName: String?) {
            // Names are kept for the whole life of the activity; duplicates collapse in the set.
            mRegisteredEvents.add(methodName)
        }

        /**
         * Cache write failures are ignored.
         */
        @JavascriptInterface
        fun saveAppCache(key: String, value: String) {
            try {
                CacheUtils.saveCache(key, value)
            } catch (e: Exception) {
            }
        }

        /**
         * 发送登录验证码
         */
        @JavascriptInterface
        fun sendCode(callbackName: String?, data: String) {
            // Only the phone number is used from the JSON; the callback name is not stored.
            val phoneLoginBean = GsonProvider.get().fromJson(data, PhoneLoginBean::class.java)
            loginViewModel.requestSmsCode(phoneLoginBean.telphone.orEmpty())
        }

        /**
         * Opens the system location settings with request 114.
         */
        @JavascriptInterface
        fun setAppLocService() {
            openLocationSettings()
        }

        /**
         * Opens this app's details settings with request 113.
         */
        @JavascriptInterface
        fun setAppPermission() {
            LogUtils.e("跳转应用权限页")
            openAppSettings()
        }

        /**
         * 活动预约
         */
        @JavascriptInterface
        fun setNewScheduleReminder(
            startTime: String,
            hasRemind: Int,
            appointTitle: String,
            eventId: String
        ) {
            LogUtils.e("活动预约：$appointTitle")
            runOnUiThread {
                try {
                    // One reminder at startTime, passing it as both start and end, with seckill id
                    // 0 and the page's remind value.
                    addCalendarEventWithPermission(
                        eventId, 0, startTime.toLong(), startTime.toLong(), appointTitle, hasRemind, true
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * 预约抢购
         */
        @JavascriptInterface
        fun setScheduleReminder(
            itemId: String,
            seckillId: Int,
            startTime: String,
            endTime: String
        ) {
            LogUtils.e("预约抢购：$seckillId")
            // Stored so a later type 1000 ad completion reports against this seckill.
            mSeckillId = seckillId
            runOnUiThread {
                try {
                    // Start and end must parse as Long; failures are caught and printed.
                    addCalendarEventWithPermission(
                        itemId, seckillId, startTime.toLong(), endTime.toLong(),
                        getString(R.string.calender_notice), 3, true
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * 分享
         */
        @JavascriptInterface
        fun share(
            shareTitle: String,
            shareDesc: String,
            sharePic: String,
            shareLinkUrl: String,
            type: Int
        ) {
            LogUtils.e("share：$shareDesc")
            // type 1 shares to WeChat Moments; any other value shares to a WeChat chat.
            ShareHelper.getInstance().shareLink(
                this@BaseWebActivity,
                if (1 == type) SHARE_MEDIA.WEIXIN_CIRCLE else SHARE_MEDIA.WEIXIN,
                ShareBean(shareTitle, shareDesc, sharePic, shareLinkUrl)
            )
        }

        /**
         * Shares plain text through ShareHelper.
         */
        @JavascriptInterface
        fun shareCopyText(content: String?) {
            ShareHelper.getInstance().shareText(this@BaseWebActivity, content)
        }

        /**
         * Downloads the image through CommonUtil.downloadImage.
         */
        @JavascriptInterface
        fun shareOnlyImg(imageUrl: String) {
            LogUtils.e("imageUrl：$imageUrl")
            CommonUtil.downloadImage(imageUrl) {
            }
        }

        @JavascriptInterface
        fun showBannerAdvert(adType: Int) {
            LogUtils.e("banner广告：$adType")
            runOnUiThread {
                // Types 1 and 2 request a banner; any other value removes existing banners.
                if (adType != 1 && adType != 2) {
                    binding.frameAdvert.removeBannerViews()
                } else {
                    binding.frameAdvert.requestAd(this@BaseWebActivity)
                }
            }
        }

        /**
         * VIP members see the equity tab in MainActivity, others open EquityActivity.
         */
        @JavascriptInterface
        fun showEquityPage() {
            Log.e("webFragment", "跳转权益页")
            openEquityPage()
        }

        /**
         * 信息流广告
         */
        @JavascriptInterface
        fun showFlowAdvert(adType: Int, adWidth: Float) {
            LogUtils.e("加载信息流广告：" + adType + "----->adWidth=" + adWidth)
            runOnUiThread {
                if (adType == 1) {
                    // adWidth is a fraction of the screen width. Example: 0.9 on a 1080 px screen
                    // gives 972 px.
                    val width = (adWidth * ScreenUtils.getScreenWidth()).toInt()
                    val frame = binding.frameAdvert
                    frame.visibility = View.VISIBLE
                    val layoutParams = frame.layoutParams
                    layoutParams.width = width
                    frame.layoutParams = layoutParams
                    createInfoFlowAdvert(mContext, width) {
                    }
                } else {
                    binding.frameAdvert.removeAllViews()
                    binding.frameAdvert.visibility = View.GONE
                }
            }
        }

        /**
         * Opens the zero-activity page titled "新人0元购".
         */
        @JavascriptInterface
        fun showFreeGoods() {
            LogUtils.e("showFreeGoods")
            openWebPage("新人0元购", AppUrls.zeroActivityUrl())
        }

        /**
         * Builds a minimal goods bean from source, item id and activity id; the one-argument JSON
         * form below is chosen by argument count.
         */
        @JavascriptInterface
        fun showGoodsDetail(
            source: Int,
            goodsId: String,
            sgId: Int
        ) {
            LogUtils.e("source--->$source--->sourceId-->$goodsId--->sgId--->$sgId")
            val goodsDetail = GoodsDataBean()
            goodsDetail.goodsSource = source
            goodsDetail.itemId = goodsId
            val activityInfo = GoodsDataBean.ActivityBean()
            activityInfo.id = sgId
            goodsDetail.activity = activityInfo
            openGoodsDetail(goodsDetail)
        }

        @JavascriptInterface
        fun showNavRightButton(
            title: String,
            show: Boolean
        ) {
            LogUtils.e("showNavRightButton:$title" + "___show:" + show)
            runOnUiThread {
                binding.includeWeb.btnQuestion.text = title
                binding.includeWeb.btnQuestion.visibility = if (show) View.VISIBLE else View.GONE
            }
        }

        @JavascriptInterface
        fun showQuestionButton(hasQuestion: Boolean) {
            LogUtils.e("showQuestionButton:$hasQuestion")
            // The same right-hand button with a fixed "常见问题" label.
            showNavRightButton("常见问题", hasQuestion)
        }

        /**
         * Passes earningType to MyEarningsActivity; no result is expected.
         */
        @JavascriptInterface
        fun showRebateOrderList(earningType: Int) {
            val bundle = Bundle()
            bundle.putInt("earningType", earningType)
            val intent = Intent(this@BaseWebActivity, MyEarningsActivity::class.java)
            intent.putExtras(bundle)
            startActivityForResult(intent, -1, null)
        }

        /**
         * 展示激励视频广告，已预加载时直接播放
         */
        @JavascriptInterface
        fun showRewardVideoAdvert(videoAdvertBean: String) {
            LogUtils.e("观看激励视频广告:$videoAdvertBean")
            // Parsed first so the preloaded ad can take this call's scene and prize image.
            val advertCode = GsonProvider.get().fromJson(videoAdvertBean, AdvertCodeBean::class.java)

            // A stored advert whose preload flag is true or unset is played through adPreShow; the
            // loading dialog shows until adShow dismisses it.
            if (mAdvertCode != null && mAdvertCode?.isPreLoadAd != false) {
                runOnUiThread {
                    getRewardDialog().show()
                }
                mAdvertCode?.scene = advertCode.scene
                mAdvertCode?.prizeImageUrl = advertCode.prizeImageUrl
                mAdvertCode?.adPreShow?.invoke()
                // Marks the preload as used; the next call starts a fresh load.
                mAdvertCode?.isPreLoadAd = false
                return
            }
            // Nothing preloaded: a full load that shows as soon as it is ready.
            loadRewardAd(videoAdvertBean, false)
        }

        @JavascriptInterface
        fun showTableAdvertNext(adType: Int) {
            LogUtils.e("加载插屏------>$adType")
            runOnUiThread {
                // Shows the ad only while this page is the top activity.
                if (ActivityUtils.getTopActivity() == this@BaseWebActivity) {
                    showTablePlaqueAd(this@BaseWebActivity, adType) {
                    }
                }
            }
        }

        /**
         * Shows or hides the question icon in the normal title bar.
         */
        @JavascriptInterface
        fun showTextRightButton(hasTextRight: Boolean) {
            LogUtils.e("显示标题右侧按钮")
            runOnUiThread {
                binding.includeWeb.ivQuestion.visibility = if (hasTextRight) View.VISIBLE else View.GONE
            }
        }

        /**
         * Plain upgrade dialog, never the zero-activity variant.
         */
        @JavascriptInterface
        fun showUpgradeDialog() {
            this@BaseWebActivity.showUpgradeDialog(false)
        }

        /**
         * Runs onPurchaseSuccess, which subclasses may override.
         */
        @JavascriptInterface
        fun showVipEquity() {
            onPurchaseSuccess()
        }

        @JavascriptInterface
        fun upgradeSuccess() {
            onUpgradeSuccess()
        }

        /**
         * Stores the callback and logs in with phone and SMS code; the result returns through the
         * login events.
         */
        @JavascriptInterface
        fun verifyCodeLogin(callbackName: String?, data: String) {
            mCallbackName = callbackName.orEmpty()
            val phoneLoginBean = GsonProvider.get().fromJson(data, PhoneLoginBean::class.java)
            loginViewModel.login(
                phoneLoginBean.telphone.orEmpty(),
                phoneLoginBean.sms.orEmpty()
            )
        }

        @JavascriptInterface
        fun vibrate(milliseconds: Long) {
            VibrateUtils.vibrate(milliseconds)
        }

        @JavascriptInterface
        fun vibrateArray(pattern: LongArray?) {
            // A null pattern becomes empty; -1 means play the pattern once without repeating.
            VibrateUtils.vibrate(pattern ?: LongArray(0), -1)
        }

        /**
         * One-boolean form of goLogin; isDialog marks the login as started from an H5 dialog.
         */
        @JavascriptInterface
        fun goLogin(isDialog: Boolean = false) {
            AppConfig.setState(-1)
            sDialogShowFlag = isDialog
            mNeedUpdateUser = true
            runOnUiThread {
                toLogin()
            }
        }

        /**
         * Full goods JSON is parsed into GoodsDataBean; null is ignored.
         */
        @JavascriptInterface
        fun showGoodsDetail(source: String?) {
            LogUtils.e("source>>>>>$source")
            if (source != null) {
                openGoodsDetail(GsonProvider.get().fromJson(source, GoodsDataBean::class.java))
            }
        }

        @JavascriptInterface
        fun taobaoAuth() {
        }
    }

    /**
     * Java view of sDialogShowFlag (the login was asked for by an H5 dialog): BaseActivity.checkLogin
     * clears it, ClickRecordUtil.recordVipEvent reports only while it is set.
     */
    object sFlagHolder {
        @JvmStatic
        fun setFlag(flag: Boolean) {
            sDialogShowFlag = flag
        }

        /**
         * Reads the process-wide sDialogShowFlag, which bridge login methods set.
         */
        @JvmStatic
        fun getOnClose(): Boolean = sDialogShowFlag
    }

    companion object {
        /**
         * Shared by every instance: set elsewhere, shown on the next load start and cleared on the
         * next completed load in any web activity.
         */
        var sDialogCancelFlag = false

        /**
         * Shared by every instance; bridge login calls set it and the plain goLogin clears it.
         */
        var sDialogShowFlag = false

        /** Set by WelcomeActivity when the first-open redirect is the code-lottery home page. */
        @JvmStatic
        var sRedirectFlag = false

        /**
         * Plain setter for Java callers.
         */
        @JvmStatic
        fun setRedirectFlag(flag: Boolean) {
            sRedirectFlag = flag
        }

        /**
         * Set by WelcomeActivity when the first open goes through the login window: the same flag
         * sFlagHolder exposes, so ClickRecordUtil.recordVipEvent("loginWindow") reports.
         */
        @JvmStatic
        fun setLoginFlag(flag: Boolean) {
            // Goes through sFlagHolder so the write reaches the same companion flag.
            sFlagHolder.setFlag(flag)
        }
    }
}
