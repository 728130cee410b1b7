/*
 * Holds the views of the operate dialog layout: the root, a close image, an operate image, and the
 * root again as layoutLongVideo. inflate builds the view tree and forwards its root to bind. bind
 * checks the two image views in order and returns a filled instance only when both are present,
 * otherwise it throws with the missing id's name.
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

public final class LayoutDialogOperateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivOperate;

  @NonNull
  public final LinearLayout layoutLongVideo;

  public LayoutDialogOperateBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView ivOperate, @NonNull LinearLayout layoutLongVideo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivOperate = ivOperate;
    this.layoutLongVideo = layoutLongVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies only layout params here. The view joins parent in the next
    // step, and only if attachToParent is true; that call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogOperateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = com.zendelia.funlife.jlys.R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Reached only after btn_close was found. A null here breaks out with id left at iv_operate.
      id = R.id.iv_operate;
      ImageView ivOperate = ViewBindings.findChildViewById(rootView, id);
      if (ivOperate == null) {
        break missingId;
      }

      // The root is reused as layoutLongVideo, so the root must be a LinearLayout or this cast
      // throws ClassCastException.
      LinearLayout layoutLongVideo = (LinearLayout) rootView;

      return new LayoutDialogOperateBinding((LinearLayout) rootView, btnClose, ivOperate,
          layoutLongVideo);
    }
    // getResourceName turns the id that failed into a name such as package:id/iv_operate for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
