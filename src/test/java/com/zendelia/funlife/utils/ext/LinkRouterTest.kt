package com.zendelia.funlife.utils.ext

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zendelia.funlife.Phone
import com.zendelia.funlife.R
import com.zendelia.funlife.StandIn
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.ui.activity.EleMeActivity
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.goods.GoodsDetailActivity
import com.zendelia.funlife.ui.activity.user.AboutUsActivity
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

/** The server's link types, each as a banner or popup hands it to LinkRouter on the main screen. */
@RunWith(RobolectricTestRunner::class)
class LinkRouterTest {

    private val router = LinkRouter()

    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Follows a link and answers the URL of the web page it opened, closing that page again. */
    private fun webPageOf(phone: Phone, linkType: Int, url: String, afterDialog: Boolean = false): String? {
        router.handleLinkType(linkType, "title", url, 0)
        // the jump dialog's second passes, then the server answers
        if (afterDialog) shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        settleUntil(phone) { phone.top is WebContentActivity }
        val page = phone.top as? WebContentActivity ?: return null
        page.finish()
        phone.settle()
        return page.mUrl
    }

    private fun settleUntil(phone: Phone, done: () -> Boolean) {
        for (i in 1..30) {
            phone.settle(100)
            if (done()) return
        }
    }

    @Test
    fun inAppKeywordsOpenTheirScreens() {
        StandIn.logIn()
        val phone = StandIn.laterStart()
        router.handleLinkType(1, "", "mine", 0)
        phone.settle(500)
        assertTrue(phone.top!!.findViewById<View>(R.id.tv_mine).isSelected)
        router.handleLinkType(1, "", "aboutUs", 0)
        phone.settle(300)
        assertEquals(AboutUsActivity::class.java, phone.top?.javaClass)
        phone.back()
        router.handleLinkType(1, "", "no_such_page", 0)
        assertTrue(texts(ShadowToast.getLatestToast().view).contains("未知内链"))
    }

    @Test
    fun h5LinksOpenTheWebPageAndNoOpLinksNothing() {
        val phone = StandIn.laterStart()
        val url = AppUrls.serverUrl + "#/activity"
        assertEquals(url, webPageOf(phone, 2, url))
        assertEquals(url, webPageOf(phone, 6, url))
        assertEquals(url, webPageOf(phone, 11, url))
        assertEquals(url, webPageOf(phone, 13, url))
        assertEquals(null, webPageOf(phone, 12, url))
        assertEquals(MainActivity::class.java, phone.top?.javaClass)
    }

    @Test
    fun wrappedLinksAreResolvedByTheServerAndEleOpensEleMe() {
        StandIn.logIn()
        val phone = StandIn.laterStart()
        val target = AppUrls.serverUrl + "#/coupon?id=5"
        assertEquals(target, webPageOf(phone, 3, "https://s.example/r?url=" + URLEncoder.encode(target, "UTF-8")))
        router.handleLinkType(3, "", "ele", 0)
        phone.settle(300)
        assertEquals(EleMeActivity::class.java, phone.top?.javaClass)
    }

    @Test
    fun mallLinksGoThroughTheJumpDialogToTheirPage() {
        val phone = StandIn.laterStart()
        // JD (5) and PDD (7, 8; no PDD app here) open the server's page after the jump dialog's second
        assertEquals("https://item.jd.example/100.html", webPageOf(phone, 5, "https://item.jd.example/100.html", true))
        assertEquals("https://mobile.pdd.example/goods.html?id=7", webPageOf(phone, 7, "https://mobile.pdd.example/goods.html?id=7", true))
        // Taobao (4): a link that is not Taobao's closes the dialog again
        router.handleLinkType(4, "", "https://shop.example/item", 0)
        phone.settle()
        assertTrue(router.jumpDialog!!.isAdded)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        settleUntil(phone) { !router.jumpDialog!!.isAdded }
        assertTrue(!router.jumpDialog!!.isAdded)
    }

    @Test
    fun aGoodsLinkOpensTheGoodsDetail() {
        val phone = StandIn.laterStart()
        router.handleLinkType(9, "", "tb101", 1)
        settleUntil(phone) { phone.screen().contains("Bamboo tissue 10 packs") }
        assertEquals(GoodsDetailActivity::class.java, phone.top?.javaClass)
        assertTrue(phone.screen().contains("Bamboo tissue 10 packs"))
    }

    @Test
    fun dspLinksRotateThroughTheirSuppliers() {
        val phone = StandIn.laterStart()
        DspHelper.currentSupplierId = 0
        val urls = """[{"supplierId":5,"url":"${AppUrls.serverUrl}#/dsp/5"},{"supplierId":7,"url":"${AppUrls.serverUrl}#/dsp/7"}]"""
        val opened = (1..3).map { webPageOf(phone, 14, urls) }
        assertEquals(listOf("5", "7", "5").map { AppUrls.serverUrl + "#/dsp/" + it }, opened)
    }
}
