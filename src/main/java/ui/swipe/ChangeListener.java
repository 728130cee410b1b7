package ui.swipe;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import ui.refresh.RefreshLayout;
import ui.refresh.constant.SwipeBounds;

public interface ChangeListener {

    @RestrictTo({RestrictTo.Scope.LIBRARY,
            RestrictTo.Scope.LIBRARY_GROUP,
            RestrictTo.Scope.SUBCLASSES})
    void onChanged(@NonNull RefreshLayout layout,
                   @NonNull SwipeBounds oldBounds,
                   @NonNull SwipeBounds newBounds);
}
