/*
 * Binds the layout_home_zero layout, whose root is a ConstraintLayout holding four children found
 * by id. inflate builds the view tree from that resource and passes its root to bind. bind looks
 * up cv_zero, ll_time, rv_zero and tv_more in that order and stores them with the root in final
 * fields. bind also accepts a tree inflated elsewhere, but it throws unless the root is a
 * ConstraintLayout and all four ids are present among its descendants.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.countdown.CountdownView;

public final class LayoutHomeZeroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CountdownView cvZero;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rvZero;

  @NonNull
  public final ImageView tvMore;

  public LayoutHomeZeroBinding(@NonNull ConstraintLayout rootView, @NonNull CountdownView cvZero,
      @NonNull LinearLayout llTime, @NonNull RecyclerView rvZero, @NonNull ImageView tvMore) {
    this.rootView = rootView;
    this.cvZero = cvZero;
    this.llTime = llTime;
    this.rvZero = rvZero;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeZeroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no container to build layout params from,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent, yet it still returns the layout's own root rather than parent. The addView below
    // attaches it only when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_zero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeZeroBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that was missing.
    // Lookups stop at the first miss: if both ll_time and rv_zero are absent, only ll_time is
    // reported.
    missingId: {
      id = R.id.cv_zero;
      CountdownView cvZero = ViewBindings.findChildViewById(rootView, id);
      if (cvZero == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rv_zero;
      RecyclerView rvZero = ViewBindings.findChildViewById(rootView, id);
      if (rvZero == null) {
        break missingId;
      }

      id = R.id.tv_more;
      ImageView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // This cast runs only after all four children are found, so a root of the wrong type gives a
      // ClassCastException rather than the missing-view message.
      return new LayoutHomeZeroBinding((ConstraintLayout) rootView, cvZero, llTime, rvZero, tvMore);
    }
    // getResourceName turns the integer id into its package:type/entry name; for example, a
    // missing tv_more gives a message ending in id/tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
