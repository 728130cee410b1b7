package com.zendelia.funlife.ui.fragment.home

import android.content.ComponentName
import android.content.Intent
import app.melrano.InstallConfig
import app.util.UserSession
import cn.iwgang.countdownview.CountdownView
import com.zendelia.funlife.StandIn
import com.zendelia.funlife.Phone
import com.zendelia.funlife.R
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.WelcomeActivity
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** A later launch: consent given and the app opened before. */
    @Test
    fun laterLaunchShowsTheServersGoodsOnTheHomeTab() {
        val phone = StandIn.laterLaunch()
        val screen = phone.screen()
        println(screen)
        assertEquals(MainActivity::class.java, phone.top?.javaClass)
        // goods.json's first goods, in the home goods grid (sale/crowActivePage/getProductByCategoryId)
        assertTrue(screen.contains("tv_name: Bamboo tissue 10 packs"))
    }

    @Test
    fun theSpikeCountdownTicksTowardsTheSlotsEndWithinToday() {
        val phone = StandIn.laterLaunch()
        val countdown = listOf(R.id.cv_countdown, R.id.cv_countdown2)
            .mapNotNull { phone.top!!.findViewById<CountdownView>(it) }.first { it.isShown }
        val shown = { countdown.hour * 3600L + countdown.minute * 60 + countdown.second }
        val first = shown()
        val toMidnight = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond() -
            System.currentTimeMillis() / 1000
        assertTrue(first in 1..toMidnight)
        phone.settle(2_100)
        assertTrue(shown() < first)
    }
}
