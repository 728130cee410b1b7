package com.zendelia.funlife.ui.fragment.home

import androidx.recyclerview.widget.RecyclerView
import app.util.CacheUtils
import app.util.DialogQueue
import app.util.UserSession
import com.zendelia.funlife.StandIn
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.ui.widget.dialog.OperatePopupDialog
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.login.LoginActivity
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.ui.widget.dialog.BackInterceptDialog2
import com.zendelia.funlife.ui.widget.dialog.ShoppingRedDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** What the home's start asks the server for besides its page: the back check, the intercept, the distribute red packet. */
@RunWith(RobolectricTestRunner::class)
class HomePopupsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** The back check (sale/popup/new/back/check) keeps a guest who leaves the login page, with its 1.88元. */
    @Test
    fun aGuestLeavingTheLoginOpenedFromTheHomeIsAskedToStay() {
        UserSession.logout(app)
        val phone = StandIn.laterLaunch()
        (phone.shown("rv_goods") as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        phone.settle(500)
        assertEquals(LoginActivity::class.java, phone.top?.javaClass)
        phone.tap("btn_back")
        assertTrue(phone.screen().contains("1.88元"))
    }

    /** Leaving the main screen: the intercept's unclaimed red packet, then the distribute red packet, then out. */
    @Test
    fun leavingTheMainScreenOffersTheRedPacketsOnce() {
        StandIn.logIn()
        val phone = StandIn.laterLaunch()
        phone.back()
        assertTrue(phone.dialog is BackInterceptDialog2)
        assertTrue(phone.screen().contains("1.50元"))
        phone.tap("tv_exit")
        phone.settle(500)
        assertTrue(phone.dialog is ShoppingRedDialog)
        val screen = phone.screen()
        assertTrue(screen, screen.contains("6.60") && screen.contains("1280"))
        phone.tap("tv_cancel")
        assertTrue(phone.top !is MainActivity)
    }

    /** The intercept red packet's video plays through its code seat and reports the watch (sale/ad/awards/nologin) that gives the packet. */
    @Test
    fun theInterceptRedPacketsVideoGivesThePacket() {
        StandIn.logIn()
        val phone = StandIn.laterLaunch()
        phone.back()
        phone.tap("看视频立即领取")
        StandIn.idleUntil { StandIn.server.received("sale/ad/awards/nologin").isNotEmpty() }
        assertTrue(StandIn.server.received("sale/ad/awards/nologin").single().contains("\"codeSeatNum\":\"reward-2\""))
    }

    /** The distribute red packet's go opens the shopping envelope page. */
    @Test
    fun theDistributeRedPacketGoesToTheShoppingEnvelope() {
        StandIn.logIn()
        val phone = StandIn.laterLaunch()
        phone.back()
        phone.tap("tv_exit")
        phone.settle(500)
        StandIn.forgetLastTap()
        phone.tap("iv_go")
        phone.settle(500)
        assertEquals(WebContentActivity::class.java, phone.top?.javaClass)
    }

    /** The first open: the home queues the server's home popups (sale/popup/new/check, "index") and each shows once. */
    @Test
    fun theFirstOpenShowsTheHomesPopupOnce() {
        DialogQueue.getInstance().dismissAll()
        CacheUtils.put("home_dialog", null as String?)
        val phone = StandIn.laterLaunch(homePopupsSeen = false)
        assertEquals(MainActivity::class.java, phone.top?.javaClass)
        assertTrue(phone.dialog is OperatePopupDialog)
        assertEquals(1, CacheUtils.getObject("home_dialog", PopupNewVo::class.java)?.id)
        phone.tap("btn_close")
        (phone.top as MainActivity).finish()
        phone.settle()
        val again = StandIn.laterLaunch(homePopupsSeen = false)
        assertEquals(MainActivity::class.java, again.top?.javaClass)
        assertNull(again.dialog)
    }
}
