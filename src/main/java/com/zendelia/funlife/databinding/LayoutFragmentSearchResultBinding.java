/*
 * Binds the search result layout to typed fields: a refresh layout, two RecyclerViews, a scroll
 * view, a title TextView and a nested binding for an included sort header. inflate builds
 * R.layout.layout_fragment_search_result and passes its root to bind, which finds each view by ID
 * in a fixed order. If a view is absent, bind throws a NullPointerException naming the first
 * missing one. The sort field wraps the included view in its own binding object, so its inner
 * views are reached through that object rather than directly.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;

public final class LayoutFragmentSearchResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvGuest;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Binding of the included header, built by LayoutGoodsTypeTitleBinding.bind from the view with
   * ID sort.
   */
  @NonNull
  public final LayoutGoodsTypeTitleBinding sort;

  @NonNull
  public final TextView titleGuest;

  public LayoutFragmentSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGoods,
      @NonNull RecyclerView rvGuest, @NonNull NestedScrollView scrollView,
      @NonNull LayoutGoodsTypeTitleBinding sort, @NonNull TextView titleGuest) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvGoods = rvGoods;
    this.rvGuest = rvGuest;
    this.scrollView = scrollView;
    this.sort = sort;
    this.titleGuest = titleGuest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then attaches only when asked; parent must be non-null if
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentSearchResultBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // All IDs here come from com.zendelia.funlife.R, the same class as the layout.
      id = R.id.refresh;
      // The refreshLayout field is looked up under the ID named refresh, so here the field name
      // and the ID name differ.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_guest;
      RecyclerView rvGuest = ViewBindings.findChildViewById(rootView, id);
      if (rvGuest == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sort;
      // The included view is looked up as a plain View, because its type is whatever the included
      // layout's root is.
      View sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }
      // Wraps the found view in the included layout's binding; the sort field holds this wrapper,
      // not the raw view.
      LayoutGoodsTypeTitleBinding binding_sort = LayoutGoodsTypeTitleBinding.bind(sort);

      id = R.id.title_guest;
      TextView titleGuest = ViewBindings.findChildViewById(rootView, id);
      if (titleGuest == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one or a
      // ClassCastException is thrown.
      return new LayoutFragmentSearchResultBinding((LinearLayout) rootView, refreshLayout, rvGoods,
          rvGuest, scrollView, binding_sort, titleGuest);
    }
    // id holds the ID whose lookup returned null, because each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
