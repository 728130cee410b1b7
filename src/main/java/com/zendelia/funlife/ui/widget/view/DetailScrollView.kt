package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.widget.NestedScrollView

/**
 * Scroll view of the goods detail page. It reports how far the top view (the banner) has been
 * scrolled under the header, as a fraction from 0 to 1, so the page can fade its title bar in, and
 * which section (tab) is at the top, from the section offsets given by setArrayDistance.
 */
class DetailScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var topView: View? = null
    private var headerHeight = 0
    private val distances = ArrayList<Int>()
    private var selectedIndex = -1
    private var onScrollChangedColorListener: OnScrollChangedColorListener? = null
    private var onSelectedIndicateChangedListener: ((Int) -> Unit)? = null

    /**
     * The fraction is scrollY / (top view height - header height).
     */
    fun bindTopView(topView: View?, headerHeight: Int) {
        this.topView = topView
        this.headerHeight = headerHeight
    }

    /**
     * Scroll offsets of the sections, one per tab, in tab order.
     */
    fun setArrayDistance(distances: List<Int>) {
        this.distances.clear()
        this.distances.addAll(distances)
    }

    fun setOnScrollChangedColorListener(listener: OnScrollChangedColorListener?) {
        onScrollChangedColorListener = listener
    }

    fun setOnSelectedIndicateChangedListener(listener: ((Int) -> Unit)?) {
        onSelectedIndicateChangedListener = listener
    }

    /**
     * Scrolls to the section of tab [position]; an unknown position is ignored.
     */
    fun setPosition(position: Int) {
        val distance = distances.getOrNull(position) ?: return
        smoothScrollTo(0, distance.coerceAtLeast(0))
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollChangedColorListener?.let { listener ->
            val range = (topView?.height ?: 0) - headerHeight
            val percent = if (range > 0) (t.toFloat() / range).coerceIn(0f, 1f) else if (t > 0) 1f else 0f
            listener.onPercentChanged(percent)
            if (t > oldt) {
                listener.onScrollUp(percent)
            } else if (t < oldt) {
                listener.onScrollDown(percent)
            }
        }
        updateSelectedIndex(t)
    }

    private fun updateSelectedIndex(scrollY: Int) {
        if (distances.isEmpty()) {
            return
        }
        // The last section whose offset has been reached; at the very bottom the last section.
        var index = 0
        for (i in distances.indices) {
            if (scrollY >= distances[i]) {
                index = i
            }
        }
        if (!canScrollVertically(1) && scrollY > 0) {
            index = distances.size - 1
        }
        if (index != selectedIndex) {
            selectedIndex = index
            onSelectedIndicateChangedListener?.invoke(index)
        }
    }

    interface OnScrollChangedColorListener {
        fun onPercentChanged(percent: Float)

        fun onScrollUp(percent: Float)

        fun onScrollDown(percent: Float)
    }
}
