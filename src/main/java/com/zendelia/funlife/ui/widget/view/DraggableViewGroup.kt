/*
 * Lets the user drag a child around inside the padded area of a FrameLayout, then slides it to the
 * nearer side edge when released. ViewDragHelper clamps each move and stores the clamped left and
 * top in shared fields, which onViewReleased reads to pick the edge. computeScroll then drives the
 * settle animation frame by frame. Touches outside the first child fall through to normal
 * FrameLayout handling.
 */
package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.MotionEventCompat
import androidx.customview.widget.ViewDragHelper
import kotlin.jvm.JvmOverloads

/**
 * 可以拖动的view容器
 */
class DraggableViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    private var leftPosition = 0
    private var topPosition = 0

    private var dragHelper: ViewDragHelper? = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            //child : 当前需要移动的view
            //left ： x轴发生变化的时候，view的左坐标值
            //dx   : 与上次比较长度差值 》 0 right ; < 0 left
            //child拖动后赋值给left，自己手动控制位置
            val l = paddingLeft //最小和padding一致
            //判断是否需要右边限制left值
            val r = (width
                    - child.width
                    - paddingRight)
            // Clamps left into paddingLeft up to width minus child width minus paddingRight; with
            // width 1000, child 200 and no padding, a left of 900 becomes 800.
            leftPosition = left.coerceAtLeast(l).coerceAtMost(r)
            return leftPosition
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            val t = paddingTop //最小和padding一致
            val b = (height //判断是否需要底部限制top值
                    - child.height
                    - paddingBottom)
            // Same clamp on the vertical axis; the stored top keeps the child at its height when
            // it settles.
            topPosition = top.coerceAtLeast(t).coerceAtMost(b)
            return topPosition
        }

        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            return true
        }

        override fun getViewHorizontalDragRange(child: View): Int {
            // A positive range lets the helper treat horizontal movement as a drag.
            return measuredWidth - child.measuredWidth  //水平拖动范围
        }

        override fun getViewVerticalDragRange(child: View): Int {
            return measuredHeight - child.measuredHeight//垂直拖动范围
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            super.onViewReleased(releasedChild, xvel, yvel)
            // Compares the child's centre with the container's centre: with width 1000, child 200
            // and left 250, the centre is 350, which is below 500, so the child snaps left.
            val position = releasedChild.width / 2 + leftPosition
            val center = width / 2
            val l = paddingLeft //最小和padding一致
            val r = (width - releasedChild.width
                    - paddingRight)

            if (position < center) {
                dragHelper?.settleCapturedViewAt(l, topPosition)
            } else {
                dragHelper?.settleCapturedViewAt(r, topPosition)
            }
            // Invalidating triggers computeScroll, which runs the settle animation.
            invalidate()
        }
    })

    override fun computeScroll() {
        super.computeScroll()
        dragHelper?.apply {
            // Each call moves the child one step, and redrawing repeats this until settling ends.
            if (continueSettling(true)) {
                invalidate()
            }
        }
    }


    private fun isPointInRect(x: Float, y: Float, rectLeft: Float, rectRight: Float, rectTop: Float, rectBottom: Float): Boolean {
        return x > rectLeft && x < rectRight && y > rectTop && y < rectBottom
    }

    private fun isPointInView(x: Float, y: Float, mView: View): Boolean {
        // Uses the view's x and y with strict bounds, so a touch exactly on an edge counts as
        // outside.
        return isPointInRect(x, y, mView.x, mView.x + mView.width, mView.y, mView.y + mView.height)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val downX = ev.x
        val downY = ev.y
        // Only the first child is hit-tested.
        val mView = getChildAt(0)
        if (!isPointInView(downX, downY, mView)) {
            return super.onInterceptTouchEvent(ev)
        }
        return when (MotionEventCompat.getActionMasked(ev)) {
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // Resets the helper's drag state when the gesture ends; returning false lets the
                // event reach the children.
                dragHelper?.cancel()
                false
            }

            else -> {
                // Returns true once the helper captures a drag, which takes the rest of the
                // gesture from the children.
                dragHelper?.shouldInterceptTouchEvent(ev) ?: super.onInterceptTouchEvent(ev)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val mView = getChildAt(0)
        val downX = event.x
        val downY = event.y
        if (!isPointInView(downX, downY, mView)) {
            return super.onTouchEvent(event)
        }
        // Consuming the event keeps later moves of this gesture coming here.
        dragHelper?.processTouchEvent(event)
        return true
    }

}
