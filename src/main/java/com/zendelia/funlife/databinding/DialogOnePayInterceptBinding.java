/*
 * Wraps the dialog_one_pay_intercept layout. inflate creates the tree, and bind resolves eight
 * required children under a LinearLayout root: two image views, two radio buttons and four text
 * views. The constructor stores them as final fields. Callers reach the tree through getRoot and
 * the individual controls through the fields.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class DialogOnePayInterceptBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivQg;

  /**
   * rbWx and rbZfb are found independently, and nothing in this binding links their checked states
   * to each other.
   */
  @NonNull
  public final RadioButton rbWx;

  @NonNull
  public final RadioButton rbZfb;

  @NonNull
  public final TextView tvFore;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * tvThree comes before tvTwo in this parameter list. Since both are TextViews, a direct caller
   * following numeric order would swap them without a compile error.
   */
  public DialogOnePayInterceptBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView ivQg, @NonNull RadioButton rbWx,
      @NonNull RadioButton rbZfb, @NonNull TextView tvFore, @NonNull TextView tvOne,
      @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivQg = ivQg;
    this.rbWx = rbWx;
    this.rbZfb = rbZfb;
    this.tvFore = tvFore;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnePayInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnePayInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout parameters; the addView below is the
    // single attach, and it needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_one_pay_intercept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnePayInterceptBinding bind(@NonNull View rootView) {
    int id;
    // Ids come from two R classes, and each one is assigned before its lookup. For example, if
    // btn_close and iv_qg are found but rb_wx is not, the message names rb_wx and the five
    // remaining lookups are skipped.
    missingId: {
      id = com.zendelia.funlife.jlys.R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.iv_qg;
      ImageView ivQg = ViewBindings.findChildViewById(rootView, id);
      if (ivQg == null) {
        break missingId;
      }

      id = R.id.rb_wx;
      RadioButton rbWx = ViewBindings.findChildViewById(rootView, id);
      if (rbWx == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.rb_zfb;
      RadioButton rbZfb = ViewBindings.findChildViewById(rootView, id);
      if (rbZfb == null) {
        break missingId;
      }

      id = R.id.tv_fore;
      TextView tvFore = ViewBindings.findChildViewById(rootView, id);
      if (tvFore == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every child is found; a root of another type
      // throws ClassCastException.
      return new DialogOnePayInterceptBinding((LinearLayout) rootView, btnClose, ivQg, rbWx, rbZfb,
          tvFore, tvOne, tvThree, tvTwo);
    }
    // The failing id is expanded into its full resource name so the exception states exactly which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
