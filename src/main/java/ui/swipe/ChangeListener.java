/*
 * Callback for refresh layout state transitions, receiving the layout with its previous and new
 * RefreshState.
 */
package ui.swipe;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface ChangeListener {

    /**
     * Restricted to library and subclass use, so lint flags calls from elsewhere.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY,
            RestrictTo.Scope.LIBRARY_GROUP,
            RestrictTo.Scope.SUBCLASSES})
    void onChanged(@NonNull RefreshLayout layout,
                   @NonNull RefreshState oldBounds,
                   @NonNull RefreshState newBounds);
}
