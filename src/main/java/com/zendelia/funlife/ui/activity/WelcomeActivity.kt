package com.zendelia.funlife.ui.activity

import app.melrano.InstallConfig
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.ui.bside.BSideMainActivity
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.application.SdkInitializer
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.bean.SplashBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.databinding.ActivityWelcomeBinding
import com.zendelia.funlife.databinding.LayoutWelcomeBannerBinding
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.activity.login.LoginActivity
import com.zendelia.funlife.ui.activity.web.BaseWebActivity
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.ui.viewmodel.WelcomeViewModel
import com.zendelia.funlife.ui.widget.dialog.protocol.ProtocolPrivacyDialog
import com.zendelia.funlife.ui.widget.dialog.protocol.ProtocolPrivacySecDialog
import com.zendelia.funlife.utils.ext.restOpenWebContent
import com.zendelia.funlife.utils.ext.preloadWebPage
import app.constants.AppConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import app.util.CacheUtils
import app.util.NetworkUtils2
import app.util.UserSession

/**
 * 启动欢迎页
 */
class WelcomeActivity : BaseActivity() {

    private val logTag = "WelcomeActivity"
    private val binding by ActivityViewBinding(ActivityWelcomeBinding::class.java, this)
    private val viewModel: WelcomeViewModel by viewModels()

    private var fromBackground = false
    var splashData: SplashBean? = null
    private var redirectUrl = ""
    private var openLoginWindow = false
    var advertCodeBean: AdvertCodeBean? = null
    private var splashAd: ATSplashAd? = null
    private var privacyDialogShown = false

    private fun handleHomeDialog(response: AppDialogBean?) {
        val popUpList = response?.popupNewVos
        popUpList?.forEachIndexed { index, item ->
            if (index == 0) {
                when (item.popupType) {
                    5 -> {
                        redirectUrl = item.redirectUrl ?: AppUrls.tenThousandShareCashUrl()
                        openLoginWindow = item.loginWay == 1
                        CacheUtils.put("home_dialog", item)
                    }
                }
            }
        }
    }

    private fun applySplashData(data: SplashBean?) {
        splashData = data
        bFlag = data?.bflag ?: false
        AppConfig.setBFlag(bFlag)
        AppConfig.setBottomActivityType(data?.bottomActivityType ?: 0)

        data?.webAddress
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                AppUrls.serverUrl = it
                if (redirectUrl.contains("codeLotteryHome")) {
                    redirectUrl = AppUrls.codeLotteryHomeUrl()
                }
                if (redirectUrl.isEmpty()) {
                    redirectUrl = AppUrls.tenThousandShareCashUrl()
                }
            }
        LogUtils.e("h5address====>" + AppUrls.serverUrl)

        InstallConfig.InstallSettings.apply {
            triggerTime = (data?.insertionScreenAdTriggerAfter ?: 0) * 60 * 1000L
            batteryDecrease = data?.insertionScreenAdReducesPower ?: 0
            installCycleInterval = (data?.insertionScreenAdTriggerInterval ?: 0) * 60 * 1000L
        }
        UserSession.putInt(applicationContext, "login_type", data?.flashMobileLogin ?: 0)
        UserSession.putInt(applicationContext, "red_flag", data?.redFlag ?: 0)
        UserSession.putInt(applicationContext, "count_down_second", data?.countDownSecond ?: 0)
        advertCodeBean = data?.appCodeSeat

