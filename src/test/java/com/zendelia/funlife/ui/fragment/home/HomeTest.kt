package com.zendelia.funlife.ui.fragment.home

import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import androidx.core.widget.NestedScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.melrano.InstallConfig
import app.util.UserSession
import cn.iwgang.countdownview.CountdownView
import com.zendelia.funlife.StandIn
import com.zendelia.funlife.Phone
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.home.WanRenPinAdapter
import com.zendelia.funlife.bean.LocalCacheBean
import com.zendelia.funlife.bean.MineGoodsBean
import com.zendelia.funlife.bean.home.CrowActiveListBean
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.WelcomeActivity
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.utils.ext.postEventCode
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.litepal.LitePal
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** A later launch: consent given and the app opened before. */
    @Test
    fun laterLaunchShowsTheServersGoodsOnTheHomeTab() {
        val phone = StandIn.laterLaunch()
        val screen = phone.screen()
        println(screen)
        assertEquals(MainActivity::class.java, phone.top?.javaClass)
        // goods.json's first goods, in the home goods grid (sale/crowActivePage/getProductByCategoryId)
        assertTrue(screen.contains("tv_name: Bamboo tissue 10 packs"))
        // the low-price strip: the goods cheapest to pay for (sale/crowActivePage/getLowPriceGoods), laid out
        val lowPrice = phone.shown("rv_first_spike_goods") as RecyclerView
        assertEquals(4, lowPrice.adapter!!.itemCount)
        assertTrue(lowPrice.childCount > 0)
        assertTrue(screen.contains("tv_name: Dried mango 500g"))
        // the recommend banners: banners.json's home_center_banner and product_recommend, laid out
        val recommend = phone.shown("rv_recommend") as RecyclerView
        assertEquals(2, recommend.adapter!!.itemCount)
        assertEquals(2, recommend.childCount)
        // the daily-special and bargain blocks (HOME_ACTIVITY_SHOW 2 and 3, sale/crowActivePage/app/banner)
        assertTrue(phone.find("cl_day_special_sale")!!.isShown)
        assertTrue(screen.contains("10.9元起"))
    }

    @Test
    fun theSpikeCountdownTicksTowardsTheSlotsEndWithinToday() {
        val phone = StandIn.laterLaunch()
        val countdown = listOf(R.id.cv_countdown, R.id.cv_countdown2)
            .mapNotNull { phone.top!!.findViewById<CountdownView>(it) }.first { it.isShown }
        val shown = { countdown.hour * 3600L + countdown.minute * 60 + countdown.second }
        val first = shown()
        val toMidnight = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond() -
            System.currentTimeMillis() / 1000
        assertTrue(first in 1..toMidnight)
        phone.settle(2_100)
        assertTrue(shown() < first)
        // before 20:00 the slots still to come lie side by side and the last one (Night) can be tapped;
        // from 20:00 Night (home.json: 20-24) is the only one, shown on its own
        if (LocalTime.now().hour < 20) {
            phone.scroll("nestedScrollView", until = "Night")
            phone.tap("Night")
        } else assertEquals("Night场", (phone.shown("tv_spike_session") as TextView).text.toString())
        // Night's goods
        assertEquals("¥4.9", (phone.shown("tv_spike_price") as TextView).text.toString())
    }

    /** 22 goods: page 1 brings 20, the end of the grid the last 2, and a refresh page 1 again. */
    @Test
    fun moreGoodsOnScrollAppendTheNextPageAndPullToRefreshStartsAgainFromTheFirst() {
        val phone = StandIn.laterLaunch()
        val refresh = phone.shown("home_refresh_layout") as SmartRefreshLayout
        val grid = (phone.shown("rv_goods") as RecyclerView).adapter as WanRenPinAdapter
        val names = { grid.data.mapNotNull { it.productName?.takeIf(String::isNotEmpty) } }
        assertEquals(20, names().size)
        assertFalse("Paper towels 12" in names())
        phone.scroll("nestedScrollView")
        phone.settle(2_000)
        assertEquals(22, names().size)
        assertEquals("Paper towels 12", names().last())
        // the page after the last brings nothing: the grid stays as it is
        phone.scroll("nestedScrollView")
        phone.settle(2_000)
        assertEquals(RefreshState.None, refresh.state)
        assertEquals(22, names().size)
        refresh.autoRefresh()
        phone.settle(3_000)
        assertEquals(RefreshState.None, refresh.state)
        assertEquals(20, names().size)
        assertEquals("Bamboo tissue 10 packs", names().first())
    }

    /** The goods tabs: a crowd-activity page's tab (goods.json's categories) shows its category's goods, a 1688 one (home.json's names) the 1688 goods named so. */
    @Test
    fun aGoodsTabShowsItsOwnGoods() {
        val phone = StandIn.laterLaunch()
        val shown = { ((phone.shown("rv_goods") as RecyclerView).adapter as BaseQuickAdapter<*, *>).data }
        phone.tap("Snacks")
        phone.settle(2_000)
        assertEquals(listOf("Roasted nuts gift box", "Dried mango 500g", "Coffee beans 500g", "Cast iron pan", "Knife block set", "Paper towels 12"),
            shown().filterIsInstance<CrowActiveListBean>().mapNotNull { it.productName?.takeIf(String::isNotEmpty) })
        phone.tap("Mug")
        phone.settle(2_000)
        assertEquals(listOf("Ceramic mug 350ml"), shown().filterIsInstance<MineGoodsBean>().mapNotNull { it.productName?.takeIf(String::isNotEmpty) })
    }

    /** A logged-in user's tap on a goods of the home grid opens that goods' page. */
    @Test
    fun aGoodsOfTheHomeGridOpensItsGoodsPage() {
        StandIn.logIn()
        val phone = StandIn.laterLaunch()
        val grid = phone.shown("rv_goods") as RecyclerView
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // the page asked for (the web page itself is another job's)
        val opened = shadowOf(app).peekNextStartedActivity()
        assertEquals(WebContentActivity::class.java.name, opened.component?.className)
        // goods.json's first goods, 101
        assertTrue(opened.getStringExtra("URL")!!.contains("/101?goodsEntryFrom="))
    }

    /** banners.json's home_top banner, an H5 link "#/springSale", opens that page of the server's H5 app. */
    @Test
    fun theTopBannerOpensItsH5Page() {
        StandIn.logIn()
        StandIn.forgetLastTap()
        val phone = StandIn.laterLaunch()
        phone.tap("img_home_top")
        phone.settle(500)
        assertEquals(WebContentActivity::class.java, phone.top?.javaClass)
        assertEquals(StandIn.server.url() + "/h5/#/springSale", phone.top!!.intent.getStringExtra("URL"))
    }

    /** Event 10002 (posted by goods detail's "back home") brings the home back to its top. */
    @Test
    fun event10002ScrollsTheHomeToItsTop() {
        val phone = StandIn.laterLaunch()
        val scroll = phone.find("nestedScrollView") as NestedScrollView
        scroll.scrollTo(0, 1_500)
        assertTrue(scroll.scrollY > 0)
        postEventCode(10002)
        phone.settle(500)
        assertEquals(0, scroll.scrollY)
    }

    /** Offline, a later launch rebuilds the home from what the last online one cached; with no cache it says so. */
    @Test
    fun offlineTheHomeShowsItsCacheAndWithoutOneTheNoNetworkPage() {
        val online = StandIn.laterLaunch()
        online.top!!.finish()
        online.settle()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val cached = StandIn.laterLaunch()
        assertEquals(MainActivity::class.java, cached.top?.javaClass)
        // home.json's rights goods, cached as the home's top nav tabs
        assertTrue(cached.screen().contains("tv_advert_title: Rights"))
        assertTrue(cached.find("home_refresh_layout")!!.isShown)
        cached.top!!.finish()
        cached.settle()

        LitePal.deleteAll(LocalCacheBean::class.java)
        val bare = StandIn.laterLaunch()
        assertEquals(null, bare.find("home_refresh_layout"))
        assertTrue(bare.find("tv_retry")!!.isShown)
    }
}
