/*
 * A LinearLayoutManager whose vertical scrolling can be switched off, and whose smooth scrolls run
 * at an adjustable time per pixel held in scrollSpeed. Each smoothScrollToPosition builds a new
 * LinearSmoothScroller that reads scrollSpeed, so a speed change takes effect for scrolls started
 * afterwards.
 */
package com.zendelia.funlife.ui.widget.marqueeview;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrolLinearLayoutManager extends LinearLayoutManager {
    public float scrollSpeed;
    public boolean scrollEnabled = true;//是否可滑动

    public final Context context;

    /**
     * The value is used as is, and a null Float throws a NullPointerException when unboxed.
     */
    public SmoothScrolLinearLayoutManager(Context context, Float scrollSpee) {
        super(context);
        this.context = context;
        scrollSpeed = scrollSpee;
    }

    public void setScrollEnabled(boolean flag) {
        this.scrollEnabled = flag;
    }

    public void setSlowSpeed() {
        // With LinearSmoothScroller timing, a 1000 px scroll takes about 300 ms at this speed,
        // against about 30 ms with setFastSpeed.
        scrollSpeed = context.getResources().getDisplayMetrics().density * 0.3f;
    }

    public void setFastSpeed() {
        scrollSpeed = context.getResources().getDisplayMetrics().density * 0.03f;
    }

    /**
     * When scrollEnabled is false, this reports no vertical scrolling to RecyclerView, whatever
     * the orientation.
     */
    @Override
    public boolean canScrollVertically() {
        //禁止滚动
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

            //返回：滑过1px时经历的时间(ms)。
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The result is milliseconds per pixel, so a larger scrollSpeed scrolls slower. On
                // the same display, setSlowSpeed gives density * 0.3 / density = 0.3 ms per
                // pixel and setFastSpeed gives 0.03 ms per pixel.
                float mSpeed = scrollSpeed / displayMetrics.density;
                return mSpeed;
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // The direction toward the target is delegated to LinearLayoutManager, so the
                // scroller knows which way to move.
                return SmoothScrolLinearLayoutManager.this
                        .computeScrollVectorForPosition(targetPosition);
            }
        };
        // A fresh scroller is created and started on each call, replacing any smooth scroll
        // already running.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
