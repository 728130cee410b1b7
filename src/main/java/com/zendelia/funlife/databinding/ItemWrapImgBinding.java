/*
 * Wraps an inflated item_wrap_img layout whose root is itself the only bound view, an ImageView,
 * so rootView and imagView always point to the same object. Callers either go through the static
 * inflate overloads, which end in bind, or call bind directly on a view they already have.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class ItemWrapImgBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView imagView;

  public ItemWrapImgBinding(@NonNull ImageView rootView, @NonNull ImageView imagView) {
    this.rootView = rootView;
    this.imagView = imagView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWrapImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWrapImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wrap_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWrapImgBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is caught here with the
    // message rootView rather than failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView view = (ImageView) rootView;
    return new ItemWrapImgBinding((ImageView) rootView, view);
  }
}
