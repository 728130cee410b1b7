package com.zendelia.funlife.ui.fragment.home

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class HomeSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
    /**
     * @param displayMetrics describes the metrics you can use to calculate scroll speed.
     * @return set this value to higher number if you want to make it slower.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        return if (displayMetrics != null) {
            // This is 300 ms per inch: at 480 dpi, 300 / 480 = 0.625 ms per pixel. A bigger
            // numerator scrolls slower.
            300f / displayMetrics!!.densityDpi
        } else super.calculateSpeedPerPixel(null)
    }

    /**
     * The target lines up with the start edge on both axes.
     */
    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
