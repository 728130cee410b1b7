/*
 * Callback that binds views for a RefreshLayout using the given Context.
 */
package ui.swipe;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface ViewBinder {

    void bindView(@NonNull Context context, @NonNull RefreshLayout layout);
}
