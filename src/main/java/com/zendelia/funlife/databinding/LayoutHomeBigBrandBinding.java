/*
 * Holds the views of the layout_home_big_brand layout: a Banner, a "more" TextView and the root
 * LinearLayout. The root is exposed twice, as rootView and as brandContainer. inflate creates the
 * layout and passes its root to bind. bind finds the two children by id and fails with a
 * NullPointerException naming the first id it cannot find.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;
import com.youth.banner.Banner;

/**
 * View binding for the layout_home_big_brand layout.
 */
public final class LayoutHomeBigBrandBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner bannerBrand;

  /**
   * This is always the same object as rootView, because bind passes the cast root for both
   * constructor arguments.
   */
  @NonNull
  public final LinearLayout brandContainer;

  @NonNull
  public final TextView tvMoreBrand;

  public LayoutHomeBigBrandBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerBrand,
      @NonNull LinearLayout brandContainer, @NonNull TextView tvMoreBrand) {
    this.rootView = rootView;
    this.bannerBrand = bannerBrand;
    this.brandContainer = brandContainer;
    this.tvMoreBrand = tvMoreBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBigBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBigBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_big_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBigBrandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Banner is the type from com.youth.banner. The view under banner_brand must be of that
      // class, or the assignment throws a ClassCastException.
      Banner bannerBrand = ViewBindings.findChildViewById(rootView, R.id.banner_brand);
      if (bannerBrand == null) {
        id = R.id.banner_brand;
        break missingId;
      }

      // The root view itself doubles as the brand container.
      LinearLayout brandContainer = (LinearLayout) rootView;

      TextView tvMoreBrand = ViewBindings.findChildViewById(rootView, R.id.tv_more_brand);
      if (tvMoreBrand == null) {
        id = R.id.tv_more_brand;
        break missingId;
      }

      // brandContainer fills both the rootView and brandContainer slots, which makes getRoot and
      // brandContainer return the same view.
      return new LayoutHomeBigBrandBinding(brandContainer, bannerBrand, brandContainer,
          tvMoreBrand);
    }
    // The stored id is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
