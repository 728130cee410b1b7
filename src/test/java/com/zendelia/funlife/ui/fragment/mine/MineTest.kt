package com.zendelia.funlife.ui.fragment.mine

import android.content.ComponentName
import android.content.Intent
import android.widget.CheckBox
import android.widget.TextView
import app.constants.AppState
import app.melrano.InstallConfig
import app.util.UserSession
import com.zendelia.funlife.Phone
import com.zendelia.funlife.StandIn
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.WelcomeActivity
import com.zendelia.funlife.ui.activity.login.LoginActivity
import com.zendelia.funlife.ui.activity.user.SettingActivity
import com.zendelia.funlife.ui.widget.view.VerificationCodeInputView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import android.widget.Switch
import androidx.core.widget.NestedScrollView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.bumptech.glide.Glide
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.ui.activity.ImagePreviewActivity
import com.zendelia.funlife.ui.activity.user.AboutUsActivity
import com.zendelia.funlife.ui.activity.user.AccountSafeActivity
import com.zendelia.funlife.ui.activity.user.LicenseInfoActivity
import com.zendelia.funlife.ui.activity.user.LogoutActivity
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.ui.fragment.mall.TestActivity
import app.util.CacheCleaner
import dratanex.server.AppPreferences
import java.io.File
import org.junit.Assert.assertEquals
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendelia.funlife.bean.MineGoodsBean
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MineTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val events = ArrayList<Int>()

    @Subscribe
    fun onEvent(state: AppState) {
        events.add(state.version)
    }

    /** A later launch: consent given and the app opened before. */
    private fun text(phone: Phone, id: String) = (phone.find(id) as TextView).text.toString()

    @Test
    fun loggedOutTheMineTabOffersLogin() {
        UserSession.logout(app)
        asksForOneLogin(StandIn.laterLaunch())
    }

    /** A guest's mine tab asks for one login screen, which one back leaves for the main screen. */
    private fun asksForOneLogin(phone: Phone) {
        phone.tap("ll_mine")
        phone.settle(2_000)
        assertEquals(LoginActivity::class.java, phone.top?.javaClass)
        phone.back()
        phone.settle(2_000)
        assertEquals(MainActivity::class.java, phone.top?.javaClass)
    }

    @Test
    fun loggedInTheMineTabShowsThePhoneAndWallet() {
        StandIn.logIn()
        val phone = StandIn.laterLaunch()
        phone.tap("ll_mine")
        phone.settle(2_000)
        assertEquals(MainActivity::class.java, phone.top?.javaClass)
        assertEquals("138****0001", text(phone, "tv_user_name"))
        assertEquals("12.50", text(phone, "tv_balance"))
        // the banner groups (sale/v3/portal by code) and the latest shipped order
        val screen = phone.screen()
        for (title in listOf("我的收益", "返现卡", "Member rights")) assertTrue(title, screen.contains("tv_adv_type: $title"))
        assertEquals("运输中", text(phone, "tv_logistics_status"))
        assertEquals("Left the Hangzhou sorting centre", text(phone, "tv_logistics_info"))
        // goods.json's first goods, in the recommended goods down the tab (sale/1688/product/list/self)
        phone.scroll("nest_scrollview", until = "Bamboo tissue 10 packs")
        assertTrue(phone.screen().contains("tv_name: Bamboo tissue 10 packs"))
    }

    @Test
    fun settingsLogoutClearsTheSession() {
        StandIn.logIn()
        EventBus.getDefault().register(this)
        val phone = StandIn.laterLaunch()
        phone.tap("ll_mine")
        phone.settle(2_000)
        phone.tap("iv_setting")
        phone.settle(500)
        assertEquals(SettingActivity::class.java, phone.top?.javaClass)
        phone.tap("btn_logout")
        phone.settle(500)
        EventBus.getDefault().unregister(this)
        assertEquals("", UserSession.getToken(app))
        assertTrue(10022 in events)
        // a guest on the home page, whose mine tab asks for one login, which one back leaves
        assertEquals(MainActivity::class.java, phone.top?.javaClass)
        assertTrue(phone.find("iv_home")!!.isSelected)
        asksForOneLogin(phone)
    }

    private fun open(type: Class<*>) = Phone().launch(Intent(app, type))

    private fun longPress(phone: Phone, id: String) {
        phone.find(id)!!.performLongClick()
        phone.settle()
    }

    @Test
    fun settingsAgreementsAndAccountSafetyOpenTheirPages() {
        StandIn.logIn()
        val phone = open(SettingActivity::class.java)
        phone.tap("用户协议")
        assertEquals(WebContentActivity::class.java, phone.top?.javaClass)
        assertEquals(AppUrls.userAgreementUrl(), phone.top!!.intent.getStringExtra("URL"))
        phone.top!!.finish()
        phone.settle()
        phone.tap("账号安全")
        assertEquals(AccountSafeActivity::class.java, phone.top?.javaClass)
        phone.tap("账号注销")
        assertEquals(LogoutActivity::class.java, phone.top?.javaClass)
    }

    @Test
    fun thePersonalisedAdsSwitchIsKept() {
        InstallConfig.UserSettings.adPersonalise = true
        val phone = open(SettingActivity::class.java)
        phone.tap("switch_personalise")
        assertFalse(InstallConfig.UserSettings.adPersonalise)
        phone.top!!.finish()
        phone.settle()
        assertFalse((open(SettingActivity::class.java).find("switch_personalise") as Switch).isChecked)
    }

    @Test
    fun clearingTheCacheEmptiesTheImageCache() {
        Glide.tearDown()
        CacheCleaner.instance = null
        val image = File(CacheCleaner.getInstance().imageCacheDirPath, "cached.0")
        image.parentFile!!.mkdirs()
        image.writeBytes(ByteArray(2048))
        val phone = open(SettingActivity::class.java)
        assertEquals("2.00K", text(phone, "tv_cache_size"))
        phone.tap("清除缓存")
        phone.tap("确认")
        assertEquals("0Kb", text(phone, "tv_cache_size"))
        StandIn.idleUntil { !image.exists() }
        assertFalse(image.exists())
    }

    @Test
    fun deletingTheAccountTakesAReasonAndLogsOut() {
        StandIn.logIn()
        EventBus.getDefault().register(this)
        val phone = open(SettingActivity::class.java)
        phone.tap("注销账号")
        assertEquals(LogoutActivity::class.java, phone.top?.javaClass)
        phone.tap("申请注销")
        phone.tap("确认注销")
        assertTrue(UserSession.getToken(app).isNotEmpty())
        phone.tap("不再使用")
        phone.tap("确认注销")
        EventBus.getDefault().unregister(this)
        assertEquals("", UserSession.getToken(app))
        assertEquals(listOf(10022, 10033), events.filter { it == 10022 || it == 10033 })
        assertEquals(null, phone.top)
    }

    @Test
    fun aboutShowsTheVersionBuildInfoAndLicence() {
        val phone = open(AboutUsActivity::class.java)
        assertEquals("v 2.5.4", text(phone, "tv_version"))
        repeat(3) { longPress(phone, "iv_app_logo") }
        assertTrue(text(phone, "app_info_text").contains("版本名称:2.5.4"))
        phone.tap("证照信息")
        StandIn.idleUntil { phone.find("tv_code").let { it is TextView && it.text.isNotEmpty() } }
        assertEquals(LicenseInfoActivity::class.java, phone.top?.javaClass)
        assertEquals("91330100MA0000000X", text(phone, "tv_code"))
        assertEquals("B2-20240001", text(phone, "tv_license"))
        phone.tap("iv_license")
        assertEquals(ImagePreviewActivity::class.java, phone.top?.javaClass)
    }

    @Test
    fun theAboutRowOpensAboutWhereALongPressOnTheVersionOpensTheTestPage() {
        // banners.json's my_channel row 关于我们, whose link is aboutUs
        val phone = StandIn.fromMine("关于我们")
        assertEquals(AboutUsActivity::class.java, phone.top?.javaClass)
        longPress(phone, "tv_version")
        assertEquals(TestActivity::class.java, phone.top?.javaClass)
        assertTrue(text(phone, "tv_test").contains("版本名称:2.5.4"))
    }

    @Test
    fun theServerSwitchSavesTheChosenHostAndClearsTheSession() {
        StandIn.logIn()
        val phone = open(AboutUsActivity::class.java)
        phone.tap("tv_app_name")
        val hosts = listOf("https://api-one.example", "https://api-two.example", "https://api-three.example")
        for (host in hosts) assertTrue(phone.screen().contains("tv: $host"))
        // the restart follows 500 ms later; the test ends before it
        phone.tap("https://api-two.example")
        assertEquals("https://api-two.example", AppPreferences.getPrefs(app)!!.getString(AppPreferences.KEY_SERVER))
        assertEquals("", UserSession.getToken(app))
    }

    @Test
    fun theServerSwitchConfirmSavesTheAddressInItsField() {
        val server = AppPreferences.getPrefs(app)!!.getString(AppPreferences.KEY_SERVER)
        val phone = open(AboutUsActivity::class.java)
        phone.tap("tv_app_name")
        phone.tap("btn")
        assertEquals(server, AppPreferences.getPrefs(app)!!.getString(AppPreferences.KEY_SERVER))
    }

    @Test
    fun theRecommendedGoodsPageOnAndGoTopReturnsToTheTop() {
        StandIn.logIn()
        val phone = StandIn.laterLaunch()
        phone.tap("ll_mine")
        phone.settle(2_000)
        val scroll = phone.find("nest_scrollview") as NestedScrollView
        assertEquals(null, phone.find("goTop"))
        scroll.scrollTo(0, 10_000)
        phone.settle()
        phone.tap("goTop")
        repeat(20) { scroll.computeScroll(); phone.settle(20) } // the frames that draw the smooth scroll
        assertEquals(0, scroll.scrollY)
        assertEquals(null, phone.find("goTop"))
        // goods.json's 22 goods come 20 a page: page 3 of the user's own goods is empty, and the 1688 goods follow
        val refresh = phone.find("refresh_layout") as SmartRefreshLayout
        refresh.autoLoadMore()
        phone.settle(1_000)
        refresh.autoLoadMore()
        val goods = { ((phone.find("rv_recommend") as RecyclerView).adapter as BaseQuickAdapter<*, *>).data }
        StandIn.idleUntil { goods().size == 25 }
        // below the user's 22 goods, not in their place
        assertEquals("Ceramic mug 350ml", (goods()[22] as MineGoodsBean).productName)
    }
}
