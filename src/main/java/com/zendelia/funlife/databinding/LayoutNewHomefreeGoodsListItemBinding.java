/*
 * Binds the layout_new_homefree_goods_list_item tree into one holder. The tree is a RelativeLayout
 * with a ShapeableImageView, an ImageView and eight TextViews. The inflate overloads build the
 * tree and send its root to bind. bind resolves ten ids in a fixed order, taking some values from
 * the imported R and some from com.zendelia.funlife.jlys.R. It builds the holder only when every
 * lookup finds a view and otherwise throws with the first missing id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zendelia.funlife.R;

public final class LayoutNewHomefreeGoodsListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Typed ShapeableImageView, so the view with iv_goods must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivGoods;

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

  /**
   * tvRebate and tvRebateZero are separate required views, each checked on its own in bind.
   */
  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvRebateZero;

  @NonNull
  public final TextView tvSales;

  /**
   * Stores the ten views unchecked; holders from bind have every field non-null.
   */
  public LayoutNewHomefreeGoodsListItemBinding(@NonNull RelativeLayout root,
      @NonNull ShapeableImageView ivGoods, @NonNull ImageView ivShopLogo,
      @NonNull TextView tvCoupon, @NonNull TextView tvGoodsName, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvOriginalPriceName, @NonNull TextView tvPrice,
      @NonNull TextView tvRebate, @NonNull TextView tvRebateZero, @NonNull TextView tvSales) {
    this.root = root;
    this.ivGoods = ivGoods;
    this.ivShopLogo = ivShopLogo;
    this.tvCoupon = tvCoupon;
    this.tvGoodsName = tvGoodsName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalPriceName = tvOriginalPriceName;
    this.tvPrice = tvPrice;
    this.tvRebate = tvRebate;
    this.tvRebateZero = tvRebateZero;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutNewHomefreeGoodsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewHomefreeGoodsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params; attachment happens below and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.layout_new_homefree_goods_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewHomefreeGoodsListItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // If tv_coupon and tv_sales are both absent, the message names tv_coupon, because it is
    // checked first and the block exits there.
    missingId: {
      // This id comes from com.zendelia.funlife.jlys.R, not the imported R. The view is found only if
      // this value equals the id set in the inflated layout. The same holds for tv_goods_name,
      // tv_original_price, tv_price and tv_sales.
      id = com.zendelia.funlife.jlys.R.id.iv_goods;
      ShapeableImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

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

      id = R.id.tv_rebate_zero;
      TextView tvRebateZero = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateZero == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed. A root of another class throws
      // ClassCastException rather than the NullPointerException.
      return new LayoutNewHomefreeGoodsListItemBinding((RelativeLayout) rootView, ivGoods, ivShopLogo,
          tvCoupon, tvGoodsName, tvOriginalPrice, tvOriginalPriceName, tvPrice, tvRebate,
          tvRebateZero, tvSales);
    }
    // getResourceName must know the id value. An id that rootView's resources cannot name throws
    // Resources.NotFoundException before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
