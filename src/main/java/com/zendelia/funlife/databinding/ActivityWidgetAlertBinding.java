/*
 * Binds the widget alert layout's root LinearLayout and twenty-four required children to final
 * fields. The inflate overloads inflate the layout from the imported R and pass the root to bind.
 * bind resolves every child with ids from the jlys R class and returns the holder only when all of
 * them were found. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing id. The fields are set once by the constructor, so the holder's references never
 * change after bind returns, though the views they point to stay mutable.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

/**
 * The twenty-four child fields are ten TextViews (btnClear among them), nine LinearLayouts, two
 * ImageViews, two ProgressBars and one FrameLayout. The constructor parameters follow the field
 * order, and so does the argument list bind passes.
 */
public final class ActivityWidgetAlertBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * btnClear is typed as a TextView, so any view in the TextView family, a Button included,
     * passes the cast in bind; a view outside that family under btn_clear throws
     * ClassCastException.
     */
    @NonNull
    public final TextView btnClear;

    @NonNull
    public final FrameLayout frameAd;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llBattery;

    @NonNull
    public final LinearLayout llClear;

    @NonNull
    public final LinearLayout llNet;

    @NonNull
    public final LinearLayout llSpeedResult;

    @NonNull
    public final LinearLayout llSpeeding;

    @NonNull
    public final LinearLayout llUninstall;

    @NonNull
    public final LinearLayout llUninstallDefault;

    @NonNull
    public final LinearLayout llUnlock;

    @NonNull
    public final LinearLayout llWifi;

    /**
     * Both progress fields are typed ProgressBar, so a subclass such as SeekBar in the layout
     * still passes the cast in bind.
     */
    @NonNull
    public final ProgressBar pbSpeed;

    @NonNull
    public final ProgressBar progressLevel;

    @NonNull
    public final TextView tvBatteryLevel;

    @NonNull
    public final TextView tvBatteryStatus;

    @NonNull
    public final TextView tvBatteryTime;

    @NonNull
    public final TextView tvClearStatus;

    @NonNull
    public final TextView tvDownloadSpeed;

    @NonNull
    public final TextView tvNetSpeedProgress;

    @NonNull
    public final TextView tvPersent;

    @NonNull
    public final TextView tvUploadSpeed;

    @NonNull
    public final TextView tvWifiName;

    /**
     * Parameter order must match the call at the end of bind. Many neighbouring parameters share a
     * type, so swapping two LinearLayouts or two TextViews there still compiles and silently binds
     * the wrong view.
     */
    public ActivityWidgetAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClear,
            @NonNull FrameLayout frameAd, @NonNull ImageView ivClear, @NonNull ImageView ivClose,
            @NonNull LinearLayout llBattery, @NonNull LinearLayout llClear,
            @NonNull LinearLayout llNet, @NonNull LinearLayout llSpeedResult,
            @NonNull LinearLayout llSpeeding, @NonNull LinearLayout llUninstall,
            @NonNull LinearLayout llUninstallDefault, @NonNull LinearLayout llUnlock,
            @NonNull LinearLayout llWifi, @NonNull ProgressBar pbSpeed,
            @NonNull ProgressBar progressLevel, @NonNull TextView tvBatteryLevel,
            @NonNull TextView tvBatteryStatus, @NonNull TextView tvBatteryTime,
            @NonNull TextView tvClearStatus, @NonNull TextView tvDownloadSpeed,
            @NonNull TextView tvNetSpeedProgress, @NonNull TextView tvPersent,
            @NonNull TextView tvUploadSpeed, @NonNull TextView tvWifiName) {
        this.rootView = rootView;
        this.btnClear = btnClear;
        this.frameAd = frameAd;
        this.ivClear = ivClear;
        this.ivClose = ivClose;
        this.llBattery = llBattery;
        this.llClear = llClear;
        this.llNet = llNet;
        this.llSpeedResult = llSpeedResult;
        this.llSpeeding = llSpeeding;
        this.llUninstall = llUninstall;
        this.llUninstallDefault = llUninstallDefault;
        this.llUnlock = llUnlock;
        this.llWifi = llWifi;
        this.pbSpeed = pbSpeed;
        this.progressLevel = progressLevel;
        this.tvBatteryLevel = tvBatteryLevel;
        this.tvBatteryStatus = tvBatteryStatus;
        this.tvBatteryTime = tvBatteryTime;
        this.tvClearStatus = tvClearStatus;
        this.tvDownloadSpeed = tvDownloadSpeed;
        this.tvNetSpeedProgress = tvNetSpeedProgress;
        this.tvPersent = tvPersent;
        this.tvUploadSpeed = tvUploadSpeed;
        this.tvWifiName = tvWifiName;
    }

    /**
     * Returns the same object that was passed to bind, typed as LinearLayout; this is the view to
     * attach when inflate was called without a parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not
     * attached; the caller must add it.
     */
    @NonNull
    public static ActivityWidgetAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWidgetAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout comes from the imported R, while every id bind looks for comes from the jlys
        // R class. Both classes must therefore describe the same activity_widget_alert layout for
        // any lookup to succeed.
        View root = inflater.inflate(R.layout.activity_widget_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWidgetAlertBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // Every id in this method is read from com.zendelia.funlife.jlys.R, not the imported
            // com.zendelia.funlife.R. Each view in the layout must carry the value from that class, or
            // its lookup returns null. The lookups run in the order written, and the first null
            // ends the block. For example, if both ll_net and tv_wifi_name are absent, only ll_net
            // is reported. Reordering the lookups changes which id appears in the error.
            id = com.zendelia.funlife.jlys.R.id.btn_clear;
            // The lookup walks the root's children and their descendants, never the root itself.
            // If rootView is not a ViewGroup, nothing is found and the error names btn_clear.
            TextView btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            id = com.zendelia.funlife.jlys.R.id.frame_ad;
            FrameLayout frameAd = ViewBindings.findChildViewById(rootView, id);
            if (frameAd == null) {
                break missingId;
            }

            id = com.zendelia.funlife.jlys.R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = com.zendelia.funlife.jlys.R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = com.zendelia.funlife.jlys.R.id.ll_battery;
            LinearLayout llBattery = ViewBindings.findChildViewById(rootView, id);
            if (llBattery == null) {
                break missingId;
            }

            id = com.zendelia.funlife.jlys.R.id.ll_clear;
            LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
            if (llClear == null) {
                break missingId;
            }

            id = com.zendelia.funlife.jlys.R.id.ll_net;
            // If two views in the layout share an id, the first match in child order is bound and
            // the other cannot be reached from this holder.
            LinearLayout llNet = ViewBindings.findChildViewById(rootView, id);
            if (llNet == null) {
                break missingId;
            }

            id = com.zendelia.funlife.jlys.R.id.ll_speed_result;
            LinearLayout llSpeedResult = ViewBindings.findChildViewById(rootView, id);
            if (llSpeedResult == null) {
                break missingId;
            }

            id = com.zendelia.funlife.jlys.R.id.ll_speeding;
            LinearLayout llSpeeding = ViewBindings.findChildViewById(rootView, id);
            if (llSpeeding == null) {
                break missingId;
            }

            id = com.zendelia.funlife.jlys.R.id.ll_uninstall;
            LinearLayout llUninstall = ViewBindings.findChildViewById(rootView, id);
            if (llUninstall == null) {
                break missingId;
            }

            id = com.zendelia.funlife.jlys.R.id.ll_uninstall_default;
            LinearLayout llUninstallDefault = ViewBindings.findChildViewById(rootView, id);
            if (llUninstallDefault == null) {
                break missingId;
            }

            id = com.zendelia.funlife.jlys.R.id.ll_unlock;
            LinearLayout llUnlock = ViewBindings.findChildViewById(rootView, id);
            if (llUnlock == null) {
                break missingId;
            }

            id = com.zendelia.funlife.jlys.R.id.ll_wifi;
            LinearLayout llWifi = ViewBindings.findChildViewById(rootView, id);
            if (llWifi == null) {
                break missingId;
            }

            // The generic result is cast at this assignment, so a view of another class carrying
            // pb_speed throws ClassCastException rather than the missing-view exception.
            id = com.zendelia.funlife.jlys.R.id.pb_speed;
            ProgressBar pbSpeed = ViewBindings.findChildViewById(rootView, id);
            if (pbSpeed == null) {
                break missingId;
            }

            id = com.zendelia.funlife.jlys.R.id.progress_level;
            ProgressBar progressLevel = ViewBindings.findChildViewById(rootView, id);
            if (progressLevel == null) {
                break missingId;
            }

            id = com.zendelia.funlife.jlys.R.id.tv_battery_level;
            TextView tvBatteryLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvBatteryLevel == null) {
                break missingId;
            }

            id = com.zendelia.funlife.jlys.R.id.tv_battery_status;
            TextView tvBatteryStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvBatteryStatus == null) {
                break missingId;
            }

            id = com.zendelia.funlife.jlys.R.id.tv_battery_time;
            TextView tvBatteryTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBatteryTime == null) {
                break missingId;
            }

            id = com.zendelia.funlife.jlys.R.id.tv_clear_status;
            TextView tvClearStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvClearStatus == null) {
                break missingId;
            }

            id = com.zendelia.funlife.jlys.R.id.tv_download_speed;
            TextView tvDownloadSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadSpeed == null) {
                break missingId;
            }

            id = com.zendelia.funlife.jlys.R.id.tv_net_speed_progress;
            TextView tvNetSpeedProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvNetSpeedProgress == null) {
                break missingId;
            }

            id = com.zendelia.funlife.jlys.R.id.tv_persent;
            TextView tvPersent = ViewBindings.findChildViewById(rootView, id);
            if (tvPersent == null) {
                break missingId;
            }

            id = com.zendelia.funlife.jlys.R.id.tv_upload_speed;
            TextView tvUploadSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadSpeed == null) {
                break missingId;
            }

            id = com.zendelia.funlife.jlys.R.id.tv_wifi_name;
            TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
            if (tvWifiName == null) {
                break missingId;
            }

            // The root is cast only here, after all twenty-four lookups. A root that is not a
            // LinearLayout passes every id check and then throws ClassCastException.
            return new ActivityWidgetAlertBinding((LinearLayout) rootView, btnClear, frameAd,
                    ivClear, ivClose, llBattery, llClear, llNet, llSpeedResult, llSpeeding,
                    llUninstall, llUninstallDefault, llUnlock, llWifi, pbSpeed, progressLevel,
                    tvBatteryLevel, tvBatteryStatus, tvBatteryTime, tvClearStatus, tvDownloadSpeed,
                    tvNetSpeedProgress, tvPersent, tvUploadSpeed, tvWifiName);
        }
        // id still holds the failed id. For example, if only tv_persent is missing, every earlier
        // lookup succeeds and the message ends with the package name followed by :id/tv_persent.
        // An id the resources do not know makes getResourceName throw Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
