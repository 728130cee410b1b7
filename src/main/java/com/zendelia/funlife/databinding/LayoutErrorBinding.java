/*
 * Binds layout_error, a LinearLayout root with an error image and two text views. bind finds the
 * children by id in field order and throws a NullPointerException naming the first missing id.
 * layoutError needs no lookup because it is the root itself.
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

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvText;

  public LayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivError,
      @NonNull LinearLayout layoutError, @NonNull TextView tvRetry, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.layoutError = layoutError;
    this.tvRetry = tvRetry;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when attachToParent is true. In that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      // layoutError is cast rather than searched, so it and rootView are the same LinearLayout. A
      // wrong root type throws ClassCastException here, after iv_error has been checked.
      LinearLayout layoutError = (LinearLayout) rootView;

      // tv_retry is looked up through the jlys R class rather than com.zendelia.funlife.R.
      id = com.zendelia.funlife.jlys.R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // If tv_retry and tv_text are both missing, the break at tv_retry fires first, so only
      // tv_retry is named.
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new LayoutErrorBinding((LinearLayout) rootView, ivError, layoutError, tvRetry, tvText);
    }
    // getResourceName gives the full package:type/name string for the stored id, and that string
    // becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
