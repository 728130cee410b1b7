package applog;

import androidx.annotation.Nullable;

import core.InstanceRegistry;
import core.Utils;

/**
 * Finds instance by AppID.
 */
public final class AppLogInstanceFinder {
    /**
     * Get AppLog instance by AppID, otherwise return null.
     */
    @Nullable
    public static AppLogInstance find(String appId) {
        // A null or empty appId returns null without consulting the registry.
        if (Utils.isEmpty(appId)) {
            return null;
        }
        return InstanceRegistry.get(appId);
    }
}
