/*
 * Holds the views of the layout_home_bottom_dsp layout: two ImageViews inside a FrameLayout root.
 * inflate creates the layout and hands the root to bind. bind looks up iv_close and then iv_dsp,
 * and throws a NullPointerException naming whichever is missing first. A returned binding has both
 * image fields set.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

/**
 * View binding for the layout_home_bottom_dsp layout.
 */
public final class LayoutHomeBottomDspBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDsp;

  public LayoutHomeBottomDspBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivDsp) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDsp = ivDsp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBottomDspBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent but not attached by the inflater. With attachToParent
   * set to true, addView attaches it, which needs a non-null parent.
   */
  @NonNull
  public static LayoutHomeBottomDspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_bottom_dsp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBottomDspBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_close comes from com.zendelia.funlife.jlys.R, while iv_dsp uses com.zendelia.funlife.R.
      ImageView ivClose = ViewBindings.findChildViewById(rootView,
          com.zendelia.funlife.jlys.R.id.iv_close);
      // If this lookup fails, id holds the jlys constant. The message is built from it the same
      // way as from an app-package id.
      if (ivClose == null) {
        id = com.zendelia.funlife.jlys.R.id.iv_close;
        break missingId;
      }

      ImageView ivDsp = ViewBindings.findChildViewById(rootView, R.id.iv_dsp);
      if (ivDsp == null) {
        id = R.id.iv_dsp;
        break missingId;
      }

      // The root is cast to FrameLayout only after both images are found. A root of another type
      // throws a ClassCastException here.
      return new LayoutHomeBottomDspBinding((FrameLayout) rootView, ivClose, ivDsp);
    }
    // Resolves whichever id was stored, from either R class, through the root's Resources to build
    // the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
