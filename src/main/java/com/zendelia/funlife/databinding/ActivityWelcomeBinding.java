/*
 * Gives typed access to the welcome screen's views. An inflate overload inflates the
 * activity_welcome layout, and bind looks up seven required children by id, including a ViewPager2
 * and a custom indicator, before building the holder. Any absent child makes bind throw a
 * NullPointerException naming the first id that failed, so a returned holder has every field set.
 * The root must be a RelativeLayout because bind casts it.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.view.MyIndicator;

public final class ActivityWelcomeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flBanner;

    @NonNull
    public final LinearLayout llAd;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout splashContainer;

    @NonNull
    public final ViewPager2 splashPager;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final MyIndicator welcomeIndicator;

    /**
     * Assigns without checks; use bind or inflate to get fields that all come from one layout
     * tree.
     */
    public ActivityWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flBanner,
            @NonNull LinearLayout llAd, @NonNull ProgressBar progressBar,
            @NonNull FrameLayout splashContainer, @NonNull ViewPager2 splashPager,
            @NonNull TextView tvText, @NonNull MyIndicator welcomeIndicator) {
        this.rootView = rootView;
        this.flBanner = flBanner;
        this.llAd = llAd;
        this.progressBar = progressBar;
        this.splashContainer = splashContainer;
        this.splashPager = splashPager;
        this.tvText = tvText;
        this.welcomeIndicator = welcomeIndicator;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is passed as false so the call returns the layout root rather than the parent.
     * Attaching is then done by hand, which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.fl_banner;
            // Lookups search below the root and cast to the declared type. For example, a
            // splash_pager that is not a ViewPager2 fails with ClassCastException, not with the
            // missing-view message.
            FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
            if (flBanner == null) {
                break missingId;
            }

            // Unlike the other ids here, this one comes from com.zendelia.funlife.jlys.R. Renaming the
            // view means updating that class's constant.
            id = com.zendelia.funlife.jlys.R.id.ll_ad;
            LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
            if (llAd == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.splash_container;
            FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
            if (splashContainer == null) {
                break missingId;
            }

            id = R.id.splash_pager;
            ViewPager2 splashPager = ViewBindings.findChildViewById(rootView, id);
            if (splashPager == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.welcome_indicator;
            MyIndicator welcomeIndicator = ViewBindings.findChildViewById(rootView, id);
            if (welcomeIndicator == null) {
                break missingId;
            }

            // The root is cast only after all seven lookups succeed, so a root of another type
            // passes every id check and then throws ClassCastException here.
            return new ActivityWelcomeBinding((RelativeLayout) rootView, flBanner, llAd,
                    progressBar, splashContainer, splashPager, tvText, welcomeIndicator);
        }
        // The message names the id left in id. For example, if tv_text was the first missing view,
        // the message is the package name followed by :id/tv_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
