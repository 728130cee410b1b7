/*
 * Binds the item_adv_detail layout, whose FrameLayout root holds a single required ImageView.
 * inflate builds the tree and delegates to bind, which finds the image under the root and
 * constructs the binding, or throws a NullPointerException naming the missing id.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class ItemAdvDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivContent;

  public ItemAdvDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivContent) {
    this.rootView = rootView;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // without attaching it. addView then attaches it only when asked, and it would fail on a null
    // parent.
    View root = inflater.inflate(R.layout.item_adv_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemAdvDetailBinding((FrameLayout) rootView, ivContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
