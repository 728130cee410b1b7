package com.zendelia.funlife.ui.fragment.web

import com.zendelia.funlife.StandIn
import com.zendelia.funlife.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlipayTest {

    @Test
    fun anAlipayPayFromTheWalletPageThatIsNotMadeReachesThePageAsFailed() {
        val phone = StandIn.laterStart()
        phone.tap("ll_wallets")
        val wallet = (phone.top as MainActivity).supportFragmentManager.fragments.filterIsInstance<BaseWebFragment>().single()
        val shadow = shadowOf(wallet.webView)
        val android = shadow.getJavascriptInterface("android") as BaseWebFragment.JsBridge
        android.evokeAlipay("payBack", """{"tradeType":1,"outTradeNo":"T200","orderInfo":"app_id=2021000000000000&biz_content=%7B%22out_trade_no%22%3A%22T200%22%2C%22total_amount%22%3A%229.90%22%7D&method=alipay.trade.app.pay&sign=s"}""")
        // no Alipay app here: Alipay's SDK answers 4000 (not paid), which the page gets as -1
        StandIn.idleUntil { shadow.lastLoadedUrl.startsWith("javascript:callWeb(payBack") }
        assertEquals("javascript:callWeb(payBack,-1)", shadow.lastLoadedUrl)
    }
}
