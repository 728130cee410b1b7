/*
 * Holds the seven views of the layout_goods_type_title layout in one object, one final field per
 * view. Both inflate overloads end in bind, and bind can also be called on a view that already
 * exists. bind looks up six child views by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. A binding object therefore exists only once every field is
 * filled.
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

/**
 * View binding for the layout_goods_type_title layout.
 */
public final class LayoutGoodsTypeTitleBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts whatever root it gets to LinearLayout, so a root of another
   * type fails with a ClassCastException, but only after all six lookups succeed.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnPrice;

  @NonNull
  public final ImageView ivPriceDown;

  @NonNull
  public final ImageView ivPriceUp;

  @NonNull
  public final TextView tvCompres;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  public LayoutGoodsTypeTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnPrice,
      @NonNull ImageView ivPriceDown, @NonNull ImageView ivPriceUp, @NonNull TextView tvCompres,
      @NonNull TextView tvPrice, @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.btnPrice = btnPrice;
    this.ivPriceDown = ivPriceDown;
    this.ivPriceUp = ivPriceUp;
    this.tvCompres = tvCompres;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static LayoutGoodsTypeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent lets the root build its layout params from that container. Passing
   * false keeps the inflater from attaching it, so the binding always wraps the layout root
   * itself. attachToParent set to true needs a non-null parent, or addView throws.
   */
  @NonNull
  public static LayoutGoodsTypeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_goods_type_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsTypeTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null stores its id and breaks out of this labelled block. Getting
    // to the return means all six views were found, so only the first missing id in this order is
    // ever reported.
    missingId: {
      LinearLayout btnPrice = ViewBindings.findChildViewById(rootView, R.id.btn_price);
      if (btnPrice == null) {
        id = R.id.btn_price;
        break missingId;
      }

      ImageView ivPriceDown = ViewBindings.findChildViewById(rootView, R.id.iv_price_down);
      if (ivPriceDown == null) {
        id = R.id.iv_price_down;
        break missingId;
      }

      ImageView ivPriceUp = ViewBindings.findChildViewById(rootView, R.id.iv_price_up);
      if (ivPriceUp == null) {
        id = R.id.iv_price_up;
        break missingId;
      }

      TextView tvCompres = ViewBindings.findChildViewById(rootView, R.id.tv_compres);
      if (tvCompres == null) {
        id = R.id.tv_compres;
        break missingId;
      }

      // tv_price and tv_sales are taken from com.zendelia.funlife.jlys.R, not com.zendelia.funlife.R, so the
      // layout's ids must match those constants.
      TextView tvPrice = ViewBindings.findChildViewById(rootView,
          com.zendelia.funlife.jlys.R.id.tv_price);
      if (tvPrice == null) {
        id = com.zendelia.funlife.jlys.R.id.tv_price;
        break missingId;
      }

      TextView tvSales = ViewBindings.findChildViewById(rootView,
          com.zendelia.funlife.jlys.R.id.tv_sales);
      if (tvSales == null) {
        id = com.zendelia.funlife.jlys.R.id.tv_sales;
        break missingId;
      }

      // The constructor takes the found views in the same order as the fields and stores them
      // without further checks.
      return new LayoutGoodsTypeTitleBinding((LinearLayout) rootView, btnPrice, ivPriceDown,
          ivPriceUp, tvCompres, tvPrice, tvSales);
    }
    // This line is reached only through a break. It turns the stored id into a resource name of
    // the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
