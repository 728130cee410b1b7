package com.zendelia.funlife.ui.fragment.home

import android.content.ComponentName
import android.content.Intent
import app.melrano.InstallConfig
import app.util.UserSession
import com.zendelia.funlife.Phone
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun laterLaunchShowsTheServersGoodsOnTheHomeTab() {
        UserSession.setProtocolAgreed(app, true)
        InstallConfig.UserSettings.firstOpen = false
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setComponent(ComponentName(app, WelcomeActivity::class.java))
        val phone = Phone().launch(launcher)
        phone.settle(6_000)
        val screen = phone.screen()
        println(screen)
        assertEquals(MainActivity::class.java, phone.top?.javaClass)
        // goods.json's first goods, in the home goods grid (sale/crowActivePage/getProductByCategoryId)
        assertTrue(screen.contains("tv_name: Bamboo tissue 10 packs"))
    }
}
