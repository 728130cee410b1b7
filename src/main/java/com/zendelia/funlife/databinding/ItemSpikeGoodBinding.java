/*
 * Binds the item_spike_good layout, a RelativeLayout root with a CardView, an ImageView and three
 * TextViews, to final fields. The inflate overloads inflate the layout and pass its root to bind;
 * bind can also wrap a tree built elsewhere. bind looks the five children up in a fixed order and
 * throws for the first it cannot find, naming its resource.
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

public final class ItemSpikeGoodBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView imgSpikeGoods;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvSpikePrice;

  public ItemSpikeGoodBinding(@NonNull RelativeLayout rootView, @NonNull CardView cv,
      @NonNull ImageView imgSpikeGoods, @NonNull TextView tvDiscount,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvSpikePrice) {
    this.rootView = rootView;
    this.cv = cv;
    this.imgSpikeGoods = imgSpikeGoods;
    this.tvDiscount = tvDiscount;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSpikePrice = tvSpikePrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpikeGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the binding unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpikeGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes the inflater return the RelativeLayout root rather than parent; the root
    // is then added explicitly only if asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_spike_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpikeGoodBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its id.
    int id;
    missingId: {
      // Lookup order sets the error message: with every child absent, it names this first id.
      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      // img_spike_goods, tv_original_price and tv_spike_price use ids from com.zendelia.funlife.jlys.R
      // rather than the imported R. Each must match the inflated layout, or bind throws naming it.
      id = com.zendelia.funlife.jlys.R.id.img_spike_goods;
      ImageView imgSpikeGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgSpikeGoods == null) {
        break missingId;
      }

      // A missing tv_discount is reported only after the two lookups above have succeeded.
      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_spike_price;
      TextView tvSpikePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSpikePrice == null) {
        break missingId;
      }

      return new ItemSpikeGoodBinding((RelativeLayout) rootView, cv, imgSpikeGoods, tvDiscount,
          tvOriginalPrice, tvSpikePrice);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
