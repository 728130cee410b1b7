package com.zendelia.funlife.ui.activity.goods

import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowToast
import app.util.UserSession
import com.zendelia.funlife.CalendarStandIn
import com.zendelia.funlife.Phone
import com.zendelia.funlife.R
import com.zendelia.funlife.StandIn
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.utils.ext.LinkRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SpikeTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Logged in, the app started after consent, and the detail of spike goods itemId as a banner of link type 9 opens it. */
    private fun openSpike(itemId: String): Phone {
        StandIn.logIn()
        val phone = StandIn.laterStart()
        LinkRouter().handleLinkType(9, "", itemId, 1)
        phone.settle(1_500)
        return phone
    }

    @Test
    fun reservingASpikeAddsACalendarReminderAndShowsTheSuccessRate() {
        val calendar = CalendarStandIn.install()
        // banners.json's my_server banner (the mine tab's Daily welfare): link type 9 to spike goods sk1, not started
        val phone = StandIn.fromMine("iv_welfare")
        assertTrue(phone.screen().contains("tv_buy_spike: 立即预约"))
        // the calendar dialog's 允许, then the system's permission request: refused, only a toast says why
        phone.tap("btn_buy_spike")
        phone.tap("允许")
        assertTrue(phone.screen().contains("android.permission.WRITE_CALENDAR"))
        phone.tap("Don't allow")
        assertEquals(listOf("添加提醒需要日历权限"), phone.newToasts().takeLast(1))
        assertTrue(calendar.tables["events"].isNullOrEmpty())
        phone.tap("btn_buy_spike")
        phone.tap("允许")
        phone.tap("Allow")
        phone.settle(1_000)
        // a reminder 3 minutes before the spike's start, then seckill/grab/appoint/v3's base rate of sk1
        val event = calendar.tables["events"]!!.single()
        assertEquals(app.getString(R.string.calender_notice), event.getAsString("title"))
        assertEquals(3, calendar.tables["reminders"]!!.single().getAsInteger("minutes"))
        assertTrue(phone.screen().contains("tv_progress: 30%"))
        phone.tap("iv_close")
        val screen = phone.screen()
        // the reserved bar in place of the buy button
        assertTrue(phone.find("ll_xxx") != null && phone.find("btn_buy_spike") == null)
        assertTrue(screen.contains("tv_spike_success_rate: 当前成功率30% 去提升"))
    }

    @Test
    fun acceleratingAReservedSpikeWithARewardVideoRaisesItsSuccessRate() {
        // without calendar permission ("不允许", a link in the dialog's text) the reservation is made without a reminder
        val phone = openSpike("sk4")
        phone.tap("btn_buy_spike")
        phone.tap("不允许")
        // the page reloads as reserved and preloads the spike's reward video
        phone.settle(1_000)
        assertTrue(phone.screen().contains("tv_progress: 20%"))
        phone.tap("iv_acc_rate")
        // the watched video (event 10032) goes to seckill/grab/video/callback: 10 more
        StandIn.idleUntil { phone.screen().contains("tv_progress: 30%") }
        val screen = phone.screen()
        assertTrue(screen.contains("tv_progress: 30%"))
        assertTrue(screen.contains("tv_up_rate: 秒杀成功率提升10%"))
    }

    @Test
    fun grabbingASpikeThatIsOnBuysItThroughTheTaobaoLink() {
        UserSession.putInt(app, "upgrade_tips_checked", 1)
        StandIn.logIn()
        val phone = StandIn.laterStart()
        // banners.json's home_rights banner, down the home: link type 9 to spike goods sk2
        phone.scroll("nestedScrollView", until = "Laundry pods flash sale")
        phone.tap("Laundry pods flash sale")
        phone.settle(1_500)
        assertTrue(phone.screen().contains("tv_buy_spike: 马上抢"))
        assertTrue(phone.screen().contains("tv_progress: 已抢3件"))
        phone.tap("btn_buy_spike")
        phone.settle(1_500)
        assertEquals(WebContentActivity::class.java, phone.top?.javaClass)
        assertEquals("https://uland.taobao.example/item?id=sk2", phone.top?.intent?.getStringExtra("URL"))
    }

    @Test
    fun aSoldOutSpikeShowsWhoGrabbedItAndTheNextSpikeToReserve() {
        StandIn.logIn()
        val phone = StandIn.laterStart()
        // banners.json's product_recommend banner (the home's Picked for you, down the page): link type 9 to spike goods sk3
        phone.scroll("nestedScrollView", until = "iv_recom_logo")
        phone.tap("iv_recom_logo")
        phone.settle(1_500)
        // seckill/grab/userlist: who grabbed sk3, and sk1 (not started) to reserve instead
        val screen = phone.screen()
        assertTrue(screen.contains("tv_goods_name: Roasted nuts gift box"))
        assertTrue(screen.contains("tv_spike_price: 9.9"))
        phone.tap("iv_close")
        assertTrue(phone.screen().contains("tv_buy_spike: 已抢光"))
    }

    @Test
    fun aReservedSpikeCountsDownToItsStartAndATapOnlyReminds() {
        val phone = openSpike("sk5")
        phone.tap("btn_buy_spike")
        phone.tap("不允许")
        phone.settle(500)
        phone.tap("iv_close")
        phone.settle(1_000)
        // sk5 starts 3 hours after the quarter hour: the countdown shows the time left and ticks
        fun left() = Regex("tv_count_down_spike: \\((\\d\\d):(\\d\\d):(\\d\\d)\\)").find(phone.screen())!!
            .groupValues.drop(1).map { it.toLong() }.let { (h, m, s) -> h * 3600 + m * 60 + s }
        val before = left()
        assertTrue(before in 2 * 3600L..3 * 3600L)
        phone.settle(2_100)
        assertTrue(left() in before - 3 until before)
        phone.tap("ll_xxx")
        val toast = ShadowToast.getLatestToast().view as ViewGroup
        assertTrue((0 until toast.childCount).any { (toast.getChildAt(it) as? TextView)?.text == "已预约秒杀，开抢前3分钟会提醒" })
    }
}
