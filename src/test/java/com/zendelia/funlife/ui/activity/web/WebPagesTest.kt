package com.zendelia.funlife.ui.activity.web

import android.content.Intent
import android.util.ArrayMap
import app.util.TaskActions
import com.zendelia.funlife.net.RetrofitProvider
import android.widget.TextView
import com.zendelia.funlife.Phone
import com.zendelia.funlife.StandIn
import com.zendelia.funlife.application.SdkInitializer
import app.util.UserSession
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.utils.ext.LinkRouter
import com.zendelia.funlife.utils.ext.restOpenTransparentWeb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun web(phone: Phone) = (phone.top as BaseWebActivity).webView

    @Test
    fun anH5LinkOpensItsPageWithThePagesTitleAndBackReturns() {
        val phone = StandIn.laterStart()
        LinkRouter().handleLinkType(2, "Rules", AppUrls.serverUrl + "#/rules", 0)
        phone.settle(500)
        val page = phone.top as WebContentActivity
        assertTrue(page.mUrl!!.startsWith(StandIn.server.url() + "/h5/#/rules"))
        // the page has loaded and names itself
        shadowOf(page.webView).webChromeClient.onProgressChanged(page.webView, 100)
        shadowOf(page.webView).webChromeClient.onReceivedTitle(page.webView, "rules")
        phone.settle()
        assertEquals("rules", (phone.find("tv_title") as TextView).text.toString())
        phone.back()
        assertEquals(MainActivity::class.java, phone.top?.javaClass)
    }

    private fun page(intent: Intent): Phone {
        UserSession.setProtocolAgreed(app, true)
        SdkInitializer.initSdks(app)
        return Phone().launch(intent.setClass(app, WebContentActivity::class.java))
    }

    @Test
    fun closingTheLastPageGoesHome() {
        val phone = page(Intent().putExtra("URL", StandIn.server.url() + "/h5/#/notice"))
        phone.tap("btn_close")
        assertEquals(MainActivity::class.java, phone.top?.javaClass)
    }

    @Test
    fun aBrowseTaskOpensItsPageCountsDownAndFinishesTheTask() {
        StandIn.logIn()
        val phone = StandIn.laterStart()
        TaskActions.completeTask(phone.top, 104, null, 0)
        phone.settle(500)
        val page = phone.top as WebContentActivity
        assertEquals(AppUrls.serverUrl + "#/feature", page.mUrl)
        shadowOf(page.webView).webChromeClient.onProgressChanged(page.webView, 100)
        phone.settle(200)
        assertEquals("2s", (phone.find("tv_time_down") as TextView).text.toString())
        phone.settle(3_000)
        assertTrue(phone.find("tv_time_down") == null)
        // the server now has the task's record finished: checking it gives its reward
        val check = ArrayMap<String, Any>().apply { put("ruleId", 104); put("recordId", page.mTaskParam) }
        val reward = RetrofitProvider.retrofit.create(AppUrls.RewardApi::class.java).checkTask(check).execute().body()!!
        assertEquals("20", reward.data.amount)
    }

    @Test
    fun theMemberCentreAndTheTransparentPageOpen() {
        val phone = StandIn.laterStart()
        LinkRouter().handleLinkKeyword("memberCenter")
        phone.settle(300)
        val centre = phone.top as NonVipWebActivity
        assertEquals(AppUrls.memberCenterUrl() + "?isPopup=disabled", centre.mUrl)
        restOpenTransparentWeb(centre, AppUrls.serverUrl + "#/overlay")
        phone.settle(300)
        val overlay = phone.top as TransparentWebActivity
        assertEquals(AppUrls.serverUrl + "#/overlay", overlay.mUrl)
        phone.back()
        assertEquals(centre, phone.top)
    }
}
