/*
 * Binds layout_fragment_mine to typed references: inflate builds the tree and passes its root to
 * bind, which looks up each required view by id in a fixed order and throws a NullPointerException
 * naming the first one missing. Two entries, goTop and top, are included layouts. For these, bind
 * finds the include root as a plain View and wraps it with that layout's own binding class, so
 * their inner views are reached through the nested binding. The ViewStub is held unexpanded, and
 * rootView and root refer to the same StatusView.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.status_view.StatusView;

public final class LayoutFragmentMineBinding implements ViewBinding {
  @NonNull
  public final StatusView rootView;

  /**
   * Nested binding for the layout included under R.id.goTop, built during bind; its own fields
   * give access to the views inside.
   */
  @NonNull
  public final LayoutFloatToTopBinding goTop;

  @NonNull
  public final ImageView ivLogisticsGoods;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout layoutMineCenter;

  @NonNull
  public final LinearLayout layoutMinePrivilege;

  @NonNull
  public final LinearLayout layoutMineWelfare;

  @NonNull
  public final LinearLayout layoutRecommend;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final ShapeConstraintLayout llLogistics;

  @NonNull
  public final ShapeLinearLayout llMineOrder;

  /**
   * Same StatusView as rootView, because bind casts the root view and passes it for both.
   */
  @NonNull
  public final StatusView root;

  @NonNull
  public final NestedScrollView nestScrollview;

  @NonNull
  public final LinearLayout reboundLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMineCenter;

  @NonNull
  public final RecyclerView rvMinePrivilege;

  @NonNull
  public final RecyclerView rvMineTop;

  @NonNull
  public final RecyclerView rvMineWelfare;

  @NonNull
  public final RecyclerView rvRecommend;

  /**
   * Holds the stub itself. ViewStub.inflate() removes the stub from its parent and returns the new
   * view, so after inflation this field no longer points into the hierarchy and the inflated view
   * must be taken from that return value.
   */
  @NonNull
  public final ViewStub stubZero;

  /**
   * Nested binding for the layout included under R.id.top, made the same way as goTop.
   */
  @NonNull
  public final LayoutMineTopBinding top;

  @NonNull
  public final TextView tvLogisticsInfo;

  @NonNull
  public final TextView tvLogisticsStatus;

  /**
   * Stores all references as given; the non-null guarantee comes from bind, which checks every one
   * before calling this.
   */
  public LayoutFragmentMineBinding(@NonNull StatusView rootView,
      @NonNull LayoutFloatToTopBinding goTop, @NonNull ImageView ivLogisticsGoods,
      @NonNull ImageView ivOne, @NonNull ImageView ivTwo,
      @NonNull LinearLayout layoutMineCenter, @NonNull LinearLayout layoutMinePrivilege,
      @NonNull LinearLayout layoutMineWelfare, @NonNull LinearLayout layoutRecommend,
      @NonNull LinearLayout llBanner, @NonNull ConstraintLayout llContent,
      @NonNull ShapeConstraintLayout llLogistics, @NonNull ShapeLinearLayout llMineOrder,
      @NonNull StatusView root, @NonNull NestedScrollView nestScrollview,
      @NonNull LinearLayout reboundLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMineCenter, @NonNull RecyclerView rvMinePrivilege,
      @NonNull RecyclerView rvMineTop, @NonNull RecyclerView rvMineWelfare,
      @NonNull RecyclerView rvRecommend, @NonNull ViewStub stubZero,
      @NonNull LayoutMineTopBinding top, @NonNull TextView tvLogisticsInfo,
      @NonNull TextView tvLogisticsStatus) {
    this.rootView = rootView;
    this.goTop = goTop;
    this.ivLogisticsGoods = ivLogisticsGoods;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.layoutMineCenter = layoutMineCenter;
    this.layoutMinePrivilege = layoutMinePrivilege;
    this.layoutMineWelfare = layoutMineWelfare;
    this.layoutRecommend = layoutRecommend;
    this.llBanner = llBanner;
    this.llContent = llContent;
    this.llLogistics = llLogistics;
    this.llMineOrder = llMineOrder;
    this.root = root;
    this.nestScrollview = nestScrollview;
    this.reboundLayout = reboundLayout;
    this.refreshLayout = refreshLayout;
    this.rvMineCenter = rvMineCenter;
    this.rvMinePrivilege = rvMinePrivilege;
    this.rvMineTop = rvMineTop;
    this.rvMineWelfare = rvMineWelfare;
    this.rvRecommend = rvRecommend;
    this.stubZero = stubZero;
    this.top = top;
    this.tvLogisticsInfo = tvLogisticsInfo;
    this.tvLogisticsStatus = tvLogisticsStatus;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater does not apply the root's layout_ attributes from the XML, and
    // the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout's root, not parent. parent is
    // still used to build fitting layout params, and attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.layout_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentMineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each search, so a break leaves it naming the view just not found. With
    // several missing, the earliest in this order is reported.
    missingId: {
      id = R.id.goTop;
      // Kept as a plain View because its concrete type belongs to the included layout.
      // findChildViewById looks only below rootView, not at rootView itself.
      View goTop = ViewBindings.findChildViewById(rootView, id);
      if (goTop == null) {
        break missingId;
      }
      // The include is bound right away, so anything LayoutFloatToTopBinding.bind throws passes
      // straight out of this method before the remaining lookups run.
      LayoutFloatToTopBinding binding_goTop = LayoutFloatToTopBinding.bind(goTop);

      id = R.id.iv_logistics_goods;
      ImageView ivLogisticsGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivLogisticsGoods == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.layout_mine_center;
      LinearLayout layoutMineCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutMineCenter == null) {
        break missingId;
      }

      id = R.id.layout_mine_privilege;
      LinearLayout layoutMinePrivilege = ViewBindings.findChildViewById(rootView, id);
      if (layoutMinePrivilege == null) {
        break missingId;
      }

      id = R.id.layout_mine_welfare;
      LinearLayout layoutMineWelfare = ViewBindings.findChildViewById(rootView, id);
      if (layoutMineWelfare == null) {
        break missingId;
      }

      id = R.id.layout_recommend;
      LinearLayout layoutRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommend == null) {
        break missingId;
      }

      // This id, ll_content and refresh_layout are read from com.zendelia.funlife.jlys.R, while the
      // others come from com.zendelia.funlife.R. Renaming one of them must keep the constant in the
      // class it is read from.
      id = com.zendelia.funlife.jlys.R.id.ll_banner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_logistics;
      ShapeConstraintLayout llLogistics = ViewBindings.findChildViewById(rootView, id);
      if (llLogistics == null) {
        break missingId;
      }

      id = R.id.ll_mine_order;
      ShapeLinearLayout llMineOrder = ViewBindings.findChildViewById(rootView, id);
      if (llMineOrder == null) {
        break missingId;
      }

      // The cast comes after twelve lookups, so a root that is not a StatusView throws
      // ClassCastException only once those views were all found.
      StatusView root = (StatusView) rootView;

      id = R.id.nest_scrollview;
      NestedScrollView nestScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollview == null) {
        break missingId;
      }

      id = R.id.rebound_layout;
      LinearLayout reboundLayout = ViewBindings.findChildViewById(rootView, id);
      if (reboundLayout == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_mine_center;
      RecyclerView rvMineCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvMineCenter == null) {
        break missingId;
      }

      id = R.id.rv_mine_privilege;
      RecyclerView rvMinePrivilege = ViewBindings.findChildViewById(rootView, id);
      if (rvMinePrivilege == null) {
        break missingId;
      }

      id = R.id.rv_mine_top;
      RecyclerView rvMineTop = ViewBindings.findChildViewById(rootView, id);
      if (rvMineTop == null) {
        break missingId;
      }

      id = R.id.rv_mine_welfare;
      RecyclerView rvMineWelfare = ViewBindings.findChildViewById(rootView, id);
      if (rvMineWelfare == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.stub_zero;
      // Succeeds only while the stub is still in the tree, so bind on a tree whose stub has
      // already been inflated can fail here.
      ViewStub stubZero = ViewBindings.findChildViewById(rootView, id);
      if (stubZero == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Same pattern as goTop: the include root is wrapped by LayoutMineTopBinding.bind, whose own
      // exceptions escape before the last two lookups.
      LayoutMineTopBinding binding_top = LayoutMineTopBinding.bind(top);

      id = R.id.tv_logistics_info;
      TextView tvLogisticsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsInfo == null) {
        break missingId;
      }

      id = R.id.tv_logistics_status;
      TextView tvLogisticsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsStatus == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with the nested bindings in place of the raw
      // include views.
      return new LayoutFragmentMineBinding((StatusView) rootView, binding_goTop, ivLogisticsGoods,
          ivOne, ivTwo, layoutMineCenter, layoutMinePrivilege, layoutMineWelfare, layoutRecommend,
          llBanner, llContent, llLogistics, llMineOrder, root, nestScrollview, reboundLayout,
          refreshLayout, rvMineCenter, rvMinePrivilege, rvMineTop, rvMineWelfare, rvRecommend,
          stubZero, binding_top, tvLogisticsInfo, tvLogisticsStatus);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message, and
    // throws Resources.NotFoundException instead if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
