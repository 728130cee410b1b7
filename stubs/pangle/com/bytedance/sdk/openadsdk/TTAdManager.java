// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which the registry does not serve: only the members this app calls.
package com.bytedance.sdk.openadsdk;

public interface TTAdManager {
    String getSDKVersion();
}
