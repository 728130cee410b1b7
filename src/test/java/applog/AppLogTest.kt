package applog

import android.os.Bundle
import android.os.Looper
import crypto.EncryptUtils
import event.EventHandler
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppLogTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theDefaultInstanceIsInitializedOnceAndFoundByItsAppId() {
        // AppLog's flag lives as long as the class, so this is the only test that initializes it.
        val config = SdkConfig("10086", "vivo")
        AppLog.initialize(app, config)
        assertEquals("applog_stats", config.appName) // an empty name gets the default
        assertTrue(AppLog.isReady())
        assertEquals("10086", AppLog.getAppId())
        assertEquals("vivo", AppLog.getChannel())
        assertSame(AppLog.getDefaultInstance(), AppLogInstanceFinder.find("10086"))

        AppLog.initializeWithActivity(app, SdkConfig("20000", "other"), null) // only warns
        assertEquals("10086", AppLog.getAppId())
        assertNull(AppLogInstanceFinder.find("20000"))
        assertNull(AppLogInstanceFinder.find(""))

        AppLog.setUserUniqueId("u-1")
        assertEquals("u-1", AppLog.getUserUniqueId())
        AppLog.getAbTestHelper().setValue("new_home", true)
        assertEquals(true, AppLog.getAbTestHelper().getValue("new_home", false))
        AppLog.setEncryptEnabled(false)
        assertFalse(EncryptUtils.isEncryptEnabled())
    }

    @Test
    fun eventsReachTheHandlerUnlessTheInterceptorDropsThem() {
        val log = AppLog.createInstance()
        assertNotSame(AppLog.getDefaultInstance(), log)
        val seen = mutableListOf<String>()
        log.registerEventHandler(EventHandler { name, params -> seen += "$name ${params?.optString("id")}" })
        log.setEventInterceptor(EventInterceptor { name, params -> if (name == "secret") null else params })

        log.onEventV3("goods_click", JSONObject().put("id", "7"))
        log.onEventV3("secret", JSONObject().put("id", "8"))
        log.trackBundleEvent("share", Bundle().apply { putString("id", "9") })
        log.trackEventWithDelay("later", Bundle().apply { putString("id", "10") }, 500)
        assertEquals(listOf("goods_click 7", "share 9"), seen)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("later 10", seen.last())
    }
}
