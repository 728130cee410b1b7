/*
 * Factory that builds the RefreshHeader for a refresh layout, the counterpart of ContainerFactory,
 * which builds footers.
 */
package ui.swipe;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface ViewFactory {

    @NonNull
    RefreshHeader createView(@NonNull Context context, @NonNull RefreshLayout layout);
}
