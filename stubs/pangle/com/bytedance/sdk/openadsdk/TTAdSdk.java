// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which the registry does not serve: only the members this app calls.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {

    public static TTAdManager getAdManager() {
        return () -> "stand-in";
    }
}
