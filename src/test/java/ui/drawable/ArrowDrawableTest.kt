package ui.drawable

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ArrowDrawableTest {

    @Test
    fun drawsADownwardArrowInItsColourFillingItsBounds() {
        val bitmap = Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888)
        ArrowDrawable().apply {
            setBounds(0, 0, 90, 90)
            setColor(Color.RED)
            draw(Canvas(bitmap))
        }
        assertEquals(Color.RED, bitmap.getPixel(45, 2))  // the shaft starts at the top edge
        assertEquals(Color.RED, bitmap.getPixel(45, 85)) // the tip sits at the bottom centre
        assertEquals(Color.RED, bitmap.getPixel(5, 46))  // the head reaches the sides halfway down
        assertEquals(0, bitmap.getPixel(5, 5))           // beside the shaft nothing is drawn
        assertEquals(0, bitmap.getPixel(5, 85))          // nor below the head
    }
}
