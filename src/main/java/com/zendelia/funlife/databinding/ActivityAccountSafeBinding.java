/*
 * Binding for the activity_account_safe layout, which exposes no child views, only its root
 * LinearLayout. inflate creates the layout, adds it to the parent when requested, and passes the
 * root to bind, which just checks and casts it.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class ActivityAccountSafeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityAccountSafeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this explicit check is the only guard against a null
    // root, and its message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new ActivityAccountSafeBinding((LinearLayout) rootView);
  }
}
