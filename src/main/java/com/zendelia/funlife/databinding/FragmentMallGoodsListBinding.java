/*
 * Binds fragment_mall_goods_list, whose root is a SmartRefreshLayout that also serves as the
 * refreshLayout field. Under it are a StatusView, a NestedScrollView and two RecyclerViews.
 * inflate delegates to bind, which looks up the four children in order and casts the root. It
 * constructs the binding only if all are found, otherwise it throws naming the first missing id.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.status_view.StatusView;

public final class FragmentMallGoodsListBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * 多状态视图
   */
  @NonNull
  public final StatusView multiView;

  @NonNull
  public final NestedScrollView nvMall;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMallGoods;

  @NonNull
  public final RecyclerView rvSubCategory;

  public FragmentMallGoodsListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull StatusView multiView, @NonNull NestedScrollView nvMall,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMallGoods,
      @NonNull RecyclerView rvSubCategory) {
    this.rootView = rootView;
    this.multiView = multiView;
    this.nvMall = nvMall;
    this.refreshLayout = refreshLayout;
    this.rvMallGoods = rvMallGoods;
    this.rvSubCategory = rvSubCategory;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attachment is done by addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mall_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallGoodsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is multiView, nv_mall, rv_mall_goods, rv_sub_category; the first one absent is the one
    // reported.
    missingId: {
      id = com.zendelia.funlife.jlys.R.id.multiView;
      StatusView multiView = ViewBindings.findChildViewById(rootView, id);
      if (multiView == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.nv_mall;
      NestedScrollView nvMall = ViewBindings.findChildViewById(rootView, id);
      if (nvMall == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is cast rather than looked up, and rootView
      // and refreshLayout become the same object. A root of another type throws ClassCastException
      // here, before rv_mall_goods is checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = com.zendelia.funlife.jlys.R.id.rv_mall_goods;
      RecyclerView rvMallGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvMallGoods == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.rv_sub_category;
      RecyclerView rvSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCategory == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null.
      return new FragmentMallGoodsListBinding((SmartRefreshLayout) rootView, multiView, nvMall,
          refreshLayout, rvMallGoods, rvSubCategory);
    }
    // id is left at the failed lookup's id by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
