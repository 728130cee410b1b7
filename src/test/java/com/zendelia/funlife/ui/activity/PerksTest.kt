package com.zendelia.funlife.ui.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.util.UserSession
import com.zendelia.funlife.R
import com.zendelia.funlife.StandIn
import com.zendelia.funlife.ui.activity.phonebill.PhoneBillActivity
import com.zendelia.funlife.ui.activity.phonebill.PhoneBillListActivity
import com.zendelia.funlife.ui.activity.search.SearchActivity
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.net.AppUrls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import util.getTipsKeyPrefix

@RunWith(RobolectricTestRunner::class)
class PerksTest {
    private val app get() = RuntimeEnvironment.getApplication()


    @Test
    fun phoneBillCouponLeadsToItsGoodsAndTheirLink() {
        val phone = StandIn.fromMine("返现卡")
        assertEquals(PhoneBillActivity::class.java, phone.top?.javaClass)
        phone.tap("tv_use")
        phone.settle(1_000)
        assertEquals(PhoneBillListActivity::class.java, phone.top?.javaClass)
        assertTrue(phone.screen().contains("Prepaid card 30 yuan"))
        phone.tap("tv_button")
        phone.settle(1_500)
        assertEquals(View.VISIBLE, phone.top!!.findViewById<View>(R.id.btn_find_order).visibility)
    }

    @Test
    fun equityCentreShowsTheVirtualCategoriesAndAnItemOpensItsLink() {
        val phone = StandIn.fromMine("权益中心", sdks = true)
        assertEquals(EquityActivity::class.java, phone.top?.javaClass)
        assertTrue(phone.screen().contains("视频会员"))
        // perks.json's item v2: type 1, its link type 2 (a web page)
        phone.tap("Video yearly")
        assertEquals("https://equity.example/video/2", (phone.top as WebContentActivity).intent.getStringExtra("URL"))
    }

    @Test
    fun squareListsShowOrdersPageByPageAndPreviewsTheirImages() {
        val phone = StandIn.fromMine("晒单广场")
        assertEquals(SquareHotActivity::class.java, phone.top?.javaClass)
        val list = phone.find("recyclerView") as RecyclerView
        // the message and the first 20 show-orders
        assertEquals(21, list.adapter!!.itemCount)
        phone.scroll("recyclerView")
        repeat(10) { if (list.adapter!!.itemCount == 21) phone.settle(300) }
        assertEquals(26, list.adapter!!.itemCount)
        // an image of the first show-order opens the preview; a swipe moves on
        list.scrollToPosition(1)
        phone.settle(500)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.squarehot_item_rv).getChildAt(0).performClick()
        phone.settle(1_000)
        assertEquals(ImagePreviewActivity::class.java, phone.top?.javaClass)
        assertEquals("1/2", (phone.find("act_imagepreview_index") as TextView).text.toString())
        (phone.find("act_imagepreview_vp") as ViewPager).currentItem = 1
        phone.settle(500)
        assertEquals("2/2", (phone.find("act_imagepreview_index") as TextView).text.toString())
    }

    @Test
    fun eleMeBrowseCountsDownAndReportsTheBrowse() {
        val phone = StandIn.fromMine("饿了么")
        assertEquals(EleMeActivity::class.java, phone.top?.javaClass)
        // tasks.json: two seconds of browsing (task 104), counted down on the page, then the report earns its reward
        Thread.sleep(2_000)
        phone.settle(1_500)
        assertTrue(phone.screen().contains("金币+20"))
    }

    @Test
    fun widgetAlertShowsAtMostFiveAKey() {
        UserSession.putInt(app, "${getTipsKeyPrefix()}net", 0)
        repeat(6) { WidgetAlertActivity.showWidget(app, WidgetAlertActivity.AlertType.WIFI) }
        val started = generateSequence { shadowOf(app).nextStartedActivity }.count { it.component?.className == WidgetAlertActivity::class.java.name }
        assertEquals(5, started)
    }

    @Test
    fun equityCentreShowsThePrivilegeBannerAndSearches() {
        val phone = StandIn.fromMine("权益中心")
        // the categories, then the ad, then sale/v3/portal's special_power_banner
        repeat(10) { if (phone.find("banner_top") == null) phone.settle(300) }
        assertEquals(View.VISIBLE, phone.top!!.findViewById<View>(R.id.banner_top).visibility)
        phone.tap("btn_search")
        assertEquals(SearchActivity::class.java, phone.top?.javaClass)
    }

    @Test
    fun squareJoinOpensTheOneYuanPayPage() {
        // its pay page is a web page: started after consent with the SDKs set up, as the equity item's
        val phone = StandIn.fromMine("晒单广场", sdks = true)
        val list = phone.find("recyclerView") as RecyclerView
        list.scrollToPosition(1)
        phone.settle(500)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.squarehot_item_goods_try).performClick()
        phone.settle(1_500)
        // saleluckyapp/scheme: an unpaid WeChat order for the first show-order's goods, paid on the H5 page
        val pay = phone.top as WebContentActivity
        assertEquals(AppUrls.codeLotteryPayUrl(), pay.intent.getStringExtra("URL"))
        assertTrue(pay.intent.getStringExtra("onePayUrl")!!.contains("\"goodsId\":9100"))
        assertEquals(1, pay.intent.getIntExtra("payType", 0))
    }

    @Test
    fun eleMeRebateRedPacketOpensToItsClaimedAmount() {
        // banners.json's Member rights: a Tmall link (type 4), which the server resolves after the jump
        // dialog's second (LinkRouter.checkLinkStatus); the Ele.me page then loads the packet on its resume
        val phone = StandIn.fromMine("Member rights")
        phone.settle(1_000)
        phone.back()
        phone.scroll("nest_scrollview", until = "饿了么")
        phone.tap("饿了么")
        phone.settle(1_000)
        // sale/rebate/showUserElmRebateMoney, claimed through sale/rebate/findOrder/v2
        phone.tap("btn_open_red_pack")
        // the browse task's 金币+20 dialog comes over the packet and goes by itself
        phone.settle(4_000)
        assertTrue(phone.screen().contains("tv_red_pack_amount: 恭喜您获得返利现金0.80元"))
        phone.back()
        assertEquals(EleMeActivity::class.java, phone.top?.javaClass)
        assertNull(phone.dialog)
    }
}
