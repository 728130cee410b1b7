/*
 * Binds the layout_base_nest_list layout: a SmartRefreshLayout root that doubles as refreshLayout,
 * plus a StatusView and a RecyclerView located beneath it by ID. The inflate overloads create the
 * tree and pass it to bind. bind checks the two children in order and either returns a binding
 * with all four fields set or throws naming the missing ID.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.status_view.StatusView;

public final class LayoutBaseNestListBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final StatusView multiView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public LayoutBaseNestListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull StatusView multiView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.multiView = multiView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseNestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseNestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows the parent's layout params; adding to the
    // parent is done below on request.
    View root = inflater.inflate(R.layout.layout_base_nest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseNestListBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it identifies which child was missing,
    // for example recyclerView when multiView was found but recyclerView was not.
    int id;
    missingId: {
      id = com.zendelia.funlife.jlys.R.id.multiView;
      StatusView multiView = ViewBindings.findChildViewById(rootView, id);
      if (multiView == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken by cast because the refresh layout is the root itself; any other root type throws
      // ClassCastException here, after both children were found.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new LayoutBaseNestListBinding((SmartRefreshLayout) rootView, multiView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
