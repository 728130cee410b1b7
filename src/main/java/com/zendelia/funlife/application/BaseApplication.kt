package com.zendelia.funlife.application

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.Utils
import com.zendelia.funlife.net.AppUrls
import com.zendelia.secret.SecretUtils

/**
 * The app's Application: loads the signing library and points the network layer at the server
 * that the "server" setting names.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
        Utils.init(this)
        SecretUtils.loadNativeLibrary()
        AppUrls.rootUrl = AppUrls.resolveServerUrl(this)
    }

    companion object {
        private lateinit var app: BaseApplication

        @JvmStatic
        fun getInstance(): BaseApplication = app

        @JvmStatic
        fun getAppContext(): Context = app.applicationContext
    }
}
