/*
 * Watches responses for an expired login. intercept reads the whole body, and isTokenExpired
 * parses it. When the JSON code is 401, logoutAndRedirect clears the session and opens the login
 * screen. The response is then rebuilt with the same text.
 */
package com.zendelia.funlife.net

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.zendelia.funlife.ui.activity.login.LoginActivity
import json.GsonProvider
import app.util.UserSession
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException

class TokenExpiryInterceptor : Interceptor {

    /**
     * 使用Gson解析body,判断Token是否过期
     *
     */
    @Suppress("TooGenericExceptionCaught")
    fun isTokenExpired(responseBody: String?): Boolean {
        // The HTTP status is ignored and only the JSON code field counts. Null or unparseable text
        // ends in the catch and returns false.
        try {
            val loginModel = GsonProvider.getGson().fromJson(responseBody, BaseResponseSingle::class.java)
            if (loginModel.code == 401) {
                LogUtils.e("Token登录过期了")
                logoutAndRedirect()
                return true
            }
        } catch (ignore: Exception) {
        }
        return false
    }

    fun logoutAndRedirect() {
        //退出登录
        UserSession.logout(Utils.getApp())
        ActivityUtils.startActivity(LoginActivity::class.java)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().build()
        val response = chain.proceed(request)
        val body = response.body
        // string() drains the one-shot body stream, which is why a new body made from the text is
        // attached below. A null body becomes an empty one.
        val string = body?.string()
        //检查Token的有效性
        isTokenExpired(string)
        return response.newBuilder().body(string.orEmpty()
            .toResponseBody(body?.contentType())
        ).build()
    }
}
