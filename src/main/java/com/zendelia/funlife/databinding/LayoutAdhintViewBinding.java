/*
 * Binds the layout_adhint_view layout, a FrameLayout root holding two TextViews, a nested
 * FrameLayout and an ImageFilterView, into one object with a final field per view. The inflate
 * overloads build the view tree and hand it to bind. bind looks up each child by ID in a fixed
 * order and builds the binding only when all four are found.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutAdhintViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView adhintViewHint2;

  @NonNull
  public final FrameLayout flGift;

  @NonNull
  public final ImageFilterView ivGift;

  @NonNull
  public final TextView tvTitle;

  public LayoutAdhintViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView adhintViewHint2, @NonNull FrameLayout flGift,
      @NonNull ImageFilterView ivGift, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adhintViewHint2 = adhintViewHint2;
    this.flGift = flGift;
    this.ivGift = ivGift;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdhintViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdhintViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // parent without adding the view; attaching happens separately below, and only when asked.
    View root = inflater.inflate(R.layout.layout_adhint_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdhintViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was missing; if
    // fl_gift is absent, for example, the exception reports that resource name, not
    // adhint_view_hint2.
    int id;
    missingId: {
      id = R.id.adhint_view_hint2;
      TextView adhintViewHint2 = ViewBindings.findChildViewById(rootView, id);
      if (adhintViewHint2 == null) {
        break missingId;
      }

      id = R.id.fl_gift;
      FrameLayout flGift = ViewBindings.findChildViewById(rootView, id);
      if (flGift == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageFilterView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      // This ID is resolved from the com.zendelia.funlife.jlys R class, unlike the others in this
      // method.
      id = com.zendelia.funlife.jlys.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root is cast to FrameLayout, so
      // a root of any other type throws ClassCastException instead of a missing-view error.
      return new LayoutAdhintViewBinding((FrameLayout) rootView, adhintViewHint2, flGift, ivGift,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
