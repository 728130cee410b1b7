package com.zendelia.funlife.ui.fragment.web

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
        phone.tap("ll_wallets")
        val main = phone.top as MainActivity
        assertTrue(main.findViewById<android.view.View>(R.id.tv_wallets).isSelected)
        val wallet = main.supportFragmentManager.fragments.filterIsInstance<BaseWebFragment>().single()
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
}
