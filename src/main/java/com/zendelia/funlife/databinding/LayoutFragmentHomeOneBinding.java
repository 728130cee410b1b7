/*
 * Binds the home-fragment layout variant built around a nested scroll view to typed fields,
 * exposing the views a home screen of this shape uses. The inflate methods create the tree and
 * pass its root to bind, which checks each required child in a fixed order and fails with a
 * NullPointerException naming the first one absent. Compared with the coordinator-based home
 * layout, this variant also has a goods list and a second top background, and it has no app bar,
 * title bar include or main view pager.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.status_view.StatusView;
import com.zendelia.funlife.ui.widget.view.MyIndicator;
import com.zendelia.funlife.ui.widget.view.MyRefreshHeader;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

/**
 * Every field is final and filled once. The constructor does no checking, so bind is what
 * guarantees all views belong to one inflated tree.
 */
public final class LayoutFragmentHomeOneBinding implements ViewBinding {
  /**
   * Root of the tree, also stored as statusView because bind derives both from the same cast.
   */
  @NonNull
  public final StatusView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final MyRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TwoLevelHeader twoLevelHeader;

  @NonNull
  public final ImageView topImage;

  /**
   * Binding for the included activity layout, created from the include's root view.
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
  public final LinearLayout equityBanner;

  /**
   * Always the same object as rootView.
   */
  @NonNull
  public final StatusView statusView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView advertTabs;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final ImageView secondFloor;

  @NonNull
  public final FrameLayout secondFloorContent;

  /**
   * These two stubs still point at the ViewStub objects after inflation, when the stubs are no
   * longer in the hierarchy. Content must be read from the inflate() return value instead.
   */
  @NonNull
  public final ViewStub spikeStub;

  @NonNull
  public final ViewStub zeroStub;

  @NonNull
  public final LinearLayout topBg;

  @NonNull
  public final LinearLayout topBg2;

  @NonNull
  public final ViewPager2 advertPager;

  /**
   * Assigns each argument to its field without checks; views passed directly must already come
   * from one tree.
   */
  public LayoutFragmentHomeOneBinding(@NonNull StatusView rootView, @NonNull Banner banner,
      @NonNull MyRefreshHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TwoLevelHeader twoLevelHeader, @NonNull ImageView topImage,
      @NonNull LayoutHomeActivityItemBinding activityItem, @NonNull RectangleIndicator indicator,
      @NonNull MyIndicator advertIndicator, @NonNull ImageView secondBg,
      @NonNull LinearLayout equityBanner, @NonNull StatusView statusView,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView advertTabs,
      @NonNull RecyclerView goodsList, @NonNull RecyclerView recommendList,
      @NonNull ImageView secondFloor, @NonNull FrameLayout secondFloorContent,
      @NonNull ViewStub spikeStub, @NonNull ViewStub zeroStub, @NonNull LinearLayout topBg,
      @NonNull LinearLayout topBg2, @NonNull ViewPager2 advertPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.twoLevelHeader = twoLevelHeader;
    this.topImage = topImage;
    this.activityItem = activityItem;
    this.indicator = indicator;
    this.advertIndicator = advertIndicator;
    this.secondBg = secondBg;
    this.equityBanner = equityBanner;
    this.statusView = statusView;
    this.scrollView = scrollView;
    this.advertTabs = advertTabs;
    this.goodsList = goodsList;
    this.recommendList = recommendList;
    this.secondFloor = secondFloor;
    this.secondFloorContent = secondFloorContent;
    this.spikeStub = spikeStub;
    this.zeroStub = zeroStub;
    this.topBg = topBg;
    this.topBg2 = topBg2;
    this.advertPager = advertPager;
  }

  /**
   * Returns the root typed as StatusView so callers need no cast.
   */
  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the result unattached.
   */
  @NonNull
  public static LayoutFragmentHomeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called without
   * a check.
   */
  @NonNull
  public static LayoutFragmentHomeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, which
    // bind needs for its lookups.
    View root = inflater.inflate(R.layout.layout_fragment_home_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only below rootView, since findChildViewById never matches the root itself. The root
   * must be a StatusView, or the cast below throws ClassCastException.
   */
  @NonNull
  public static LayoutFragmentHomeOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // id is updated before every lookup, so on a failed lookup it holds the missing view's id.
    // With several views absent, the first in this order is reported; for example, banner1 is
    // named before home_refresh_header.
    missingId: {
      id = R.id.banner1;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.home_refresh_header;
      MyRefreshHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      // The refresh layout and both second-floor ids come from com.zendelia.funlife.jlys.R, not the
      // app's R.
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
      // The include's binding is built only after its root view was found, so a missing include is
      // reported as include_activity.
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

      id = R.id.ll_equity_banner;
      LinearLayout equityBanner = ViewBindings.findChildViewById(rootView, id);
      if (equityBanner == null) {
        break missingId;
      }

      // The root is obtained by casting, not by lookup. This runs after ten successful lookups, so
      // missing earlier views are reported before a wrong root type would be.
      StatusView statusView = (StatusView) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.rv_advert_tab;
      RecyclerView advertTabs = ViewBindings.findChildViewById(rootView, id);
      if (advertTabs == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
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

      // bind expects the stubs still uninflated. An inflated stub is gone from the tree, and this
      // lookup would return null.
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

      id = R.id.top_bg;
      LinearLayout topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.top_bg2;
      LinearLayout topBg2 = ViewBindings.findChildViewById(rootView, id);
      if (topBg2 == null) {
        break missingId;
      }

      id = R.id.vp_advert;
      ViewPager2 advertPager = ViewBindings.findChildViewById(rootView, id);
      if (advertPager == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root fills both rootView and statusView.
      return new LayoutFragmentHomeOneBinding((StatusView) rootView, banner, refreshHeader,
          refreshLayout, twoLevelHeader, topImage, activityItem, indicator, advertIndicator,
          secondBg, equityBanner, statusView, scrollView, advertTabs, goodsList, recommendList,
          secondFloor, secondFloorContent, spikeStub, zeroStub, topBg, topBg2, advertPager);
    }
    // getResourceName converts the failing integer id into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
