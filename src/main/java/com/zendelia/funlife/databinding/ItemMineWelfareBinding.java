/*
 * Wraps the item_mine_welfare layout, a LinearLayout root holding one ShapeableImageView, in a
 * typed binding. Both inflate overloads inflate the layout and hand the root to bind, which finds
 * the image view once and throws if it is absent.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zendelia.funlife.R;

public final class ItemMineWelfareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivWelfare;

  public ItemMineWelfareBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivWelfare) {
    this.rootView = rootView;
    this.ivWelfare = ivWelfare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the caller must add getRoot
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_welfare, parent, false);
    // parent must be non-null here; it is dereferenced only when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineWelfareBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.iv_welfare;
      ShapeableImageView ivWelfare = ViewBindings.findChildViewById(rootView, id);
      if (ivWelfare == null) {
        break missingId;
      }

      return new ItemMineWelfareBinding((LinearLayout) rootView, ivWelfare);
    }
    // The only id that can reach this point is iv_welfare, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
