/*
 * Wraps the root LinearLayout of the activity_brand_detail layout with no bound children. The
 * inflate overloads build the layout and optionally add it to a parent. bind only rejects a null
 * root and casts it.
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

public final class ActivityBrandDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityBrandDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so nothing is attached and the root's XML layout params are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_brand_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandDetailBinding bind(@NonNull View rootView) {
    // Null is rejected by hand here because no child lookup exists to fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityBrandDetailBinding((LinearLayout) rootView);
  }
}
