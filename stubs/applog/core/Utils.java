// Stand-in for the internals of the analytics SDK whose API the own package applog copies (not served by the registry): only what applog needs.
package core;

import android.util.Log;

/** Small helpers for the AppLog facade. */
public final class Utils {
    private Utils() {
    }

    /** Logs message as a warning when initialized is true; returns initialized. */
    public static boolean warnIfInitialized(boolean initialized, String message) {
        if (initialized) {
            Log.w("AppLog", message);
        }
        return initialized;
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
