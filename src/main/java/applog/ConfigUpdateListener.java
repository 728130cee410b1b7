/*
 * Listener that receives updated config as a nullable string.
 */
package applog;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Listens for updated config.
 */
public interface ConfigUpdateListener {
    @AnyThread
    void onConfigUpdate(@NonNull ConfigUpdate configUpdate);

    /**
     * Immutable holder whose value may be null, so listeners must check it before use.
     */
    final class ConfigUpdate {
        @Nullable
        public final String value;

        public ConfigUpdate(@Nullable String value) {
            this.value = value;
        }
    }

}
