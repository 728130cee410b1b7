/*
 * Wraps the layout_item_mall_banner_top layout, whose root is a Banner from the com.youth.banner
 * library. inflate builds the tree from that resource and hands the root to bind. bind only
 * null-checks and casts the root, so banner and rootView refer to the same view.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;
import com.youth.banner.Banner;

public final class LayoutItemMallBannerTopBinding implements ViewBinding {
  @NonNull
  public final Banner rootView;

  @NonNull
  public final Banner banner;

  public LayoutItemMallBannerTopBinding(@NonNull Banner rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMallBannerTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMallBannerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the Banner itself with layout params suited to
    // parent. Attaching is left to addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_item_mall_banner_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMallBannerTopBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup: the root is cast and reused as banner, so a non-Banner root throws
    // ClassCastException.
    Banner banner = (Banner) rootView;

    return new LayoutItemMallBannerTopBinding((Banner) rootView, banner);
  }
}
