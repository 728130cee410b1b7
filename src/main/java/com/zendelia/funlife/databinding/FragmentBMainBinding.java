/*
 * Binds fragment_b_main, whose root is a StatusView holding a SmartRefreshLayout and a
 * RecyclerView. inflate delegates to bind, which finds the two children by id and reuses the root
 * as the status view. Any missing child ends in a NullPointerException naming its id. rootView and
 * statusView end up as the same object, so code may use either.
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

public final class FragmentBMainBinding implements ViewBinding {
  @NonNull
  public final StatusView rootView;

  @NonNull
  public final SmartRefreshLayout homeRefreshLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final RecyclerView rvHome;

  public FragmentBMainBinding(@NonNull StatusView rootView,
      @NonNull SmartRefreshLayout homeRefreshLayout, @NonNull StatusView statusView,
      @NonNull RecyclerView rvHome) {
    this.rootView = rootView;
    this.homeRefreshLayout = homeRefreshLayout;
    this.statusView = statusView;
    this.rvHome = rvHome;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attachment, if requested, happens in addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_b_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The refresh layout is checked first, so it is the one reported when both it and rv_home
      // are missing.
      id = com.zendelia.funlife.jlys.R.id.home_refresh_layout;
      SmartRefreshLayout homeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRefreshLayout == null) {
        break missingId;
      }

      // The status view is the root itself, not a child, so it is cast instead of looked up;
      // findChildViewById only searches below the root. A root that is not a StatusView throws
      // ClassCastException here, before rv_home is checked.
      StatusView statusView = (StatusView) rootView;

      id = com.zendelia.funlife.jlys.R.id.rv_home;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      // rootView and statusView are passed the same instance.
      return new FragmentBMainBinding((StatusView) rootView, homeRefreshLayout, statusView, rvHome);
    }
    // Only reached through a break; id is the id of the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
