/*
 * Holds typed references to the views of the dialog_one_spike layout, so dialog code can reach
 * them without doing its own lookups. Both inflate overloads build the view tree and hand it to
 * bind. bind finds twelve required children by id and passes them, with the ConstraintLayout root,
 * to the constructor. bind can also be called on a tree inflated elsewhere. Every field is final
 * and set once, so a binding always reflects the tree it was built from.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zendelia.funlife.R;

public final class DialogOneSpikeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ShapeableImageView sivGoods;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLucky;

  @NonNull
  public final TextView tvLuckyTips;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSeeMore;

  /**
   * Stores the views as given and checks nothing; bind is the path that ensures each one was
   * actually found under the root.
   */
  public DialogOneSpikeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivHand, @NonNull ImageView ivTop,
      @NonNull ShapeableImageView sivGoods, @NonNull TextView tvChange, @NonNull TextView tvGo,
      @NonNull TextView tvGoodsName, @NonNull TextView tvLucky, @NonNull TextView tvLuckyTips,
      @NonNull TextView tvPrice, @NonNull TextView tvSeeMore) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivHand = ivHand;
    this.ivTop = ivTop;
    this.sivGoods = sivGoods;
    this.tvChange = tvChange;
    this.tvGo = tvGo;
    this.tvGoodsName = tvGoodsName;
    this.tvLucky = tvLucky;
    this.tvLuckyTips = tvLuckyTips;
    this.tvPrice = tvPrice;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call; it is the view the caller has to display, and
    // all the other fields are its descendants.
    return rootView;
  }

  @NonNull
  public static DialogOneSpikeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent LayoutParams to resolve
    // against, so they are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneSpikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams from parent while
    // still returning the layout's own root; attaching here would return parent instead, which
    // bind cannot use.
    View root = inflater.inflate(R.layout.dialog_one_spike, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneSpikeBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    // id is stored before each lookup, so a break leaves it naming the exact view that failed: if
    // iv_bg and iv_close are found but iv_hand is not, id holds R.id.iv_hand when the block exits.
    missingId: {
      id = R.id.iv_bg;
      // findChildViewById searches the views under rootView, not rootView itself, and yields null
      // when no descendant carries the id.
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.siv_goods;
      ShapeableImageView sivGoods = ViewBindings.findChildViewById(rootView, id);
      if (sivGoods == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_lucky;
      TextView tvLucky = ViewBindings.findChildViewById(rootView, id);
      if (tvLucky == null) {
        break missingId;
      }

      id = R.id.tv_lucky_tips;
      TextView tvLuckyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyTips == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_see_more;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DialogOneSpikeBinding((ConstraintLayout) rootView, ivBg, ivClose, ivHand, ivTop,
          sivGoods, tvChange, tvGo, tvGoodsName, tvLucky, tvLuckyTips, tvPrice, tvSeeMore);
    }
    // getResourceName turns the int id into its full package:type/entry name, so in the iv_hand
    // case the message ends in id/iv_hand rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
