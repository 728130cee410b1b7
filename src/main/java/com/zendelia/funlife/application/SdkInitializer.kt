/*
 * Starts the app's third-party SDKs, but only once the user has agreed to the privacy protocol.
 * These cover device id lookup, crash handling, analytics, WeChat sharing config, one-key login,
 * install attribution, ads and the location privacy flags. initSdks runs them in a fixed order and
 * launches a coroutine that asks OpenInstall for install data two seconds later. InstallCallback
 * then fills AttributionSettings only where fields are still empty, submits a non-empty channel to
 * the server and posts the channel to channelLiveData. The startTime field is written just before
 * that query and read by the callback to log the wait.
 */
package com.zendelia.funlife.application

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.anythink.core.api.ATSDK
import com.anythink.network.toutiao.TTATInitManager
import com.blankj.utilcode.util.CrashUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.fm.openinstall.Configuration
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.model.AppData
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.RetrofitProvider
import com.zendelia.funlife.utils.MiitHelper
import app.util.AppInfo
import app.util.AppLog
import app.util.UserSession
import app.util.DefaultCallback
import app.constants.AppConfig
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.melrano.InstallConfig.AttributionSettings

/**
 * 第三方SDK初始化器
 */
object SdkInitializer {
    const val umengAppKey = "YOUR_UMENG_APP_KEY"
    const val topOnAppId = "YOUR_TOPON_APP_ID"
    const val topOnAppKey = "YOUR_TOPON_APP_KEY"
    /**
     * Stays 0 until the delayed coroutine sets it; InstallCallback subtracts it from its own time
     * to log how long attribution took.
     */
    var startTime: Long = 0L
    /**
     * Built once when the object initializes and handed to OpenInstall.init, with ad tracking
     * switched on.
     */
    private var openInstallConfig: Configuration =
        Configuration.Builder()
            .adEnabled(true)
            .build()

    /**
     * Does nothing unless the protocol is agreed. If agreement comes later, no SDK starts until
     * this is called again, and each call repeats every init and launches another delayed install
     * query.
     */
    fun initSdks(application: Application) {
        //用户统一首先同意隐私协议，才可以开始初始化
        if (UserSession.isProtocolAgreed(application)) {
            // This local shadows the startTime field and only times this method for the final log.
            val startTime = TimeUtils.getNowMills()
            // Any oaid found is passed to saveDeviceId, which keeps an oaid that is already
            // stored.
            val miitHelper = MiitHelper { oaid -> saveDeviceId(oaid) }
            miitHelper.getDeviceIds(application)
            Utils.init(application)
            CrashUtils.init()
            //友盟SDK
            //上传用户隐私授权情况
            UMConfigure.submitPolicyGrantResult(application, true)
            // The channel from AppInfo is reported as the analytics channel, after the policy
            // grant above has been submitted.
            UMConfigure.init(
                application,
                umengAppKey,
                AppInfo.getChannel(application),
                UMConfigure.DEVICE_TYPE_PHONE,
                ""
            )
            //设置页面收集模式
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
            // 配置微信参数
            PlatformConfig.setWeixin(
                "YOUR_WX_APP_ID",
                "YOUR_WX_APP_SECRET"
            )
            // The authority is built from the package name; for example, package a.b gives
            // a.b.fileprovider.
            PlatformConfig.setWXFileProvider("${application.packageName}.fileprovider")
            //创蓝一键登录初始化
            OneKeyLoginManager.getInstance().init(
                application.applicationContext,
                "YOUR_SHANYAN_APP_ID"
            ) { code, result -> onOneKeyInitResult(code, result) }
            //OpenInstall初始化
            OpenInstall.init(application, openInstallConfig)

            // 延迟2秒后获取安装数据
            MainScope().launch {
                // The MainScope is not stored, so nothing cancels this job; the wait puts the
                // install query two seconds after OpenInstall.init.
                delay(2 * 1000)
                // Qualified with the object name because the local startTime shadows the field.
                SdkInitializer.startTime = System.currentTimeMillis()
                fetchInstallData()
            }

            //TopOn广告初始化
            initTopOn(application)

            //高德定位sdk合规
            com.amap.api.location.AMapLocationClient.updatePrivacyShow(
                application,
                true,
                true
            )
            com.amap.api.location.AMapLocationClient.updatePrivacyAgree(application, true)

            // Elapsed milliseconds since the local start; for example, 1000 to 1350 logs 350. The
            // delayed install query runs later and is not included.
            AppLog.logError("sdk init time", (TimeUtils.getNowMills() - startTime).toString() + "毫秒")
        }
    }

