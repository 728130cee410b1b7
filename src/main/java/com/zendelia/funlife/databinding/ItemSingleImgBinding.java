/*
 * Binds the item_single_img layout, whose only view is an ImageView serving as the root. bind
 * needs no id lookups: the root is cast and stored twice, so rootView and ivImage always refer to
 * the same view.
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

public final class ItemSingleImgBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView ivImage;

  public ItemSingleImgBinding(@NonNull ImageView rootView, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the ImageView itself because attach is false; addView then attaches it
    // when requested.
    View root = inflater.inflate(R.layout.item_single_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleImgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here rather than a missing-view
    // error.
    ImageView ivImage = (ImageView) rootView;

    return new ItemSingleImgBinding((ImageView) rootView, ivImage);
  }
}
