/*
 * Binds the layout_equity_category_item layout: a LinearLayout root holding a category title
 * TextView and a RecyclerView. Inflation always goes through bind. bind resolves both children by
 * id and stops with a NullPointerException naming whichever one it cannot find.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutEquityCategoryItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvEquity;

  @NonNull
  public final TextView tvCategoryTitle;

  public LayoutEquityCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvEquity, @NonNull TextView tvCategoryTitle) {
    this.rootView = rootView;
    this.rvEquity = rvEquity;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEquityCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEquityCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added with addView
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_equity_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEquityCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order rv_equity, then tv_category_title. id keeps the id of the step
      // that failed, so the message after the block can name it.
      id = R.id.rv_equity;
      // findChildViewById is generic, so a view under rv_equity that is not a RecyclerView
      // surfaces as a ClassCastException on this assignment, not as a missing-id error.
      RecyclerView rvEquity = ViewBindings.findChildViewById(rootView, id);
      if (rvEquity == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      return new LayoutEquityCategoryItemBinding((LinearLayout) rootView, rvEquity,
          tvCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
