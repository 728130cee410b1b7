/*
 * Binds the item_day_special layout, whose ShapeConstraintLayout root holds an image, a shaped
 * text and a label image. inflate creates the tree and passes it to bind. bind looks up three
 * children and reuses the root as the layout field, so only three lookups can fail.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.zendelia.funlife.R;

public final class ItemDaySpecialBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageFilterView iv1;

  @NonNull
  public final ShapeConstraintLayout layout;

  @NonNull
  public final ShapeTextView tv1;

  @NonNull
  public final ImageView tvLabel;

  public ItemDaySpecialBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageFilterView iv1, @NonNull ShapeConstraintLayout layout,
      @NonNull ShapeTextView tv1, @NonNull ImageView tvLabel) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.layout = layout;
    this.tv1 = tv1;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaySpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root has no layout params from a parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the root, while attaching is left to addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_day_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaySpecialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv1, tv1 and tv_label are read from com.zendelia.funlife.jlys.R. A value that differs from the
      // layout makes bind throw.
      id = com.zendelia.funlife.jlys.R.id.iv1;
      ImageFilterView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      // layout is not searched for: it is the root cast to ShapeConstraintLayout, so layout and
      // rootView are the same object. A root of another type throws ClassCastException here.
      ShapeConstraintLayout layout = (ShapeConstraintLayout) rootView;

      id = com.zendelia.funlife.jlys.R.id.tv1;
      ShapeTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_label;
      ImageView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ItemDaySpecialBinding((ShapeConstraintLayout) rootView, iv1, layout, tv1, tvLabel);
    }
    // Reached when iv1, tv1 or tv_label is missing; id names the first of them that was not found,
    // in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
