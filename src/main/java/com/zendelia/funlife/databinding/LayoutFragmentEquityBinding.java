/*
 * Collects the views of layout_fragment_equity, whose root is a StatusView, into one object: a
 * Banner, a MyRefreshHeader, a SmartRefreshLayout, two RecyclerViews, a TextView and a nested
 * binding for the search bar. inflate builds the tree and calls bind. bind finds each view by id
 * below the root and throws on the first one missing. The search_bar view is not stored directly:
 * it is handed to LayoutTitleBarEquityBinding.bind, and the resulting binding object is what the
 * searchBar field holds.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.status_view.StatusView;
import com.zendelia.funlife.ui.widget.view.MyRefreshHeader;
import com.youth.banner.Banner;

public final class LayoutFragmentEquityBinding implements ViewBinding {
  /**
   * The same StatusView as container; getRoot returns it.
   */
  @NonNull
  public final StatusView root;

  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final MyRefreshHeader homeRefreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvEquityTitle;

  @NonNull
  public final RecyclerView rvEquityType;

  /**
   * Holds the nested binding built from the search_bar view, not that view itself.
   */
  @NonNull
  public final LayoutTitleBarEquityBinding searchBar;

  /**
   * The same object as root, cast once in bind.
   */
  @NonNull
  public final StatusView container;

  @NonNull
  public final TextView tvTimeDown;

  public LayoutFragmentEquityBinding(@NonNull StatusView root, @NonNull Banner bannerTop,
      @NonNull MyRefreshHeader homeRefreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvEquityTitle, @NonNull RecyclerView rvEquityType,
      @NonNull LayoutTitleBarEquityBinding searchBar, @NonNull StatusView container,
      @NonNull TextView tvTimeDown) {
    this.root = root;
    this.bannerTop = bannerTop;
    this.homeRefreshHeader = homeRefreshHeader;
    this.refreshLayout = refreshLayout;
    this.rvEquityTitle = rvEquityTitle;
    this.rvEquityType = rvEquityType;
    this.searchBar = searchBar;
    this.container = container;
    this.tvTimeDown = tvTimeDown;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    return root;
  }

  @NonNull
  public static LayoutFragmentEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, and addView attaches the view. That call needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_fragment_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first missing view. The ids mix com.zendelia.funlife.R
   * and com.zendelia.funlife.jlys.R, and each must resolve to a view below this root.
   */
  @NonNull
  public static LayoutFragmentEquityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // This is the first lookup, so if banner_top is absent, the message names it even when later
      // views are missing too.
      id = com.zendelia.funlife.jlys.R.id.banner_top;
      Banner bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.home_refresh_header;
      MyRefreshHeader homeRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeRefreshHeader == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.rv_equity_title;
      RecyclerView rvEquityTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvEquityTitle == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.rv_equity_type;
      RecyclerView rvEquityType = ViewBindings.findChildViewById(rootView, id);
      if (rvEquityType == null) {
        break missingId;
      }

      id = R.id.search_bar;
      // Looked up as a plain View because it is only passed on to the nested bind. A null here
      // breaks out before that bind is called.
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // Any exception the nested bind raises propagates from this line, so tv_time_down is never
      // looked up in that case.
      LayoutTitleBarEquityBinding binding_searchBar = LayoutTitleBarEquityBinding.bind(searchBar);

      // The cast runs before the tv_time_down lookup. A root that is not a StatusView raises
      // ClassCastException even if tv_time_down is also absent.
      StatusView container = (StatusView) rootView;

      // This is the last check. If only tv_time_down is missing, every earlier view was found and
      // the message names tv_time_down.
      id = com.zendelia.funlife.jlys.R.id.tv_time_down;
      TextView tvTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDown == null) {
        break missingId;
      }

      // root and container receive the same StatusView, so both fields point to one object.
      return new LayoutFragmentEquityBinding((StatusView) rootView, bannerTop, homeRefreshHeader,
          refreshLayout, rvEquityTitle, rvEquityType, binding_searchBar, container, tvTimeDown);
    }
    // id holds whichever lookup broke out. An id from either R class must be known to rootView's
    // resources, or getResourceName throws Resources.NotFoundException instead of building the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
