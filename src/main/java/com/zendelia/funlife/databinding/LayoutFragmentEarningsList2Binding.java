package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;

/**
 * Binds layout_fragment_earnings_list2: a FrameLayout root with a refresh layout and the earnings
 * RecyclerView.
 */
public final class LayoutFragmentEarningsList2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvEarningsList;

  public LayoutFragmentEarningsList2Binding(@NonNull FrameLayout root,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvEarningsList) {
    this.root = root;
    this.refreshLayout = refreshLayout;
    this.rvEarningsList = rvEarningsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutFragmentEarningsList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentEarningsList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fragment_earnings_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the refresh layout first, then rv_earnings_list, and the first one absent is named in
   * the exception. Both ids are read from com.zendelia.funlife.jlys.R while the layout comes from
   * com.zendelia.funlife.R. The lookups succeed only if those ids match views in that layout.
   */
  @NonNull
  public static LayoutFragmentEarningsList2Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.zendelia.funlife.jlys.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.rv_earnings_list;
      RecyclerView rvEarningsList = ViewBindings.findChildViewById(rootView, id);
      if (rvEarningsList == null) {
        break missingId;
      }

      return new LayoutFragmentEarningsList2Binding((FrameLayout) rootView, refreshLayout,
          rvEarningsList);
    }
    // getResourceName needs id to be a known resource. Otherwise it throws
    // Resources.NotFoundException instead of this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
