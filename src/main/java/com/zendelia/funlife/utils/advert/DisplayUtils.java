/*
 * Static helpers that read screen measurements in pixels from the system, each falling back to 0
 * when the data is unavailable.
 */
package com.zendelia.funlife.utils.advert;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class DisplayUtils {

    //获得屏幕高度
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = wm != null ? wm.getDefaultDisplay() : null;

        DisplayMetrics metrics = new DisplayMetrics();
        if (display != null) {
            // getRealMetrics gives the full physical height including system bars; if no display
            // is found, the fresh DisplayMetrics keeps heightPixels at 0.
            display.getRealMetrics(metrics);
        }
        return metrics.heightPixels;
    }

    //获取状态栏高度
    public static float getStatusBarHeight(Context context) {
        final int status_bar_height = context.getApplicationContext().getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        float statusBarHeight = 0;
        // getIdentifier returns 0 when the system defines no such dimension, so the result then
        // stays 0.
        if (status_bar_height > 0) {
            statusBarHeight = context.getApplicationContext().getResources().getDimensionPixelSize(status_bar_height);
        }
        return statusBarHeight;
    }
}
