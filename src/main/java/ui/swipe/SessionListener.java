/*
 * Single-method callback that receives the RefreshLayout when a session starts.
 */
package ui.swipe;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface SessionListener {
    void onSessionStart(@NonNull RefreshLayout layout);
}
