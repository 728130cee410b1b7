/*
 * Shows toasts through ToastUtils: plain short toasts from text or a string resource, and a
 * positioned custom toast. The one-argument showCustom routes through showCustom$default, which
 * substitutes a default margin when its mask says so before delegating to the two-argument form.
 */
package com.zendelia.funlife.utils.ext;

import android.graphics.Color;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.ToastUtils;

import org.jetbrains.annotations.Nullable;

public final class ToastHelper {

    public static final void showShort(@Nullable String message) {
        // Null becomes an empty string, so this method never hands null to ToastUtils.
        message = message != null ? message : "";
        ToastUtils.showShort(message);
    }

    public static final void showShortRes(@StringRes int stringRes) {
        ToastUtils.showShort(stringRes);
    }

    public static final void showCustom(@Nullable String message, int bottomMargin) {
        boolean count = message == null || message.length() == 0;
        // Null or empty messages show nothing.
        if (!count) {
            ToastUtils toast = ToastUtils.getDefaultMaker().setGravity(17, 0, bottomMargin);
            // The colours are set only for a zero margin; for any other margin the default maker's
            // style is kept.
            if (bottomMargin == 0) {
                toast.setBgColor(Color.parseColor("#B3000000"));
                toast.setTextColor(Color.WHITE);
            }
            toast.show(message);
        }
    }

    // Uses 150dp as the bottom margin when bit 2 of the mask marks it as omitted
    public static void showCustom$default(String message, int bottomMargin, int mask, Object marker) {
        if ((mask & 2) != 0) {
            bottomMargin = CommonExtKt.dpToPx(150);
        }

        showCustom(message, bottomMargin);
    }
    // Kotlin callers omit the margin: same as the omitted-margin default (150dp)
    public static final void showCustom(@Nullable String message) {
        showCustom$default(message, 0, 2, null);
    }
}
