/*
 * Binds the text-sharing variant of the goods share screen to typed fields, using the same flow as
 * the other bindings here. inflate builds the layout without attaching it, optionally adds it to a
 * parent, then calls bind. bind checks thirteen children in declaration order and builds the
 * instance only when all of them exist. Two fields have library or app widget types,
 * ShapeableImageView and StatusView, and the rest are TextViews and one LinearLayout.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.status_view.StatusView;

public final class ActivityGoodsShareTextBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout. Every other field is a descendant of it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final LinearLayout llCoupon;

  /**
   * Its type is the app's StatusView, so the generic lookup in bind casts to that class, and a
   * plain view carrying the multiView ID would fail with ClassCastException.
   */
  @NonNull
  public final StatusView multiView;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvRecomTitle;

  @NonNull
  public final TextView tvRecommendedReason;

  @NonNull
  public final TextView tvShareImg;

  @NonNull
  public final TextView tvShareMoney;

  @NonNull
  public final TextView tvShareText;

  @NonNull
  public final TextView tvUrl;

  /**
   * Only copies the references. The guarantee that none is missing comes from bind, not from this
   * constructor.
   */
  public ActivityGoodsShareTextBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivImg, @NonNull LinearLayout llCoupon,
      @NonNull StatusView multiView, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvGoodsName, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvRecomTitle,
      @NonNull TextView tvRecommendedReason, @NonNull TextView tvShareImg,
      @NonNull TextView tvShareMoney, @NonNull TextView tvShareText, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llCoupon = llCoupon;
    this.multiView = multiView;
    this.tvCouponPrice = tvCouponPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvRecomTitle = tvRecomTitle;
    this.tvRecommendedReason = tvRecommendedReason;
    this.tvShareImg = tvShareImg;
    this.tvShareMoney = tvShareMoney;
    this.tvShareText = tvShareText;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: no parent and no attachment, so the caller is left to place the returned
   * root.
   */
  @NonNull
  public static ActivityGoodsShareTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsShareTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for LayoutParams. With attachToRoot false, the call returns the layout's
    // own root, which bind expects.
    View root = inflater.inflate(R.layout.activity_goods_share_text, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so a bind failure leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsShareTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every failed check breaks out of this block to the shared throw, so the constructor line is
    // reached only on full success.
    missingId: {
      id = com.zendelia.funlife.jlys.R.id.iv_img;
      // The result is cast to ShapeableImageView on assignment, so a view found with this ID must
      // be of that class or a subclass.
      ShapeableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.multiView;
      StatusView multiView = ViewBindings.findChildViewById(rootView, id);
      if (multiView == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_recom_title;
      TextView tvRecomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomTitle == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_recommended_reason;
      TextView tvRecommendedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedReason == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_share_img;
      TextView tvShareImg = ViewBindings.findChildViewById(rootView, id);
      if (tvShareImg == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_share_money;
      TextView tvShareMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMoney == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_share_text;
      TextView tvShareText = ViewBindings.findChildViewById(rootView, id);
      if (tvShareText == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // All thirteen children were found. The cast of rootView to LinearLayout is the last check
      // that can fail.
      return new ActivityGoodsShareTextBinding((LinearLayout) rootView, ivImg, llCoupon, multiView,
          tvCouponPrice, tvGoodsName, tvOrderPrice, tvOriginalPrice, tvRecomTitle,
          tvRecommendedReason, tvShareImg, tvShareMoney, tvShareText, tvUrl);
    }
    // id still holds the ID of the lookup that broke out of the block. For example, a layout that
    // lacks tv_url but has every other child fails only at the last step, and its name is read
    // from the resources here.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name, not the raw integer, so the absent
    // view can be found in the layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
