package com.zendelia.funlife.ui.fragment

import app.util.CacheUtils
import app.util.DialogQueue
import app.util.UserSession
import com.zendelia.funlife.ui.activity.MainActivity
import org.robolectric.RuntimeEnvironment
import com.zendelia.funlife.Phone
import com.zendelia.funlife.StandIn
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.ui.activity.web.BaseWebActivity
import com.zendelia.funlife.ui.widget.dialog.OperatePopupDialog
import com.zendelia.funlife.ui.widget.dialog.TaskFinishDialog
import com.zendelia.funlife.utils.ext.LinkRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PopupsAndTasksTest {

    private fun settleUntil(phone: Phone, done: () -> Boolean) {
        for (i in 1..30) {
            phone.settle(100)
            if (done()) return
        }
    }

    private fun lastShown() = CacheUtils.getObject("jazz_dialog", PopupNewVo::class.java)?.id

    @Test
    fun theServersPopupsQueueByPriorityAndEachShowsOnce() {
        StandIn.logIn()
        val phone = StandIn.laterStart()
        DialogQueue.getInstance().dismissAll()
        CacheUtils.put("jazz_dialog", null as String?)
        // a member's privilege tab in the main screen asks for its popups ("privilege"): two come,
        // the first listed on top
        val level = UserSession.getVipLevel(RuntimeEnvironment.getApplication())
        UserSession.setVipLevel(RuntimeEnvironment.getApplication(), 2)
        LinkRouter().handleLinkKeyword("privatePower")
        settleUntil(phone) { phone.dialog is OperatePopupDialog }
        assertTrue(phone.dialog is OperatePopupDialog)
        assertEquals(11, lastShown())
        assertEquals(1, DialogQueue.getInstance().waitingQueue.size)
        // closing it shows the one that waited
        phone.tap("btn_close")
        phone.settle(500)
        assertTrue(phone.dialog is OperatePopupDialog)
        assertEquals(12, lastShown())
        phone.tap("btn_close")
        phone.settle(500)
        assertNull(phone.dialog)
        // on the next visit the server has none after the last shown
        (phone.top as MainActivity).finish()
        phone.settle()
        val again = StandIn.laterLaunch()
        LinkRouter().handleLinkKeyword("privatePower")
        again.settle(1_500)
        UserSession.setVipLevel(RuntimeEnvironment.getApplication(), level)
        assertNull(again.dialog)
        assertTrue(DialogQueue.getInstance().showingQueue.isEmpty())
    }

    @Test
    fun theWithdrawalPagesPopupShowsUntilSeen() {
        val phone = StandIn.fromMine("我的收益")
        phone.tap("提现")
        phone.settle(1_000)
        val popup = ShadowDialog.getShownDialogs().filterIsInstance<OperatePopupDialog>().single { it.isShowing }
        assertEquals("Withdrawal tips", popup.popup.name)
        popup.closeButton.performClick()
        phone.settle()
        assertFalse(popup.isShowing)
        // its exposure was reported: the next visit has none
        phone.top!!.finish()
        phone.settle()
        StandIn.forgetLastTap()
        phone.tap("提现")
        phone.settle(1_000)
        assertTrue(ShadowDialog.getShownDialogs().none { it is OperatePopupDialog && it.isShowing })
    }

    @Test
    fun aTaskDoneFromAPageShowsItsRewardThenCloses() {
        StandIn.logIn()
        val phone = StandIn.laterStart()
        DialogQueue.getInstance().dismissAll()
        LinkRouter().openWebPage("", AppUrls.serverUrl + "#/rights")
        phone.settle(300)
        val page = phone.top as BaseWebActivity
        val android = shadowOf(page.webView).getJavascriptInterface("android") as BaseWebActivity.JsBridge
        android.checkTask(100)
        settleUntil(phone) { phone.dialog is TaskFinishDialog }
        val screen = phone.screen()
        assertTrue(screen, screen.contains("Task page visit") && screen.contains("金币+10"))
        phone.settle(2_500)
        assertNull(phone.dialog)
    }
}
