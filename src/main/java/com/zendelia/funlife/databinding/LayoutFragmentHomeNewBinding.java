/*
 * Binds the home-fragment layout variant that has a coordinator layout, an app bar and a
 * collapsing toolbar to typed fields, so callers reach each view without their own lookups. Both
 * inflate methods build the view tree and pass its root to bind. bind finds every required child
 * by id in a fixed order, wraps the two included layouts in their own bindings, and hands all
 * results to the constructor. The first child that cannot be found stops binding with a
 * NullPointerException naming that id, so bind returns an instance only when every field could be
 * filled.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.status_view.StatusView;
import com.zendelia.funlife.ui.widget.view.MyIndicator;
import com.zendelia.funlife.ui.widget.view.MyRefreshHeader;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

/**
 * Every field is final and assigned once. The public constructor checks nothing itself, so going
 * through bind or inflate is what makes sure all views came from one tree.
 */
public final class LayoutFragmentHomeNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree. The same object is stored again in statusView, since bind takes
   * both from one cast of the root.
   */
  @NonNull
  public final StatusView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MyRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TwoLevelHeader twoLevelHeader;

  @NonNull
  public final ImageView topImage;

  /**
   * Binding for the included activity layout, built from the include's root view rather than held
   * as a plain view.
   */
  @NonNull
  public final LayoutHomeActivityItemBinding activityItem;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final MyIndicator advertIndicator;

  @NonNull
  public final ImageView secondBg;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout equityBanner;

  /**
   * Always the same reference as rootView, because bind assigns both from the root cast to
   * StatusView.
   */
  @NonNull
  public final StatusView statusView;

  @NonNull
  public final RecyclerView advertTabs;

  @NonNull
  public final RecyclerView homeTabs;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final ImageView secondFloor;

  @NonNull
  public final FrameLayout secondFloorContent;

  /**
   * The seven ViewStub fields point at the stubs, not at their content. Once a stub is inflated it
   * is removed from the hierarchy, so the inflated view has to be taken from the stub's inflate()
   * result, not from these fields.
   */
  @NonNull
  public final ViewStub dspBottomStub;

  @NonNull
  public final ViewStub floatStub;

  @NonNull
  public final ViewStub floatZeroStub;

  @NonNull
  public final ViewStub loginStub;

  @NonNull
  public final ViewStub openVipBottomStub;

  @NonNull
  public final ViewStub spikeStub;

  @NonNull
  public final ViewStub zeroStub;

  /**
   * Binding for the included top bar, built in bind from the view with id top_bar.
   */
  @NonNull
  public final LayoutTitleBarHomeBinding titleBar;

  @NonNull
  public final LinearLayout topBg;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPager2 advertPager;

  public LayoutFragmentHomeNewBinding(@NonNull StatusView rootView, @NonNull Banner banner,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull MyRefreshHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TwoLevelHeader twoLevelHeader,
      @NonNull ImageView topImage, @NonNull LayoutHomeActivityItemBinding activityItem,
      @NonNull RectangleIndicator indicator, @NonNull MyIndicator advertIndicator,
      @NonNull ImageView secondBg, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout equityBanner, @NonNull StatusView statusView,
      @NonNull RecyclerView advertTabs, @NonNull RecyclerView homeTabs,
      @NonNull RecyclerView recommendList, @NonNull ImageView secondFloor,
      @NonNull FrameLayout secondFloorContent, @NonNull ViewStub dspBottomStub,
      @NonNull ViewStub floatStub, @NonNull ViewStub floatZeroStub, @NonNull ViewStub loginStub,
      @NonNull ViewStub openVipBottomStub, @NonNull ViewStub spikeStub, @NonNull ViewStub zeroStub,
      @NonNull LayoutTitleBarHomeBinding titleBar, @NonNull LinearLayout topBg,
      @NonNull ViewPager viewPager, @NonNull ViewPager2 advertPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.twoLevelHeader = twoLevelHeader;
    this.topImage = topImage;
    this.activityItem = activityItem;
    this.indicator = indicator;
    this.advertIndicator = advertIndicator;
    this.secondBg = secondBg;
    this.appBarLayout = appBarLayout;
    this.equityBanner = equityBanner;
    this.statusView = statusView;
    this.advertTabs = advertTabs;
    this.homeTabs = homeTabs;
    this.recommendList = recommendList;
    this.secondFloor = secondFloor;
    this.secondFloorContent = secondFloorContent;
    this.dspBottomStub = dspBottomStub;
    this.floatStub = floatStub;
    this.floatZeroStub = floatZeroStub;
    this.loginStub = loginStub;
    this.openVipBottomStub = openVipBottomStub;
    this.spikeStub = spikeStub;
    this.zeroStub = zeroStub;
    this.titleBar = titleBar;
    this.topBg = topBg;
    this.viewPager = viewPager;
    this.advertPager = advertPager;
  }

  /**
   * Returns the root typed as StatusView, which narrows ViewBinding's View return type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The layout's root parameters are therefore not resolved against any
   * container, and the result is left unattached.
   */
  @NonNull
  public static LayoutFragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout parameters and, when asked, attached by hand afterwards. Passing
   * attachToParent true needs a non-null parent, since parent.addView is called on it directly.
   */
  @NonNull
  public static LayoutFragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of the parent, which
    // bind needs as the base for its child lookups.
    View root = inflater.inflate(R.layout.layout_fragment_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Only descendants of rootView are searched; findChildViewById never matches the root itself.
   * The root must also be a StatusView, or the cast further down throws ClassCastException.
   */
  @NonNull
  public static LayoutFragmentHomeNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each step sets id before its lookup, so when a lookup fails, id still names that view. If
    // several views are missing, the message names the first in this order; for example, ctl is
    // reported before home_cl_content.
    missingId: {
      id = R.id.banner1;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // This id and some later ones come from com.zendelia.funlife.jlys.R instead of the app's R, so
      // the view must carry that class's id.
      id = com.zendelia.funlife.jlys.R.id.ctl;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.home_cl_content;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.home_refresh_header;
      MyRefreshHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.home_refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.home_two_level_header;
      TwoLevelHeader twoLevelHeader = ViewBindings.findChildViewById(rootView, id);
      if (twoLevelHeader == null) {
        break missingId;
      }

      id = R.id.img_home_top;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.include_activity;
      View includeActivity = ViewBindings.findChildViewById(rootView, id);
      if (includeActivity == null) {
        break missingId;
      }
      // The include is bound only after its root was found, so a missing include reports
      // include_activity instead of failing inside the child binding.
      LayoutHomeActivityItemBinding activityItem = LayoutHomeActivityItemBinding.bind(includeActivity);

      id = R.id.indicator;
      RectangleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator_advert;
      MyIndicator advertIndicator = ViewBindings.findChildViewById(rootView, id);
      if (advertIndicator == null) {
        break missingId;
      }

      id = R.id.iv_second_bg;
      ImageView secondBg = ViewBindings.findChildViewById(rootView, id);
      if (secondBg == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.layout_app_bar;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ll_equity_banner;
      LinearLayout equityBanner = ViewBindings.findChildViewById(rootView, id);
      if (equityBanner == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because lookups never match the root. The cast
      // runs only after the thirteen lookups above succeed, so a missing earlier view is reported
      // before any wrong root type.
      StatusView statusView = (StatusView) rootView;

      id = R.id.rv_advert_tab;
      RecyclerView advertTabs = ViewBindings.findChildViewById(rootView, id);
      if (advertTabs == null) {
        break missingId;
      }

      id = R.id.rv_home_tab;
      RecyclerView homeTabs = ViewBindings.findChildViewById(rootView, id);
      if (homeTabs == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView recommendList = ViewBindings.findChildViewById(rootView, id);
      if (recommendList == null) {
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

      // Stubs are looked up as ViewStubs, so bind expects them still uninflated. An inflated stub
      // has left the tree, and its lookup here would come back null.
      id = R.id.stub_dsp_bottom;
      ViewStub dspBottomStub = ViewBindings.findChildViewById(rootView, id);
      if (dspBottomStub == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.stub_float;
      ViewStub floatStub = ViewBindings.findChildViewById(rootView, id);
      if (floatStub == null) {
        break missingId;
      }

      id = R.id.stub_float_zero;
      ViewStub floatZeroStub = ViewBindings.findChildViewById(rootView, id);
      if (floatZeroStub == null) {
        break missingId;
      }

      id = R.id.stub_login;
      ViewStub loginStub = ViewBindings.findChildViewById(rootView, id);
      if (loginStub == null) {
        break missingId;
      }

      id = R.id.stub_open_vip_bottom;
      ViewStub openVipBottomStub = ViewBindings.findChildViewById(rootView, id);
      if (openVipBottomStub == null) {
        break missingId;
      }

      id = R.id.stub_spike;
      ViewStub spikeStub = ViewBindings.findChildViewById(rootView, id);
      if (spikeStub == null) {
        break missingId;
      }

      id = R.id.stub_zero;
      ViewStub zeroStub = ViewBindings.findChildViewById(rootView, id);
      if (zeroStub == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // As with the activity include, the top bar's own binding is built only once the top_bar
      // view is known to exist.
      LayoutTitleBarHomeBinding titleBar = LayoutTitleBarHomeBinding.bind(topBar);

      id = R.id.top_bg;
      LinearLayout topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.view_pager_home;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vp_advert;
      ViewPager2 advertPager = ViewBindings.findChildViewById(rootView, id);
      if (advertPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is passed both as the root and, through
      // statusView, as the status view.
      return new LayoutFragmentHomeNewBinding((StatusView) rootView, banner, collapsingToolbar,
          coordinatorLayout, refreshHeader, refreshLayout, twoLevelHeader, topImage, activityItem,
          indicator, advertIndicator, secondBg, appBarLayout, equityBanner, statusView, advertTabs,
          homeTabs, recommendList, secondFloor, secondFloorContent, dspBottomStub, floatStub,
          floatZeroStub, loginStub, openVipBottomStub, spikeStub, zeroStub, titleBar, topBg,
          viewPager, advertPager);
    }
    // getResourceName turns the failing integer id into its full resource name, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so callers never receive a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
