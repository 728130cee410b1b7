/*
 * Binds the home screen title bar: a LinearLayout root holding a wallet entrance frame with an
 * animation view, two image buttons, an amount label, a search container with its text and tips,
 * and a ViewFlipper. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first id that is absent; the root needs no lookup and is stored
 * twice, as rootView and as layoutTitleBarHome. The inflate overloads create the tree from the
 * layout resource and delegate the rest to bind.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.view.ShapeTextView;
import com.zendelia.funlife.R;

/**
 * A view binding for the layout {@code layout_title_bar_home.xml}.
 */
public final class LayoutTitleBarHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flWalletEntrance;

  @NonNull
  public final ImageView ivFastCash;

  @NonNull
  public final ImageView ivStrategy;

  /**
   * The iv-prefixed id resolves to a LottieAnimationView rather than a plain ImageView, so callers
   * drive an animation through this field.
   */
  @NonNull
  public final LottieAnimationView ivWalletEntrance;

  @NonNull
  public final LinearLayout layoutTitleBarHomeSearch;

  /**
   * Same object as rootView, filled from the root in bind with no id lookup.
   */
  @NonNull
  public final LinearLayout layoutTitleBarHome;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final ShapeTextView tvSearch;

  @NonNull
  public final TextView tvSearchTips;

  @NonNull
  public final ViewFlipper vfText;

  public LayoutTitleBarHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flWalletEntrance, @NonNull ImageView ivFastCash,
      @NonNull ImageView ivStrategy, @NonNull LottieAnimationView ivWalletEntrance,
      @NonNull LinearLayout layoutTitleBarHomeSearch, @NonNull LinearLayout layoutTitleBarHome,
      @NonNull TextView tvAmount, @NonNull ShapeTextView tvSearch, @NonNull TextView tvSearchTips,
      @NonNull ViewFlipper vfText) {
    this.rootView = rootView;
    this.flWalletEntrance = flWalletEntrance;
    this.ivFastCash = ivFastCash;
    this.ivStrategy = ivStrategy;
    this.ivWalletEntrance = ivWalletEntrance;
    this.layoutTitleBarHomeSearch = layoutTitleBarHomeSearch;
    this.layoutTitleBarHome = layoutTitleBarHome;
    this.tvAmount = tvAmount;
    this.tvSearch = tvSearch;
    this.tvSearchTips = tvSearchTips;
    this.vfText = vfText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root; when attachToParent is
    // true the parent must be non-null, since addView is called on it below.
    View root = inflater.inflate(R.layout.layout_title_bar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from any lookup jumps past the return to the error path, leaving id set to the
    // missing view's id.
    missingId: {
      id = R.id.fl_wallet_entrance;
      FrameLayout flWalletEntrance = ViewBindings.findChildViewById(rootView, id);
      if (flWalletEntrance == null) {
        break missingId;
      }

      id = R.id.iv_fast_cash;
      ImageView ivFastCash = ViewBindings.findChildViewById(rootView, id);
      if (ivFastCash == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.iv_strategy;
      ImageView ivStrategy = ViewBindings.findChildViewById(rootView, id);
      if (ivStrategy == null) {
        break missingId;
      }

      id = R.id.iv_wallet_entrance;
      LottieAnimationView ivWalletEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletEntrance == null) {
        break missingId;
      }

      // layout_search is the same id name the equity title bar looks up; each binding searches
      // only within its own root, so the two never resolve to each other's view.
      id = com.zendelia.funlife.jlys.R.id.layout_search;
      LinearLayout layoutTitleBarHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBarHomeSearch == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so this cast and the one in the constructor
      // call both fail with ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutTitleBarHome = (LinearLayout) rootView;

      id = com.zendelia.funlife.jlys.R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_search;
      ShapeTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_search_tips;
      TextView tvSearchTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTips == null) {
        break missingId;
      }

      id = R.id.vf_text;
      ViewFlipper vfText = ViewBindings.findChildViewById(rootView, id);
      if (vfText == null) {
        break missingId;
      }

      return new LayoutTitleBarHomeBinding((LinearLayout) rootView, flWalletEntrance, ivFastCash,
          ivStrategy, ivWalletEntrance, layoutTitleBarHomeSearch, layoutTitleBarHome, tvAmount,
          tvSearch, tvSearchTips, vfText);
    }
    // Only reached after a break, so id identifies the first view in lookup order that could not
    // be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
