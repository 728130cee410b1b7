/*
 * Binds one goods list item layout: two images and seven text views under a RelativeLayout root.
 * inflate builds R.layout.layout_goods_list_item, attaching it to a parent only when asked, and
 * passes the root to bind. bind finds the nine children by ID in field order and builds the object
 * only when all are present. If any is absent, bind throws a NullPointerException naming the first
 * missing ID, so a returned object never holds a null field.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutGoodsListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvOriginalPriceName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvSales;

  /**
   * Stores the views unchecked; bind passes only views already found under the root and checked
   * for null.
   */
  public LayoutGoodsListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGoods,
      @NonNull ImageView ivShopLogo, @NonNull TextView tvCoupon, @NonNull TextView tvGoodsName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvOriginalPriceName,
      @NonNull TextView tvPrice, @NonNull TextView tvRebate, @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.ivShopLogo = ivShopLogo;
    this.tvCoupon = tvCoupon;
    this.tvGoodsName = tvGoodsName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalPriceName = tvOriginalPriceName;
    this.tvPrice = tvPrice;
    this.tvRebate = tvRebate;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is built without a parent's layout params and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_goods_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsListItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // If tv_coupon is missing, ivGoods and ivShopLogo are found first; id then holds tv_coupon's
    // value at the break and the exception names it, and later views are never looked up.
    missingId: {
      // IDs here mix com.zendelia.funlife.jlys.R and com.zendelia.funlife.R. Each must match the ID value
      // the inflated layout carries, so switching a line to the other class changes which ID is
      // searched.
      id = com.zendelia.funlife.jlys.R.id.iv_goods;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when none has the ID.
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      // This ID, tv_coupon, tv_original_price_name and tv_rebate come from com.zendelia.funlife.R,
      // while the other five come from the jlys class.
      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price_name;
      TextView tvOriginalPriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPriceName == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rebate;
      TextView tvRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvRebate == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new LayoutGoodsListItemBinding((RelativeLayout) rootView, ivGoods, ivShopLogo,
          tvCoupon, tvGoodsName, tvOriginalPrice, tvOriginalPriceName, tvPrice, tvRebate, tvSales);
    }
    // getResourceName turns the failing ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
