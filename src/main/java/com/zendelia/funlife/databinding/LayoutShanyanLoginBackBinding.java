/*
 * Binds a login background layout: a ConstraintLayout root holding one ImageView found by id. Each
 * inflate overload inflates the layout and hands the root to bind. bind either builds the binding
 * or throws NullPointerException naming the image view's id when that view is absent.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

/**
 * 闪验登录-背景
 */
public final class LayoutShanyanLoginBackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSlogan;

  public LayoutShanyanLoginBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSlogan) {
    this.rootView = rootView;
    this.ivSlogan = ivSlogan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShanyanLoginBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the root's layout params are not resolved against a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShanyanLoginBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches manually only on request. A true
    // attachToParent with a null parent fails inside addView.
    View root = inflater.inflate(R.layout.layout_shanyan_login_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShanyanLoginBackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing child view.
    int id;
    missingId: {
      id = R.id.iv_slogan;
      ImageView ivSlogan = ViewBindings.findChildViewById(rootView, id);
      if (ivSlogan == null) {
        break missingId;
      }

      // Reached only when iv_slogan was found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutShanyanLoginBackBinding((ConstraintLayout) rootView, ivSlogan);
    }
    // Runs only when the lookup returned null. The message carries the resource name of iv_slogan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
