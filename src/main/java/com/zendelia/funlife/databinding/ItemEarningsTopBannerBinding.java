/*
 * Wraps the item_earnings_top_banner layout, whose root view is itself a Banner and which has no
 * child lookups. inflate builds the view and delegates to bind, which casts the root and stores it
 * in both fields.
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

public final class ItemEarningsTopBannerBinding implements ViewBinding {
  @NonNull
  public final Banner rootView;

  @NonNull
  public final Banner banner;

  public ItemEarningsTopBannerBinding(@NonNull Banner rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarningsTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarningsTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_earnings_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarningsTopBannerBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only failure reported by name; a root that is not a
    // Banner fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // banner is the root itself, so rootView and banner refer to the same object.
    Banner banner = (Banner) rootView;

    return new ItemEarningsTopBannerBinding((Banner) rootView, banner);
  }
}
