package com.zendelia.funlife.ui.activity.goods

import android.content.ComponentName
import android.content.Intent
import android.widget.CheckBox
import app.melrano.InstallConfig
import app.util.UserSession
import com.zendelia.funlife.Phone
import com.zendelia.funlife.StandIn
import com.zendelia.funlife.ui.activity.WelcomeActivity
import com.zendelia.funlife.ui.activity.login.LoginActivity
import com.zendelia.funlife.ui.widget.view.VerificationCodeInputView
import com.zendelia.funlife.utils.ext.postEventWithData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GoodsDetailTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun tappingAMallGoodsOpensItsDetailWithTitleAndPrice() {
        StandIn.logIn()
        val phone = StandIn.laterLaunch()
        // the mall tab, as LinkRouter's tb_page link opens it; its goods open the detail page
        postEventWithData(10003, 1001)
        phone.settle(3_000)
        phone.tap("Bamboo tissue 10 packs")
        phone.settle(3_000)
        val screen = phone.screen()
        println(screen)
        assertEquals(GoodsDetailActivity::class.java, phone.top?.javaClass)
        // goods.json's goods tb101 from sale/v2/goods/extension/detail: its title, and its price (3.0 off 19.9 at Taobao)
        assertTrue(screen.contains("tv_goods_name: Bamboo tissue 10 packs"))
        assertTrue(screen.contains("tv_price_tbj: ¥ 19.9 Taobao"))
        assertTrue(screen.contains("tv_price_reduce: ¥3.0"))
    }
}
