/*
 * WebView that records the display size when built and reports a scroll ratio to an optional
 * listener on every scroll change. Each constructor passes the context through unwrapContext to
 * the superclass and then fills screenSize. onScrollChanged divides the vertical offset by the
 * screen width minus twice headerHeight. headerHeight stays 0 until setHeaderHeight is called.
 */
package com.zendelia.funlife.ui.widget.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {
    public Point screenSize;

    public LollipopFixedWebView(final Context context) {
        super(unwrapContext(context));
        initScreenSize(context);
    }

    public LollipopFixedWebView(final Context context, final AttributeSet attrs) {
        super(unwrapContext(context), attrs);
        initScreenSize(context);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(unwrapContext(context), attrs, defStyleAttr);
        initScreenSize(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr,
                                int defStyleRes) {
        super(unwrapContext(context), attrs, defStyleAttr, defStyleRes);
        initScreenSize(context);
    }

    /**
     * Returns the context unchanged, so the WebView is built with the caller's context.
     */
    public static Context unwrapContext(final Context context) {
        return context;
    }

    /**
     * getSize fills the point with the default display's width and height in pixels. Only x is
     * read afterwards.
     */
    public final void initScreenSize(final Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        screenSize = new Point();
        windowManager.getDefaultDisplay().getSize(screenSize);
    }

    public LollipopFixedWebView.OnScrollChangedColorListener getOnScrollChangedColorListener() {
        return scrollColorListener;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        try {
            if (getOnScrollChangedColorListener() != null) {
                // Example: screen width 1080 and headerHeight 140 give a divisor of 800, so an
                // offset of 400 reports 0.5. The ratio is not clamped, so it goes above 1 beyond
                // that distance. Float division by zero yields infinity or NaN, not an exception.
                // The catch absorbs exceptions thrown by the listener.
                getOnScrollChangedColorListener().onScrollPercent(((float) Math.abs(t)) / (screenSize.x - headerHeight * 2));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public OnScrollChangedColorListener scrollColorListener;
    public int headerHeight;

    public void setHeaderHeight(int headerHeight) {
        this.headerHeight = headerHeight;
    }

    public void setOnScrollChangedColorListener(OnScrollChangedColorListener listener) {
        scrollColorListener = listener;
    }

    public interface OnScrollChangedColorListener {

        void onScrollPercent(float percent);

    }


}
