/*
 * Binds layout_detail_rebate_withnoquan, a LinearLayout root holding two TextViews. bind finds
 * btn_buy_with_rebate, then tv_rebate_2, and throws naming the first one missing. The inflate
 * overloads only build the tree and delegate to bind.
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

public final class LayoutDetailRebateWithnoquanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnBuyWithRebate;

  @NonNull
  public final TextView tvRebate2;

  /**
   * Both child parameters are TextViews, so the compiler does not catch a swapped order.
   */
  public LayoutDetailRebateWithnoquanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBuyWithRebate, @NonNull TextView tvRebate2) {
    this.rootView = rootView;
    this.btnBuyWithRebate = btnBuyWithRebate;
    this.tvRebate2 = tvRebate2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailRebateWithnoquanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailRebateWithnoquanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; any attaching is done once, by addView below.
    View root = inflater.inflate(R.layout.layout_detail_rebate_withnoquan, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if parent is null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailRebateWithnoquanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_buy_with_rebate;
      TextView btnBuyWithRebate = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyWithRebate == null) {
        break missingId;
      }

      id = R.id.tv_rebate_2;
      TextView tvRebate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRebate2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, after both
      // lookups succeed.
      return new LayoutDetailRebateWithnoquanBinding((LinearLayout) rootView, btnBuyWithRebate,
          tvRebate2);
    }
    // With btn_buy_with_rebate missing, tv_rebate_2 is never looked up and id still holds
    // R.id.btn_buy_with_rebate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
