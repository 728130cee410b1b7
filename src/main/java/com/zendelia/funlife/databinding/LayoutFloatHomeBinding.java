/*
 * Wraps layout_float_home, a RelativeLayout with the two ImageViews btn_close_float and iv_float.
 * inflate creates the tree and delegates to bind. bind looks up btn_close_float and then iv_float
 * below the root and throws if either is absent. It then stores the root under two fields.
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

public final class LayoutFloatHomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView btnCloseFloat;

  @NonNull
  public final ImageView ivFloat;

  /**
   * Not a separate view: bind assigns the same RelativeLayout as root, so container == root.
   */
  @NonNull
  public final RelativeLayout container;

  public LayoutFloatHomeBinding(@NonNull RelativeLayout root, @NonNull ImageView btnCloseFloat,
      @NonNull ImageView ivFloat, @NonNull RelativeLayout container) {
    this.root = root;
    this.btnCloseFloat = btnCloseFloat;
    this.ivFloat = ivFloat;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutFloatHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView attaches the view. That call needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_float_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatHomeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checked before iv_float, so when both are missing the message names btn_close_float.
      id = R.id.btn_close_float;
      ImageView btnCloseFloat = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseFloat == null) {
        break missingId;
      }

      id = R.id.iv_float;
      ImageView ivFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivFloat == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, only after both images
      // were found.
      RelativeLayout container = (RelativeLayout) rootView;

      return new LayoutFloatHomeBinding((RelativeLayout) rootView, btnCloseFloat, ivFloat,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
