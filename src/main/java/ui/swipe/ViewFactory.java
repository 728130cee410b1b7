package ui.swipe;

import android.content.Context;

import androidx.annotation.NonNull;

import ui.refresh.RefreshHeader;
import ui.refresh.RefreshLayout;

public interface ViewFactory {

    @NonNull
    RefreshHeader createView(@NonNull Context context, @NonNull RefreshLayout layout);
}
