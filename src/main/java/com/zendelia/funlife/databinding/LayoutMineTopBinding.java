/*
 * Holds a ConstraintLayout root and fifteen views inside it: images, text views, a Group, a wallet
 * container and a plain View. inflate builds R.layout.layout_mine_top without attaching, adds the
 * root to parent on request, and passes it to bind. bind fetches the fifteen children one by one
 * in field order and throws naming the first one missing. Only when all are found does it cast the
 * root and call the constructor.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.zendelia.funlife.R;

public final class LayoutMineTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg2;

  @NonNull
  public final ShapeConstraintLayout clWallet;

  /**
   * groupEquip is a ConstraintLayout Group helper. It is a child view with its own id, so bind
   * finds it like any other child.
   */
  @NonNull
  public final Group groupEquip;

  /**
   * ivGt and ivSetting are typed as TextView. The views with those ids must be TextViews or
   * subclasses, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TextView ivGt;

  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final TextView ivSetting;

  @NonNull
  public final ShapeTextView ivVipLogo;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvTodayGet;

  @NonNull
  public final TextView tvTodayTitle;

  @NonNull
  public final TextView tvUsed;

  @NonNull
  public final TextView tvUsedTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * viewUsed is typed as a plain View, so a view of any class with that id satisfies the lookup.
   */
  @NonNull
  public final View viewUsed;

  /**
   * Stores all sixteen references without checks; bind is the only place that proves each one was
   * found.
   */
  public LayoutMineTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg2,
      @NonNull ShapeConstraintLayout clWallet, @NonNull Group groupEquip, @NonNull TextView ivGt,
      @NonNull ShapeableImageView ivHeader, @NonNull TextView ivSetting,
      @NonNull ShapeTextView ivVipLogo, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceTitle, @NonNull TextView tvTodayGet,
      @NonNull TextView tvTodayTitle, @NonNull TextView tvUsed, @NonNull TextView tvUsedTitle,
      @NonNull TextView tvUserName, @NonNull View viewUsed) {
    this.rootView = rootView;
    this.bg2 = bg2;
    this.clWallet = clWallet;
    this.groupEquip = groupEquip;
    this.ivGt = ivGt;
    this.ivHeader = ivHeader;
    this.ivSetting = ivSetting;
    this.ivVipLogo = ivVipLogo;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvTodayGet = tvTodayGet;
    this.tvTodayTitle = tvTodayTitle;
    this.tvUsed = tvUsed;
    this.tvUsedTitle = tvUsedTitle;
    this.tvUserName = tvUserName;
    this.viewUsed = viewUsed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the new root rather than parent. Any
    // add to parent happens in the next step.
    View root = inflater.inflate(R.layout.layout_mine_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineTopBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    // Example: if the first seven children exist but tv_balance does not, id is R.id.tv_balance at
    // the break. The seven lookups after it, tv_balance_title through view_used, are skipped.
    missingId: {
      id = R.id.bg2;
      ImageView bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.cl_wallet;
      ShapeConstraintLayout clWallet = ViewBindings.findChildViewById(rootView, id);
      if (clWallet == null) {
        break missingId;
      }

      id = R.id.group_equip;
      Group groupEquip = ViewBindings.findChildViewById(rootView, id);
      if (groupEquip == null) {
        break missingId;
      }

      id = R.id.iv_gt;
      TextView ivGt = ViewBindings.findChildViewById(rootView, id);
      if (ivGt == null) {
        break missingId;
      }

      id = R.id.iv_header;
      // ShapeableImageView comes from the Material library. A view with id iv_header of another
      // class fails at this assignment.
      ShapeableImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      TextView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_vip_logo;
      ShapeTextView ivVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLogo == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_today_get;
      TextView tvTodayGet = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayGet == null) {
        break missingId;
      }

      id = R.id.tv_today_title;
      TextView tvTodayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTitle == null) {
        break missingId;
      }

      id = R.id.tv_used;
      TextView tvUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUsed == null) {
        break missingId;
      }

      id = R.id.tv_used_title;
      TextView tvUsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_used;
      View viewUsed = ViewBindings.findChildViewById(rootView, id);
      if (viewUsed == null) {
        break missingId;
      }

      // All fifteen lookups returned non-null views here; the root must be a ConstraintLayout for
      // this cast to succeed.
      return new LayoutMineTopBinding((ConstraintLayout) rootView, bg2, clWallet, groupEquip, ivGt,
          ivHeader, ivSetting, ivVipLogo, tvBalance, tvBalanceTitle, tvTodayGet, tvTodayTitle,
          tvUsed, tvUsedTitle, tvUserName, viewUsed);
    }
    // The message uses the resource name, so it shows the id's name rather than its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
