/*
 * Binds the web-content screen's inflated layout to typed fields so callers can reach its views
 * without doing their own lookups. Either inflate overload inflates the layout and hands the root
 * to bind. bind finds each required child by id, wraps the two included layouts in their own
 * bindings, and builds the holder. A missing child stops bind with a NullPointerException naming
 * the first absent id, so a holder is returned only when every view was found.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.view.LollipopFixedWebView;
import com.zendelia.funlife.ui.widget.view.StatusBarHeightView;
import com.zendelia.funlife.utils.advert.BannerAdView;

public final class ActivityWebContentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView btnBack1;

    @NonNull
    public final ImageView btnBackWhite;

    @NonNull
    public final FrameLayout flFlowAd;

    @NonNull
    public final BannerAdView frameAdvert;

    /**
     * Holds the nested binding for the included no-network layout, not the view itself; its
     * getRoot() gives the view that was found under include_no_net.
     */
    @NonNull
    public final LayoutNoNetworkBinding includeNoNet;

    @NonNull
    public final LayoutTitleBarWebBinding includeWeb;

    @NonNull
    public final ImageView ivQuestion1;

    /**
     * Same object as rootView: bind fills it by casting the root, not by an id lookup.
     */
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final LinearLayout layoutWebTitle;

    @NonNull
    public final RelativeLayout titleBarLayout;

    @NonNull
    public final TextView tvTimeDown;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final StatusBarHeightView viewDist;

    @NonNull
    public final LollipopFixedWebView webView;

    /**
     * Stores each argument as given, with no checks; only bind ensures that every field comes from
     * one inflated tree.
     */
    public ActivityWebContentBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack1,
            @NonNull ImageView btnBackWhite, @NonNull FrameLayout flFlowAd,
            @NonNull BannerAdView frameAdvert, @NonNull LayoutNoNetworkBinding includeNoNet,
            @NonNull LayoutTitleBarWebBinding includeWeb, @NonNull ImageView ivQuestion1,
            @NonNull FrameLayout rootFrame, @NonNull LinearLayout layoutWebTitle,
            @NonNull RelativeLayout titleBarLayout, @NonNull TextView tvTimeDown,
            @NonNull TextView tvTitle1, @NonNull StatusBarHeightView viewDist,
            @NonNull LollipopFixedWebView webView) {
        this.rootView = rootView;
        this.btnBack1 = btnBack1;
        this.btnBackWhite = btnBackWhite;
        this.flFlowAd = flFlowAd;
        this.frameAdvert = frameAdvert;
        this.includeNoNet = includeNoNet;
        this.includeWeb = includeWeb;
        this.ivQuestion1 = ivQuestion1;
        this.rootFrame = rootFrame;
        this.layoutWebTitle = layoutWebTitle;
        this.titleBarLayout = titleBarLayout;
        this.tvTimeDown = tvTimeDown;
        this.tvTitle1 = tvTitle1;
        this.viewDist = viewDist;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so a given parent only supplies layout params and the
     * returned view is the layout root. Attaching is done by hand afterwards, so attachToParent
     * true needs a non-null parent.
     */
    @NonNull
    public static ActivityWebContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_web_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebContentBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btn_back_1;
            // findChildViewById searches the root's descendants, and its generic result is cast to
            // the declared type at this assignment. A view with this id but another class throws
            // ClassCastException instead of the missing-view error. If rootView is not a
            // ViewGroup, nothing is found and the error names btn_back_1.
            ImageView btnBack1 = ViewBindings.findChildViewById(rootView, id);
            if (btnBack1 == null) {
                break missingId;
            }

            id = R.id.btn_back_white;
            ImageView btnBackWhite = ViewBindings.findChildViewById(rootView, id);
            if (btnBackWhite == null) {
                break missingId;
            }

            id = R.id.fl_flow_ad;
            FrameLayout flFlowAd = ViewBindings.findChildViewById(rootView, id);
            if (flFlowAd == null) {
                break missingId;
            }

            id = R.id.frame_advert;
            BannerAdView frameAdvert = ViewBindings.findChildViewById(rootView, id);
            if (frameAdvert == null) {
                break missingId;
            }

            id = R.id.include_no_net;
            View includeNoNet = ViewBindings.findChildViewById(rootView, id);
            if (includeNoNet == null) {
                break missingId;
            }
            // The nested bind runs before the later lookups, so a view missing inside the included
            // layout is reported by that binding even if iv_question1 or web_view is also absent.
            LayoutNoNetworkBinding binding_includeNoNet = LayoutNoNetworkBinding.bind(includeNoNet);

            id = R.id.include_web;
            View includeWeb = ViewBindings.findChildViewById(rootView, id);
            if (includeWeb == null) {
                break missingId;
            }
            LayoutTitleBarWebBinding binding_includeWeb = LayoutTitleBarWebBinding.bind(includeWeb);

            id = R.id.iv_question1;
            ImageView ivQuestion1 = ViewBindings.findChildViewById(rootView, id);
            if (ivQuestion1 == null) {
                break missingId;
            }

            // The child lookups never match the root itself, so rootFrame is taken straight from
            // the root; a root that is not a FrameLayout throws ClassCastException here.
            FrameLayout rootFrame = (FrameLayout) rootView;

            id = R.id.layout_web_title;
            LinearLayout layoutWebTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutWebTitle == null) {
                break missingId;
            }

            id = R.id.title_bar_layout;
            RelativeLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleBarLayout == null) {
                break missingId;
            }

            // This id is read from com.zendelia.funlife.jlys.R rather than the imported R, and the view
            // in the layout must carry that value.
            id = com.zendelia.funlife.jlys.R.id.tv_time_down;
            TextView tvTimeDown = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeDown == null) {
                break missingId;
            }

            id = R.id.tv_title_1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.view_dist;
            StatusBarHeightView viewDist = ViewBindings.findChildViewById(rootView, id);
            if (viewDist == null) {
                break missingId;
            }

            id = R.id.web_view;
            LollipopFixedWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new ActivityWebContentBinding((FrameLayout) rootView, btnBack1, btnBackWhite,
                    flFlowAd, frameAdvert, binding_includeNoNet, binding_includeWeb, ivQuestion1,
                    rootFrame, layoutWebTitle, titleBarLayout, tvTimeDown, tvTitle1, viewDist,
                    webView);
        }
        // For a missing web view, the message reads "Missing required view with ID: " followed by
        // the package name and :id/web_view. An id the resources do not know makes getResourceName
        // throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
