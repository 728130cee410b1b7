/*
 * Binds the item_single_topic layout, a CardView root holding an ImageView and a RecyclerView.
 * inflate builds the tree and calls bind, which exposes the root twice, as rootView and cvLayout,
 * then finds the two children by id. Each field is final and set once in the constructor.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class ItemSingleTopicBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cvLayout;

  @NonNull
  public final ImageView ivSingleTopic;

  @NonNull
  public final RecyclerView rvSingleGoods;

  public ItemSingleTopicBinding(@NonNull CardView rootView, @NonNull CardView cvLayout,
      @NonNull ImageView ivSingleTopic, @NonNull RecyclerView rvSingleGoods) {
    this.rootView = rootView;
    this.cvLayout = cvLayout;
    this.ivSingleTopic = ivSingleTopic;
    this.rvSingleGoods = rvSingleGoods;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater hands back the CardView root, not parent, which bind needs
    // for its cast.
    View root = inflater.inflate(R.layout.item_single_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleTopicBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a non-CardView root fails with ClassCastException
    // even when both children exist.
    CardView cvLayout = (CardView) rootView;

    // On the first missing child, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.iv_single_topic;
      ImageView ivSingleTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleTopic == null) {
        break missingId;
      }

      // When the image is found but the list is not, the message names rv_single_goods.
      id = R.id.rv_single_goods;
      RecyclerView rvSingleGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvSingleGoods == null) {
        break missingId;
      }

      return new ItemSingleTopicBinding((CardView) rootView, cvLayout, ivSingleTopic, rvSingleGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
