package com.zendelia.funlife.ui.widget.countdown;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cn.iwgang.countdownview.DynamicConfig;

/**
 * The app's countdown: a frame around the iwgang CountdownView that does the drawing and timing.
 * The end listener receives this view, not the inner one.
 */
public class CountdownView extends FrameLayout {

    /**
     * Draws and runs the countdown. It gets the same attributes, so the library's own XML
     * attributes (time text size/colour, shown units, background…) apply to it.
     */
    private final cn.iwgang.countdownview.CountdownView countdown;

    @Nullable
    private OnCountdownEndListener onCountdownEndListener;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        countdown = new cn.iwgang.countdownview.CountdownView(context, attrs);
        // The View-level attributes (id, background, padding, visibility) belong to this frame.
        countdown.setId(View.NO_ID);
        countdown.setBackground(null);
        countdown.setPadding(0, 0, 0, 0);
        countdown.setVisibility(View.VISIBLE);
        addView(countdown, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_VERTICAL));
        countdown.setOnCountdownEndListener(cv -> {
            if (onCountdownEndListener != null) {
                onCountdownEndListener.onEnd(this);
            }
        });
    }

    /**
     * 开始倒计时
     *
     * @param millisecond 剩余毫秒数
     */
    public void start(long millisecond) {
        countdown.start(millisecond);
    }

    /**
     * 停止倒计时
     */
    public void stop() {
        countdown.stop();
    }

    /**
     * 全部显示为 0
     */
    public void allShowZero() {
        countdown.allShowZero();
    }

    /**
     * 剩余毫秒数
     */
    public long getRemainTime() {
        return countdown.getRemainTime();
    }

    /**
     * Changes the look (colours, background, suffixes…) at run time.
     */
    public void applyConfig(DynamicConfig config) {
        countdown.dynamicShow(config);
    }

    public void setOnCountdownEndListener(@Nullable OnCountdownEndListener listener) {
        onCountdownEndListener = listener;
    }

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }
}
