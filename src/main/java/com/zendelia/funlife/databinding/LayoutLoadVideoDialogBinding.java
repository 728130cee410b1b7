/*
 * Binds the layout_load_video_dialog layout: a LinearLayout root holding one image view with id
 * iv_loading. inflate creates the tree from that resource and passes the root to bind. bind looks
 * up that one child and either returns a binding holding both views or throws a
 * NullPointerException naming the missing id.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutLoadVideoDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  public LayoutLoadVideoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLoading) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout params suited to parent and returns
    // the root rather than parent. addView attaches it only when asked, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_load_video_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadVideoDialogBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // With a single lookup, any break here means iv_loading was not found among the root's
    // descendants.
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // The cast follows a successful lookup, so a root that is not a LinearLayout gives
      // ClassCastException rather than the missing-view message.
      return new LayoutLoadVideoDialogBinding((LinearLayout) rootView, ivLoading);
    }
    // getResourceName renders the id in package:type/entry form, so the message ends in
    // id/iv_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
