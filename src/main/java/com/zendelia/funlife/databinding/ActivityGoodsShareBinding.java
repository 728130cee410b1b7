/*
 * Gives typed access to the views of the goods share screen, so callers read fields instead of
 * looking up IDs again and again. An instance comes from inflate, which builds the layout and
 * passes its root to bind, or from bind on a view that was already inflated. bind finds fifteen
 * children in a fixed order and calls the constructor only when every one of them is present. The
 * fields are final and set once, so a binding always refers to the single view tree it was made
 * from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class ActivityGoodsShareBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root it receives to that class. getRoot hands
   * back this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnSaveCode;

  @NonNull
  public final TextView btnShareFriend;

  @NonNull
  public final TextView btnShareWx;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llSales;

  @NonNull
  public final LinearLayout llShareImg;

  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  /**
   * The constructor stores its arguments and checks none of them. Only bind makes sure that each
   * argument was actually found under the root.
   */
  public ActivityGoodsShareBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSaveCode,
      @NonNull TextView btnShareFriend, @NonNull TextView btnShareWx, @NonNull ImageView ivCode,
      @NonNull ImageView ivGoods, @NonNull LinearLayout llBg, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llSales, @NonNull LinearLayout llShareImg,
      @NonNull RecyclerView rvShare, @NonNull TextView tvCouponPrice, @NonNull TextView tvCoupons,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.btnSaveCode = btnSaveCode;
    this.btnShareFriend = btnShareFriend;
    this.btnShareWx = btnShareWx;
    this.ivCode = ivCode;
    this.ivGoods = ivGoods;
    this.llBg = llBg;
    this.llCoupon = llCoupon;
    this.llSales = llSales;
    this.llShareImg = llShareImg;
    this.rvShare = rvShare;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCoupons = tvCoupons;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
  }

  /**
   * Returns the view bind was given, narrowed to LinearLayout, which is the top of the tree these
   * fields point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to build LayoutParams from, so the root's
   * layout_ attributes are dropped and the view is left unattached.
   */
  @NonNull
  public static ActivityGoodsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself rather than the parent,
    // and bind needs that root. The parent is still passed so it can supply matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_goods_share, parent, false);
    // When attachToParent is true, parent must not be null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has already been added to parent, so a missing child throws while
    // the half-built view is still attached.
    return bind(root);
  }

  /**
   * Works on any inflated view of this layout. Each step assigns id before its lookup, so when a
   * break leaves the block, id still holds the ID that was not found.
   */
  @NonNull
  public static ActivityGoodsShareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block is one shared exit for all fifteen checks. A break skips the constructor
    // and falls through to the single throw below.
    missingId: {
      id = com.zendelia.funlife.jlys.R.id.btn_save_code;
      // findChildViewById returns null when no view under rootView has this ID. Because the result
      // is assigned to a TextView, a view with this ID but of another class throws
      // ClassCastException here instead.
      TextView btnSaveCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveCode == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.btn_share_friend;
      TextView btnShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnShareFriend == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.btn_share_wx;
      TextView btnShareWx = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWx == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.ll_sales;
      LinearLayout llSales = ViewBindings.findChildViewById(rootView, id);
      if (llSales == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.ll_share_img;
      LinearLayout llShareImg = ViewBindings.findChildViewById(rootView, id);
      if (llShareImg == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.rv_share;
      RecyclerView rvShare = ViewBindings.findChildViewById(rootView, id);
      if (rvShare == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_coupons;
      TextView tvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityGoodsShareBinding((LinearLayout) rootView, btnSaveCode, btnShareFriend,
          btnShareWx, ivCode, ivGoods, llBg, llCoupon, llSales, llShareImg, rvShare, tvCouponPrice,
          tvCoupons, tvName, tvPrice, tvSales);
    }
    // Example: if only tv_sales is absent, the first fourteen checks pass, id ends as the tv_sales
    // ID, and getResourceName turns it into its package:type/entry name. An ID these resources do
    // not know makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
