package ui.swipe;

import androidx.annotation.NonNull;

import ui.refresh.RefreshLayout;

public interface StateListener {
    void onStateChanged(@NonNull RefreshLayout layout);
}
