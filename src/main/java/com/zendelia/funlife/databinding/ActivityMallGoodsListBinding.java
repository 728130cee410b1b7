/*
 * Binds the views of R.layout.activity_mall_goods_list to typed fields: a CoordinatorLayout root
 * plus an AppBarLayout, CollapsingToolbarLayout, Toolbar, TabLayout, ViewPager and several image,
 * text and layout views. inflate builds the tree and passes it to bind. bind checks thirteen
 * children in a fixed order and returns a binding only when every one is found. Otherwise it
 * throws a NullPointerException naming the first id that was missing.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zendelia.funlife.R;

public final class ActivityMallGoodsListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnType;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final ImageView ivMallFlag;

  @NonNull
  public final ImageView ivTutorial;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpMall;

  /**
   * Stores each reference unchecked. A binding built here rather than through bind gets no
   * guarantee that its views are present.
   */
  public ActivityMallGoodsListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnType, @NonNull CollapsingToolbarLayout ctl,
      @NonNull ImageView ivMallFlag, @NonNull ImageView ivTutorial,
      @NonNull AppBarLayout layoutAppBar, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout llSearch, @NonNull RelativeLayout rlTop, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvSearch, @NonNull TextView tvTitle,
      @NonNull ViewPager vpMall) {
    this.rootView = rootView;
    this.btnType = btnType;
    this.ctl = ctl;
    this.ivMallFlag = ivMallFlag;
    this.ivTutorial = ivTutorial;
    this.layoutAppBar = layoutAppBar;
    this.llCategory = llCategory;
    this.llSearch = llSearch;
    this.rlTop = rlTop;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.vpMall = vpMall;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from com.zendelia.funlife.R, while every view id in bind comes from
    // com.zendelia.funlife.jlys.R. The inflated views must carry those id values for the lookups to
    // succeed.
    View root = inflater.inflate(R.layout.activity_mall_goods_list, parent, false);
    // The view is added to parent only after inflation, so bind always gets the inflated root
    // rather than parent. attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallGoodsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // For example, if tab_layout is absent, the eight lookups before it have succeeded, id holds
    // the tab_layout id at the break, and the message names it.
    missingId: {
      id = com.zendelia.funlife.jlys.R.id.btn_type;
      ImageView btnType = ViewBindings.findChildViewById(rootView, id);
      if (btnType == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.ctl;
      CollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.iv_mall_flag;
      ImageView ivMallFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivMallFlag == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.iv_tutorial;
      ImageView ivTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorial == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.layout_app_bar;
      AppBarLayout layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Toolbar here is the androidx.appcompat class. The view with this id must be that type or a
      // subclass, otherwise the generic result of findChildViewById fails with ClassCastException
      // at this assignment.
      id = com.zendelia.funlife.jlys.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vpMall is the androidx.viewpager ViewPager, so the layout must use that class here rather
      // than ViewPager2.
      id = com.zendelia.funlife.jlys.R.id.vp_mall;
      ViewPager vpMall = ViewBindings.findChildViewById(rootView, id);
      if (vpMall == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups pass. A root that is not a
      // CoordinatorLayout then fails with ClassCastException.
      return new ActivityMallGoodsListBinding((CoordinatorLayout) rootView, btnType, ctl,
          ivMallFlag, ivTutorial, layoutAppBar, llCategory, llSearch, rlTop, tabLayout, toolbar,
          tvSearch, tvTitle, vpMall);
    }
    // getResourceName turns the numeric id into its full resource name for the message. If the id
    // is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
