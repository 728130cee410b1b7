package com.zendelia.funlife.ui.activity.search

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.util.UserSession
import com.zendelia.funlife.StandIn
import com.zendelia.funlife.ui.activity.goods.GoodsDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClipboardSearchTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Nothing copied was looked at yet. */
    @Before
    fun noClipboardSeen() {
        UserSession.setClipboardData(app, "")
    }

    private fun copy(text: String) {
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("", text))
    }

    @Test
    fun copiedGoodsOfferTheirDetail() {
        StandIn.logIn()
        copy("Have a look: Dried mango 500g, cheap now")
        val phone = StandIn.laterLaunch()
        val screen = phone.screen()
        println(screen)
        assertTrue(screen.contains("+ dialog"))
        assertTrue(screen.contains("tv_goods_name: Dried mango 500g"))
        phone.tap("查看详情")
        phone.settle(1_500)
        assertEquals(GoodsDetailActivity::class.java, phone.top?.javaClass)
        assertTrue(phone.screen().contains("tv_goods_name: Dried mango 500g"))
    }

    @Test
    fun copiedWordsAskWhichPlatformToSearch() {
        copy("jasmine tea")
        val phone = StandIn.laterLaunch()
        assertTrue(phone.screen().contains("tv_search_content: jasmine tea"))
        phone.tap("京东")
        phone.settle(1_500)
        assertEquals(SearchResultActivity::class.java, phone.top?.javaClass)
        val screen = phone.screen()
        println(screen)
        assertTrue(screen.contains("et_search: jasmine tea"))
        assertTrue(screen.contains("tv_goods_name: Jasmine tea bags 100"))
        // once per copied text
        phone.back()
        assertEquals(null, phone.dialog)
    }
}
