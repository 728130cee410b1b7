package com.zendelia.funlife.utils.advert

import app.melrano.InstallConfig
import com.zendelia.funlife.Phone
import com.zendelia.funlife.StandIn
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.web.BaseWebActivity
import com.zendelia.funlife.ui.fragment.web.BaseWebFragment
import com.zendelia.funlife.utils.advert.tableplaque.TopOnTablePlaqueManager
import com.zendelia.funlife.utils.ext.LinkRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Ads through the TopOn stand-in (each ad loads at once and reports its events) and the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {

    private fun settleUntil(phone: Phone, done: () -> Boolean) {
        for (i in 1..30) {
            phone.settle(100)
            if (done()) return
        }
    }

    @Test
    fun aPagesRewardVideoPlaysAndItsCloseHandsThePageItsReward() {
        val phone = StandIn.laterStart()
        LinkRouter().openWebPage("", AppUrls.serverUrl + "#/hourly")
        phone.settle(300)
        val page = phone.top as BaseWebActivity
        val android = shadowOf(page.webView).getJavascriptInterface("android") as BaseWebActivity.JsBridge
        val awards = StandIn.server.received("sale/ad/awards").size
        // video type 1003: the hourly reward, whose extra goes back to the page when the video closes
        android.showRewardVideoAdvert("""{"adId":3,"codeSeatNum":"reward-1","videoType":1003,"scene":7,"extra":"{\"hour\":12}"}""")
        settleUntil(phone) { shadowOf(page.webView).lastLoadedUrl.startsWith("javascript:showVideoAdCallBack") }
        assertEquals("javascript:showVideoAdCallBack({\"hour\":12})", shadowOf(page.webView).lastLoadedUrl)
        // the reward (onReward → reportWatch) was reported for the seat and scene
        settleUntil(phone) { StandIn.server.received("sale/ad/awards").size > awards }
        val award = StandIn.server.received("sale/ad/awards").drop(awards).single()
        assertTrue(award, award.contains("\"codeSeatNum\":\"reward-1\"") && award.contains("\"scene\":\"7\""))
    }

    @Test
    fun aPagesBannerShowsAndGoesWhenThePageSays() {
        val phone = StandIn.laterStart()
        LinkRouter().openWebPage("", AppUrls.serverUrl + "#/banner")
        phone.settle(300)
        val page = phone.top as BaseWebActivity
        val android = shadowOf(page.webView).getJavascriptInterface("android") as BaseWebActivity.JsBridge
        val frame = page.findViewById<BannerAdView>(com.zendelia.funlife.R.id.frame_advert)
        android.showBannerAdvert(1)
        settleUntil(phone) { frame.childCount > 0 }
        assertTrue(frame.getChildAt(0) is com.anythink.banner.api.ATBannerView)
        android.showBannerAdvert(0)
        assertEquals(0, frame.childCount)
    }

    @Test
    fun interstitialsStopAtTheDailyCap() {
        StandIn.logIn()
        val phone = StandIn.laterStart()
        phone.tap("ll_wallets")
        val wallet = (phone.top as MainActivity).supportFragmentManager.fragments.filterIsInstance<BaseWebFragment>().single()
        val android = shadowOf(wallet.webView).getJavascriptInterface("android") as BaseWebFragment.JsBridge
        TopOnTablePlaqueManager.reachedDailyCap()
        InstallConfig.InstallSettings.tableShowCount = TopOnTablePlaqueManager.DAILY_CAP - 1
        // the last one of the day shows, and its close calls the page back
        android.showTableAdvertNext(307)
        settleUntil(phone) { shadowOf(wallet.webView).lastLoadedUrl == "javascript:showTableAdvertNextCallback()" }
        assertEquals("javascript:showTableAdvertNextCallback()", shadowOf(wallet.webView).lastLoadedUrl)
        assertEquals(TopOnTablePlaqueManager.DAILY_CAP, InstallConfig.InstallSettings.tableShowCount)
        // past the cap no interstitial is asked for
        wallet.webView.loadUrl("javascript:pageOnShow()")
        android.showTableAdvertNext(307)
        phone.settle(1_000)
        assertEquals("javascript:pageOnShow()", shadowOf(wallet.webView).lastLoadedUrl)
        assertEquals(TopOnTablePlaqueManager.DAILY_CAP, InstallConfig.InstallSettings.tableShowCount)
    }
}
