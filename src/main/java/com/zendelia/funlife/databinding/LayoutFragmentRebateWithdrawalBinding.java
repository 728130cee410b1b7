/*
 * Binds the rebate withdrawal layout to typed fields: three button TextViews, a RecyclerView, four
 * text views and the LinearLayout root. Either inflate overload builds
 * R.layout.layout_fragment_rebate_withdrawal and passes the root view to bind. bind looks up the
 * eight children by ID in field order and hands them to the constructor. If any lookup returns
 * null, bind throws instead of returning a partial object, so every field of a returned instance
 * is set.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutFragmentRebateWithdrawalBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind fills it by casting the view it
   * receives, so that view must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnBindAli;

  @NonNull
  public final TextView btnModifyAli;

  @NonNull
  public final TextView btnWithdrawal;

  @NonNull
  public final RecyclerView rvWithdrawal;

  @NonNull
  public final TextView tvAliAccountNumber;

  @NonNull
  public final TextView tvAmountCurrent;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvWithdrawTips;

  /**
   * Stores the views as given without checking them; bind supplies views it has already found
   * under one root and checked for null.
   */
  public LayoutFragmentRebateWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBindAli, @NonNull TextView btnModifyAli, @NonNull TextView btnWithdrawal,
      @NonNull RecyclerView rvWithdrawal, @NonNull TextView tvAliAccountNumber,
      @NonNull TextView tvAmountCurrent, @NonNull TextView tvServiceCharge,
      @NonNull TextView tvWithdrawTips) {
    this.rootView = rootView;
    this.btnBindAli = btnBindAli;
    this.btnModifyAli = btnModifyAli;
    this.btnWithdrawal = btnWithdrawal;
    this.rvWithdrawal = rvWithdrawal;
    this.tvAliAccountNumber = tvAliAccountNumber;
    this.tvAmountCurrent = tvAmountCurrent;
    this.tvServiceCharge = tvServiceCharge;
    this.tvWithdrawTips = tvWithdrawTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentRebateWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a parent, and it is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentRebateWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but a given parent still supplies layout params
    // for the root; attaching is then done by addView only when asked, and attachToParent true
    // needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.layout_fragment_rebate_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentRebateWithdrawalBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // Lookups run in field order, so only the first missing view is reported: if btn_bind_ali is
    // found and btn_modify_ali is not, id still holds btn_modify_ali's value at the break, and the
    // exception names that view.
    missingId: {
      // These IDs come from com.zendelia.funlife.jlys.R, while the layout comes from com.zendelia.funlife.R.
      // A lookup succeeds only if the inflated layout carries these same ID values.
      id = com.zendelia.funlife.jlys.R.id.btn_bind_ali;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself; a view with this ID but a different class fails the assignment's cast rather than
      // returning null.
      TextView btnBindAli = ViewBindings.findChildViewById(rootView, id);
      if (btnBindAli == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.btn_modify_ali;
      TextView btnModifyAli = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyAli == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.btn_withdrawal;
      TextView btnWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.rv_withdrawal;
      RecyclerView rvWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (rvWithdrawal == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_ali_account_number;
      TextView tvAliAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAliAccountNumber == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_amount_current;
      TextView tvAmountCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountCurrent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_service_charge;
      TextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_withdraw_tips;
      TextView tvWithdrawTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new LayoutFragmentRebateWithdrawalBinding((LinearLayout) rootView, btnBindAli,
          btnModifyAli, btnWithdrawal, rvWithdrawal, tvAliAccountNumber, tvAmountCurrent,
          tvServiceCharge, tvWithdrawTips);
    }
    // Reached only through a break; getResourceName turns the integer ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
