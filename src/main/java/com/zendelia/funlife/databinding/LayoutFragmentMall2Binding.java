/*
 * Binds layout_fragment_mall2 to typed view references: inflate builds the view tree and hands its
 * root to bind, which looks up each required child by id and returns a binding holding the eleven
 * views it found and the root StatusView. Lookups run in a fixed order. The first one that returns
 * null ends the search and throws a NullPointerException carrying that view's resource name. Every
 * field is final and set once by the constructor, so the binding keeps the view objects found at
 * bind time and never queries the tree again.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.status_view.StatusView;
import com.zendelia.funlife.ui.widget.view.MyRefreshHeader;

public final class LayoutFragmentMall2Binding implements ViewBinding {
  @NonNull
  public final StatusView rootView;

  @NonNull
  public final TextView btnMallType;

  @NonNull
  public final ImageView ivSecondBg;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final CoordinatorLayout mallClContent;

  @NonNull
  public final MyRefreshHeader mallRefreshHeader;

  @NonNull
  public final SmartRefreshLayout mallRefreshLayout;

  @NonNull
  public final TwoLevelHeader mallTwoLevelHeader;

  /**
   * Same object as rootView: bind casts the root view to StatusView and passes it for both
   * constructor parameters.
   */
  @NonNull
  public final StatusView root;

  @NonNull
  public final RecyclerView rvMallType;

  @NonNull
  public final ImageView secondFloor;

  @NonNull
  public final FrameLayout secondFloorContent;

  @NonNull
  public final ViewPager viewPagerMall;

  public LayoutFragmentMall2Binding(@NonNull StatusView rootView, @NonNull TextView btnMallType,
      @NonNull ImageView ivSecondBg, @NonNull AppBarLayout layoutAppBar,
      @NonNull CoordinatorLayout mallClContent, @NonNull MyRefreshHeader mallRefreshHeader,
      @NonNull SmartRefreshLayout mallRefreshLayout, @NonNull TwoLevelHeader mallTwoLevelHeader,
      @NonNull StatusView root, @NonNull RecyclerView rvMallType, @NonNull ImageView secondFloor,
      @NonNull FrameLayout secondFloorContent, @NonNull ViewPager viewPagerMall) {
    this.rootView = rootView;
    this.btnMallType = btnMallType;
    this.ivSecondBg = ivSecondBg;
    this.layoutAppBar = layoutAppBar;
    this.mallClContent = mallClContent;
    this.mallRefreshHeader = mallRefreshHeader;
    this.mallRefreshLayout = mallRefreshLayout;
    this.mallTwoLevelHeader = mallTwoLevelHeader;
    this.root = root;
    this.rvMallType = rvMallType;
    this.secondFloor = secondFloor;
    this.secondFloorContent = secondFloorContent;
    this.viewPagerMall = viewPagerMall;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentMall2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentMall2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout's own root rather than
    // parent, while parent still lets the inflater build matching layout params. attachToParent
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_fragment_mall2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentMall2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before searching, so when a break leaves this block, id still names
    // the view that was not found. With several views missing, the earliest in this order is the
    // one reported.
    missingId: {
      id = com.zendelia.funlife.jlys.R.id.btn_mall_type;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view with this id is there.
      TextView btnMallType = ViewBindings.findChildViewById(rootView, id);
      if (btnMallType == null) {
        break missingId;
      }

      // iv_second_bg is the one id here read from com.zendelia.funlife.R, while the others come
      // from com.zendelia.funlife.jlys.R. Each constant must stay in the class it is read from.
      id = R.id.iv_second_bg;
      ImageView ivSecondBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondBg == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.layout_app_bar;
      AppBarLayout layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.mall_cl_content;
      CoordinatorLayout mallClContent = ViewBindings.findChildViewById(rootView, id);
      if (mallClContent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.mall_refresh_header;
      MyRefreshHeader mallRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (mallRefreshHeader == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.mall_refresh_layout;
      SmartRefreshLayout mallRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mallRefreshLayout == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.mall_two_level_header;
      TwoLevelHeader mallTwoLevelHeader = ViewBindings.findChildViewById(rootView, id);
      if (mallTwoLevelHeader == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a StatusView throws
      // ClassCastException only after the first seven views were found. A missing view among those
      // seven is reported first.
      StatusView root = (StatusView) rootView;

      id = com.zendelia.funlife.jlys.R.id.rv_mall_type;
      RecyclerView rvMallType = ViewBindings.findChildViewById(rootView, id);
      if (rvMallType == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.second_floor;
      ImageView secondFloor = ViewBindings.findChildViewById(rootView, id);
      if (secondFloor == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.second_floor_content;
      FrameLayout secondFloorContent = ViewBindings.findChildViewById(rootView, id);
      if (secondFloorContent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.view_pager_mall;
      ViewPager viewPagerMall = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMall == null) {
        break missingId;
      }

      return new LayoutFragmentMall2Binding((StatusView) rootView, btnMallType, ivSecondBg,
          layoutAppBar, mallClContent, mallRefreshHeader, mallRefreshLayout, mallTwoLevelHeader,
          root, rvMallType, secondFloor, secondFloorContent, viewPagerMall);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException instead if the id matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
