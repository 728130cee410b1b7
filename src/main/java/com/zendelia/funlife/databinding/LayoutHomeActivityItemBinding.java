/*
 * Holds the thirteen views of the layout_home_activity_item layout, including four constraint
 * containers, three RecyclerViews, two ImageViews and three TextViews, under a LinearLayout root.
 * Both inflate overloads end in bind. bind looks up twelve children in a fixed order and stops at
 * the first one that is missing, turning its id into a NullPointerException message. A returned
 * binding therefore has every field set. Each lookup's result is cast to the field's declared
 * type, so the view classes in the layout must match these types.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.zendelia.funlife.R;

/**
 * View binding for the layout_home_activity_item layout.
 */
public final class LayoutHomeActivityItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A plain ConstraintLayout, unlike the three ShapeConstraintLayout fields that follow. The
   * layout has to declare each view with the matching class.
   */
  @NonNull
  public final ConstraintLayout clActivity;

  @NonNull
  public final ShapeConstraintLayout clDaySpecialSale;

  @NonNull
  public final ShapeConstraintLayout clSpikeSale;

  @NonNull
  public final ShapeConstraintLayout clSuperBargaining;

  /**
   * marqueeLeft, marqueeRight and rvFirstSpikeGoods are all RecyclerViews. This binding only
   * exposes them and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView marqueeLeft;

  @NonNull
  public final RecyclerView marqueeRight;

  @NonNull
  public final RecyclerView rvFirstSpikeGoods;

  @NonNull
  public final TextView spikeTitle;

  /**
   * Typed as ImageView and found under R.id.tv111. tv222 is looked up the same way under
   * R.id.tv222.
   */
  @NonNull
  public final ImageView tv111;

  @NonNull
  public final ImageView tv222;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  /**
   * The constructor takes the root plus twelve children in field order. bind passes them in
   * exactly this order, so adding a view means changing the fields, this signature and the call in
   * bind together.
   */
  public LayoutHomeActivityItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clActivity, @NonNull ShapeConstraintLayout clDaySpecialSale,
      @NonNull ShapeConstraintLayout clSpikeSale, @NonNull ShapeConstraintLayout clSuperBargaining,
      @NonNull RecyclerView marqueeLeft, @NonNull RecyclerView marqueeRight,
      @NonNull RecyclerView rvFirstSpikeGoods, @NonNull TextView spikeTitle,
      @NonNull ImageView tv111, @NonNull ImageView tv222, @NonNull TextView tvOne,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.clActivity = clActivity;
    this.clDaySpecialSale = clDaySpecialSale;
    this.clSpikeSale = clSpikeSale;
    this.clSuperBargaining = clSuperBargaining;
    this.marqueeLeft = marqueeLeft;
    this.marqueeRight = marqueeRight;
    this.rvFirstSpikeGoods = rvFirstSpikeGoods;
    this.spikeTitle = spikeTitle;
    this.tv111 = tv111;
    this.tv222 = tv222;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for layout params but is not attached. addView below
    // does the attaching when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeActivityItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if both marquee_left and tv_two are missing, the
    // loop breaks at marquee_left and the message names it alone.
    missingId: {
      ConstraintLayout clActivity = ViewBindings.findChildViewById(rootView, R.id.cl_activity);
      if (clActivity == null) {
        id = R.id.cl_activity;
        break missingId;
      }

      // findChildViewById returns the type the variable asks for. A view of another class under
      // cl_day_special_sale fails here with a ClassCastException rather than returning null.
      ShapeConstraintLayout clDaySpecialSale = ViewBindings.findChildViewById(rootView,
          R.id.cl_day_special_sale);
      if (clDaySpecialSale == null) {
        id = R.id.cl_day_special_sale;
        break missingId;
      }

      ShapeConstraintLayout clSpikeSale = ViewBindings.findChildViewById(rootView,
          R.id.cl_spike_sale);
      if (clSpikeSale == null) {
        id = R.id.cl_spike_sale;
        break missingId;
      }

      ShapeConstraintLayout clSuperBargaining = ViewBindings.findChildViewById(rootView,
          R.id.cl_super_bargaining);
      if (clSuperBargaining == null) {
        id = R.id.cl_super_bargaining;
        break missingId;
      }

      RecyclerView marqueeLeft = ViewBindings.findChildViewById(rootView, R.id.marquee_left);
      if (marqueeLeft == null) {
        id = R.id.marquee_left;
        break missingId;
      }

      RecyclerView marqueeRight = ViewBindings.findChildViewById(rootView, R.id.marquee_right);
      if (marqueeRight == null) {
        id = R.id.marquee_right;
        break missingId;
      }

      RecyclerView rvFirstSpikeGoods = ViewBindings.findChildViewById(rootView,
          R.id.rv_first_spike_goods);
      if (rvFirstSpikeGoods == null) {
        id = R.id.rv_first_spike_goods;
        break missingId;
      }

      TextView spikeTitle = ViewBindings.findChildViewById(rootView, R.id.spike_title);
      if (spikeTitle == null) {
        id = R.id.spike_title;
        break missingId;
      }

      ImageView tv111 = ViewBindings.findChildViewById(rootView, R.id.tv111);
      if (tv111 == null) {
        id = R.id.tv111;
        break missingId;
      }

      ImageView tv222 = ViewBindings.findChildViewById(rootView, R.id.tv222);
      if (tv222 == null) {
        id = R.id.tv222;
        break missingId;
      }

      TextView tvOne = ViewBindings.findChildViewById(rootView, R.id.tv_one);
      if (tvOne == null) {
        id = R.id.tv_one;
        break missingId;
      }

      TextView tvTwo = ViewBindings.findChildViewById(rootView, R.id.tv_two);
      if (tvTwo == null) {
        id = R.id.tv_two;
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve lookups succeed.
      return new LayoutHomeActivityItemBinding((LinearLayout) rootView, clActivity,
          clDaySpecialSale, clSpikeSale, clSuperBargaining, marqueeLeft, marqueeRight,
          rvFirstSpikeGoods, spikeTitle, tv111, tv222, tvOne, tvTwo);
    }
    // This line is reached only by a break, with id holding the first missing view's id. It is
    // turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
