package com.zendelia.funlife.ui.activity.user

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.funlife.Phone
import com.zendelia.funlife.StandIn
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.fragment.mine.RebateWithdrawalFragment
import com.zendelia.funlife.ui.fragment.mine.SpeedWithdrawalFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class EarningsTest {

    /**
     * StandIn.fromMine, with the withdrawal quota's (static) flag as a new process has it and the
     * withdrawal page's popup (popups.json's "withdraw") seen on an earlier visit: its exposure reported.
     */
    private fun fromMine(title: String): Phone {
        BaseApplication.amountQuota = false
        val popup = StandIn.server.data("popups").asJsonObject["popupNewVos"].asJsonArray.first { it.asJsonObject["positionCode"].asString == "withdraw" }
        ClickRecordUtil.recordKeyValueEvent("expose", popup.asJsonObject["id"].asString)
        StandIn.idleUntil { StandIn.server.received("sale/count/point/popupnew").isNotEmpty() }
        return StandIn.fromMine(title)
    }

    private fun text(phone: Phone, id: String) = (phone.find(id) as TextView).text.toString()

    private fun rebatePage(phone: Phone) =
        (phone.top as WithdrawalActivity2).supportFragmentManager.fragments.filterIsInstance<RebateWithdrawalFragment>().single().requireView()

    private fun rebateBalance(phone: Phone) = BigDecimal(rebatePage(phone).findViewById<TextView>(com.zendelia.funlife.R.id.tv_amount_current).text.toString())

    /** Binds an Alipay account through the bind dialog when none is bound yet. */
    private fun bindIfNeeded(phone: Phone) {
        if (phone.find("去绑定") == null) return
        phone.tap("去绑定")
        phone.type("edt_account_no", "user@example.com")
        phone.type("edt_real_name", "Zhang San")
        phone.tap("确定")
        phone.settle(1_000)
    }

    /** The withdrawal page from my earnings, with the speed page's "no amount yet" tips closed. */
    private fun withdrawal(): Phone {
        val phone = fromMine("我的收益")
        phone.tap("提现")
        phone.settle(1_000)
        if (phone.dialog != null) phone.back()
        return phone
    }

    @Test
    fun earningsTabsShowTheOrdersAndTheBalance() {
        val phone = fromMine("我的收益")
        assertEquals(MyEarningsActivity::class.java, phone.top?.javaClass)
        // earnings.json: the two rebateType 0 orders, 0.80 + 1.50
        assertEquals("¥ 2.30", text(phone, "rb_one"))
        assertTrue(text(phone, "tv_amount_current").matches(Regex("\\d+\\.\\d\\d")))
        assertTrue(phone.screen().contains("Bamboo tissue 10 packs"))
    }

    @Test
    fun revenueBreakdownLoadsPageByPage() {
        val phone = fromMine("我的收益")
        phone.tap("收益明细")
        phone.settle(1_000)
        assertEquals(RevenueBreakdownActivity::class.java, phone.top?.javaClass)
        val list = phone.find("recyclerView") as RecyclerView
        assertEquals(10, list.adapter!!.itemCount)
        phone.scroll("recyclerView")
        phone.settle(1_500)
        assertTrue(list.adapter!!.itemCount > 10)
    }

    @Test
    fun rebateWithdrawalLowersTheBalanceAndOpensItsDetail() {
        val phone = withdrawal()
        assertEquals(WithdrawalActivity2::class.java, phone.top?.javaClass)
        bindIfNeeded(phone)
        assertTrue(phone.screen().contains("支付宝账号：user@example.com"))
        val before = rebateBalance(phone)
        phone.tap("1元")
        phone.tap("申请提现")
        phone.settle(1_000)
        assertEquals(WithdrawalDetailActivity::class.java, phone.top?.javaClass)
        assertEquals("¥1.00", text(phone, "tv_withdraw_amount"))
        assertEquals("¥0.01", text(phone, "tv_fee"))
        assertEquals(3, (phone.find("recycler_view") as RecyclerView).adapter!!.itemCount)
        phone.back()
        phone.settle(1_000)
        assertEquals(before.subtract(BigDecimal.ONE), rebateBalance(phone))
        // the mine tab's balance is the same one
        phone.back()
        phone.back()
        phone.settle(1_000)
        assertEquals(MainActivity::class.java, phone.top?.javaClass)
        assertEquals(before.subtract(BigDecimal.ONE), BigDecimal(text(phone, "tv_balance")))
    }

    @Test
    fun theWithdrawalPageKeepsTheBalanceAndAccountWhenThePhoneTurns() {
        val phone = withdrawal()
        bindIfNeeded(phone)
        val before = rebateBalance(phone)
        phone.recreate()
        phone.settle(1_000)
        assertEquals(before, rebateBalance(phone))
        assertEquals("支付宝账号：user@example.com", rebatePage(phone).findViewById<TextView>(com.zendelia.funlife.R.id.tv_ali_account_number).text.toString())
    }

    @Test
    fun anAmountAboveTheBalanceCannotBeChosen() {
        val phone = withdrawal()
        bindIfNeeded(phone)
        assertTrue(rebateBalance(phone) < BigDecimal(100))
        phone.tap("100元")
        phone.tap("申请提现")
        phone.settle(1_000)
        assertEquals(WithdrawalActivity2::class.java, phone.top?.javaClass)
    }

    @Test
    fun bindingWithAnEmptyNameIsRefused() {
        val phone = withdrawal()
        phone.tap(if (phone.find("去绑定") != null) "去绑定" else "修改")
        phone.type("edt_account_no", "other@example.com")
        phone.type("edt_real_name", "")
        phone.tap("确定")
        assertTrue(phone.dialog != null)
        phone.back()
        assertTrue(!phone.screen().contains("other@example.com"))
    }

    @Test
    fun rebateRecordsPageAndOpenTheirDetail() {
        val phone = withdrawal()
        phone.tap("提现记录")
        phone.settle(1_000)
        assertEquals(WithdrawalRecordActivity::class.java, phone.top?.javaClass)
        val list = phone.find("recyclerView") as RecyclerView
        assertEquals(10, list.adapter!!.itemCount)
        phone.scroll("recyclerView")
        phone.settle(1_500)
        assertTrue(list.adapter!!.itemCount > 10)
        list.scrollToPosition(0)
        phone.settle(500)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        phone.settle(1_000)
        assertEquals(WithdrawalDetailActivity::class.java, phone.top?.javaClass)
        assertTrue(phone.screen().contains("提交申请"))
    }

    @Test
    fun speedWithdrawalClaimsDoublesAndWithdraws() {
        SpeedWithdrawalFragment.watchCount = 0
        val phone = fromMine("极速提现")
        assertEquals(WithdrawalActivity2::class.java, phone.top?.javaClass)
        // No amount yet today: the tips popup leads to a reward video, which claims 0.30
        assertTrue(phone.screen().contains("您还未获得今日无门槛提现金额"))
        // the page's visit is reported
        assertTrue("behavior=VISIT" in StandIn.server.received("sale/count/user/cash/out"))
        phone.tap("去获取")
        phone.settle(1_000)
        assertEquals("0.30", text(phone, "tv_money"))
        // a second video doubles it
        phone.tap("看视频翻倍")
        phone.settle(1_000)
        assertTrue(phone.screen().contains("恭喜翻倍成功"))
        assertEquals("0.30", text(phone, "tv_money"))
        phone.tap("iv_close")
        phone.settle(500)
        assertTrue(phone.screen().contains("tv_withdraw_amount: 0.6元"))
        bindIfNeeded(phone)
        phone.tap("立即提现")
        phone.settle(1_000)
        assertEquals(WithdrawalSucceedActivity::class.java, phone.top?.javaClass)
        // back on the speed page, its result (request 116) offers the tasks
        phone.back()
        assertTrue(phone.find("tv_go_on") != null)
    }

    @Test
    fun anOrderNumberClaimsItsRedPacketAndAWrongOneIsRefused() {
        val phone = fromMine("找回订单")
        assertEquals(FindOrderActivity::class.java, phone.top?.javaClass)
        phone.type("edt_order_number", "2899999999")
        phone.tap("查询")
        phone.settle(500)
        assertEquals(null, phone.dialog)
        phone.type("edt_order_number", "2800009001")
        phone.tap("查询")
        phone.settle(500)
        phone.tap("btn_open_red_pack")
        phone.settle(500)
        assertTrue(phone.screen().contains("恭喜您获得返利现金"))
        phone.tap("查看收益")
        phone.settle(1_000)
        assertEquals(MyEarningsActivity::class.java, phone.top?.javaClass)
        assertTrue(phone.screen().contains("找回订单 2800009001"))
    }

    @Test
    fun questionsListTheFaq() {
        val phone = fromMine("常见问题")
        assertEquals(QuestionsActivity::class.java, phone.top?.javaClass)
        assertTrue(phone.screen().contains("返利什么时候到账？"))
        // the question's title lies in its tap area: a tap opens its answer
        phone.tap("返利什么时候到账？")
        assertTrue(phone.screen().contains("tv_faq_content: 确认收货后次月25日结算到可提现余额。"))
    }

    @Test
    fun shoppingCartOffersItsTwoCarts() {
        val phone = fromMine("购物车")
        assertEquals(ShoppingCartActivity::class.java, phone.top?.javaClass)
        phone.tap("淘宝购物车")
        phone.tap("有赞购物车")
        assertEquals(ShoppingCartActivity::class.java, phone.top?.javaClass)
    }
}
