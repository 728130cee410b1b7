/*
 * Binds a layout whose root is itself an ATNativeAdView and which contains a self-render block
 * bound through LayoutNativeSelfBinding. inflate builds R.layout.layout_gdtadvert_view_small and
 * passes the root to bind. bind treats the root as the ad view, then finds the included block by
 * ID and wraps it. Only that block can be reported missing.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeAdView;
import com.zendelia.funlife.R;

public final class LayoutGdtadvertViewSmallBinding implements ViewBinding {
  @NonNull
  public final ATNativeAdView rootView;

  /**
   * Same object as rootView: bind fills both fields from the one root view.
   */
  @NonNull
  public final ATNativeAdView nativeAdView;

  @NonNull
  public final LayoutNativeSelfBinding nativeSelf;

  public LayoutGdtadvertViewSmallBinding(@NonNull ATNativeAdView rootView,
      @NonNull ATNativeAdView nativeAdView, @NonNull LayoutNativeSelfBinding nativeSelf) {
    this.rootView = rootView;
    this.nativeAdView = nativeAdView;
    this.nativeSelf = nativeSelf;
  }

  @Override
  @NonNull
  public ATNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGdtadvertViewSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGdtadvertViewSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView runs only for a true attachToParent, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_gdtadvert_view_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGdtadvertViewSmallBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // The root is cast directly rather than looked up, so this step cannot break out; a root of
      // another type throws ClassCastException here instead of the missing-view exception.
      ATNativeAdView nativeAdView = (ATNativeAdView) rootView;

      // The nativeSelf field is found under the ID native_selfrender_view; the two names differ.
      id = R.id.native_selfrender_view;
      View nativeSelf = ViewBindings.findChildViewById(rootView, id);
      if (nativeSelf == null) {
        break missingId;
      }
      LayoutNativeSelfBinding binding_nativeSelf = LayoutNativeSelfBinding.bind(nativeSelf);

      return new LayoutGdtadvertViewSmallBinding((ATNativeAdView) rootView, nativeAdView,
          binding_nativeSelf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
