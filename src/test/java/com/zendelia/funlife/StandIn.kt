package com.zendelia.funlife

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.CheckBox
import app.melrano.InstallConfig
import app.util.CacheUtils
import app.util.ClickUtils
import app.util.UserSession
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.application.SdkInitializer
import com.zendelia.funlife.ui.activity.WelcomeActivity
import com.zendelia.funlife.ui.activity.login.LoginActivity
import com.zendelia.funlife.ui.widget.view.VerificationCodeInputView
import dratanex.server.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.robolectric.RuntimeEnvironment
import org.robolectric.TestLifecycleApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.AppServer
import java.lang.reflect.Method

/**
 * The server stand-in, one per test JVM, and the app's own Application pointed at it through the
 * "server" setting before it starts.
 */
object StandIn {
    val server: AppServer by lazy { AppServer.start(0) }

    /** Runs a suspend call the way the app does (results come back on the main looper). */
    fun <T> await(block: suspend () -> T): T {
        var result: Result<T>? = null
        CoroutineScope(Dispatchers.Unconfined).launch { result = runCatching { block() } }
        idleUntil { result != null }
        return result!!.getOrThrow()
    }

    /**
     * A launch from the launcher after consent and the first open, as a returning user starts the app;
     * unless homePopupsSeen is false, the first open showed the home's popups and HomePopupManager
     * recorded the last one shown.
     */
    fun laterLaunch(homePopupsSeen: Boolean = true): Phone {
        val app = RuntimeEnvironment.getApplication()
        UserSession.setProtocolAgreed(app, true)
        InstallConfig.UserSettings.firstOpen = false
        if (homePopupsSeen) {
            CacheUtils.put("home_dialog", server.data("popups").asJsonObject["popupNewVos"].asJsonArray.last { it.asJsonObject["positionCode"].asString == "index" })
        }
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setComponent(ComponentName(app, WelcomeActivity::class.java))
        return Phone().launch(launcher).also { it.settle(6_000) }
    }

    /** Logs a phone (13800000001, a member, unless another is given) in through the app's phone-login screens with the code the server sent. */
    fun logIn(phone: String = "13800000001") {
        val app = RuntimeEnvironment.getApplication()
        val login = Phone().launch(Intent(app, LoginActivity::class.java).putExtra("openUrl", "https://webview.example/"))
        login.type("et_phone", phone)
        (login.find("agree_check_box") as CheckBox).isChecked = true
        login.tap("获取验证码")
        login.settle(1_000)
        repeat(20) { if (login.find("vcv_et_verification") == null) login.settle(250) }
        val code = login.find("vcv_et_verification") as VerificationCodeInputView
        code.getmEditText().setText(server.lastSmsCode(phone))
        login.settle(1_000)
    }

    /** Logged in, the mine tab, then the entry with this title; with sdks, started as laterStart (for the web pages it leads to). */
    fun fromMine(title: String, sdks: Boolean = false): Phone {
        logIn()
        forgetLastTap()
        val phone = if (sdks) laterStart() else laterLaunch()
        phone.tap("ll_mine")
        phone.settle(2_000)
        phone.scroll("nest_scrollview", until = title)
        phone.tap(title)
        phone.settle(1_500)
        return phone
    }

    /** laterLaunch, with the SDKs set up as BaseApplication.onCreate does when consent was given before the start. */
    fun laterStart(): Phone {
        UserSession.setProtocolAgreed(RuntimeEnvironment.getApplication(), true)
        SdkInitializer.initSdks(RuntimeEnvironment.getApplication())
        return laterLaunch()
    }

    /** Forgets the last tap app.util.ClickUtils saw (its clock starts again with each test; its memory does not). */
    fun forgetLastTap() {
        ClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -ClickUtils.MIN_CLICK_INTERVAL)
    }

    fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}

class StandInApp : BaseApplication(), TestLifecycleApplication {
    override fun onCreate() {
        AppPreferences.getPrefs(this)!!.putString(AppPreferences.KEY_SERVER, StandIn.server.url())
        // a fresh process: the home start's back check (HomeViewModel.loadBackBean) sets it again
        isShowTips = false
        super.onCreate()
    }

    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    /**
     * Robolectric ends neither the activities a test leaves open nor the looper threads the app started
     * (each web page's AMap location client runs one); on a phone they end with the process, as do
     * EventBus' default bus and ClickUtils' last tap, which the next test's clock would misread.
     */
    override fun afterTest(method: Method) {
        Phone.closeAll()
        ShadowLooper.getAllLoopers().filter { it != Looper.getMainLooper() }.forEach { it.quitSafely() }
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        StandIn.forgetLastTap()
    }
}
