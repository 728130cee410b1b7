/*
 * Binds the views of R.layout.activity_mall_category: a back button, a search layout, content and
 * head LinearLayouts, a StatusView, a SmartRefreshLayout and two RecyclerViews. inflate creates
 * the tree from the layout and passes it to bind. bind looks up each of the eight children by id
 * and returns the binding only when all are found; otherwise it throws a NullPointerException
 * naming the first missing id. The root must be a LinearLayout, since bind casts it.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.status_view.StatusView;

public final class ActivityMallCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final StatusView multiView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMallCategory;

  @NonNull
  public final RecyclerView rvMallTitle;

  /**
   * Stores the views without any check. Only bind guarantees that each one was found in the
   * layout.
   */
  public ActivityMallCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout layoutSearch, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llHead, @NonNull StatusView multiView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMallCategory,
      @NonNull RecyclerView rvMallTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutSearch = layoutSearch;
    this.llContent = llContent;
    this.llHead = llHead;
    this.multiView = multiView;
    this.refreshLayout = refreshLayout;
    this.rvMallCategory = rvMallCategory;
    this.rvMallTitle = rvMallTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. The root joins parent through addView
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mall_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first lookup that returns null ends this block with id holding that lookup's id. For
    // example, if multiView is absent, the four earlier lookups have succeeded, and the message
    // names multiView.
    missingId: {
      // Most ids here come from com.zendelia.funlife.jlys.R. Each lookup matches only a view carrying
      // that exact id value.
      id = com.zendelia.funlife.jlys.R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // ll_head is the one id read from com.zendelia.funlife.R in this method.
      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.multiView;
      StatusView multiView = ViewBindings.findChildViewById(rootView, id);
      if (multiView == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.rv_mall_category;
      RecyclerView rvMallCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvMallCategory == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.rv_mall_title;
      RecyclerView rvMallTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvMallTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException, rather than the NullPointerException below, when
      // every child is found but the root is not a LinearLayout.
      return new ActivityMallCategoryBinding((LinearLayout) rootView, btnBack, layoutSearch,
          llContent, llHead, multiView, refreshLayout, rvMallCategory, rvMallTitle);
    }
    // The name is resolved through the root's Resources. An id unknown to those resources makes
    // getResourceName throw Resources.NotFoundException instead of producing the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
