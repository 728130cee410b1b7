// Stand-in for the TopOn/AnyThink ad SDK (com.anythink), which the registry does not serve: only the members this app calls.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import java.util.Map;

/**
 * load reports loaded at once. show plays nothing and reports play start, play end, the reward
 * and the close, in that order; one load serves one show.
 */
public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        ready = true;
        if (listener != null) {
            listener.onRewardedVideoAdLoaded();
        }
    }

    public void show(Activity activity) {
        ATRewardVideoListener l = listener;
        if (!ready) {
            if (l != null) {
                l.onRewardedVideoAdPlayFailed(new AdError("No ad loaded for placement " + placementId), null);
            }
            return;
        }
        ready = false;
        if (l != null) {
            ATAdInfo info = new ATAdInfo();
            l.onRewardedVideoAdPlayStart(info);
            l.onRewardedVideoAdPlayEnd(info);
            l.onReward(info);
            l.onRewardedVideoAdClosed(info);
        }
    }
}
