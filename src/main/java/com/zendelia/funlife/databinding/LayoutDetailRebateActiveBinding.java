/*
 * Binds the detail rebate-active layout to final fields: a LinearLayout root with an image, two
 * nested LinearLayouts and six TextViews. Both inflate overloads end in bind. bind checks the nine
 * ids in a fixed order, from iv_active through tv_title_rebate. The first id with no matching view
 * ends the search with a NullPointerException naming it. When all nine are found, the root is cast
 * and everything is handed to the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutDetailRebateActiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivActive;

  /**
   * Found by id inside the root, like layoutQuan; both are containers, not the root itself.
   */
  @NonNull
  public final LinearLayout layoutFreeGoods;

  @NonNull
  public final LinearLayout layoutQuan;

  @NonNull
  public final TextView tvLimitQuan;

  @NonNull
  public final TextView tvPayFirst;

  @NonNull
  public final TextView tvQuan;

  @NonNull
  public final TextView tvRebateFirst;

  @NonNull
  public final TextView tvTitlePay;

  @NonNull
  public final TextView tvTitleRebate;

  /**
   * Six parameters are TextViews, so a swapped pair would compile; bind supplies them in the order
   * the fields are declared.
   */
  public LayoutDetailRebateActiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActive, @NonNull LinearLayout layoutFreeGoods,
      @NonNull LinearLayout layoutQuan, @NonNull TextView tvLimitQuan,
      @NonNull TextView tvPayFirst, @NonNull TextView tvQuan, @NonNull TextView tvRebateFirst,
      @NonNull TextView tvTitlePay, @NonNull TextView tvTitleRebate) {
    this.rootView = rootView;
    this.ivActive = ivActive;
    this.layoutFreeGoods = layoutFreeGoods;
    this.layoutQuan = layoutQuan;
    this.tvLimitQuan = tvLimitQuan;
    this.tvPayFirst = tvPayFirst;
    this.tvQuan = tvQuan;
    this.tvRebateFirst = tvRebateFirst;
    this.tvTitlePay = tvTitlePay;
    this.tvTitleRebate = tvTitleRebate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailRebateActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailRebateActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while keeping attachToRoot false lets the inflater use it for layout params,
    // so the view is not added twice when addView runs below.
    View root = inflater.inflate(R.layout.layout_detail_rebate_active, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailRebateActiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_active;
      ImageView ivActive = ViewBindings.findChildViewById(rootView, id);
      if (ivActive == null) {
        break missingId;
      }

      id = R.id.layout_free_goods;
      LinearLayout layoutFreeGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreeGoods == null) {
        break missingId;
      }

      id = R.id.layout_quan;
      LinearLayout layoutQuan = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuan == null) {
        break missingId;
      }

      id = R.id.tv_limit_quan;
      TextView tvLimitQuan = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitQuan == null) {
        break missingId;
      }

      id = R.id.tv_pay_first;
      TextView tvPayFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFirst == null) {
        break missingId;
      }

      id = R.id.tv_quan;
      TextView tvQuan = ViewBindings.findChildViewById(rootView, id);
      if (tvQuan == null) {
        break missingId;
      }

      id = R.id.tv_rebate_first;
      TextView tvRebateFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateFirst == null) {
        break missingId;
      }

      id = R.id.tv_title_pay;
      TextView tvTitlePay = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePay == null) {
        break missingId;
      }

      id = R.id.tv_title_rebate;
      TextView tvTitleRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRebate == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all nine lookups succeed, so a wrong root type shows
      // up as ClassCastException, not as a missing id.
      return new LayoutDetailRebateActiveBinding((LinearLayout) rootView, ivActive,
          layoutFreeGoods, layoutQuan, tvLimitQuan, tvPayFirst, tvQuan, tvRebateFirst, tvTitlePay,
          tvTitleRebate);
    }
    // For example, with the first six views present and tv_rebate_first absent, id was last set to
    // R.id.tv_rebate_first. The message names that resource, and tv_title_pay and tv_title_rebate
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
