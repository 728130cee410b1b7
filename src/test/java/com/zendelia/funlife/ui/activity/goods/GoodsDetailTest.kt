package com.zendelia.funlife.ui.activity.goods

import android.content.Intent
import app.util.ClickUtils
import app.util.UserSession
import com.zendelia.funlife.Phone
import com.zendelia.funlife.StandIn
import com.zendelia.funlife.application.SdkInitializer
import com.zendelia.funlife.utils.ext.LinkRouter
import com.zendelia.funlife.ui.activity.web.WebContentActivity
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

    /** Logged in and the app started after consent (its SDKs set up, as the Application does on such a start). */
    private fun launch(): Phone {
        StandIn.logIn()
        UserSession.setProtocolAgreed(app, true)
        SdkInitializer.initSdks(app)
        // the tap guard's last tap (static) is from an earlier test, whose clock was another
        ClickUtils.isFastClick(null)
        return StandIn.laterLaunch()
    }

    /** The detail of a goods of a mall tab (1001 Taobao, 1002 JD, 1003 PDD). */
    private fun openMallGoods(mallId: Int, title: String): Phone {
        val phone = launch()
        // the mall tab, as LinkRouter's tb_page link opens it; its goods open the detail page
        postEventWithData(10003, mallId)
        phone.settle(1_500)
        phone.tap(title)
        phone.settle(1_500)
        return phone
    }

    /** The detail of goods itemId from source, as a banner of link type 9 opens it. */
    private fun openGoods(itemId: String, source: Int): Phone {
        val phone = launch()
        LinkRouter().handleLinkType(9, "", itemId, source)
        phone.settle(1_500)
        return phone
    }

    @Test
    fun tappingAMallGoodsOpensItsDetailWithTitleAndPrice() {
        val phone = openMallGoods(1001, "Bamboo tissue 10 packs")
        val screen = phone.screen()
        println(screen)
        assertEquals(GoodsDetailActivity::class.java, phone.top?.javaClass)
        // goods.json's goods tb101 from sale/v2/goods/extension/detail: its title, and its price (3.0 off 19.9 at Taobao)
        assertTrue(screen.contains("tv_goods_name: Bamboo tissue 10 packs"))
        assertTrue(screen.contains("tv_price_tbj: ¥ 19.9 Taobao"))
        assertTrue(screen.contains("tv_price_reduce: ¥3.0"))
    }

    @Test
    fun buyingATaobaoGoodsOpensItsLinkAfterTheUpgradeTips() {
        UserSession.putInt(app, "upgrade_tips_checked", 0)
        val phone = openMallGoods(1001, "Bamboo tissue 10 packs")
        phone.tap("btn_buy")
        println(phone.screen())
        phone.tap("btn_buy")
        phone.settle(1_500)
        println(phone.screen())
        val top = phone.top
        assertEquals(WebContentActivity::class.java, top?.javaClass)
        assertEquals("https://uland.taobao.example/item?id=tb101", top?.intent?.getStringExtra("URL"))
    }

    @Test
    fun buyingAJdGoodsOpensItsJdLinkWhereTheJdAppIsMissing() {
        UserSession.putInt(app, "upgrade_tips_checked", 1)
        val phone = openGoods("tb102", 2)
        assertTrue(phone.screen().contains("tv_order_type: 京东下单"))
        phone.tap("btn_buy")
        phone.settle(1_200)
        assertEquals(WebContentActivity::class.java, phone.top?.javaClass)
        assertEquals("https://item.jd.example/tb102.html", phone.top?.intent?.getStringExtra("URL"))
    }

    @Test
    fun buyingAPddGoodsAsksAnUnauthorisedUserToAuthorisePdd() {
        UserSession.putInt(app, "upgrade_tips_checked", 1)
        val phone = openGoods("tb103", 3)
        phone.tap("btn_buy")
        phone.settle(1_200)
        // sale/pdd/bind answers the authorisation page to 13800000001, who has not authorised PDD
        phone.tap("btn_pdd_auth")
        assertEquals(WebContentActivity::class.java, phone.top?.javaClass)
        assertEquals("https://mobile.yangkeduo.example/auth.html?uid=1", phone.top?.intent?.getStringExtra("URL"))
    }
}
