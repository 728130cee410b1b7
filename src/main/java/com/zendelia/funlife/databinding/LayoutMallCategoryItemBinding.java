/*
 * Holds a category item: a LinearLayout root, a RecyclerView and a title TextView. inflate creates
 * R.layout.layout_mall_category_item without attaching, adds it to parent when asked, and binds
 * it. bind requires rv_categories and tv_category_title, checked in that order, and throws naming
 * the first one that is absent.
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

public final class LayoutMallCategoryItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final TextView tvCategoryTitle;

  /**
   * The constructor stores whatever it is given; the existence checks live only in bind.
   */
  public LayoutMallCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCategories, @NonNull TextView tvCategoryTitle) {
    this.rootView = rootView;
    this.rvCategories = rvCategories;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMallCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMallCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mall_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMallCategoryItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.rv_categories;
      // If a view with this id exists but is not a RecyclerView, this assignment throws a
      // ClassCastException instead of reaching the missing-id path.
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      return new LayoutMallCategoryItemBinding((LinearLayout) rootView, rvCategories,
          tvCategoryTitle);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
