/*
 * Wraps the dialog_no_spike layout: a LinearLayout root holding an image, a banner, two marquee
 * views, two recycler views, two nested linear layouts, three image views and seven text views.
 * inflate creates the tree and passes it to bind. bind resolves all eighteen children in a fixed
 * order and throws at the first one that is absent. The constructor runs only after every lookup
 * succeeds, so a binding made through bind never holds a null field.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.marqueeview.MarqueeView;
import com.youth.banner.Banner;

public final class DialogNoSpikeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A Material ShapeableImageView rather than a plain ImageView, so its shape appearance can be
   * changed through this reference.
   */
  @NonNull
  public final ShapeableImageView imgSpikeGoods;

  /**
   * ivClose and tvClose are separate controls, an ImageView and a TextView, each found under its
   * own id.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  /**
   * mvOne and mvTwo are the app's own MarqueeView widget type; the binding only stores the
   * references.
   */
  @NonNull
  public final MarqueeView mvOne;

  @NonNull
  public final MarqueeView mvTwo;

  /**
   * The binding sets no adapter or layout manager on either RecyclerView, and a RecyclerView
   * without a layout manager does not lay out items.
   */
  @NonNull
  public final RecyclerView rvUserOne;

  @NonNull
  public final RecyclerView rvUserTwo;

  /**
   * Banner comes from the com.youth.banner library and is stored as found, with no setup here.
   */
  @NonNull
  public final Banner spikeBanner;

  @NonNull
  public final TextView tvBookNow;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvSpikePrice;

  @NonNull
  public final TextView tvSpikeUserTips;

  @NonNull
  public final TextView tvSpikeUserTips2;

  @NonNull
  public final TextView tvTime;

  /**
   * Several parameters share a type, so a swapped pair of views would still compile. Direct
   * callers must follow this exact order, which matches the order bind passes its arguments.
   */
  public DialogNoSpikeBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgSpikeGoods, @NonNull ImageView ivClose,
      @NonNull ImageView ivNext, @NonNull ImageView ivPre, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llTwo, @NonNull MarqueeView mvOne, @NonNull MarqueeView mvTwo,
      @NonNull RecyclerView rvUserOne, @NonNull RecyclerView rvUserTwo,
      @NonNull Banner spikeBanner, @NonNull TextView tvBookNow, @NonNull TextView tvClose,
      @NonNull TextView tvGoodsName, @NonNull TextView tvSpikePrice,
      @NonNull TextView tvSpikeUserTips, @NonNull TextView tvSpikeUserTips2,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgSpikeGoods = imgSpikeGoods;
    this.ivClose = ivClose;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.mvOne = mvOne;
    this.mvTwo = mvTwo;
    this.rvUserOne = rvUserOne;
    this.rvUserTwo = rvUserTwo;
    this.spikeBanner = spikeBanner;
    this.tvBookNow = tvBookNow;
    this.tvClose = tvClose;
    this.tvGoodsName = tvGoodsName;
    this.tvSpikePrice = tvSpikePrice;
    this.tvSpikeUserTips = tvSpikeUserTips;
    this.tvSpikeUserTips2 = tvSpikeUserTips2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoSpikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoSpikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters to the inflated root; addView below attaches it when
    // requested, and a null parent with a true flag fails there.
    View root = inflater.inflate(R.layout.dialog_no_spike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoSpikeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order, so the first missing view decides the message. For example,
    // with img_spike_goods and iv_close present but iv_next absent, id holds iv_next when the
    // block breaks, and the fifteen later lookups are skipped.
    missingId: {
      id = com.zendelia.funlife.jlys.R.id.img_spike_goods;
      ShapeableImageView imgSpikeGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgSpikeGoods == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.iv_pre;
      ImageView ivPre = ViewBindings.findChildViewById(rootView, id);
      if (ivPre == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      // The marquee, and later the banner, ids come from com.zendelia.funlife.R, while most others
      // come from com.zendelia.funlife.jlys.R. Both are plain ints stored in the same id variable,
      // so the error path reports either kind.
      id = R.id.mv_one;
      MarqueeView mvOne = ViewBindings.findChildViewById(rootView, id);
      if (mvOne == null) {
        break missingId;
      }

      id = R.id.mv_two;
      MarqueeView mvTwo = ViewBindings.findChildViewById(rootView, id);
      if (mvTwo == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.rv_user_one;
      RecyclerView rvUserOne = ViewBindings.findChildViewById(rootView, id);
      if (rvUserOne == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.rv_user_two;
      RecyclerView rvUserTwo = ViewBindings.findChildViewById(rootView, id);
      if (rvUserTwo == null) {
        break missingId;
      }

      id = R.id.spike_banner;
      Banner spikeBanner = ViewBindings.findChildViewById(rootView, id);
      if (spikeBanner == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_book_now;
      TextView tvBookNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBookNow == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_spike_price;
      TextView tvSpikePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSpikePrice == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_spike_user_tips;
      TextView tvSpikeUserTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSpikeUserTips == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_spike_user_tips2;
      TextView tvSpikeUserTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpikeUserTips2 == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eighteen lookups succeed, so a wrong root
      // type surfaces as ClassCastException, not as a missing-view error.
      return new DialogNoSpikeBinding((LinearLayout) rootView, imgSpikeGoods, ivClose, ivNext,
          ivPre, llOne, llTwo, mvOne, mvTwo, rvUserOne, rvUserTwo, spikeBanner, tvBookNow, tvClose,
          tvGoodsName, tvSpikePrice, tvSpikeUserTips, tvSpikeUserTips2, tvTime);
    }
    // The resource name turns the stored int into a readable package:type/entry string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
