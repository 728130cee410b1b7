/*
 * Builds one Retrofit instance on its own OkHttpClient, creates six service interfaces from it,
 * and offers two fire-and-forget reporters. Each reporter checks AppConfig.getScene(), builds a
 * map body inside a coroutine on MainScope and sends it through configApi. Any exception from that
 * call is printed by a private CoroutineExceptionHandler and never reaches the caller. The client,
 * the Retrofit instance and the services are built once, when the object is first touched.
 */
package com.zendelia.funlife.net

import android.util.ArrayMap
import app.constants.AppConfig
import app.util.UserSession
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * 统一管理各项服务的入口
 *
 */
object ApiClient {

    /**
     * Application interceptors run in the order they are added, so SignatureInterceptor sees each
     * request before TokenExpiryInterceptor, and responses pass back in reverse order. callTimeout
     * caps the whole call at 60 s, on top of the 15 s connect limit and the 30 s read and write
     * limits.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
            .client(OkHttpClient.Builder()
                    .callTimeout(60, TimeUnit.SECONDS)
                    // 自定义签名拦截器
                    .addInterceptor(SignatureInterceptor())
                    // token过期拦截器
                    .addInterceptor(TokenExpiryInterceptor())
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build())
            .baseUrl(AppUrls.rootUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    val userApi: UserApi = retrofit.create(UserApi::class.java)

    val saleApi:SaleApi = retrofit.create(SaleApi::class.java)

    val paymentApi: TaskApiService = retrofit.create(TaskApiService::class.java)

    val logApi: SaleApiService = retrofit.create(SaleApiService::class.java)

    val appApi: HttpService = retrofit.create(HttpService::class.java)

    val configApi: BuryingPointApi = retrofit.create(BuryingPointApi::class.java)

    /**
     * Passing CoroutineExceptionHandler.Key as the element key is what lets the launched coroutine
     * find this handler. Without it, an exception from the report would reach the global handler,
     * which on Android ends the app.
     */
    private class BehaviorErrorHandler(key: CoroutineExceptionHandler.Key) :
            AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

    private class LoginErrorHandler(key: CoroutineExceptionHandler.Key) :
            AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

    /**
     * 上报行为
     *
     */
    fun reportBehavior(behavior: String) {
        // 仅在场景 9 时上报
        if (AppConfig.getScene() == 9) {
            // A new MainScope is created for each report, and launch returns at once, so the
            // caller neither waits for nor sees the result. The Retrofit suspend call does not
            // block the main thread.
            MainScope().launch(BehaviorErrorHandler(CoroutineExceptionHandler.Key)) {
                with(ArrayMap<String, Any>()) {
                    this["behavior"] = behavior
                    this["scene"] = AppConfig.getScene()
                    configApi.reportHfiveLink(this)
                }
            }
        }
    }

    /***
     * 上报登录行为及设备id
     *
     */
    fun reportLogin(behavior: String, loginType: Int) {
        // 仅在场景 9 时上报
        if (AppConfig.getScene() == 9) {
            MainScope().launch(LoginErrorHandler(CoroutineExceptionHandler.Key)) {
                with(ArrayMap<String, Any>()) {
                    this["behavior"] = behavior
                    this["loginType"] = loginType
                    this["scene"] = AppConfig.getScene()
                    // Unlike reportBehavior, this body also carries loginType and the device id
                    // from UserSession, which is read at send time inside the coroutine.
                    this["deviceId"] = UserSession.getDeviceId()
                    configApi.reportLoginBehavior(this)
                }
            }
        }
    }
}
