/*
 * Binds R.layout.activity_mall_sub_category, which exposes only its LinearLayout root, so bind
 * needs no child lookups and just checks and casts the root.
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

public final class ActivityMallSubCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityMallSubCategoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root joins parent only through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mall_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallSubCategoryBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only failure that names its cause. A root that
    // is not a LinearLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMallSubCategoryBinding((LinearLayout) rootView);
  }
}
