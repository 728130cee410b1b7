// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which the registry does not serve: only the members this app calls.
package com.kwad.sdk.api;

public class KsAdSDK {

    public static String getSDKVersion() {
        return "stand-in";
    }
}
