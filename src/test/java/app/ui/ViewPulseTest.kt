package app.ui

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewPulseTest {

    @Test
    fun aPulsingViewShrinksAndGrowsAgainWithoutEnd() {
        val view = View(RuntimeEnvironment.getApplication())
        view.startPulse()
        val animation = view.animation
        assertTrue(animation is ScaleAnimation)
        assertEquals(Animation.INFINITE, animation.repeatCount)
        assertEquals(Animation.REVERSE, animation.repeatMode)
        assertEquals(400L, animation.duration)
    }
}
