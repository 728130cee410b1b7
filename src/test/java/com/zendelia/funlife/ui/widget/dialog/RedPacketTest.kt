package com.zendelia.funlife.ui.widget.dialog

import app.util.DialogQueue
import com.zendelia.funlife.StandIn
import com.zendelia.funlife.ui.activity.user.WithdrawalActivity2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RedPacketTest {

    @Test
    fun aNewUsersMineTabOpensTheRedPacketShowsTheQuotaAndGoesOnToWithdraw() {
        // popups.json's red packet is for new users only (userType "new")
        StandIn.logIn("13800000021")
        val phone = StandIn.laterLaunch()
        DialogQueue.getInstance().dismissAll()
        phone.tap("ll_mine")
        StandIn.idleUntil { phone.dialog is OpenRedPacketDialog }
        assertTrue(phone.dialog is OpenRedPacketDialog)
        phone.tap("iv_open")
        phone.settle(800)
        val screen = phone.screen()
        // earnings' speed quota of a new user (sale/activity/user/cash/out/page)
        assertTrue(screen, screen.contains("tv_amount: 3.00") && phone.find("ll_withdraw")!!.isShown)
        assertTrue(StandIn.server.received("sale/popup/guide/login/count").any { it.contains("openRedEnvelope") })
        phone.tap("tv_withdraw")
        phone.settle(500)
        assertEquals(WithdrawalActivity2::class.java, phone.top?.javaClass)
        assertEquals(1, phone.top!!.intent.getIntExtra("withdrawalType", 0))
    }
}
