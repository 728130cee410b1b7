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
import org.junit.Assert.assertEquals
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
    private fun launch(): Phone {
        UserSession.setProtocolAgreed(app, true)
        InstallConfig.UserSettings.firstOpen = false
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setComponent(ComponentName(app, WelcomeActivity::class.java))
        return Phone().launch(launcher).also { it.settle(6_000) }
    }

    private fun text(phone: Phone, id: String) = (phone.find(id) as TextView).text.toString()

    @Test
    fun loggedOutTheMineTabOffersLogin() {
        UserSession.logout(app)
        val phone = launch()
        phone.tap("ll_mine")
        phone.settle(2_000)
        assertEquals(LoginActivity::class.java, phone.top?.javaClass)
    }

    private fun logIn() {
        val login = Phone().launch(Intent(app, LoginActivity::class.java).putExtra("openUrl", "https://webview.example/"))
        login.type("et_phone", "13800000001")
        (login.find("agree_check_box") as CheckBox).isChecked = true
        login.tap("获取验证码")
        login.settle(1_000)
        val code = login.find("vcv_et_verification") as VerificationCodeInputView
        code.getmEditText().setText(StandIn.server.lastSmsCode("13800000001"))
        login.settle(1_000)
    }

    @Test
    fun loggedInTheMineTabShowsThePhoneAndWallet() {
        logIn()
        val phone = launch()
        phone.tap("ll_mine")
        phone.settle(2_000)
        assertEquals(MainActivity::class.java, phone.top?.javaClass)
        assertEquals("138****0001", text(phone, "tv_user_name"))
        assertEquals("12.50", text(phone, "tv_balance"))
        // goods.json's first goods, in the recommended goods (sale/1688/product/list/self)
        assertTrue(phone.screen().contains("tv_name: Bamboo tissue 10 packs"))
    }

    @Test
    fun settingsLogoutClearsTheSession() {
        logIn()
        EventBus.getDefault().register(this)
        val phone = launch()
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
    }
}
