/*
 * Binds the item_home_brand layout, a LinearLayout containing a brand image, a RelativeLayout, a
 * RecyclerView and two text views. The inflate overloads create the view tree and pass it to bind,
 * which finds the five children by id in a fixed order and builds the binding only when every one
 * is present.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class ItemHomeBrandBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final RelativeLayout rlBrand;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvBrandGoods;

  @NonNull
  public final TextView tvBrandDes;

  @NonNull
  public final TextView tvBrandName;

  public ItemHomeBrandBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBrand,
      @NonNull RelativeLayout rlBrand, @NonNull RecyclerView rvBrandGoods,
      @NonNull TextView tvBrandDes, @NonNull TextView tvBrandName) {
    this.rootView = rootView;
    this.ivBrand = ivBrand;
    this.rlBrand = rlBrand;
    this.rvBrandGoods = rvBrandGoods;
    this.tvBrandDes = tvBrandDes;
    this.tvBrandName = tvBrandName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view joins parent below solely when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBrandBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a break leaves id at the missing view; with rl_brand
    // absent, for instance, the message names rl_brand and the later three are never searched.
    int id;
    missingId: {
      id = R.id.iv_brand;
      ImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.rl_brand;
      RelativeLayout rlBrand = ViewBindings.findChildViewById(rootView, id);
      if (rlBrand == null) {
        break missingId;
      }

      id = R.id.rv_brand_goods;
      RecyclerView rvBrandGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandGoods == null) {
        break missingId;
      }

      id = R.id.tv_brand_des;
      TextView tvBrandDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandDes == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a LinearLayout.
      return new ItemHomeBrandBinding((LinearLayout) rootView, ivBrand, rlBrand, rvBrandGoods,
          tvBrandDes, tvBrandName);
    }
    // Missing views surface as a NullPointerException carrying the resource name, not as a null
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
