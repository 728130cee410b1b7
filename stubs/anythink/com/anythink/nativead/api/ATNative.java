// Stand-in for the TopOn/AnyThink ad SDK (com.anythink), which the registry does not serve: only the members this app calls.
package com.anythink.nativead.api;

import android.content.Context;

import java.util.Map;

/**
 * makeAdRequest loads at once and reports loaded; getNativeAd then hands out the loaded ad once.
 */
public class ATNative {
    private final ATNativeNetworkListener listener;
    private NativeAd loadedAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void makeAdRequest() {
        loadedAd = new NativeAd();
        if (listener != null) {
            listener.onNativeAdLoaded();
        }
    }

    public NativeAd getNativeAd() {
        NativeAd ad = loadedAd;
        loadedAd = null;
        return ad;
    }
}
