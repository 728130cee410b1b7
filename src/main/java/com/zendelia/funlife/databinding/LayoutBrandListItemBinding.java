/*
 * Binds the brand list item layout to typed final fields: a LinearLayout root, two TextViews, an
 * ImageView, a RelativeLayout and a RecyclerView. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up the six children by id in a fixed order. It either returns a
 * binding holding them all or throws, naming the first id it could not find. Callers that already
 * hold an inflated view can call bind directly.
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

/**
 * Each field is set once in the constructor and never reassigned, so a binding stays tied to the
 * one view tree given to bind.
 */
public final class LayoutBrandListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final RelativeLayout layoutBrand;

  @NonNull
  public final RecyclerView rvBrandGoods;

  @NonNull
  public final TextView tvBrandDes;

  @NonNull
  public final TextView tvBrandName;

  /**
   * Three parameters are TextViews, so swapping them still compiles; bind passes its lookups in
   * declaration order.
   */
  public LayoutBrandListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnMore,
      @NonNull ImageView ivBrand, @NonNull RelativeLayout layoutBrand,
      @NonNull RecyclerView rvBrandGoods, @NonNull TextView tvBrandDes,
      @NonNull TextView tvBrandName) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.ivBrand = ivBrand;
    this.layoutBrand = layoutBrand;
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
  public static LayoutBrandListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrandListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater resolve layout params against it, while attachToRoot stays
    // false so addView below is the only attach.
    View root = inflater.inflate(R.layout.layout_brand_list_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrandListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.iv_brand;
      ImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.layout_brand;
      RelativeLayout layoutBrand = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrand == null) {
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

      // This cast runs only after all six lookups succeed, so a root that is not a LinearLayout
      // fails with ClassCastException rather than a missing-id message.
      return new LayoutBrandListItemBinding((LinearLayout) rootView, btnMore, ivBrand, layoutBrand,
          rvBrandGoods, tvBrandDes, tvBrandName);
    }
    // For example, if btn_more is found but iv_brand is not, id still holds R.id.iv_brand here,
    // and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
