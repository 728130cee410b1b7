/*
 * Binds the category child item layout, a RelativeLayout root holding one image and one title, to
 * typed fields. The inflate overloads build the tree and pass it to bind. bind finds both children
 * by id, image first, and throws naming whichever one is missing first.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutCategoryChildItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCategoryChild;

  @NonNull
  public final TextView tvCategoryChildTitle;

  public LayoutCategoryChildItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCategoryChild, @NonNull TextView tvCategoryChildTitle) {
    this.rootView = rootView;
    this.ivCategoryChild = ivCategoryChild;
    this.tvCategoryChildTitle = tvCategoryChildTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested; the single attach happens through
    // addView below.
    View root = inflater.inflate(R.layout.layout_category_child_item, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryChildItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_category_child;
      ImageView ivCategoryChild = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryChild == null) {
        break missingId;
      }

      id = R.id.tv_category_child_title;
      TextView tvCategoryChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryChildTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, and only after both
      // ids were found.
      return new LayoutCategoryChildItemBinding((RelativeLayout) rootView, ivCategoryChild,
          tvCategoryChildTitle);
    }
    // If iv_category_child is found but tv_category_child_title is not, id still holds the title's
    // id, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
