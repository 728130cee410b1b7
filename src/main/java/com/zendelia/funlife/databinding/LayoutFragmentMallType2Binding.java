/*
 * Binds layout_fragment_mall_type2 to its StatusView root, a SmartRefreshLayout and a RecyclerView
 * through the same inflate-then-bind path. bind checks each child id in turn and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class LayoutFragmentMallType2Binding implements ViewBinding {
  @NonNull
  public final StatusView rootView;

  @NonNull
  public final StatusView root;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMall;

  public LayoutFragmentMallType2Binding(@NonNull StatusView rootView, @NonNull StatusView root,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMall) {
    this.rootView = rootView;
    this.root = root;
    this.refreshLayout = refreshLayout;
    this.rvMall = rvMall;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentMallType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentMallType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fragment_mall_type2, parent, false);
    if (attachToParent) {
      // Attaching only after inflation keeps the return value as the layout's root, and a null
      // parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentMallType2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casting first means a root that is not a StatusView fails with ClassCastException before
      // any id lookup runs.
      StatusView root = (StatusView) rootView;

      id = com.zendelia.funlife.jlys.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.rv_mall;
      RecyclerView rvMall = ViewBindings.findChildViewById(rootView, id);
      if (rvMall == null) {
        break missingId;
      }

      // The cast root fills both the rootView and root parameters, so both fields hold the same
      // object.
      return new LayoutFragmentMallType2Binding(root, root, refreshLayout, rvMall);
    }
    // id holds whichever of the two lookups failed; refresh_layout is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
