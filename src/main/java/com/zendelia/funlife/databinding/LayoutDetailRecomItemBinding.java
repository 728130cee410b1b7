/*
 * Binds the detail recommendation item layout, whose root is a CardView, to fourteen child views
 * plus a card field. Both inflate overloads build the tree and delegate to bind. bind resolves ids
 * in field order and stops at the first absent one, throwing a NullPointerException that names it.
 * The card field is never looked up by id; it is the root itself, so the binding holds that
 * CardView twice.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutDetailRecomItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivPriceType;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final ImageView ivTagFree;

  /**
   * Holds the same CardView object as rootView, because bind fills it by casting the root rather
   * than by an id lookup.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final RelativeLayout layoutLogo;

  @NonNull
  public final LinearLayout layoutShop;

  @NonNull
  public final TextView titleOriginalPrice;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvShop;

  /**
   * card and rootView are both CardView parameters, and bind passes the same object for each. Many
   * TextView parameters also share one type, so a misordered call still compiles.
   */
  public LayoutDetailRecomItemBinding(@NonNull CardView rootView, @NonNull ImageView ivGoods,
      @NonNull ImageView ivPriceType, @NonNull ImageView ivShopLogo, @NonNull ImageView ivTagFree,
      @NonNull CardView card, @NonNull RelativeLayout layoutLogo, @NonNull LinearLayout layoutShop,
      @NonNull TextView titleOriginalPrice, @NonNull TextView tvCoupon,
      @NonNull TextView tvGoodsName, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvRebate, @NonNull TextView tvSales, @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.ivPriceType = ivPriceType;
    this.ivShopLogo = ivShopLogo;
    this.ivTagFree = ivTagFree;
    this.card = card;
    this.layoutLogo = layoutLogo;
    this.layoutShop = layoutShop;
    this.titleOriginalPrice = titleOriginalPrice;
    this.tvCoupon = tvCoupon;
    this.tvGoodsName = tvGoodsName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvRebate = tvRebate;
    this.tvSales = tvSales;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailRecomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailRecomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params during inflation; attaching is left to addView
    // below, so it happens at most once.
    View root = inflater.inflate(R.layout.layout_detail_recom_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailRecomItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This id, like tv_goods_name, tv_original_price, tv_price and tv_sales, is taken from
      // com.zendelia.funlife.jlys.R rather than this package's R. The view in the XML must carry that
      // same id value.
      id = com.zendelia.funlife.jlys.R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_price_type;
      ImageView ivPriceType = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceType == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.iv_tag_free;
      ImageView ivTagFree = ViewBindings.findChildViewById(rootView, id);
      if (ivTagFree == null) {
        break missingId;
      }

      // This cast sits partway through the lookups. A root that is not a CardView throws
      // ClassCastException here, after the four image lookups and before layout_logo or any later
      // id is checked.
      CardView card = (CardView) rootView;

      id = R.id.layout_logo;
      RelativeLayout layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }

      id = R.id.layout_shop;
      LinearLayout layoutShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutShop == null) {
        break missingId;
      }

      id = R.id.title_original_price;
      TextView titleOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (titleOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      // A missing view ends the same way whichever R class its id comes from, since only the int
      // in id reaches getResourceName.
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

      // The root is cast again and passed as both rootView and card.
      return new LayoutDetailRecomItemBinding((CardView) rootView, ivGoods, ivPriceType, ivShopLogo,
          ivTagFree, card, layoutLogo, layoutShop, titleOriginalPrice, tvCoupon, tvGoodsName,
          tvOriginalPrice, tvPrice, tvRebate, tvSales, tvShop);
    }
    // For example, if every view up to tv_coupon exists but tv_goods_name does not, id holds that
    // constant from the other R class. Its name is then looked up through the root view's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
