package app.util

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ImagePickerTest {

    @Test
    fun withThePermissionTheGalleryOpensForItsResult() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // PictureSelector takes a call within 600 ms of the clock's start for a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ImagePicker.checkPermissionAndOpen(activity, 3)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertNotNull(started)
        assertEquals(ImagePicker.REQUEST_CODE_SELECT, started.requestCode)
    }

    @Test
    fun theSelectedPathsPreferTheCompressedFiles() {
        val picked = arrayListOf(
            LocalMedia().apply { path = "/sdcard/a.jpg"; isCompressed = true; compressPath = "/cache/a-small.jpg" },
            LocalMedia().apply { path = "/sdcard/b.jpg" })
        val data = PictureSelector.putIntentResult(picked)

        var paths: List<String>? = null
        ImagePicker.extractSelectedPaths(ImagePicker.REQUEST_CODE_SELECT + 1, data) { paths = it }
        assertNull(paths) // another request's result is not this picker's
        ImagePicker.extractSelectedPaths(ImagePicker.REQUEST_CODE_SELECT, data) { paths = it }
        assertEquals(listOf("/cache/a-small.jpg", "/sdcard/b.jpg"), paths)
    }
}
