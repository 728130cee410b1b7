package com.zendelia.funlife.ui.activity.web

import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelpay.PayResp
import com.zendelia.funlife.StandIn
import com.zendelia.funlife.jlys.wxapi.WXPayEntryActivity
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.utils.ext.LinkRouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PayTest {

    /** WeChat's answer to a pay request, as WeChat hands it to the app's WXPayEntryActivity. */
    private fun weChatAnswer(errCode: Int): Intent {
        val content = "weixin://sendresp"
        val sdkVersion = 0x27000D00
        val bundle = Bundle()
        PayResp().apply { this.errCode = errCode }.toBundle(bundle)
        bundle.putInt("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX)
        return Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity::class.java).putExtras(bundle)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", sdkVersion)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdkVersion, "com.tencent.mm"))
    }

    @Test
    fun aWeChatPayThatIsNotMadeReachesThePageAsUnpaid() {
        val phone = StandIn.laterStart()
        LinkRouter().openWebPage("", AppUrls.serverUrl + "#/orderPay")
        phone.settle(300)
        val page = phone.top as BaseWebActivity
        val android = shadowOf(page.webView).getJavascriptInterface("android") as BaseWebActivity.JsBridge
        android.evokeAlipay("payBack", """{"tradeType":2,"outTradeNo":"T100","appId":"wx-app","partnerId":"p","prepayId":"pre-1","packageValue":"Sign=WXPay","noncestr":"n","timeStamp":"1","sign":"s"}""")
        // no WeChat app here: the pay is not made, and WeChat answers cancelled
        Robolectric.buildActivity(WXPayEntryActivity::class.java, weChatAnswer(-2)).create()
        assertEquals("javascript:callWeb(payBack,-2)", shadowOf(page.webView).lastLoadedUrl)
    }
}
