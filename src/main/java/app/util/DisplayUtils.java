/*
 * Converts sizes between px, dp and sp and reads screen metrics. px2dp and dp2px scale by screen
 * width divided by 360 instead of by system density. sp2px and getScreenWidthDp use the system
 * density values.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class DisplayUtils {


    /**
     * 将px值转换为dp值
     * @param context
     * @param size
     * @return
     */
    public static int px2dp(Context context,int size){
         DisplayMetrics metrics = context.getResources().getDisplayMetrics();
         // A 1080 px wide screen gives 3.0, so 90 px becomes 30. Adding 0.5 before truncation
         // rounds positive results to the nearest integer.
         float density = metrics.widthPixels / 360.0f;
         return (int) (size / density + 0.5f);
    }

    /**
     * 将sp值转换为px值，保证文字大小不变
     * @param context
     * @param size
     * @return
     */
    public static float sp2px(Context context, float size){
        return size * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int dp2px(Context context, float dpValue) {//缩放比例
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float rate = metrics.widthPixels / 360.0f;
        return (int) (dpValue * rate + 0.5f);
    }

    public static DisplayMetrics getDisplayMetrics2(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(metrics);
        return metrics;
    }

    /**
     * 获取屏幕的宽度（单位：Dp）
     *
     * @return 屏幕宽
     */
    public static float getScreenWidthDp(Activity context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        if(wm != null) {
            Display display = wm.getDefaultDisplay();
            display.getMetrics(metrics);
        }
        // If no WindowManager came back, the metrics keep their zero defaults and the float
        // division yields NaN.
        return metrics.widthPixels / metrics.density;
    }

}
