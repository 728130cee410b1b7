/*
 * Binds the two LinearLayout children of layout_dialog_share_wechat, ll_wechat and
 * ll_wechat_group, to typed final fields so callers need no findViewById calls. Both inflate paths
 * end in bind, which returns a binding or throws, and getRoot hands back the root LinearLayout.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutDialogShareWechatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llWechatGroup;

  public LayoutDialogShareWechatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWechat, @NonNull LinearLayout llWechatGroup) {
    this.rootView = rootView;
    this.llWechat = llWechat;
    this.llWechatGroup = llWechatGroup;
  }

  @NonNull
  public static LayoutDialogShareWechatBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate even when not attaching so that the root's layout_*
    // attributes become LayoutParams for that parent type; attaching is done separately by addView
    // below.
    View view = inflater.inflate(R.layout.layout_dialog_share_wechat, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutDialogShareWechatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.ll_wechat_group;
      LinearLayout llWechatGroup = ViewBindings.findChildViewById(rootView, id);
      if (llWechatGroup == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root view of another type throws ClassCastException
      // here.
      return new LayoutDialogShareWechatBinding((LinearLayout) rootView, llWechat, llWechatGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutDialogShareWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttach(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
