package com.zendelia.funlife.ui.widget.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical marquee: a RecyclerView that scrolls by itself and cannot be dragged. The adapters
 * report Int.MAX_VALUE items, so it runs endlessly. In uniform mode it glides at a constant speed;
 * otherwise it moves one row at a time with a pause between rows.
 */
public class MarqueeView extends FrameLayout {

    /**
     * Delay between two frames of the uniform scroll, in ms.
     */
    private static final long FRAME_DELAY = 16L;
    /**
     * Pixels moved per frame of the uniform scroll, in dp.
     */
    private static final float UNIFORM_STEP_DP = 0.5f;
    /**
     * Pause between two rows when not uniform, in ms.
     */
    private static final long ROW_INTERVAL = 2500L;

    private final RecyclerView recyclerView;
    private final SmoothScrolLinearLayoutManager layoutManager;
    private boolean uniform = false;
    private boolean scrolling = false;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (!scrolling) {
                return;
            }
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            if (adapter != null && adapter.getItemCount() > 0) {
                if (uniform) {
                    int step = Math.max(1, Math.round(UNIFORM_STEP_DP * getResources().getDisplayMetrics().density));
                    recyclerView.scrollBy(0, step);
                } else {
                    int first = layoutManager.findFirstVisibleItemPosition();
                    if (first != RecyclerView.NO_POSITION && first + 1 < adapter.getItemCount()) {
                        recyclerView.smoothScrollToPosition(first + 1);
                    }
                }
            }
            postDelayed(this, uniform ? FRAME_DELAY : ROW_INTERVAL);
        }
    };

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        // Smooth scroll to the next row takes about 0.3 ms per pixel.
        layoutManager = new SmoothScrolLinearLayoutManager(context, 0f);
        layoutManager.setSlowSpeed();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        recyclerView.setItemAnimator(null);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Nullable
    public RecyclerView.Adapter<?> getAdapter() {
        return recyclerView.getAdapter();
    }

    /**
     * Sets the adapter only when it differs from the current one, so the scroll position is kept.
     */
    public void setAdapter(@Nullable RecyclerView.Adapter<?> adapter) {
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        } else if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * true: glide at a constant speed; false: one row at a time.
     */
    public void setUniform(boolean uniform) {
        this.uniform = uniform;
    }

    /**
     * Starts scrolling; calling it again restarts the timing without jumping.
     */
    public void startScroll() {
        scrolling = true;
        removeCallbacks(scrollTask);
        postDelayed(scrollTask, uniform ? FRAME_DELAY : ROW_INTERVAL);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The rows are not draggable; taps go to this view's own listener, if any.
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (scrolling) {
            removeCallbacks(scrollTask);
            postDelayed(scrollTask, uniform ? FRAME_DELAY : ROW_INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
