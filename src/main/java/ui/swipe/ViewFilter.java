/*
 * Reports whether a view can still scroll backward or forward.
 */
package ui.swipe;

import android.view.View;

public interface ViewFilter {

    boolean canScrollBackward(View view);

    boolean canScrollForward(View view);
}
