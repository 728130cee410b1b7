package com.zendelia.funlife.ui.widget

import com.zendelia.funlife.Phone
import com.zendelia.funlife.StandIn
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.ui.widget.dialog.ShareWechatDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShareTest {

    private fun settleUntil(phone: Phone, done: () -> Boolean) {
        for (i in 1..30) {
            phone.settle(100)
            if (done()) return
        }
    }

    @Test
    fun sharingToWeChatFriendsStartsTheShareTask() {
        // banners.json's person_banner_new banner (the mine tab's Invite friends): the in-app link share
        val phone = StandIn.fromMine("iv_one", sdks = true)
        settleUntil(phone) { phone.dialog is ShareWechatDialog }
        assertTrue(phone.dialog is ShareWechatDialog)
        // the share starts (the share task is done: its page opens), then fails: no WeChat here
        phone.tap("ll_wechat")
        settleUntil(phone) { phone.top is WebContentActivity }
        assertEquals(AppUrls.serverUrl + "#/share", (phone.top as WebContentActivity).mUrl)
    }
}
