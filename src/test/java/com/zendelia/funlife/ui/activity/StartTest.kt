package com.zendelia.funlife.ui.activity

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import app.melrano.InstallConfig
import app.util.UserSession
import com.zendelia.funlife.Phone
import com.zendelia.funlife.R
import com.zendelia.funlife.StandIn
import com.zendelia.funlife.ui.activity.user.AboutUsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun launcher() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setComponent(ComponentName(app, WelcomeActivity::class.java))

    @Test
    fun firstLaunchAsksForConsentTwiceThenOpensTheConfiguredScreen() {
        val phone = Phone().launch(launcher())
        assertNotNull(phone.find("dialog_protocol_privacy_disagree"))
        phone.tap("dialog_protocol_privacy_disagree")
        assertNotNull(phone.find("dialog_protocol_privacy_sec_consent"))
        phone.tap("dialog_protocol_privacy_sec_consent")
        phone.settle(6_000)
        assertTrue(UserSession.isProtocolAgreed(app))
        println(phone.screen())
        assertTrue(phone.top !is WelcomeActivity)
    }

    @Test
    fun laterLaunchShowsTheSplashAdThenMainWithItsTabs() {
        val phone = StandIn.laterLaunch()
        println(phone.screen())
        assertEquals(MainActivity::class.java, phone.top?.javaClass)
        // config.json's splash seat, TopOn's: its ad was requested and shown before the main screen
        val reports = StandIn.server.received("sale/count/point/advertising").filter { it.contains("splash-1") }
        for (behavior in listOf("request", "show")) assertTrue(behavior, reports.any { it.contains("\"behavior\":\"$behavior\"") })
        val main = phone.top!!
        phone.tap("ll_phone_bill")
        // Logged out, the phone-bill tab's coupons open login on top; the tab itself is selected.
        assertTrue(main.findViewById<android.view.View>(R.id.tv_phone).isSelected)
    }

    @Test
    fun aDeepLinkOpensItsTarget() {
        UserSession.setProtocolAgreed(app, true)
        InstallConfig.UserSettings.firstOpen = false
        val link = Uri.parse("funlife://app/deepLink?target=com.zendelia.funlife.ui.activity.user.AboutUsActivity")
        val phone = Phone().launch(Intent(Intent.ACTION_VIEW, link).setComponent(ComponentName(app, WelcomeActivity::class.java)))
        phone.settle(1_000)
        assertEquals(AboutUsActivity::class.java, phone.top?.javaClass)
    }
}
