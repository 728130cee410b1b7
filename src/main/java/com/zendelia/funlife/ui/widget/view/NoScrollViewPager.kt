/*
 * A ViewPager whose swiping stays off until setScanScroll(true) and whose page changes by code
 * never animate.
 */
package com.zendelia.funlife.ui.widget.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class NoScrollViewPager : ViewPager {

    private var scanEnabled = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    /**
     * With scrolling disabled, returning false leaves touch events to the children, and
     * onTouchEvent below also declines them so no drag can start.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (!scanEnabled) {
            false
        } else super.onInterceptTouchEvent(ev)

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (!scanEnabled) {
            false
        } else super.onTouchEvent(ev)
    }

    /**
     * Forces smoothScroll to false so setCurrentItem(item) jumps straight to the page, whatever
     * scanEnabled is.
     */
    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }

    fun setScanScroll(isCanScroll: Boolean) {
        scanEnabled = isCanScroll
    }
}
