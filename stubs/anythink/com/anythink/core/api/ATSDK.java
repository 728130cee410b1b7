// Stand-in for the TopOn/AnyThink ad SDK (com.anythink), which the registry does not serve: only the members this app calls.
package com.anythink.core.api;

import android.content.Context;

/**
 * Setup calls are accepted and do nothing.
 */
public class ATSDK {

    public static void init(Context context, String appId, String appKey) {
    }

    public static void setChannel(String channel) {
    }

    public static void setNetworkLogDebug(boolean debug) {
    }

    public static void integrationChecking(Context context) {
    }

    public static void setPersonalizedAdStatus(int status) {
    }

    public static String getSDKVersionName() {
        return "stand-in";
    }
}
