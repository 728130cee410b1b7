package com.zendelia.funlife.ui.activity.goods

import android.os.Looper
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import app.util.UserSession
import com.zendelia.funlife.Phone
import com.zendelia.funlife.R
import com.zendelia.funlife.StandIn
import com.zendelia.funlife.ui.widget.dialog.RedPacketDialog
import org.robolectric.shadows.ShadowDialog
import com.zendelia.funlife.utils.ext.LinkRouter
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.user.FindOrderActivity
import com.zendelia.funlife.ui.activity.web.NonVipWebActivity
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.utils.ext.postEventCode
import com.zendelia.funlife.utils.ext.postEventWithData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class GoodsDetailTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Logged in (13800000001, a member, unless another phone is given) and the app started after consent (StandIn.laterStart). */
    private fun launch(phone: String = "13800000001"): Phone {
        StandIn.logIn(phone)
        return StandIn.laterStart()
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
        val phone = openMallGoods(1001, "Linen summer dress")
        val screen = phone.screen()
        println(screen)
        assertEquals(GoodsDetailActivity::class.java, phone.top?.javaClass)
        // Taobao's goods tb2001 (mallcategories.json) from sale/v2/goods/extension/detail: its title, and its price (30.0 off 129.0 at Taobao)
        assertTrue(screen.contains("tv_goods_name: Linen summer dress"))
        assertTrue(screen.contains("tv_price_tbj: ¥ 129.0 Taobao"))
        assertTrue(screen.contains("tv_price_reduce: ¥30.0"))
    }

    @Test
    fun aTopMemberTappingAPlainMallGoodsOpensItsDetail() {
        val phone = launch()
        UserSession.setVipLevel(app, 2)
        postEventWithData(10003, 1001)
        phone.settle(1_500)
        phone.tap("Linen summer dress")
        phone.settle(1_500)
        assertEquals(GoodsDetailActivity::class.java, phone.top?.javaClass)
    }

    @Test
    fun buyingATaobaoGoodsOpensItsLinkAfterTheUpgradeTips() {
        UserSession.putInt(app, "upgrade_tips_checked", 0)
        val phone = openMallGoods(1001, "Linen summer dress")
        phone.tap("btn_buy")
        println(phone.screen())
        phone.tap("btn_buy")
        phone.settle(1_500)
        println(phone.screen())
        val top = phone.top
        assertEquals(WebContentActivity::class.java, top?.javaClass)
        assertEquals("https://uland.taobao.example/item?id=tb2001", top?.intent?.getStringExtra("URL"))
    }

    @Test
    fun buyingAJdGoodsOpensItsJdLinkWhereTheJdAppIsMissing() {
        UserSession.putInt(app, "upgrade_tips_checked", 1)
        // a first visit: the rebate tutorial with the order step is shown open
        UserSession.putInt(app, "details_visit_count", 0)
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

    @Test
    fun theRebateRuleLinkOpensTheRebateRulesPage() {
        val phone = openGoods("tb101", 1)
        val rule = phone.shown("tv_rebate_rule") as TextView
        (rule.text as Spanned).getSpans(0, rule.text.length, ClickableSpan::class.java).single().onClick(rule)
        phone.settle()
        assertEquals(RebateRuleActivity::class.java, phone.top?.javaClass)
        assertTrue(phone.screen().contains("tv_title: 返利规则"))
    }

    @Test
    fun backFromATaobaoPurchaseTheOrdersRebateComesInARedPacket() {
        UserSession.putInt(app, "upgrade_tips_checked", 1)
        val phone = openGoods("tb104", 1)
        phone.tap("btn_buy")
        phone.settle(1_200)
        phone.back()
        phone.settle(500)
        // sale/rebate/showUserOtherRebateMoney: the order placed through the link, under the first-order bag it unlocks
        val packet = ShadowDialog.getShownDialogs().filterIsInstance<RedPacketDialog>().single()
        packet.findViewById<View>(R.id.btn_open_red_pack).performClick()
        phone.settle(500)
        // sale/rebate/findOrder/v2 credits the normal amount; the VIP amount is offered with the upgrade
        assertEquals("恭喜您获得返利现金2.00元", packet.findViewById<TextView>(R.id.tv_red_pack_amount).text.toString())
        assertEquals("3.0", packet.findViewById<TextView>(R.id.tv_amount_vip).text.toString())
        assertTrue(packet.findViewById<View>(R.id.btn_red_pack_one).isShown)
    }

    @Test
    fun withNoOrderAfterAPurchaseThePagePollsForItAndThenOffersToFindIt() {
        UserSession.putInt(app, "upgrade_tips_checked", 1)
        val phone = openGoods("tb102", 1)
        phone.tap("btn_buy")
        phone.settle(1_200)
        phone.back()
        phone.settle(500)
        println(phone.screen())
        phone.tap("btn_find_order")
        assertTrue(phone.screen().contains("tv_find_order: 正在确认订单... （20s）"))
        // sale/rebate/showUserOtherRebateMoney every 5 s of the 20 finds nothing: the page offers to find the order
        shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.SECONDS)
        phone.settle(1_000)
        assertTrue(phone.screen().contains("btn_find_order: 找回订单"))
        phone.tap("找回订单")
        assertEquals(FindOrderActivity::class.java, phone.top?.javaClass)
    }

    @Test
    @Config(qualifiers = "h4000dp") // the recommend list stands under the whole page
    fun aSimilarGoodsOpensItsDetailAndBackHomeReturnsToTheMainScreen() {
        val phone = openGoods("tb102", 1)
        // sale/v2/goods/extension/similar: tb102's category holds tb101
        phone.tap("Bamboo tissue 10 packs")
        phone.settle(1_000)
        assertTrue(phone.screen().contains("tv_title_comment: 宝贝评价（126）"))
        phone.tap("btn_back_home")
        assertEquals(MainActivity::class.java, phone.top?.javaClass)
    }

    @Test
    fun theFirstOrderBagCountsDownAndBuysTheGoods() {
        UserSession.putInt(app, "upgrade_tips_checked", 1)
        val phone = openGoods("tb102", 1)
        // sale/firstOrder/firstTimeToApp: open until the end of today
        assertTrue(Regex("tv_detail_bag: \\d\\d:\\d\\d:\\d\\d").containsMatchIn(phone.screen()))
        phone.tap("layout_float")
        phone.tap("btn_bag_dialog_buy")
        phone.settle(1_200)
        assertEquals(WebContentActivity::class.java, phone.top?.javaClass)
        assertEquals("https://uland.taobao.example/item?id=tb102", phone.top?.intent?.getStringExtra("URL"))
    }

    @Test
    fun aZeroYuanGoodsIsBoughtAfterItsTipsAndTakenOnlyOnce() {
        val phone = openGoods("z1", 1)
        assertTrue(phone.screen().contains("tv_amount_xdf: 首单全额返¥9.9"))
        phone.tap("btn_buy_free")
        phone.settle(500)
        // sale/user/checkvip: a VIP; sale/v2/goods/extension/obtain takes it
        assertTrue(phone.screen().contains("tv_title: 温馨提示"))
        phone.tap("继续购买")
        phone.settle(1_200)
        assertEquals(WebContentActivity::class.java, phone.top?.javaClass)
        assertEquals("https://uland.taobao.example/item?id=z1", phone.top?.intent?.getStringExtra("URL"))
        phone.back()
        phone.settle(300)
        phone.tap("btn_buy_free")
        phone.settle(500)
        assertTrue(phone.screen().contains("tv_tips: you have already taken this zero-yuan goods"))
    }

    @Test
    fun aZeroYuanGoodsOffersANonMemberTheMemberCentreInstead() {
        // a new phone's user is no member: sale/user/checkvip says false
        val phone = launch("13800000002")
        LinkRouter().handleLinkType(9, "", "z1", 1)
        phone.settle(1_500)
        phone.tap("btn_buy_free")
        phone.settle(500)
        // no member: the member card's tips instead of the zero-yuan take
        phone.tap("升级会员")
        phone.settle(500)
        assertEquals(NonVipWebActivity::class.java, phone.top?.javaClass)
        assertTrue(phone.top?.intent?.getStringExtra("linkUrl")!!.endsWith("?scenes=2"))
    }

    @Test
    fun aNormalUserSeesTheNormalRebateAndTheUpgradeGainAndAMemberTheMemberPriceAndRebate() {
        UserSession.putInt(app, "upgrade_tips_checked", 0)
        val phone = openGoods("tb103", 1)
        // level 1: the normal price (6.0 off, 5.0 back), the member's 8.0 offered with the upgrade
        var screen = phone.screen()
        assertTrue(screen.contains("tv_price_reduce: ¥6.0"))
        assertTrue(!screen.contains("tv_price_share"))
        assertTrue(screen.contains("tv_open_vip: 现在升级甄选卡 最高可返现  ¥8.0"))
        phone.tap("btn_buy")
        screen = phone.screen()
        assertTrue(screen.contains("tv_reduce_amount: 升级甄选卡可多返3.00元"))
        assertTrue(screen.contains("tv_normal_rebate: 5.00元"))
        phone.tap("btn_close")
        // the upgrade to level 2 succeeds (event 10018): the member's share price and rebate, and buying needs no tips
        postEventCode(10018)
        phone.settle(1_000)
        screen = phone.screen()
        assertTrue(screen.contains("tv_price_share: ¥8.0"))
        assertTrue(screen.contains("tv_rebate_2:         下单最高返现 ¥8.0"))
        phone.tap("btn_buy")
        phone.settle(1_200)
        assertEquals(WebContentActivity::class.java, phone.top?.javaClass)
    }
}
