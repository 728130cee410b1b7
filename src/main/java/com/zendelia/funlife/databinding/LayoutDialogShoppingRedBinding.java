/*
 * Binds the views of layout_dialog_shopping_red, a ConstraintLayout root holding an ad container,
 * two images and five text views, to final fields. inflate and inflateAttach create the view tree
 * and hand it to bind, which looks up each view in turn and either builds the binding or throws
 * naming the first absent id. Instances only hold references and change no view state.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutDialogShoppingRedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFlowAd;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBuyPeople;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given references without checks; bind is the path that guarantees each one is
   * non-null.
   */
  public LayoutDialogShoppingRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flFlowAd, @NonNull ImageView ivBg, @NonNull ImageView ivGo,
      @NonNull TextView tvAmount, @NonNull TextView tvBuyPeople, @NonNull TextView tvCancel,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flFlowAd = flFlowAd;
    this.ivBg = ivBg;
    this.ivGo = ivGo;
    this.tvAmount = tvAmount;
    this.tvBuyPeople = tvBuyPeople;
    this.tvCancel = tvCancel;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutDialogShoppingRedBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView yields the inflated root itself,
    // which bind needs, whereas attaching inside inflate would return the parent.
    View view = inflater.inflate(R.layout.layout_dialog_shopping_red, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutDialogShoppingRedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. For example, if the first six views
      // are found and tv_sub_title is absent, id still holds tv_sub_title's value when control
      // breaks out, so the message names it and tv_title is never looked up.
      id = R.id.fl_flow_ad;
      FrameLayout flFlowAd = ViewBindings.findChildViewById(rootView, id);
      if (flFlowAd == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // This id is read from com.zendelia.funlife.jlys.R rather than com.zendelia.funlife.R. The lookup
      // succeeds only if its value equals the id used in the inflated layout.
      id = com.zendelia.funlife.jlys.R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      // tv_amount, tv_sub_title and tv_title are also read from com.zendelia.funlife.jlys.R, like
      // iv_go above.
      id = com.zendelia.funlife.jlys.R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_buy_people;
      TextView tvBuyPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPeople == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutDialogShoppingRedBinding((ConstraintLayout) rootView, flFlowAd, ivBg, ivGo,
          tvAmount, tvBuyPeople, tvCancel, tvSubTitle, tvTitle);
    }
    // getResourceName yields a name in package:type/entry form, so the message carries the full
    // qualified id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutDialogShoppingRedBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls inflateAttach with no parent, so the root's XML layout_* attributes are not turned
    // into LayoutParams.
    return inflateAttach(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
