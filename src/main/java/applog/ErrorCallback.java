/*
 * Receives an error report as a non-null tag and an optional throwable.
 */
package applog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ErrorCallback {

    void onError(@NonNull String tag, @Nullable Throwable throwable);

}
