/*
 * Binds the search result dialog, a RelativeLayout root holding a CardView popup with a goods
 * image, shop logo, prices, coupon, rebate, sales and two action texts. inflate builds the view
 * tree and delegates to bind. bind finds each child by id in a fixed order and throws
 * NullPointerException naming the first absent one. An instance therefore exists only when all
 * fourteen children were found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutDialogSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSearchMore;

  @NonNull
  public final TextView btnShowDetail;

  @NonNull
  public final ImageView ivGoodsDialog;

  @NonNull
  public final ImageView ivShopLogo;

  /**
   * Typed as CardView, so the view found under layout_popup must actually be a CardView, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CardView layoutPopup;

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

  public LayoutDialogSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose,
      @NonNull TextView btnSearchMore, @NonNull TextView btnShowDetail,
      @NonNull ImageView ivGoodsDialog, @NonNull ImageView ivShopLogo,
      @NonNull CardView layoutPopup, @NonNull TextView tvCoupon, @NonNull TextView tvGoodsName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvOriginalPriceName,
      @NonNull TextView tvPrice, @NonNull TextView tvRebate, @NonNull TextView tvSales,
      @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSearchMore = btnSearchMore;
    this.btnShowDetail = btnShowDetail;
    this.ivGoodsDialog = ivGoodsDialog;
    this.ivShopLogo = ivShopLogo;
    this.layoutPopup = layoutPopup;
    this.tvCoupon = tvCoupon;
    this.tvGoodsName = tvGoodsName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalPriceName = tvOriginalPriceName;
    this.tvPrice = tvPrice;
    this.tvRebate = tvRebate;
    this.tvSales = tvSales;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets parent supply layout params without adding the
    // view. The add happens next, only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run top to bottom. On the first null the block is left with id still naming that
    // view, and later lookups are skipped.
    missingId: {
      id = com.zendelia.funlife.jlys.R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_search_more;
      TextView btnSearchMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchMore == null) {
        break missingId;
      }

      id = R.id.btn_show_detail;
      TextView btnShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnShowDetail == null) {
        break missingId;
      }

      id = R.id.iv_goods_dialog;
      ImageView ivGoodsDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsDialog == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.layout_popup;
      // findChildViewById infers its return type from this declaration, so no explicit cast is
      // written. A mismatched view type fails at this assignment instead.
      CardView layoutPopup = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopup == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      // This id and several below come from the jlys R class, while others use the app's R. Both
      // kinds go through the same null check and report path.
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

      // The cast to RelativeLayout happens only after all fourteen lookups succeed. A root of any
      // other type fails here with ClassCastException.
      return new LayoutDialogSearchBinding((RelativeLayout) rootView, btnClose,
          btnSearchMore, btnShowDetail, ivGoodsDialog, ivShopLogo, layoutPopup, tvCoupon,
          tvGoodsName, tvOriginalPrice, tvOriginalPriceName, tvPrice, tvRebate, tvSales, tvShop);
    }
    // For example, with every view present except tv_rebate, id holds tv_rebate's id and the
    // message carries its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
