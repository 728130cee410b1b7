package ui.swipe;

import android.content.Context;

import androidx.annotation.NonNull;

import ui.refresh.RefreshLayout;

public interface ViewBinder {

    void bindView(@NonNull Context context, @NonNull RefreshLayout layout);
}
