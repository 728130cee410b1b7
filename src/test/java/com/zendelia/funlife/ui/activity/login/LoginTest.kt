package com.zendelia.funlife.ui.activity.login

import android.content.Intent
import android.widget.CheckBox
import android.widget.TextView
import app.constants.AppState
import app.util.UserSession
import com.zendelia.funlife.Phone
import com.zendelia.funlife.StandIn
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.ui.activity.user.AboutUsActivity
import com.zendelia.funlife.ui.activity.web.BaseWebActivity
import com.zendelia.funlife.ui.activity.web.VerifyCodeLoginDialog
import com.zendelia.funlife.ui.activity.web.VerifyCodeLoginPhoneBillDialog
import com.zendelia.funlife.ui.activity.web.VerifyCodeLoginPhoneBillDialog2
import com.zendelia.funlife.ui.activity.web.VerifyCodeLoginPrizeDialog2
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import androidx.fragment.app.DialogFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.zendelia.funlife.application.BaseApplication
import java.util.concurrent.TimeUnit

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
        // the resend is offered once the 60 s countdown has run out
        shadowOf(Looper.getMainLooper()).idleFor(60, TimeUnit.SECONDS)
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

    /** The text of the latest toast (ToastUtils shows it in a view of its own). */
    private fun toast(): String? {
        fun text(v: View?): String? = (v as? TextView)?.text?.toString()
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { text(g.getChildAt(it)) } }
        return ShadowToast.getTextOfLatestToast() ?: text(ShadowToast.getLatestToast()?.view)
    }

    @Test
    fun anEmptyOrMalformedNumberIsRefused() {
        val phone = login()
        phone.type("et_phone", "")
        phone.find("et_phone")!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        phone.settle()
        assertEquals("请输入正确的手机号", toast())
        ShadowToast.reset()
        phone.type("et_phone", "12345678901")
        phone.tap("获取验证码")
        phone.settle(500)
        assertEquals("请输入正确的手机号", toast())
        assertEquals(LoginActivity::class.java, phone.top?.javaClass)
        assertNull(StandIn.server.lastSmsCode("12345678901"))
    }

    @Test
    fun theResendWaitsOutItsSixtySecondCountdown() {
        val phone = Phone().launch(Intent(app, GetVerifyCodeActivity::class.java).putExtra("phone", "13800000004"))
        val resend = phone.find("tv_send_code") as TextView
        assertEquals("60秒后重新获取", resend.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS)
        assertEquals("30秒后重新获取", resend.text.toString())
        resend.performClick()
        Thread.sleep(300) // time for a request, were one sent
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(StandIn.server.lastSmsCode("13800000004"))
        shadowOf(Looper.getMainLooper()).idleFor(31, TimeUnit.SECONDS)
        assertEquals("重新获取验证码", resend.text.toString())
        assertTrue(resend.isEnabled)
        resend.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        StandIn.idleUntil { StandIn.server.lastSmsCode("13800000004") != null }
        assertEquals("60秒后重新获取", resend.text.toString())
    }

    @Test
    fun aWrongCodeIsRefused() {
        UserSession.logout(app)
        val phone = login()
        phone.type("et_phone", "13800000003")
        (phone.find("agree_check_box") as CheckBox).isChecked = true
        phone.tap("获取验证码")
        phone.settle(1_000)
        val wrong = if (StandIn.server.lastSmsCode("13800000003") == "0000") "1111" else "0000"
        (phone.find("vcv_et_verification") as VerificationCodeInputView).getmEditText().setText(wrong)
        phone.settle(1_000)
        assertEquals("", UserSession.getToken(app))
        assertEquals(GetVerifyCodeActivity::class.java, phone.top?.javaClass)
    }

    @Test
    fun anExpiredTokenLogsOutAndOpensLogin() {
        StandIn.logIn()
        val phone = StandIn.laterLaunch()
        UserSession.setToken(app, "not-issued")
        phone.tap("ll_mine")
        phone.settle(1_000)
        assertEquals("", UserSession.getToken(app))
        assertEquals(LoginActivity::class.java, phone.top?.javaClass)
    }

    @Test
    fun leavingLoginShowsTheKeepLoginDialogOnce() {
        BaseApplication.isShowTips = true
        try {
            val phone = login()
            phone.tap("btn_back")
            assertTrue(phone.screen().contains("88元"))
            phone.tap("tv_continue_login")
            assertEquals(LoginActivity::class.java, phone.top?.javaClass)
            phone.settle(600) // the back button takes one tap in 500 ms
            phone.tap("btn_back")
            assertNull(phone.dialog)
            assertTrue(phone.top !is LoginActivity)
        } finally {
            BaseApplication.isShowTips = false
        }
    }

    @Test
    fun oneKeyLoginFallsBackToPhoneLogin() {
        val phone = Phone().launch(Intent(app, AboutUsActivity::class.java))
        OneKeyLoginHelper().startOneKeyLogin()
        phone.settle(500)
        assertEquals(LoginActivity::class.java, phone.top?.javaClass)
    }

    @Test
    fun theWebPagesLoginDialogsFallBackToSmsCodeAndAnswerThePage() {
        UserSession.logout(app)
        val phone = Phone().launch(Intent(app, WebContentActivity::class.java).putExtra("URL", AppUrls.serverUrl + "#/prize"))
        val web = phone.top as BaseWebActivity
        val bridge = shadowOf(web.webView).getJavascriptInterface("android") as BaseWebActivity.JsBridge
        val prize = """{"goodsTitle":"Tea set","goodsUrl":"https://img.example/tea.png","goodsType":0,"goodsPrice":5}"""
        val cash = """{"goodsTitle":"Cash","goodsUrl":"","goodsType":1,"goodsPrice":5}"""
        // the styled one-key page can't open either; the app reports that to the server
        val errors = StandIn.server.received("sale/count/point/oneclick/error").size
        bridge.oneKeyLoginCustomGif("cb", "{}")
        StandIn.idleUntil { StandIn.server.received("sale/count/point/oneclick/error").size > errors }
        assertEquals(errors + 1, StandIn.server.received("sale/count/point/oneclick/error").size)
        // each bridge call opens its one-key page; the stand-in carrier can't, so its SMS-code dialog opens
        val opened = listOf(
            { bridge.handleOauth("cb") },
            { bridge.handleOauth2("cb", prize) },
            { bridge.handleOauth3("cb") },
            { bridge.handleOauth4("cb", cash) },
            { bridge.handleOauth4("cb", prize) },
        ).map { call ->
            web.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
            phone.settle()
            call()
            phone.settle(300)
            web.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().javaClass
        }
        assertEquals(listOf(VerifyCodeLoginDialog::class.java, VerifyCodeLoginPrizeDialog2::class.java,
            VerifyCodeLoginPhoneBillDialog::class.java, VerifyCodeLoginPhoneBillDialog2::class.java,
            VerifyCodeLoginPrizeDialog2::class.java), opened)
        // the goods dialog logs in with the SMS code and the page hears of it through its callback
        phone.type("et_phone", "13800000002")
        phone.tap("btn_getCode")
        phone.settle(500)
        assertTrue(web.webView.let { shadowOf(it).lastLoadedUrl }.contains("\"bundData\":\"getCode\""))
        (phone.find("cb_protocol") as CheckBox).isChecked = true
        phone.type("et_verify_code", StandIn.server.lastSmsCode("13800000002")!!)
        phone.settle(1_000)
        val token = UserSession.getToken(app)
        assertTrue(token.isNotEmpty())
        assertEquals("javascript:callWeb(cb,{\"status\":\"success\",\"token\":\"$token\",\"phone\":\"13800000002\",\"isVip\":0,\"loginType\":1,\"behavior\":\"\"})",
            shadowOf(web.webView).lastLoadedUrl)
    }
}
