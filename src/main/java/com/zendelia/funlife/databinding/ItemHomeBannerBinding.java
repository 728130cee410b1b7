/*
 * Holds the views of the item_home_banner layout, whose root is itself a Banner, so rootView and
 * banner end up referring to the same object. Callers either inflate through this class or hand an
 * already inflated view to bind.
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

public final class ItemHomeBannerBinding implements ViewBinding {
  @NonNull
  public final Banner rootView;

  @NonNull
  public final Banner banner;

  public ItemHomeBannerBinding(@NonNull Banner rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when asked, so parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    Banner banner = (Banner) rootView;

    return new ItemHomeBannerBinding((Banner) rootView, banner);
  }
}
