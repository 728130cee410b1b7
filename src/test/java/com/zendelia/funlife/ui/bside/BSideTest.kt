package com.zendelia.funlife.ui.bside

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.melrano.InstallConfig
import app.util.UserSession
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zendelia.funlife.Phone
import com.zendelia.funlife.StandIn
import com.zendelia.funlife.adapter.MyFragmentPagerAdapter
import com.zendelia.funlife.jlys.R
import com.zendelia.funlife.ui.activity.login.LoginActivity
import org.junit.After
import java.io.File
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertNull
import com.zendelia.funlife.ui.widget.dialog.UpdateDialog
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BSideTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** A device under review (bside.json's reviewDevices): the splash config answers bflag. */
    @Before
    fun underReview() {
        InstallConfig.AttributionSettings.oaid = "oaid-review-1"
    }

    @After
    fun notUnderReview() {
        InstallConfig.AttributionSettings.oaid = ""
    }

    /** A later launch on the B side, the update dialog closed. */
    private fun launch(): Phone {
        val phone = StandIn.laterLaunch()
        phone.tap("close_update")
        return phone
    }

    private fun texts(view: View, id: Int): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v.id == id && v is TextView) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    @Test
    fun theBSideHomeChecksForAnUpdateAndListsTheTopAdsWithRefresh() {
        val phone = StandIn.laterLaunch()
        val screen = phone.screen()
        println(screen)
        assertEquals(BSideMainActivity::class.java, phone.top?.javaClass)
        // sale/version: bside.json's 2.6.0 is newer than the app's 2.5.4
        assertTrue(screen.contains("version_name: V 2.6.0"))
        assertTrue(screen.contains("update_content: Faster search and new B side pages"))
        phone.tap("close_update")
        // home.json's rights goods (sale/homepage/rightsgood/list)
        assertTrue(phone.screen().contains("tv_advert_title: Rights"))
        val refresh = phone.find("home_refresh_layout") as SmartRefreshLayout
        assertTrue(refresh.autoRefresh())
        phone.settle(1_500)
        assertEquals(RefreshState.None, refresh.state)
        assertTrue(phone.screen().contains("tv_advert_title: Rights"))
    }

    @Test
    fun updateNowDownloadsTheNewApkIntoTheAppsFilesAndHandsItToTheInstaller() {
        val phone = StandIn.laterLaunch()
        assertTrue(phone.dialog is UpdateDialog)
        val apk = File(app.externalCacheDir, "funlife-2.6.0.apk")
        apk.delete()
        // the download runs on its own thread; the installer is asked once it is done (a click, not
        // phone.tap, whose settle would take the installer's intent as an activity to start)
        phone.find("update_now")!!.performClick()
        var install: Intent? = null
        StandIn.idleUntil { install = install ?: shadowOf(app).nextStartedActivity; install != null }
        assertNull(phone.dialog)
        assertTrue(apk.readText().startsWith("funlife 2.6.0 update package"))
        val started = install!!
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("application/vnd.android.package-archive", started.type)
    }

    @Test
    fun commodityShowsTheGoodsTabsAndTheirGoods() {
        val phone = launch()
        phone.tap("商品")
        phone.settle(1_000)
        val pager = phone.find("vp_commodity") as ViewPager
        val page = { (pager.adapter as MyFragmentPagerAdapter).getItem(pager.currentItem).requireView() }
        assertEquals(listOf("Tea", "Mango", "Tissue"), texts(phone.find("rv_commodity_tab")!!, R.id.tv_tab_title))
        assertTrue(texts(page(), R.id.tv_name).contains("Green tea 250g"))
        phone.tap("Mango")
        phone.settle(1_000)
        assertEquals(listOf("Dried mango 500g"), texts(page(), R.id.tv_name))
    }

    @Test
    fun loggedOutMineOffersLogin() {
        UserSession.logout(app)
        val phone = launch()
        phone.tap("我的")
        phone.settle(500)
        phone.tap("btn_login")
        phone.settle(1_000)
        assertEquals(LoginActivity::class.java, phone.top?.javaClass)
    }

    @Test
    fun loggedInMineShowsThePhoneAndTheOrderIcons() {
        StandIn.logIn()
        val phone = launch()
        phone.tap("我的")
        phone.settle(1_000)
        val screen = phone.screen()
        println(screen)
        assertEquals(null, phone.find("btn_login"))
        assertTrue(screen.contains("tv_phone: 13800000001"))
        // banners.json's mine_order icons
        assertEquals(listOf("我的收益", "找回订单", "极速提现", "常见问题"), texts(phone.find("rv_mine_b")!!, R.id.tv_adv_type).take(4))
    }
}
