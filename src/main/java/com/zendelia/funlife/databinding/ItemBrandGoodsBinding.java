/*
 * Gives typed access to the item_brand_goods layout: a CardView root with one image and four text
 * views. inflate creates the tree and always ends in bind, which looks up each child in a fixed
 * order and builds the binding only if all five are present.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class ItemBrandGoodsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imgTopicGoods;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvTopicGoodsName;

  @NonNull
  public final TextView tvTopicGoodsPrice;

  public ItemBrandGoodsBinding(@NonNull CardView rootView, @NonNull ImageView imgTopicGoods,
      @NonNull TextView tvFlag, @NonNull TextView tvM, @NonNull TextView tvTopicGoodsName,
      @NonNull TextView tvTopicGoodsPrice) {
    this.rootView = rootView;
    this.imgTopicGoods = imgTopicGoods;
    this.tvFlag = tvFlag;
    this.tvM = tvM;
    this.tvTopicGoodsName = tvTopicGoodsName;
    this.tvTopicGoodsPrice = tvTopicGoodsPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root carries no layout params from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the returned root is the same view whether or not it was
    // attached.
    View root = inflater.inflate(R.layout.item_brand_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandGoodsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as an early exit: the first null lookup breaks out with id still set
    // to that view's id, so the message names that view. For example, if tv_m is absent, the
    // search stops before tv_topic_goods_name and reports tv_m.
    missingId: {
      id = R.id.img_topic_goods;
      ImageView imgTopicGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgTopicGoods == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_m;
      TextView tvM = ViewBindings.findChildViewById(rootView, id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tv_topic_goods_name;
      TextView tvTopicGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_topic_goods_price;
      TextView tvTopicGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicGoodsPrice == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires a CardView root.
      return new ItemBrandGoodsBinding((CardView) rootView, imgTopicGoods, tvFlag, tvM,
          tvTopicGoodsName, tvTopicGoodsPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
