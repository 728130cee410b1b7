package ui.swipe;

import androidx.annotation.NonNull;

import ui.refresh.RefreshLayout;

public interface SessionListener {
    void onSessionStart(@NonNull RefreshLayout layout);
}
