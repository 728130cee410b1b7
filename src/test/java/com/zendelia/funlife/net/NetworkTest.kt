package com.zendelia.funlife.net

import app.util.ApiCallback
import app.util.ErrorMapper
import app.util.UserSession
import com.zendelia.funlife.R
import com.zendelia.funlife.StandIn
import com.zendelia.funlife.ui.activity.login.LoginActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun signedCallsThroughApiClientAndRetrofitProviderReachTheServer() {
        val sent = StandIn.await { ApiClient.logApi.sendSmsCode("13800138000") }
        assertEquals(0, sent.code)
        val code = StandIn.server.lastSmsCode("13800138000")
        assertNotNull(code)

        var reply: String? = null
        RetrofitProvider.retrofit.create(AppUrls.LoginApi::class.java).sendSmsCode("13900139000")
            .enqueue(object : ApiCallback<String>() {
                override fun onSuccess(data: String?) { reply = "ok" }
                override fun onError(code: Int, msg: String?, errorBody: String?) { reply = "$code $msg" }
            })
        StandIn.idleUntil { reply != null }
        assertEquals("ok", reply)
        assertNotNull(StandIn.server.lastSmsCode("13900139000"))
    }

    @Test
    fun aSignThatNoLongerMatchesItsFieldsIsRefused() {
        // The app's own interceptor signs; a field changed after signing must break the sign.
        val client = OkHttpClient.Builder()
            .addInterceptor(SignatureInterceptor())
            .addNetworkInterceptor { it.proceed(it.request().newBuilder().header("timestamp", "1").build()) }
            .build()
        val body = client.newCall(Request.Builder().url(StandIn.server.url() + "/sale/domain/list").build())
            .execute().body!!.string()
        assertTrue(body, body.contains("\"code\":403"))
    }

    @Test
    fun aTokenTheServerDidNotIssueLogsOutAndOpensLogin() {
        UserSession.setToken(app, "not-a-token")
        StandIn.await { runCatching { ApiClient.logApi.fetchDomainList() } }
        assertEquals("", UserSession.getToken(app))
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun errorCodesAndDroppedConnectionsMapToTheirMessages() {
        val missing = StandIn.await {
            runCatching { ApiClient.appApi.requestGet(StandIn.server.url() + "/no/such/page", emptyMap()) }
        }.exceptionOrNull()!!
        val notFound = ErrorMapper.fromThrowable(missing)
        assertEquals("404", notFound[ErrorMapper.KEY_CODE])
        assertEquals(app.getString(R.string.resource_not_found), notFound[ErrorMapper.KEY_MSG])

        val closed = java.net.ServerSocket(0).use { it.localPort }
        val refused = runCatching {
            RetrofitProvider.createOkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:$closed/").build()).execute()
        }.exceptionOrNull()!!
        val dropped = ErrorMapper.fromThrowable(refused)
        assertEquals("2001", dropped[ErrorMapper.KEY_CODE])
        assertEquals(app.getString(R.string.connect_error), dropped[ErrorMapper.KEY_MSG])
    }
}
