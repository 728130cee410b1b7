/*
 * Binds the LinearLayout root of layout_earnings_item and its ten child views, three images and
 * seven text views, to final fields. Both inflate methods produce the view tree and pass it to
 * bind, which looks up each child below the root in a fixed order and returns the binding only
 * when all ten are present. A missing view ends binding with a NullPointerException naming it.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutEarningsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivGoodsLogo;

  @NonNull
  public final ImageView ivOrderLogo;

  @NonNull
  public final TextView tvAccountPrefix;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvRebateMoney;

  @NonNull
  public final TextView tvType;

  /**
   * Stores the eleven references with no null checks; use bind to get a binding whose children are
   * known to exist.
   */
  public LayoutEarningsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlag,
      @NonNull ImageView ivGoodsLogo, @NonNull ImageView ivOrderLogo,
      @NonNull TextView tvAccountPrefix, @NonNull TextView tvGoodsName,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderType, @NonNull TextView tvRebateMoney, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.ivGoodsLogo = ivGoodsLogo;
    this.ivOrderLogo = ivOrderLogo;
    this.tvAccountPrefix = tvAccountPrefix;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
    this.tvRebateMoney = tvRebateMoney;
    this.tvType = tvType;
  }

  @NonNull
  public static LayoutEarningsItemBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root LayoutParams of the parent's type, and attachToRoot false keeps
    // the returned view the layout root for bind.
    View view = inflater.inflate(R.layout.layout_earnings_item, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null, since addView is called on it
      // directly.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutEarningsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ten lookups run in field order. If the first four succeed and tv_goods_name is
      // missing, control breaks out with id holding tv_goods_name's value from
      // com.zendelia.funlife.jlys.R, so the message names that resource and the later five are
      // never searched.
      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_goods_logo;
      ImageView ivGoodsLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsLogo == null) {
        break missingId;
      }

      id = R.id.iv_order_logo;
      ImageView ivOrderLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderLogo == null) {
        break missingId;
      }

      id = R.id.tv_account_prefix;
      TextView tvAccountPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountPrefix == null) {
        break missingId;
      }

      // Only this id comes from com.zendelia.funlife.jlys.R. The others in this method come from
      // com.zendelia.funlife.R, and each must equal the id in the inflated layout.
      id = com.zendelia.funlife.jlys.R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_rebate_money;
      TextView tvRebateMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateMoney == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here,
      // after all ten children were found.
      return new LayoutEarningsItemBinding((LinearLayout) rootView, ivFlag, ivGoodsLogo,
          ivOrderLogo, tvAccountPrefix, tvGoodsName, tvOrderNumber, tvOrderTime, tvOrderType,
          tvRebateMoney, tvType);
    }
    // getResourceName builds a package:type/entry string from id, and the result is appended to a
    // fixed prefix to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutEarningsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_* attributes are not turned
    // into LayoutParams.
    return inflateAttach(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received.
    return rootView;
  }
}
