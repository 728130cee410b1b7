package animation

import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.collection.LongSparseArray
import androidx.collection.SparseArrayCompat
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.model.content.GradientColor
import com.airbnb.lottie.model.layer.BaseLayer
import com.airbnb.lottie.model.layer.Layer
import com.airbnb.lottie.model.layer.NullLayer
import com.airbnb.lottie.value.Keyframe
import com.airbnb.lottie.value.LottieValueCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "mdpi") // the shadow's distances in pixels at one pixel a dp
class KeyframeAnimationTest {

    /** A composition of frames 0..100, so a keyframe's frames map to progress 0..1. */
    private val composition = LottieComposition().apply {
        init(Rect(0, 0, 100, 100), 0f, 100f, 30f, emptyList(), LongSparseArray(), emptyMap(), emptyMap(),
            SparseArrayCompat(), emptyMap(), emptyList())
    }

    private fun <T> key(from: T, to: T, start: Float, end: Float, interpolator: Interpolator = LinearInterpolator()) =
        Keyframe(composition, from, to, interpolator, start, end)

    private fun channels(color: Int) = listOf(Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color))

    @Test
    fun aColourHalfwayBetweenTwoKeyframesIsMixedInLinearLight() {
        val red = Color.RED
        val blue = Color.BLUE
        val animation = ColorKeyframeAnimation(listOf(key(red, blue, 0f, 50f), key(blue, Color.GREEN, 50f, 100f)))
        var changes = 0
        animation.addUpdateListener { changes++ }

        animation.setProgress(0.25f) // halfway through the first keyframe
        val (a, r, g, b) = channels(animation.value)
        // Half the light of each end is 188 of 255 in sRGB, not the plain average 128.
        assertEquals(255, a)
        assertTrue("$r", r in 187..188)
        assertEquals(0, g)
        assertTrue("$b", b in 187..188)

        animation.setProgress(0.75f) // halfway through the second keyframe
        assertEquals(0, Color.red(animation.value))
        assertTrue(Color.blue(animation.value) in 187..188 && Color.green(animation.value) in 187..188)
        animation.setProgress(0.75f)
        assertEquals(2, changes) // setting the same progress again tells nobody
    }

    @Test
    fun anOvershootStopsAtTheEndColourWhileNumbersGoPast() {
        val overshoot = Interpolator { 1.2f }
        val color = ColorKeyframeAnimation(listOf(key(Color.BLACK, Color.WHITE, 0f, 100f, overshoot)))
        color.setProgress(0.5f)
        assertEquals(Color.WHITE, color.value)

        val float = FloatKeyframeAnimation(listOf(key(0f, 10f, 0f, 100f, overshoot)))
        float.setProgress(0.5f)
        assertEquals(12f, float.value, 0.001f)

        val int = IntegerKeyframeAnimation(listOf(key(0, 100, 0f, 100f)))
        int.setProgress(0.3f)
        assertEquals(30, int.value)
    }

    @Test
    fun aValueCallbackReplacesTheInterpolatedValue() {
        val float = FloatKeyframeAnimation(listOf(key(0f, 10f, 0f, 100f)))
        float.setProgress(0.5f)
        assertEquals(5f, float.value, 0.001f)
        float.setValueCallback(LottieValueCallback(42f))
        assertEquals(42f, float.value, 0.001f)
        float.setValueCallback(LottieValueCallback<Float>(null)) // null falls back to the keyframes
        assertEquals(5f, float.value, 0.001f)
    }

    @Test
    fun aGradientIsInterpolatedIntoOneReusedShape() {
        val from = GradientColor(floatArrayOf(0f, 1f), intArrayOf(Color.BLACK, Color.BLACK))
        val to = GradientColor(floatArrayOf(0.5f, 1f), intArrayOf(Color.WHITE, Color.WHITE))
        val animation = ShapeKeyframeAnimation(listOf(key(from, to, 0f, 100f)))
        animation.setProgress(0.5f)
        val shape = animation.currentValue
        assertEquals(0.25f, shape.positions[0], 0.001f)
        assertTrue(Color.red(shape.colors[0]) in 187..188)
        animation.setProgress(1f)
        assertSame(shape, animation.currentValue)
        assertEquals(0.5f, shape.positions[0], 0.001f)
    }

    @Test
    fun aPathKeyframeHasAPathOnlyBetweenTwoDifferentPoints() {
        val moving = PathKeyframeAnimation(composition, key(PointF(0f, 0f), PointF(30f, 40f), 0f, 100f))
        assertNotNull(moving.path)
        assertEquals(50f, android.graphics.PathMeasure(moving.path, false).length, 0.5f)
        assertNull(PathKeyframeAnimation(composition, key(PointF(5f, 5f), PointF(5f, 5f), 0f, 100f)).path)
    }

    @Test
    fun aDropShadowBecomesOneShadowLayerOnThePaint() {
        val json = """{"v":"5.7.0","fr":30,"ip":0,"op":60,"w":100,"h":100,"layers":[{"ty":3,"nm":"n","ind":1,
            "ip":0,"op":60,"st":0,"ks":{},"ef":[{"ty":25,"nm":"Drop Shadow","ef":[
            {"nm":"Shadow Color","v":{"a":0,"k":[1,0,0,1]}},{"nm":"Opacity","v":{"a":0,"k":127.5}},
            {"nm":"Direction","v":{"a":0,"k":90}},{"nm":"Distance","v":{"a":0,"k":10}},
            {"nm":"Softness","v":{"a":0,"k":4}}]}]}]}"""
        val composition = LottieCompositionFactory.fromJsonStringSync(json, null).value!!
        val model = composition.layers[0]
        val layer: BaseLayer = NullLayer::class.java
            .getDeclaredConstructor(LottieDrawable::class.java, Layer::class.java)
            .apply { isAccessible = true }.newInstance(LottieDrawable(), model)
        var told = 0
        val shadow = ShadowAnimator({ told++ }, layer, model.dropShadowEffect)

        val paint = Paint()
        shadow.applyTo(paint)
        assertEquals(10f, paint.shadowLayerDx, 0.01f) // 90° points right
        assertEquals(0f, paint.shadowLayerDy, 0.01f)
        assertEquals(Color.argb(128, 255, 0, 0), paint.shadowLayerColor)

        shadow.applyTo(paint.apply { clearShadowLayer() }) // nothing changed: the paint is left alone
        assertEquals(0f, paint.shadowLayerDx, 0.01f)

        shadow.setOpacityCallback(LottieValueCallback(100f)) // percent, scaled to alpha 255
        val angle = LottieValueCallback(0f)                  // straight up
        shadow.setAngleCallback(angle)
        angle.setValue(0f) // a changed value marks the shadow dirty and tells the owner
        assertEquals(1, told)
        shadow.applyTo(paint)
        assertEquals(-10f, paint.shadowLayerDy, 0.01f)
        assertEquals(255, Color.alpha(paint.shadowLayerColor))
    }
}
