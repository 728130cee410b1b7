// Stand-in for the internals of the analytics SDK whose API the own package applog copies (not served by the registry): only what applog needs.
package core;

import androidx.annotation.Nullable;

import java.util.concurrent.ConcurrentHashMap;

import applog.AppLogInstance;

/** AppLog instances by app id; an instance registers itself when it is initialized. */
public final class InstanceRegistry {
    private static final ConcurrentHashMap<String, AppLogInstance> INSTANCES = new ConcurrentHashMap<>();

    private InstanceRegistry() {
    }

    public static void register(String appId, AppLogInstance instance) {
        if (appId != null && !appId.isEmpty() && instance != null) {
            INSTANCES.put(appId, instance);
        }
    }

    @Nullable
    public static AppLogInstance get(String appId) {
        return appId == null ? null : INSTANCES.get(appId);
    }
}
