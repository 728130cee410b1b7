package com.zendelia.funlife.ui.activity.login

import android.content.Intent
import android.widget.CheckBox
import android.widget.TextView
import app.constants.AppState
import app.util.UserSession
import com.zendelia.funlife.Phone
import com.zendelia.funlife.StandIn
import com.zendelia.funlife.ui.activity.user.AboutUsActivity
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.ui.widget.view.VerificationCodeInputView
import com.zendelia.funlife.utils.ext.OneKeyLoginHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val events = ArrayList<Int>()

    @Subscribe
    fun onEvent(state: AppState) {
        events.add(state.version)
    }

    private fun login(openUrl: String = "") =
        Phone().launch(Intent(app, LoginActivity::class.java).putExtra("openUrl", openUrl))

    @Test
    fun phoneLoginWithTheSmsCodeSavesTheSessionAndOpensTheNamedPage() {
        EventBus.getDefault().register(this)
        val phone = login("https://webview.example/#/prize")
        phone.type("et_phone", "13800138000")
        (phone.find("agree_check_box") as CheckBox).isChecked = false
        phone.tap("获取验证码")
        phone.tap("同意并继续")
        phone.settle(1_000)
        val firstCode = StandIn.server.lastSmsCode("13800138000")
        assertEquals(GetVerifyCodeActivity::class.java, phone.top?.javaClass)
        phone.tap("重新获取验证码")
        assertEquals("60秒后重新获取", (phone.find("tv_send_code") as TextView).text.toString())
        StandIn.idleUntil { StandIn.server.lastSmsCode("13800138000") != firstCode }
        val code = phone.find("vcv_et_verification") as VerificationCodeInputView
        code.getmEditText().setText(StandIn.server.lastSmsCode("13800138000"))
        phone.settle(1_000)
        assertTrue(UserSession.getToken(app).isNotEmpty())
        assertTrue(10021 in events)
        assertEquals(WebContentActivity::class.java, phone.top?.javaClass)
        assertEquals("https://webview.example/#/prize", phone.top!!.intent.getStringExtra("URL"))
        EventBus.getDefault().unregister(this)
    }

    @Test
    fun aMalformedNumberIsRefused() {
        val phone = login()
        phone.type("et_phone", "12345678901")
        phone.tap("获取验证码")
        phone.settle(500)
        assertEquals(LoginActivity::class.java, phone.top?.javaClass)
        assertNull(StandIn.server.lastSmsCode("12345678901"))
    }

    @Test
    fun oneKeyLoginFallsBackToPhoneLogin() {
        val phone = Phone().launch(Intent(app, AboutUsActivity::class.java))
        OneKeyLoginHelper().startOneKeyLogin()
        phone.settle(500)
        assertEquals(LoginActivity::class.java, phone.top?.javaClass)
    }
}
