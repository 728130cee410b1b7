/*
 * Factory that builds the RefreshFooter for a given refresh layout and must never return null.
 */
package ui.swipe;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

public interface ContainerFactory {

    @NonNull
    RefreshFooter createContainer(@NonNull Context context, @NonNull RefreshLayout layout);
}
