/*
 * Binds the layout_brand_head_list layout: a RelativeLayout root with one ImageView found beneath
 * it by ID. inflate builds the tree and calls bind, which returns the binding or throws naming the
 * missing ID.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutBrandHeadListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBrand;

  public LayoutBrandHeadListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBrand) {
    this.rootView = rootView;
    this.ivBrand = ivBrand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrandHeadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrandHeadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attaching is deferred to the branch below.
    View root = inflater.inflate(R.layout.layout_brand_head_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrandHeadListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_brand;
      ImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      // Cast of the root to RelativeLayout; another root type throws ClassCastException here.
      return new LayoutBrandHeadListBinding((RelativeLayout) rootView, ivBrand);
    }
    // Only reached when ivBrand was not found, so id still holds iv_brand and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
