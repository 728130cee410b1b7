/*
 * Binds the layout_img_skeleton_equity layout: a LinearLayout root with an image view and a text
 * view found by id. inflate creates the tree from that resource and hands the root to bind. bind
 * looks up iv_loading and then tv_text. It either returns a binding holding all three views or
 * throws a NullPointerException naming the first id it could not find.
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

public final class LayoutImgSkeletonEquityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvText;

  public LayoutImgSkeletonEquityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLoading, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImgSkeletonEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImgSkeletonEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build fitting layout params; the root comes back
    // unattached, and addView attaches it when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_img_skeleton_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImgSkeletonEquityBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // The order of lookups decides the error text. iv_loading is checked first, so if both ids are
    // absent the message names iv_loading, and tv_text is never searched.
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast comes after both lookups succeed, so a root that is not a LinearLayout surfaces
      // as ClassCastException here.
      return new LayoutImgSkeletonEquityBinding((LinearLayout) rootView, ivLoading, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
