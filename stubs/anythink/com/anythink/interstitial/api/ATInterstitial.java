// Stand-in for the TopOn/AnyThink ad SDK (com.anythink), which the registry does not serve: only the members this app calls.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

/**
 * load reports loaded at once. show displays nothing and reports the show and then the close; one
 * load serves one show.
 */
public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        ready = true;
        if (listener != null) {
            listener.onInterstitialAdLoaded();
        }
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        ATInterstitialListener l = listener;
        if (!ready) {
            if (l != null) {
                l.onInterstitialAdVideoError(new AdError("No ad loaded for placement " + placementId));
            }
            return;
        }
        ready = false;
        if (l != null) {
            ATAdInfo info = new ATAdInfo();
            l.onInterstitialAdShow(info);
            l.onInterstitialAdClose(info);
        }
    }
}
