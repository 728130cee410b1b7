package app.ui

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

/**
 * 视图动画
 */
fun View.startPulse() {
    // 测量视图的尺寸,用于确定缩放中心
    measure(0, 0)
    // Pivot coordinates are absolute pixels, so half the measured size keeps the 10% shrink
    // centred on the view.
    val scaleAnim: Animation = ScaleAnimation(
        1.0f, 0.9f, 1.0f, 0.9f,
        measuredWidth / 2f, measuredHeight / 2f
    )
    // reverse the direction on each repeat
    scaleAnim.repeatMode = Animation.REVERSE

    // repeat the animation indefinitely
    scaleAnim.repeatCount = Animation.INFINITE
    // ease in and out
    scaleAnim.interpolator = AccelerateDecelerateInterpolator()
    // set animation duration
    scaleAnim.duration = 400
    startAnimation(scaleAnim)
}
