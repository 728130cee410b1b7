/*
 * Turns NestedScrollView scroll callbacks into a three-state scroll status (idle, dragging,
 * settling) and passes every offset change on to one listener. Touch dispatch sets and clears the
 * touching flag, and onScrollChanged uses that flag to choose dragging or settling. Every release
 * and every scroll without a finger re-arms an 80 ms main-thread check. That check reports idle
 * only when the offset is the same in two checks in a row and no finger is down, so the flag, the
 * handler and scrollState all work on the main thread.
 */
package com.zendelia.funlife.ui.widget.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class HomeObservableScrollView extends NestedScrollView {

    public static final boolean DEBUG = false;
    public static final int MSG_CHECK_SCROLL = 1;
    public static final int SCROLL_CHECK_DELAY_MS = 80;

    // Reports idle once the scroll position stops changing between two checks and no finger is down
    public final Handler scrollHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        // Starts at Integer.MIN_VALUE so the first check after idle cannot match a real offset and
        // always queues one more check. It is reset to this value after idle is reported.
        private int lastScrollY = Integer.MIN_VALUE;

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what != MSG_CHECK_SCROLL) {
                // Returning false lets other message types fall through to the handler's own
                // handling.
                return false;
            }

            int currentScrollY = getScrollY();
            // Example: the check at 80 ms sees scrollY 500 and stores it. If the check at 160 ms
            // still sees 500 and no finger is down, idle is reported. Otherwise the new value is
            // stored and another check is queued.
            if (!touching && lastScrollY == currentScrollY) {
                lastScrollY = Integer.MIN_VALUE;
                setScrollState(OnScrollListener.SCROLL_STATE_IDLE);
            } else {
                lastScrollY = currentScrollY;
                scheduleScrollCheck();
            }
            return true;
        }
    });

    public interface OnScrollListener {
        public static final int SCROLL_STATE_IDLE = 0;
        public static final int SCROLL_STATE_DRAGGING = 1;
        public static final int SCROLL_STATE_SETTLING = 2;

        void onScrollChanged2(HomeObservableScrollView scrollView, boolean isTouching, int l, int t, int oldl, int oldt);

        void onScrollStateChanged(HomeObservableScrollView scrollView, int scrollState);
    }

    public OnScrollListener scrollListener;
    public boolean touching = false;
    public int scrollState = OnScrollListener.SCROLL_STATE_IDLE;

    public HomeObservableScrollView(Context context) {
        super(context);
    }

    public HomeObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Notifies only on a real transition, so repeated scroll callbacks in the same state produce a
     * single onScrollStateChanged call.
     */
    private void setScrollState(int scrollState) {
        if (this.scrollState != scrollState) {
            this.scrollState = scrollState;
            if (scrollListener != null) {
                scrollListener.onScrollStateChanged(this, scrollState);
            }
        }
    }

    /**
     * Only ACTION_DOWN sets the flag here; clearing it is left to handleTouchUp.
     */
    public final void markTouchDown(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touching = true;
        }
    }

    /**
     * Runs from both dispatchTouchEvent and onTouchEvent, so one up event can arrive twice. That
     * is harmless because scheduleScrollCheck replaces any pending check.
     */
    public final void handleTouchUp(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.touching = false;
                scheduleScrollCheck();
                break;
        }
    }

    /**
     * Removing the pending message first keeps at most one check queued. It also restarts the 80
     * ms wait on each call, so idle is judged only after the last trigger.
     */
    public final void scheduleScrollCheck() {
        scrollHandler.removeMessages(MSG_CHECK_SCROLL);
        scrollHandler.sendEmptyMessageDelayed(MSG_CHECK_SCROLL, SCROLL_CHECK_DELAY_MS);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        markTouchDown(ev);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The up or cancel is seen here even when a child handles the touch.
        handleTouchUp(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // With a finger down the view is dragging. Any scroll without one, such as a fling, counts
        // as settling and re-arms the idle check.
        if (touching) {
            setScrollState(OnScrollListener.SCROLL_STATE_DRAGGING);
        } else {
            setScrollState(OnScrollListener.SCROLL_STATE_SETTLING);
            scheduleScrollCheck();
        }

        // Forwarded after the state update, so a listener that reads scrollState sees the state
        // that matches this offset.
        if (scrollListener != null) {
            scrollListener.onScrollChanged2(this, touching, l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        handleTouchUp(ev);

        return super.onTouchEvent(ev);
    }


    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.scrollListener = onScrollListener;
    }
}
