/*
 * Shows toasts through ToastHelper, either from a string resource or as a custom toast built with
 * the same 150dp value.
 */
package app.util;

import android.content.Context;

import com.zendelia.funlife.utils.ext.CommonExtKt;
import com.zendelia.funlife.utils.ext.ToastHelper;

public class ToastUtil {

    public static void showToastRes(int textRes) {
        ToastHelper.showShortRes(textRes);
    }

    public static void showToast(String text) {
        ToastHelper.showCustom(text, CommonExtKt.dpToPx(150));
    }

    public static void showToastInContext(Context context, String text) {
        // The context argument is not used; this behaves exactly like showToast.
        ToastHelper.showCustom(text, CommonExtKt.dpToPx(150));
    }

}
