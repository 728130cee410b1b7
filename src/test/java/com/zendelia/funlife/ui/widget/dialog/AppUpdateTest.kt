package com.zendelia.funlife.ui.widget.dialog

import android.content.Intent
import app.melrano.InstallConfig
import com.zendelia.funlife.StandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** A device under review (bside.json's reviewDevices): the B side's home checks for an update. */
    @Before
    fun underReview() {
        InstallConfig.AttributionSettings.oaid = "oaid-review-1"
    }

    @After
    fun notUnderReview() {
        InstallConfig.AttributionSettings.oaid = ""
    }

    @Test
    fun updateNowDownloadsTheNewApkIntoTheAppsFilesAndHandsItToTheInstaller() {
        val phone = StandIn.laterLaunch()
        assertTrue(phone.dialog is UpdateDialog)
        val apk = File(app.externalCacheDir, "funlife-2.6.0.apk")
        apk.delete()
        phone.tap("update_now")
        // the download runs on its own thread; the installer is asked once it is done
        var install: Intent? = null
        StandIn.idleUntil { install = install ?: shadowOf(app).nextStartedActivity; install != null }
        assertNull(phone.dialog)
        assertTrue(apk.readText().startsWith("funlife 2.6.0 update package"))
        val started = install!!
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("application/vnd.android.package-archive", started.type)
    }
}
