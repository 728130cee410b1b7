// Stand-in for the TopOn/AnyThink ad SDK (com.anythink), which the registry does not serve: only the members this app calls.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATMediationRequestInfo;

import java.util.Map;

/**
 * loadAd reports loaded (not timed out) at once. show puts nothing in the container and reports
 * shown, then dismissed.
 */
public class ATSplashAd {
    private final ATSplashAdListener listener;
    private boolean ready;

    public ATSplashAd(Context context, String placementId, ATMediationRequestInfo requestInfo,
                      ATSplashAdListener listener, int fetchAdTimeout) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void loadAd() {
        ready = true;
        if (listener != null) {
            listener.onAdLoaded(false);
        }
    }

    public void show(Activity activity, ViewGroup container) {
        if (!ready) {
            return;
        }
        ready = false;
        if (listener != null) {
            ATAdInfo info = new ATAdInfo();
            listener.onAdShow(info);
            listener.onAdDismiss(info, new ATSplashAdExtraInfo());
        }
    }
}
