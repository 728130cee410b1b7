/*
 * Holds one string value: reading may give null, while writing requires a non-null value.
 */
package applog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface KeyValueStore {
    @Nullable
    String getValue();

    void setValue(@NonNull String valueStr);
}