        with(InstallConfig.UserSettings) {
            if (firstOpen) {
                firstOpen = false
                binding.llAd.visibility = View.GONE
                if (bFlag) {
                    finishOrOpenMain()
                } else {
                    openHomeOrLogin()
                }
            } else {
                showSplashAdOrHome()
            }
        }
    }

    private fun showPrivacyDialog() {
        if (privacyDialogShown) return
        privacyDialogShown = true
        val protocolPrivacyDialog = ProtocolPrivacyDialog(
            leftClick = {
                //弹出第二个协议弹框
                val protocolPrivacySecDialog = ProtocolPrivacySecDialog(
                    leftClick = {
                        BaseApplication.getInstance().exitApp()
                    },
                    rightClick = {
                        //同意隐私政策
                        initAppAfterAgree()
                    }
                )
                protocolPrivacySecDialog.show(supportFragmentManager, "")
            },
            rightClick = {
                //同意隐私政策
                initAppAfterAgree()
            }

        )
        protocolPrivacyDialog.show(supportFragmentManager, "")
    }

    private fun initAppAfterAgree() {
        initViews2()
        UserSession.setProtocolAgreed(this, true)
        SdkInitializer.initSdks(BaseApplication.getInstance())
        ClickRecordUtil.recordShowEvent("AGREE_INSTALLS")
        viewModel.loadChannels()
    }

    private fun showSplashAdOrHome() {
        val adCodeNub = advertCodeBean?.codeSeatNum
        binding.flBanner.visibility = View.GONE
        if (advertCodeBean == null || adCodeNub.isNullOrEmpty()
            || Build.MODEL == "007" || bFlag
        ) {
            finishOrOpenMain()
            return
        }
        if (advertCodeBean?.adId == 3) {
            loadSplashAd(adCodeNub)
        } else {
            finishOrOpenMain()
        }
    }

    private fun openHomeOrLogin() {
        if (redirectUrl == AppUrls.codeLotteryHomeUrl()) {
            BaseWebActivity.setRedirectFlag(true)
        }
        if (openLoginWindow) {
            BaseWebActivity.setLoginFlag(true)
            ClickRecordUtil.recordVipEvent("loginWindow")
            startActivity(
                Intent(
                    this,
                    LoginActivity::class.java
                ).putExtra("openUrl", redirectUrl)
            )
        } else {
            restOpenWebContent(this@WelcomeActivity, redirectUrl)
        }
        finish()
    }

    override fun onDestroy() {
        binding.splashContainer.removeAllViews()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.e(logTag, "onNewIntent: ${intent.data}")
    }

    private fun handleDeepLink(uri: Uri) {
        try {
            uri.getQueryParameter("target")?.let { target ->
                val intent = Intent()
                intent.component = ComponentName(packageName, target)

                // The first letter of a parameter name selects its type, the part after the last "_" is the key
                val bundle = Bundle()
                uri.queryParameterNames.forEach { key ->
                    if (key != "target") {
                        val paramName = key.substringAfterLast("_")
                        val paramValue = uri.getQueryParameter(key) ?: ""

                        when (key.firstOrNull()?.toString()) {
                            "L" -> bundle.putLong(paramName, paramValue.toLongOrNull() ?: 0L)
                            "I" -> bundle.putInt(paramName, paramValue.toIntOrNull() ?: 0)
                            "D" -> bundle.putDouble(paramName, paramValue.toDoubleOrNull() ?: 0.0)
                            "B" -> bundle.putBoolean(paramName, paramValue.toBooleanStrictOrNull() ?: false)
                            else -> bundle.putString(paramName, paramValue)
                        }
                    }
                }
                intent.putExtras(bundle)

                if (!target.contains("WebContentActivity") && !target.contains("MainActivity")) {
                    if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
                        val mainIntent = Intent(this@WelcomeActivity, MainActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        }
                        startActivity(mainIntent)
                    }
                    startActivity(intent)
                } else {
                    startActivity(intent)
                }
                finish()
                LogUtils.e(intent)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            openMainActivity()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_welcome
    }

    private fun openMainActivity() {
        // The B side (the splash config's bflag) has its own main page
        val main = if (bFlag) BSideMainActivity::class.java else MainActivity::class.java
        if (!ActivityUtils.isActivityExistsInStack(main)) {
            val intent = Intent(this@WelcomeActivity, main)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
        }
        finish()
    }

    override fun initViews() {
        setTheme(R.style.WelcomeStyle)
        BaseApplication.getInstance().active = false
        if (!isTaskRoot) {
            intent.run {
                try {
                    if (hasCategory(Intent.CATEGORY_LAUNCHER) && action!! == Intent.ACTION_MAIN) {
                        finish()
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        fromBackground = getBundleValueBoolean("fromBackground", false)

        if (!UserSession.isProtocolAgreed(mContext)) {
            showPrivacyDialog()
        } else {
            handleDeepLinkIntent()
        }

        viewModel.homeDialogData.observe(this) { handleHomeDialog(it) }
        viewModel.splashData.observe(this) { applySplashData(it) }
        viewModel.channelsData.observe(this) { it?.forEach { page -> preloadWebPage(page) } }
    }

    private fun handleDeepLinkIntent() {
        try {
            val uri = intent.data
            Log.e("UrlUtils", "uri: $uri")
            isFromApp = uri != null
            if (uri != null) {
                val isHelpUser = uri.getQueryParameter("isHelpUser")
                val linkType = uri.getQueryParameter("linkType")
                val linkUrl = uri.getQueryParameter("linkUrl")
                when {
                    !TextUtils.isEmpty(isHelpUser) && "true" == isHelpUser -> {
                        if (isLogin()) {
                            openWebPage("", AppUrls.firstActiveMoreUrl())
                        } else {
                            toLogin()
                            finish()
                        }
                        return
                    }

                    !linkType.isNullOrEmpty() && !linkUrl.isNullOrEmpty() -> {
                        openByLinkType(linkType.toInt(), "", linkUrl, 0, 0)
                        return
                    }

                    "/alipaySign/return" == uri.path -> {
                        LogUtils.e("支付宝签约回来")
                        if ((uri.getQueryParameter("code") ?: "") == "10000") {
                            AppConfig.setAlipaySigned(true)
                        }
                        LogUtils.e(ActivityUtils.getActivityList())
                        if (ActivityUtils.isActivityExistsInStack(WebContentActivity::class.java)) {
                            finish()
                        } else {
                            openMainActivity()
                        }
                        return
                    }

                    "/deepLink" == uri.path -> {
                        handleDeepLink(uri)
                        return
                    }
                }
            }
            requestSplashOrFinish()
        } catch (e: Exception) {
            requestSplashOrFinish()
        }
    }

    private fun finishOrOpenMain() {
        if (fromBackground) {
            finish()
        } else {
            openMainActivity()
        }
    }

    override fun initListeners() {
    }

    private fun initViews2() {
        binding.flBanner.visibility = View.VISIBLE
        binding.splashPager.adapter =
            object : FragmentStateAdapter(this@WelcomeActivity) {
                override fun getItemCount(): Int {
                    return bannerList.size
                }

                override fun createFragment(position: Int): WelcomeBannerFragment {
                    return WelcomeBannerFragment(position)
                }
            }

        binding.progressBar.visibility = View.VISIBLE
        binding.tvText.visibility = View.VISIBLE

        lifecycleScope.launch {
            flow {
                for (i in 0..2) {
                    emit(i)
                    delay(1400)
                }
            }.collect {
                binding.splashPager.currentItem = it
            }
        }
        lifecycleScope.launch {
            flow {
                for (i in 0..98) {
                    emit(i)
                    delay(30)
                }
            }.onCompletion {
                requestSplashOrFinish()
            }.collect {
                binding.progressBar.progress = it
            }
        }
        binding.welcomeIndicator.bindViewPager(binding.splashPager, bannerList.size)
        binding.splashPager.offscreenPageLimit = 1
        binding.splashPager.isUserInputEnabled = false
    }

    private fun loadSplashAd(adNub: String) {
        ClickRecordUtil.recordAdvertBehavior(advertCodeBean, "request")
        splashAd = ATSplashAd(
            this, adNub, null,
            object : ATSplashAdListener {
                override fun onAdLoaded(isTimeout: Boolean) {
                    LogUtils.e("TopOn", "TopOn->onAdLoaded====isTimeout:$isTimeout")
                    if (!isTimeout) {
                        binding.llAd.visibility = View.VISIBLE
                        binding.splashContainer.removeAllViews()
                        splashAd?.show(this@WelcomeActivity, binding.splashContainer)
                        ClickRecordUtil.recordAdvertBehavior(advertCodeBean, "response")
                    }
                }

                override fun onNoAdError(adError: AdError?) {
                    LogUtils.e("TopOn", "onNoAdError:${adError?.fullErrorInfo}")
                    finishOrOpenMain()
                }

                override fun onAdShow(entity: ATAdInfo?) {
                    LogUtils.e("TopOn", "onAdShow:$entity")
                    advertCodeBean?.apply {
                        subCodeSeatNum = entity?.networkPlacementId
                        subProvider = entity?.networkFirmId
                        cpm = entity?.ecpm
                        jsonParam = entity.toString()
                    }
                    ClickRecordUtil.recordAdvertBehavior(advertCodeBean, "show")
                }

                override fun onAdDismiss(entity: ATAdInfo?, splashAdExtraInfo: ATSplashAdExtraInfo?) {
                    LogUtils.e("TopOn", "onAdDismiss:$entity")
                    finishOrOpenMain()
                }

                override fun onAdClick(entity: ATAdInfo?) {
                    LogUtils.e("TopOn", "onAdClick:$entity")
                    ClickRecordUtil.recordAdvertBehavior(advertCodeBean, "click")
                }

                override fun onAdLoadTimeout() {
                    LogUtils.e("TopOn", "TopOn->onAdLoadTimeout")
                    finishOrOpenMain()
                }
            }, AD_TIMEOUT_MS
        )

        val localExtras: MutableMap<String, Any> = HashMap()
        localExtras["key_width"] = binding.splashContainer.width
        localExtras["key_height"] = binding.splashContainer.height
        splashAd?.setLocalExtra(localExtras)

        LogUtils.e("TopOn", "SplashAd isn't ready to show, start to request.")
        LogUtils.e("宽---" + binding.splashContainer.width + "+-高---" + binding.splashContainer.height)
        splashAd?.loadAd()
    }

    private fun requestSplashOrFinish() {
        if (NetworkUtils2.isConnected(this)) {
            viewModel.requestSplash(fromBackground)
        } else {
            finishOrOpenMain()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }

    class WelcomeBannerFragment(index: Int = 0) : Fragment() {
        init { arguments = bundleOf("index" to index) }
        val index get() = requireArguments().getInt("index")
        private val binding by FragmentViewBinding(LayoutWelcomeBannerBinding::class.java, this)
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            binding.ivImg.setImageResource(bannerList[index])
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }
    }

    companion object {
        private const val AD_TIMEOUT_MS = 5000
        var bFlag = false

        /**
         * True when this launch came in through a link from another app (the intent carried a
         * URI); web pages get it as pageFromByApp (UserSession.buildQueryString).
         */
        var isFromApp = false
        private val bannerList = arrayListOf(
            R.mipmap.ic_splash_banner_one,
            R.mipmap.ic_splash_banner_two,
            R.mipmap.ic_splash_banner_three
        )
    }
}
