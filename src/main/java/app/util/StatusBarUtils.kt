package app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * Status bar colour, transparency and icon colour, set through the activity's window.
 */
object StatusBarUtils {

    /**
     * Colours the status bar. A view standing in for the status bar in the layout, if given,
     * takes the same colour.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setStatusBarColor(activity: Activity?, color: Int, statusBarView: View?) {
        val window = activity?.window ?: return
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
        statusBarView?.setBackgroundColor(color)
    }

    /**
     * Lays the content out under a transparent status bar (full screen, stable insets).
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setStatusBarTransparent(activity: Activity?) {
        val window = activity?.window ?: return
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Dark status bar icons and text, for screens with a light top.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setLightStatusBar(activity: Activity?) {
        val decorView = activity?.window?.decorView ?: return
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * The status bar height in pixels, from the system dimension; 0 when there is none.
     */
    @JvmStatic
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun getStatusBarHeight(context: Context): Int {
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
    }
}
