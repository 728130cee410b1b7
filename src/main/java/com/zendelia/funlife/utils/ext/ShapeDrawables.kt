package com.zendelia.funlife.utils.ext

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt

/**
 * 创建渐变Drawable
 * @param colors 渐变的颜色
 * @param cornerRadius 圆角
 * @param orientation 渐变方向
 */
fun createGradient(
    colors: IntArray,
    cornerRadius: Float,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
): Drawable {
    val gradientDrawable = GradientDrawable()
    gradientDrawable.shape = GradientDrawable.RECTANGLE
    // The colors spread evenly along orientation, which runs left to right unless another
    // direction is given.
    gradientDrawable.colors = colors
    // A single cornerRadius rounds all four corners equally.
    gradientDrawable.cornerRadius = cornerRadius
    gradientDrawable.orientation = orientation
    return gradientDrawable
}


/**
 * 四个角的半径
 * @param color 背景颜色
 * @param topLeft 左上角半径
 * @param topRight 右上角半径
 * @param bottomRight 右下角半径
 * @param bottomLeft 左下角半径
 */
fun createCornerRadii(
    @ColorInt color: Int,
    topLeft: Float,
    topRight: Float,
    bottomRight: Float,
    bottomLeft: Float
): GradientDrawable {
    // cornerRadii takes four x/y pairs in the order top-left, top-right, bottom-right,
    // bottom-left. Each corner repeats its radius so it stays circular.
    val radius = floatArrayOf(
        topLeft, topLeft,
        topRight, topRight,
        bottomRight, bottomRight,
        bottomLeft, bottomLeft
    )
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(color)
        cornerRadii = radius
    }
}

/**
 * 上下圆角
 * @param color 背景颜色
 * @param topRound 顶部两个角是否圆角
 * @param bottomRound 底部两个角是否圆角
 * @param radius 圆角半径
 */
fun createPartialRound(
    @ColorInt color: Int,
    topRound: Boolean,
    bottomRound: Boolean,
    radius: Float
): GradientDrawable {
    // A radius of 0f leaves that corner square. For example, topRound=true, bottomRound=false,
    // radius=8f gives 8, 8, 0, 0.
    val tlRadius = if (topRound) radius else 0f
    val trRadius = if (topRound) radius else 0f
    val brRadius = if (bottomRound) radius else 0f
    val blRadius = if (bottomRound) radius else 0f
    return createCornerRadii(color, tlRadius, trRadius, brRadius, blRadius)
}

/**
 * 创建纯色drawable
 * @param color 颜色
 * @param cornerRadius 圆角 4个角
 */
fun createSolid(@ColorInt color: Int, cornerRadius: Float): Drawable {
    val gradientDrawable = GradientDrawable()
    gradientDrawable.shape = GradientDrawable.RECTANGLE
    gradientDrawable.setColor(color)
    gradientDrawable.cornerRadius = cornerRadius
    return gradientDrawable
}
