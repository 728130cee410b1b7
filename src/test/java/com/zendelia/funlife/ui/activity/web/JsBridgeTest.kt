package com.zendelia.funlife.ui.activity.web

import android.widget.TextView
import app.util.UserSession
import com.google.gson.JsonParser
import com.zendelia.funlife.Phone
import com.zendelia.funlife.StandIn
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.utils.ext.LinkRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A page calls the `android` object as its script would (Robolectric's WebView runs no script),
 * and what the app calls back into the page is the WebView's last loaded javascript: URL.
 */
@RunWith(RobolectricTestRunner::class)
class JsBridgeTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun open(phone: Phone, screen: String): BaseWebActivity {
        LinkRouter().openWebPage("", AppUrls.serverUrl + screen)
        phone.settle(300)
        return phone.top as BaseWebActivity
    }

    private fun android(page: BaseWebActivity) =
        shadowOf(page.webView).getJavascriptInterface("android") as BaseWebActivity.JsBridge

    private fun lastScript(page: BaseWebActivity) = shadowOf(page.webView).lastLoadedUrl

    @Test
    fun aPageLogsInByCodeAndIsCalledBackWithTheSession() {
        UserSession.logout(app)
        val phone = StandIn.laterStart()
        val page = open(phone, "#/prize")
        val android = android(page)
        android.sendCode("codeBack", """{"telphone":"13800000001"}""")
        phone.settle(500)
        val sms = StandIn.server.lastSmsCode("13800000001")
        android.verifyCodeLogin("loginBack", """{"telphone":"13800000001","sms":"$sms"}""")
        phone.settle(500)
        val script = lastScript(page)
        assertTrue(script, script.startsWith("javascript:callWeb(loginBack,"))
        val param = JsonParser.parseString(script.removePrefix("javascript:callWeb(loginBack,").removeSuffix(")")).asJsonObject
        assertEquals("success", param.get("status").asString)
        assertEquals(UserSession.getToken(app), param.get("token").asString)
        assertEquals("13800000001", param.get("phone").asString)
        assertEquals(1, param.get("loginType").asInt)
    }

    @Test
    fun aSiteThatAPageLeadsToGetsNoAndroidObject() {
        val phone = StandIn.laterStart()
        val page = open(phone, "#/home")
        val client = shadowOf(page.webView).webViewClient
        assertFalse(client.shouldOverrideUrlLoading(page.webView, "https://shop.example/item"))
        assertEquals(null, shadowOf(page.webView).getJavascriptInterface("android"))
        client.shouldOverrideUrlLoading(page.webView, AppUrls.serverUrl + "#/detail")
        assertTrue(shadowOf(page.webView).getJavascriptInterface("android") is BaseWebActivity.JsBridge)
    }

    @Test
    fun aPageStoresShowsAsksForEventsAndNavigates() {
        val phone = StandIn.laterStart()
        val page = open(phone, "#/home")
        val android = android(page)
        android.saveAppCache("draft", "hello")
        assertEquals("hello", android.getAppCache("draft"))
        android.showNavRightButton("Help", true)
        phone.settle()
        assertEquals("Help", (phone.find("btn_question") as TextView).text.toString())
        assertFalse(android.getPageInTabbar())
        android.registerEvent("onCoins")
        android.notifyWeb("onCoins", "5")
        assertEquals("javascript:onCoins(\"5\")", lastScript(page))
        android.jumpUrl(AppUrls.serverUrl + "#/detail")
        phone.settle(300)
        val detail = phone.top as WebContentActivity
        assertEquals(AppUrls.serverUrl + "#/detail", detail.mUrl)
        android(detail).closeWeb()
        phone.settle(300)
        assertEquals(page, phone.top)
        android.backToHome()
        phone.settle(300)
        assertEquals(MainActivity::class.java, phone.top?.javaClass)
    }
}
