/*
 * Holds typed references to the twelve child views of a goods search result item whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout and pass it to bind. bind resolves
 * each child by id in a fixed order and either returns a fully populated binding or throws
 * NullPointerException naming the first id it could not find. The ids come from two different
 * resource classes, so binding works only while both sets of ids match the ids the inflated layout
 * actually carries.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

/**
 * 搜索商品Item布局
 */
public final class LayoutSearchGoodsItemBinding implements ViewBinding {
  /**
   * Root of the item. bind casts the inflated view to RelativeLayout, so the layout's root element
   * must be that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final LinearLayout layoutShop;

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

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvVolume;

  /**
   * Stores all thirteen views as given, with no checks. bind is the path that guarantees each one
   * was found.
   */
  public LayoutSearchGoodsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGoods, @NonNull ImageView ivShopLogo, @NonNull LinearLayout layoutShop,
      @NonNull TextView tvCoupon, @NonNull TextView tvGoodsName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvOriginalPriceName,
      @NonNull TextView tvPrice, @NonNull TextView tvRebate, @NonNull TextView tvSales,
      @NonNull TextView tvShop, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.ivShopLogo = ivShopLogo;
    this.layoutShop = layoutShop;
    this.tvCoupon = tvCoupon;
    this.tvGoodsName = tvGoodsName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalPriceName = tvOriginalPriceName;
    this.tvPrice = tvPrice;
    this.tvRebate = tvRebate;
    this.tvSales = tvSales;
    this.tvShop = tvShop;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so no container layout params apply and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand only when attachToParent is true. In
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_search_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchGoodsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Some ids here come from com.zendelia.funlife.jlys.R instead of com.zendelia.funlife.R. A lookup
      // succeeds only if the inflated layout has a view carrying that exact id.
      id = com.zendelia.funlife.jlys.R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.layout_shop;
      LinearLayout layoutShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutShop == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      // The tv_original_price, tv_price and tv_sales lookups below also read their ids from the
      // second resource class, as iv_goods did above. The other eight come from the app's own R.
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

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The constructor order must match
      // the field order of the parameters, since several arguments share the TextView type and a
      // swap would still compile.
      return new LayoutSearchGoodsItemBinding((RelativeLayout) rootView, ivGoods, ivShopLogo,
          layoutShop, tvCoupon, tvGoodsName, tvOriginalPrice, tvOriginalPriceName, tvPrice, tvRebate,
          tvSales, tvShop, tvVolume);
    }
    // id always holds the last id tried, so a failure at, say, the tv_coupon step reports
    // tv_coupon. If the id is not known to these resources, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
