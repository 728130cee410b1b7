package app.util

import android.os.SystemClock
import android.view.View

/**
 * Guards against repeated taps: a click on the same view within [MIN_CLICK_INTERVAL] ms of the
 * last one counts as fast, and the caller drops it.
 */
object ClickUtils {

    const val MIN_CLICK_INTERVAL = 500L

    // Starts a full interval back, so the first click is never fast.
    private var lastClickTime = -MIN_CLICK_INTERVAL
    private var lastViewId = View.NO_ID

    /**
     * True when the same view was clicked less than [MIN_CLICK_INTERVAL] ms ago. A click on
     * another view is never fast. Every call counts as a click.
     */
    @JvmStatic
    fun isFastClick(view: View?): Boolean {
        val now = SystemClock.elapsedRealtime()
        val viewId = view?.id ?: View.NO_ID
        val fast = viewId == lastViewId && now - lastClickTime < MIN_CLICK_INTERVAL
        lastClickTime = now
        lastViewId = viewId
        return fast
    }
}
