package com.zendelia.funlife.ui.fragment.web

import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.zendelia.funlife.Phone
import com.zendelia.funlife.utils.advert.flowad.InfoFlowAdvertView
import com.zendelia.funlife.utils.advert.flowad.TopOnAdvertView
import com.google.gson.JsonParser
import com.zendelia.funlife.R
import com.zendelia.funlife.StandIn
import com.zendelia.funlife.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WalletTabTest {

    @Test
    fun theWalletTabIsItsH5PageInMainAndThePagesLotteryIsAnswered() {
        StandIn.logIn()
        val phone = StandIn.laterStart()
        val wallet = openWallet(phone)
        assertTrue(phone.top!!.findViewById<View>(R.id.tv_wallets).isSelected)
        assertTrue(wallet.isVisible)
        val shadow = shadowOf(wallet.webView)
        assertTrue(shadow.lastLoadedUrl, shadow.lastLoadedUrl.startsWith(StandIn.server.url() + "/h5/#/customBack/fullscreen/noAppHead/withoutLogin/shoppingEnvelope/index?isNoShowBack=1&from=4"))
        // the page spins its wheel twice: the stand-in's next two prizes (of four) come back to it
        val android = shadow.getJavascriptInterface("android") as BaseWebFragment.JsBridge
        val locations = (1..2).map {
            android.lottery()
            phone.settle(300)
            val script = shadow.lastLoadedUrl
            assertTrue(script, script.startsWith("javascript:lotteryNow("))
            JsonParser.parseString(script.removePrefix("javascript:lotteryNow(").removeSuffix(")")).asJsonObject.get("location").asInt
        }
        assertEquals(locations[0] % 4 + 1, locations[1])
    }

    @Test
    fun anAlipayPayFromTheWalletPageThatIsNotMadeReachesThePageAsFailed() {
        val shadow = shadowOf(openWallet(StandIn.laterStart()).webView)
        val android = shadow.getJavascriptInterface("android") as BaseWebFragment.JsBridge
        android.evokeAlipay("payBack", """{"tradeType":1,"outTradeNo":"T200","orderInfo":"app_id=2021000000000000&biz_content=%7B%22out_trade_no%22%3A%22T200%22%2C%22total_amount%22%3A%229.90%22%7D&method=alipay.trade.app.pay&sign=s"}""")
        // no Alipay app here: Alipay's SDK answers 4000 (not paid), which the page gets as -1
        StandIn.idleUntil { shadow.lastLoadedUrl.startsWith("javascript:callWeb(payBack") }
        assertEquals("javascript:callWeb(payBack,-1)", shadow.lastLoadedUrl)
    }

    @Test
    fun theWalletPagesFeedAdShowsAtItsFootAndGoesAgain() {
        val phone = StandIn.laterStart()
        val wallet = openWallet(phone)
        val android = shadowOf(wallet.webView).getJavascriptInterface("android") as BaseWebFragment.JsBridge
        android.showFlowAdvert(1, 0.8f)
        // ads.json's feed seat (adType 1) through the TopOn stand-in; the view joins the frame 700 ms on
        phone.settle(1_000)
        val frame = wallet.advertFrame
        assertEquals(View.VISIBLE, frame.visibility)
        assertEquals((0.8f * ScreenUtils.getScreenWidth()).toInt(), frame.layoutParams.width)
        val feed = frame.getChildAt(0) as InfoFlowAdvertView
        assertTrue((feed.findCachedView(R.id.infoflow_advert_root) as ViewGroup).getChildAt(0) is TopOnAdvertView)
        android.showFlowAdvert(0, 0f)
        phone.settle()
        assertEquals(0, frame.childCount)
        assertEquals(View.GONE, frame.visibility)
    }

    /** The wallet tab's page, as its tab opens it. */
    private fun openWallet(phone: Phone): BaseWebFragment {
        phone.tap("ll_wallets")
        return (phone.top as MainActivity).supportFragmentManager.fragments.filterIsInstance<BaseWebFragment>().single()
    }
}
