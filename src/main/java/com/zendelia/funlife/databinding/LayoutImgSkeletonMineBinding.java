/*
 * Wraps the root of the layout_img_skeleton_mine layout, a FrameLayout, with no child views bound.
 * inflate creates the tree from that resource and passes the root to bind, which rejects null and
 * casts.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutImgSkeletonMineBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LayoutImgSkeletonMineBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImgSkeletonMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImgSkeletonMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes the root's layout params, because attachToRoot is false;
    // attachment happens through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_img_skeleton_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImgSkeletonMineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout throws ClassCastException at this cast.
    return new LayoutImgSkeletonMineBinding((FrameLayout) rootView);
  }
}
