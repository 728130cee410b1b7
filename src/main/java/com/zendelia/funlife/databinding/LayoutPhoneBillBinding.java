/*
 * Binds the layout_phone_bill tree, a ConstraintLayout with two TextViews, into a holder. The
 * inflate overloads pass the new root to bind. bind finds tv1 and then tv_nub, and throws with the
 * first id it cannot find.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutPhoneBillBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvNub;

  /**
   * Stores both TextViews unchecked; bind is the path that proves they exist.
   */
  public LayoutPhoneBillBinding(@NonNull ConstraintLayout root, @NonNull TextView tv1,
      @NonNull TextView tvNub) {
    this.root = root;
    this.tv1 = tv1;
    this.tvNub = tvNub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPhoneBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhoneBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.layout_phone_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhoneBillBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // tv1 is read from com.zendelia.funlife.jlys.R, while tv_nub uses the imported R. Both values
      // must match ids in the inflated layout.
      id = com.zendelia.funlife.jlys.R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_nub;
      TextView tvNub = ViewBindings.findChildViewById(rootView, id);
      if (tvNub == null) {
        break missingId;
      }

      // If tv1 is absent the block exits at once, so the message names tv1 and tv_nub is never
      // checked. The ConstraintLayout cast runs last and throws ClassCastException for any other
      // root class.
      return new LayoutPhoneBillBinding((ConstraintLayout) rootView, tv1, tvNub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
