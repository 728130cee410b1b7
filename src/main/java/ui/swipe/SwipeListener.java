/*
 * Joins the lifecycle and change callbacks with eight swipe callbacks. Some receive a
 * RefreshFooter and others a RefreshHeader. Most carry x and y deltas, and the settle and release
 * calls also carry a velocity and a speed.
 */
package ui.swipe;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

public interface SwipeListener extends LifecycleListener, ChangeListener {

    void onSwipeStart(RefreshFooter container, int deltaX, int deltaY);

    void onSwipeEnd(RefreshHeader header, int deltaX, int deltaY);

    void onSwipeSettled(RefreshHeader header, boolean canceled, float vx, int deltaX, int deltaY, int speed);

    void onSwipeCancel(RefreshHeader header, int deltaX, int deltaY);

    void onSwipeRelease(RefreshFooter container, boolean flag, float vx, int deltaX, int deltaY, int speed);

    void onSwipeMove(RefreshFooter container, int deltaX, int deltaY);

    void onSwipeToggle(RefreshFooter container, boolean forward);

    void onSwipeDirection(RefreshHeader header, boolean viewMode);
}