    /**
     * 初始化广告SDK
     */
    fun initAdSdk(application: Application) {
        // The channel comes from AppInfo, as in initSdks; initSdks itself never calls this method.
        val config = com.bytedance.applog.InitConfig("", AppInfo.getChannel(application))
        config.setUriConfig(0)
        config.setImeiEnable(false)
        config.setAutoTrackEnabled(false)
        config.setLogEnable(false)
        config.setEnablePlay(true)
        config.setAutoStart(true)
        com.bytedance.applog.AppLog.setEncryptAndCompress(true)
        // The conversion helper is bound to the AppLog instance before AppLog.init receives the
        // config above.
        com.bytedance.ads.convert.BDConvert.getInstance().init(application, com.bytedance.applog.AppLog.getInstance())
        com.bytedance.applog.AppLog.init(application, config)
        // BDConvert
        try {
            // Any exception while reading the click id is caught and logged, so startup continues
            // and clickId keeps its old value.
            val appConfig = AppConfig.instance
            appConfig.clickId = com.bytedance.ads.convert.BDConvert.getClickId(application)
            AppLog.logError("BDConvert", "clickId:${appConfig.clickId}")
        } catch (e: Exception) {
            AppLog.logError("BDConvert", "clickId获取失败，${e.message}")
        }
    }

    /**
     * TopOn广告初始化
     */
    fun initTopOn(context: Context) {
        // 关闭直接下载
        TTATInitManager.getInstance().setIsOpenDirectDownload(false)
        ATSDK.setNetworkLogDebug(false)
        //SDK接入状况校验
        ATSDK.integrationChecking(context)
        // Runs after the direct-download switch and the integration check, using the app id and
        // key constants.
        ATSDK.init(context, topOnAppId, topOnAppKey)

        // 获取Anythink SDK 版本号
        val version = ATSDK.getSDKVersionName()
        AppLog.error("TopOn SDK version: $version")
    }

    //创蓝一键登录初始化结果回调
    private fun onOneKeyInitResult(code: Int, result: String) {
        AppLog.error("创蓝初始化回调监听code：$code....result:$result")
    }

    // 保存 OAID
    private fun saveDeviceId(oaid: String?) {
        AttributionSettings.apply {
            // The first non-null oaid is kept for good. A null result stores an empty string,
            // which still lets a later call fill it.
            if (this.oaid.isEmpty()) { // 如果 oaid 当前为空，则使用获取到的 oaid
                this.oaid = oaid ?: ""
            }
        }
    }

    // 获取安装数据
    private fun fetchInstallData() {
        // 获取 OpenInstall 安装统计数据
        OpenInstall.getInstall(InstallCallback())
    }

    /**
     * Receives every channel code from InstallCallback, including an empty one.
     */
    val channelLiveData = MutableLiveData<String>()

    // 继承自 AppInstallAdapter，接收安装数据
    private class InstallCallback : AppInstallAdapter() {
        // An empty subclass used only to enqueue the channel submit; it adds no handling of its
        // own.
        private class ChannelEventCallback : DefaultCallback<Any?>()

        override fun onInstall(appData: AppData) {
            LogUtils.e("OpenInstall", "getInstall : installData = $appData")
            val channelCode: String = appData.channel
            AttributionSettings.apply {
                // Stored values are never overwritten: only empty fields take the new code and
                // data, and null data is stored as empty.
                if (openInstallCode.isEmpty()) {
                    openInstallCode = channelCode
                }
                if (openInstallParam.isEmpty()) {
                    openInstallParam = appData.data ?: ""
                }
            }

            /**
             * Only a non-empty channel triggers the submit, and the call passes no arguments from
             * here.
             */
            if (channelCode.isNotEmpty()) {
                //提交渠道参数
                RetrofitProvider.retrofit.create(AppUrls.MainApi::class.java)
                    .submitChannel().enqueue(ChannelEventCallback())
            }
            /**
             * Setting value is only allowed on the main thread, so this callback must arrive
             * there.
             */
            channelLiveData.value = channelCode
            val endTime = System.currentTimeMillis()
            /**
             * For example, a startTime of 5000 and an endTime of 5400 logs 400ms.
             */
            AppLog.error("openInstall拿到渠道时间---->${endTime - startTime}ms")
        }
    }
}
