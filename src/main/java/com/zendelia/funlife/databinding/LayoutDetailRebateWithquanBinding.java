/*
 * Binds layout_detail_rebate_withquan, a LinearLayout root holding a buy TextView, a nested
 * LinearLayout and three more TextViews. Both inflate overloads end in bind. bind resolves the
 * five ids in order and either returns the full binding or throws a NullPointerException with the
 * resource name of the first absent id.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutDetailRebateWithquanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnBuyWithQuan;

  /**
   * Looked up with R.id.layout_quan, the same id constant the rebate-active binding uses for its
   * own layoutQuan.
   */
  @NonNull
  public final LinearLayout layoutQuan;

  @NonNull
  public final TextView tvLimitQuan1;

  @NonNull
  public final TextView tvQuan1;

  @NonNull
  public final TextView tvRebate1;

  /**
   * Four parameters are TextViews, so their order is enforced only by matching call sites such as
   * bind.
   */
  public LayoutDetailRebateWithquanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBuyWithQuan, @NonNull LinearLayout layoutQuan,
      @NonNull TextView tvLimitQuan1, @NonNull TextView tvQuan1, @NonNull TextView tvRebate1) {
    this.rootView = rootView;
    this.btnBuyWithQuan = btnBuyWithQuan;
    this.layoutQuan = layoutQuan;
    this.tvLimitQuan1 = tvLimitQuan1;
    this.tvQuan1 = tvQuan1;
    this.tvRebate1 = tvRebate1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailRebateWithquanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailRebateWithquanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; attaching happens once, through
    // addView below.
    View root = inflater.inflate(R.layout.layout_detail_rebate_withquan, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null one throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailRebateWithquanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_buy_with_quan;
      TextView btnBuyWithQuan = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyWithQuan == null) {
        break missingId;
      }

      id = R.id.layout_quan;
      LinearLayout layoutQuan = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuan == null) {
        break missingId;
      }

      id = R.id.tv_limit_quan_1;
      TextView tvLimitQuan1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitQuan1 == null) {
        break missingId;
      }

      id = R.id.tv_quan_1;
      TextView tvQuan1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuan1 == null) {
        break missingId;
      }

      id = R.id.tv_rebate_1;
      TextView tvRebate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRebate1 == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all five ids are found.
      return new LayoutDetailRebateWithquanBinding((LinearLayout) rootView, btnBuyWithQuan,
          layoutQuan, tvLimitQuan1, tvQuan1, tvRebate1);
    }
    // For example, if tv_quan_1 is the first absent view, the first three lookups succeeded and id
    // equals R.id.tv_quan_1. tv_rebate_1 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
