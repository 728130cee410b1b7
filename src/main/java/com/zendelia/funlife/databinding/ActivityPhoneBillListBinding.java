/*
 * Binds the activity_phone_bill_list layout to typed fields, one for each required view plus a
 * nested title bar binding. Both inflate overloads end in bind. bind looks up each id in turn and
 * wraps the included title bar in LayoutTitleBarBinding. It calls the constructor only when every
 * lookup succeeds. The first missing id ends bind with a NullPointerException carrying that id's
 * resource name.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.status_view.StatusView;

/** Phone bill list page: title bar, process info and a refreshable list. */
public final class ActivityPhoneBillListBinding implements ViewBinding {

  /**
   * Root returned by getRoot; bind obtains it by casting, so the layout must have a LinearLayout
   * at its top.
   */
  @NonNull public final LinearLayout rootLayout;

  /**
   * A LinearLayout found under btn_find_order; the image and text inside the find-order area are
   * bound separately as ivFindOrder and tvFindOrder.
   */
  @NonNull public final LinearLayout btnFindOrder;

  /**
   * Nested binding built from the view with id include rather than a plain view reference.
   */
  @NonNull public final LayoutTitleBarBinding titleBar;

  @NonNull public final ImageView ivFindOrder;

  @NonNull public final ImageView ivOrderType;

  @NonNull public final LinearLayout layoutProcess;

  @NonNull public final StatusView multiView;

  @NonNull public final SmartRefreshLayout refreshLayout;

  @NonNull public final RecyclerView rvGoodsList;

  @NonNull public final TextView tvFindOrder;

  @NonNull public final TextView tvOrderType;

  @NonNull public final TextView tvRebateResult;

  @NonNull public final TextView tvRebateTime;

  @NonNull public final TextView tvTitleProcess;

  public ActivityPhoneBillListBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout btnFindOrder, @NonNull LayoutTitleBarBinding titleBar,
      @NonNull ImageView ivFindOrder, @NonNull ImageView ivOrderType,
      @NonNull LinearLayout layoutProcess, @NonNull StatusView multiView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGoodsList,
      @NonNull TextView tvFindOrder, @NonNull TextView tvOrderType,
      @NonNull TextView tvRebateResult, @NonNull TextView tvRebateTime,
      @NonNull TextView tvTitleProcess) {
    this.rootLayout = rootLayout;
    this.btnFindOrder = btnFindOrder;
    this.titleBar = titleBar;
    this.ivFindOrder = ivFindOrder;
    this.ivOrderType = ivOrderType;
    this.layoutProcess = layoutProcess;
    this.multiView = multiView;
    this.refreshLayout = refreshLayout;
    this.rvGoodsList = rvGoodsList;
    this.tvFindOrder = tvFindOrder;
    this.tvOrderType = tvOrderType;
    this.tvRebateResult = tvRebateResult;
    this.tvRebateTime = tvRebateTime;
    this.tvTitleProcess = tvTitleProcess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPhoneBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; the root is added when
    // attachToParent is true, then bound.
    View root = inflater.inflate(R.layout.activity_phone_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBillListBinding bind(@NonNull View rootView) {
    int id;
    // Each failing lookup breaks to the throw after this block with id set to that lookup. Lookups
    // run in the order below, so if btn_find_order exists but include does not, the message names
    // include.
    missingId: {
      id = R.id.btn_find_order;
      LinearLayout btnFindOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnFindOrder == null) {
        break missingId;
      }

      // Only the presence of the included view is checked here; its inner views are looked up by
      // LayoutTitleBarBinding.bind.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutTitleBarBinding titleBar = LayoutTitleBarBinding.bind(include);

      id = R.id.iv_find_order;
      ImageView ivFindOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivFindOrder == null) {
        break missingId;
      }

      id = R.id.iv_order_type;
      ImageView ivOrderType = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderType == null) {
        break missingId;
      }

      id = R.id.layout_process;
      LinearLayout layoutProcess = ViewBindings.findChildViewById(rootView, id);
      if (layoutProcess == null) {
        break missingId;
      }

      // This id and refreshLayout's come from com.zendelia.funlife.jlys.R, while most others here use
      // com.zendelia.funlife.R. Each must match the id in activity_phone_bill_list, or the lookup
      // returns null and bind throws.
      id = com.zendelia.funlife.jlys.R.id.multiView;
      StatusView multiView = ViewBindings.findChildViewById(rootView, id);
      if (multiView == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_goods_list;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      // Unlike its neighbour iv_find_order, this id is also taken from com.zendelia.funlife.jlys.R.
      id = com.zendelia.funlife.jlys.R.id.tv_find_order;
      TextView tvFindOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvFindOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_rebate_result;
      TextView tvRebateResult = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateResult == null) {
        break missingId;
      }

      id = R.id.tv_rebate_time;
      TextView tvRebateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateTime == null) {
        break missingId;
      }

      id = R.id.tv_title_process;
      TextView tvTitleProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProcess == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityPhoneBillListBinding((LinearLayout) rootView, btnFindOrder, titleBar,
          ivFindOrder, ivOrderType, layoutProcess, multiView, refreshLayout, rvGoodsList,
          tvFindOrder, tvOrderType, tvRebateResult, tvRebateTime, tvTitleProcess);
    }
    // getResourceName gives the failing id in package:type/entry form, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
