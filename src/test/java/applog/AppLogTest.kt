package applog

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
        assertEquals("vivo", AppLog.getChannel())
        assertSame(AppLog.getDefaultInstance(), AppLogInstanceFinder.find("10086"))

        AppLog.initializeWithActivity(app, SdkConfig("20000", "other"), null) // only warns
        assertEquals("10086", AppLog.getAppId())
        assertNull(AppLogInstanceFinder.find("20000"))
        assertNull(AppLogInstanceFinder.find(""))
    }

    @Test
    fun aCreatedInstanceIsItsOwnAndLeavesTheDefaultAlone() {
        val initialized = AppLog.initialized
        val other = AppLog.createInstance()
        assertNotSame(AppLog.getDefaultInstance(), other)
        assertNotSame(other, AppLog.createInstance())

        other.initialize(app, SdkConfig("30000", "huawei"))
        assertSame(other, AppLogInstanceFinder.find("30000"))
        assertEquals(initialized, AppLog.initialized)
    }
}
