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
    private fun text(phone: Phone, id: String) = (phone.find(id) as TextView).text.toString()

    @Test
    fun loggedOutTheMineTabOffersLogin() {
        UserSession.logout(app)
        val phone = StandIn.laterLaunch()
        phone.tap("ll_mine")
        phone.settle(2_000)
        assertEquals(LoginActivity::class.java, phone.top?.javaClass)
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
        // goods.json's first goods, in the recommended goods (sale/1688/product/list/self)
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
    }
}
