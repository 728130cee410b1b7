/*
 * Loads and shows rewarded video ads through the AnyThink SDK and relays the SDK's events into
 * BaseAdManager. init creates the ad object on its first call, attaches a single listener, and
 * starts a load on every call. The listener reports load success or failure, cancels the base
 * class's dialog on failure, and forwards play, reward, click and close events to the base class's
 * report and state methods. The ad is shown from onPreloadReady, which displays whatever init has
 * loaded.
 */
package com.zendelia.funlife.utils.advert;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.zendelia.funlife.bean.AdvertCodeBean;

import app.util.UserSession;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TopOnRewardVideoAd extends BaseAdManager {


    @NotNull
    public final String tag = "TopOnAdManager";

    @Nullable
    public ATRewardVideoAd rewardVideoAd;

    @Override
    public void onPreloadReady() {
        super.onPreloadReady();
        ATRewardVideoAd ad = rewardVideoAd;
        if (ad != null) {
            // Shows the ad loaded earlier by init; this does nothing while no ad object exists.
            ad.show(getActivity());
        }
    }

    @Override
    public void init(@Nullable Activity activity, @Nullable AdvertCodeBean advertCodeBean, @Nullable Integer isSolid, @Nullable String yzCode) {
        super.init(activity, advertCodeBean, isSolid, yzCode);
        if (rewardVideoAd == null) {
            // The ad is built from the application context. Later init calls skip this block, so
            // the advertCodeBean the listener updates and the yzCode in the extras stay those of
            // the first call.
            rewardVideoAd = new ATRewardVideoAd(activity != null ? activity.getApplicationContext() : null, advertCodeBean != null ? advertCodeBean.getCodeSeatNum() : null);
            // user_id carries the device ID and user_custom_data carries yzCode as local extras on
            // the ad.
            rewardVideoAd.setLocalExtra(MapsKt.mapOf(TuplesKt.to("user_id", UserSession.getDeviceId()), TuplesKt.to("user_custom_data", yzCode)));

            // The listener is attached only once, when the ad object is created
            ATRewardVideoAd ad = rewardVideoAd;
            if (ad != null) {
                ad.setAdListener(new ATRewardVideoListener() {
                    @Override
                    public void onReward(@Nullable ATAdInfo info) {
                        Log.e(tag, "onReward:" + (info != null ? info.toString() : null));
                        TopOnRewardVideoAd.this.reportWatch();

                    }

                    @Override
                    public void onRewardedVideoAdPlayStart(@Nullable ATAdInfo info) {
                        Log.e(tag, "onRewardedVideoAdPlayStart:" + (info != null ? info.toString() : null));
                        if (advertCodeBean != null) {
                            // Copies the serving network's placement ID, network firm ID and eCPM
                            // into the bean; String.valueOf stores the text "null" when info is
                            // null.
                            advertCodeBean.setSubCodeSeatNum(info != null ? info.getNetworkPlacementId() : null);
                            advertCodeBean.setSubProvider(info != null ? Integer.valueOf(info.getNetworkFirmId()) : null);
                            advertCodeBean.setCpm(info != null ? Double.valueOf(info.getEcpm()) : null);
                            advertCodeBean.setJsonParam(String.valueOf(info));
                        }
                        onAdShowState(true);
                    }

                    @Override
                    public void onRewardedVideoAdPlayEnd(@Nullable ATAdInfo info) {
                        Log.e(tag, "onRewardedVideoAdPlayEnd:");
                        // Playback ending, not the ad's close event, triggers onAdClosed; the
                        // close callback only reports the close.
                        onAdClosed();
                    }

                    @Override
                    public void onRewardedVideoAdClosed(@Nullable ATAdInfo info) {
                        Log.e(tag, "onRewardedVideoAdClosed:");
                        TopOnRewardVideoAd.this.reportClose();
                    }

                    @Override
                    public void onRewardedVideoAdPlayFailed(@Nullable AdError error, @Nullable ATAdInfo info) {
                        Log.e(tag, "onRewardedVideoAdPlayFailed:" + (error != null ? error.getFullErrorInfo() : null) + "==================" + (info != null ? info.toString() : null));
                        onAdShowState(false);
                    }

                    @Override
                    public void onRewardedVideoAdPlayClicked(@Nullable ATAdInfo info) {
                        Log.e(tag, "onRewardedVideoAdPlayClicked:");
                        TopOnRewardVideoAd.this.reportClick();
                    }

                    @Override
                    public void onRewardedVideoAdLoaded() {
                        // Once the base class has marked a timeout, a late load is logged but
                        // neither reported nor followed by the dialog dismissal.
                        if (!TopOnRewardVideoAd.this.getTimedOut()) {
                            TopOnRewardVideoAd.this.onAdLoadResult(true);
                            TopOnRewardVideoAd.this.dismissDialogDelayed();
                        }
                        Log.e(tag, "onRewardedVideoAdLoaded");
                    }

                    @Override
                    public void onRewardedVideoAdFailed(@Nullable AdError error) {
                        // The dialog is cancelled on every failure, timed out or not, while the
                        // failure result is reported only before a timeout.
                        Dialog dialog = TopOnRewardVideoAd.this.getDialog();
                        if (dialog != null) {
                            dialog.cancel();
                        }
                        Log.e(tag, "onRewardedVideoAdFailed:" + (error != null ? error.getFullErrorInfo() : null));
                        if (!TopOnRewardVideoAd.this.getTimedOut()) {
                            TopOnRewardVideoAd.this.onAdLoadResult(false);
                        }
                    }
                });
            }
        }
        ATRewardVideoAd ad = rewardVideoAd;
        if (ad != null) {
            // load runs on each init, including repeat calls that reuse the existing ad.
            ad.load();
        }
    }
}
