package com.zendelia.funlife.application

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.zendelia.funlife.net.AppUrls
import com.zendelia.secret.SecretUtils
import org.litepal.LitePal

/**
 * The app's Application: loads the signing library and points the network layer at the server
 * that the "server" setting names.
 */
open class BaseApplication : Application() {

    /** Set while one of the app's pages is in front; the share and login pages clear it. */
    var active = false

    /** The update dialog was closed, or the user left for a shopping app (Taobao, JD, PDD). */
    private var fromBackground = false

    /** LinkRouter sets it; EleMeActivity reloads its rebate pack once on the next resume. */
    var eleRebatePending = false

    private var detailResumed = false
    private var jumpTaobao = false

    override fun onCreate() {
        super.onCreate()
        app = this
        Utils.init(this)
        SecretUtils.loadNativeLibrary()
        AppUrls.rootUrl = AppUrls.resolveServerUrl(this)
        LitePal.initialize(this)
        // Does nothing until the privacy protocol is agreed; WelcomeActivity calls it again then.
        SdkInitializer.initSdks(this)
    }

    fun setFromBackground(fromBackground: Boolean) {
        this.fromBackground = fromBackground
    }

    fun isFromBackground(): Boolean = fromBackground

    fun setDetailResumed(resumed: Boolean) {
        detailResumed = resumed
    }

    /** True after the goods page handed the user to Taobao (Ali) or JD (Kepler). */
    fun isOpenAliOrKepler(): Boolean = fromBackground

    fun isJumpTaobao(): Boolean = jumpTaobao

    fun setJumpTaobao(jumpTaobao: Boolean) {
        this.jumpTaobao = jumpTaobao
    }

    /** Finishes every activity and ends the process. */
    fun exitApp() {
        AppUtils.exitApp()
    }

    companion object {
        private lateinit var app: BaseApplication

        /** The home intercept's physicsReturn: logins then send physicsReturn=1. */
        @JvmField
        var AD_LOGIN = false

        /** The red envelope popup was opened; false lets the next one show. */
        @JvmField
        var redEnvelopeOpened = false

        /** The red-envelope amount (yuan) the login pages offer to keep a user from leaving. */
        @JvmField
        var redAmount: String? = null

        /** Whether leaving the login pages shows the keep-login tips with redAmount. */
        @JvmField
        var isShowTips = false

        @JvmField
        var launchCount = 0

        @JvmField
        var killed = false

        @JvmField
        var adShown = false

        @JvmField
        var withdrawQuota = false

        /** The home intercept's amountQuota. */
        @JvmField
        var amountQuota = false

        @JvmField
        var updating = false

        @JvmField
        var initialized = false

        @JvmStatic
        fun getInstance(): BaseApplication = app

        @JvmStatic
        fun getAppContext(): Context = app.applicationContext
    }
}
