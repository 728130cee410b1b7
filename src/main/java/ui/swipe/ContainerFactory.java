package ui.swipe;

import android.content.Context;

import androidx.annotation.NonNull;

import ui.refresh.RefreshLayout;
import ui.refresh.SwipeContainer;

public interface ContainerFactory {

    @NonNull
    SwipeContainer createContainer(@NonNull Context context, @NonNull RefreshLayout layout);
}
