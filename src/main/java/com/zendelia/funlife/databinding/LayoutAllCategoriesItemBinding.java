/*
 * Binds the layout_all_categories_item layout: a LinearLayout root with an ImageView and a
 * TextView beneath it. inflate builds the tree and calls bind. bind resolves both children by ID
 * and fails with the ID of the first one it cannot find.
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

public final class LayoutAllCategoriesItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdvType;

  @NonNull
  public final TextView tvAdvType;

  public LayoutAllCategoriesItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdvType, @NonNull TextView tvAdvType) {
    this.rootView = rootView;
    this.ivAdvType = ivAdvType;
    this.tvAdvType = tvAdvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllCategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params; it
    // is only added to the parent by the branch below.
    View root = inflater.inflate(R.layout.layout_all_categories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllCategoriesItemBinding bind(@NonNull View rootView) {
    // Order matters for the error: iv_adv_type is checked first, so if both children are missing
    // the message names iv_adv_type only.
    int id;
    missingId: {
      id = R.id.iv_adv_type;
      ImageView ivAdvType = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvType == null) {
        break missingId;
      }

      id = R.id.tv_adv_type;
      TextView tvAdvType = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvType == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new LayoutAllCategoriesItemBinding((LinearLayout) rootView, ivAdvType, tvAdvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
