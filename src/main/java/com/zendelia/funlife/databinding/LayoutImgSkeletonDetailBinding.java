/*
 * Wraps the root of the layout_img_skeleton_detail layout, a NestedScrollView, and binds no child
 * views. inflate builds the tree from that resource and passes its root to bind, which only checks
 * for null and then casts.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutImgSkeletonDetailBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  public LayoutImgSkeletonDetailBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImgSkeletonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImgSkeletonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but not attaching lets the inflater fit the root's layout params to parent
    // while returning the root itself. addView then attaches it only on request, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_img_skeleton_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImgSkeletonDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than NestedScrollView fails here with ClassCastException.
    return new LayoutImgSkeletonDetailBinding((NestedScrollView) rootView);
  }
}
