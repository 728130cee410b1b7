package com.zendelia.funlife.ui.fragment.mall

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.fragment.app.FragmentActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.StandIn
import com.zendelia.funlife.Phone
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.search.SearchActivity
import com.zendelia.funlife.utils.ext.postEventWithData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MallTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theTaobaoIconBringsTheMainScreenToTheMallWhereEachMallShowsItsOwnGoods() {
        StandIn.logIn()
        StandIn.forgetLastTap()
        val phone = StandIn.laterLaunch()
        val main = phone.top
        // home.json's function icon 淘宝, whose link is tb_page: the running main screen shows the mall
        phone.tap("淘宝")
        phone.settle(3_000)
        assertSame(main, phone.top)
        assertEquals("Linen summer dress", typePage(phone, 1001).goodsAdapter.data.first().goodsTitle)
        // the mall tabs lie side by side, the last one (Picks) laid out too
        assertTrue(phone.screen().contains("tv_advert_title: Picks"))
        phone.tap("JD")
        phone.settle(2_000)
        // the pager has moved to JD's page
        assertTrue(phone.screen().contains("tv_goods_name: Android phone 128G"))
        assertEquals(listOf("Android phone 128G", "Android phone 256G", "Clear phone case", "Nonstick frying pan"),
            typePage(phone, 1002).goodsAdapter.data.map { it.goodsTitle })
    }

    @Test
    fun thePicksTabShowsTheBrandBannerAndTopics() {
        val phone = StandIn.laterLaunch()
        postEventWithData(10003, 1000)
        phone.settle(3_000)
        val screen = phone.screen()
        println(screen)
        // sale/v1/special/config: the brand special's brands (a banner that turns), and the single topic's goods (Seaweed chips 12.5)
        assertTrue(listOf("Crunchy Co", "Leafy Tea", "Pocket Phone").any { screen.contains("tv_brand_name: $it") })
        assertTrue(screen.contains("tv_topic_goods_price: 12.5"))
        // the many topic's first channel (MultiTopicFragment): six of its seven goods, Spicy beef jerky's 39.9 but not Cheese sticks' 29.0
        assertTrue(screen.contains("tv_topic_goods_price: 39.9"))
        assertFalse(screen.contains("tv_topic_goods_price: 29.0"))
    }

    @Test
    fun theSearchBoxOpensSearchForTheChosenMall() {
        val phone = StandIn.laterLaunch()
        // as LinkRouter's jd_page link does
        postEventWithData(10003, 1002)
        phone.settle(3_000)
        phone.tap("layout_search")
        assertEquals(SearchActivity::class.java, phone.top?.javaClass)
        assertEquals(1002, phone.top!!.intent.getIntExtra("mallId", 0))
    }

    @Test
    fun loadMoreAddsTheMallsNextPageUntilNoneIsLeft() {
        val phone = StandIn.laterLaunch()
        postEventWithData(10003, 1001)
        phone.settle(3_000)
        val page = typePage(phone, 1001)
        val refresh = page.requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // Taobao: its own 16 goods, 10 a page
        assertEquals(10, page.goodsAdapter.data.size)
        phone.scroll("rv_mall")
        StandIn.idleUntil { page.goodsAdapter.data.size == 16 }
        assertEquals(16, page.goodsAdapter.data.size)
        phone.scroll("rv_mall")
        phone.settle(1_000)
        // the page after the last is empty: the list is at its end and offers no more loading
        assertEquals(16, page.goodsAdapter.data.size)
        assertFalse(refresh.autoLoadMore())
    }

    @Test
    fun offlineTheMallTabShowsWhatItLastLoaded() {
        val online = StandIn.laterLaunch()
        postEventWithData(10003, 1003)
        online.settle(3_000)
        val firstPage = typePage(online, 1003).goodsAdapter.data.map { it.goodsTitle }
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
        val offline = Phone().launch(Intent(app, MainActivity::class.java).putExtra(MainActivity.JUMP_PAGE, MainActivity.PAGE_MALL))
        postEventWithData(10003, 1003)
        offline.settle(2_000)
        val screen = offline.screen()
        println(screen)
        // the malls and PDD's first page come from the cache the online visit left
        assertTrue(screen.contains("tv_advert_title: PDD"))
        assertEquals(5, firstPage.size)
        assertEquals(firstPage, typePage(offline, 1003).goodsAdapter.data.map { it.goodsTitle })
    }

    private fun typePage(phone: Phone, mallId: Int): MallTypeFragment {
        val mall = (phone.top as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MallFragment2>().single()
        return mall.childFragmentManager.fragments.filterIsInstance<MallTypeFragment>().single { it.mallId == mallId }
    }
}
