package com.zendelia.funlife.ui.fragment.mall

import android.content.ComponentName
import android.content.Intent
import app.melrano.InstallConfig
import app.util.UserSession
import com.zendelia.funlife.StandIn
import com.zendelia.funlife.Phone
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.WelcomeActivity
import com.zendelia.funlife.utils.ext.postEventWithData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MallTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theMallTabShowsTheServersGoods() {
        val phone = StandIn.laterLaunch()
        // as LinkRouter's tb_page link does on MainActivity
        postEventWithData(10003, 1001)
        phone.settle(3_000)
        val screen = phone.screen()
        println(screen)
        assertEquals(MainActivity::class.java, phone.top?.javaClass)
        assertTrue(screen.contains("Bamboo tissue 10 packs"))
    }
}
