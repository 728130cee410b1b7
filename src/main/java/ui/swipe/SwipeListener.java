package ui.swipe;

import ui.refresh.RefreshHeader;
import ui.refresh.SwipeContainer;

public interface SwipeListener extends LifecycleListener, ChangeListener {

    void onSwipeStart(SwipeContainer container, int deltaX, int deltaY);

    void onSwipeEnd(RefreshHeader header, int deltaX, int deltaY);

    void onSwipeSettled(RefreshHeader header, boolean canceled, float vx, int deltaX, int deltaY, int speed);

    void onSwipeCancel(RefreshHeader header, int deltaX, int deltaY);

    void onSwipeRelease(SwipeContainer container, boolean flag, float vx, int deltaX, int deltaY, int speed);

    void onSwipeMove(SwipeContainer container, int deltaX, int deltaY);

    void onSwipeToggle(SwipeContainer container, boolean forward);

    void onSwipeDirection(RefreshHeader header, boolean viewMode);
}
