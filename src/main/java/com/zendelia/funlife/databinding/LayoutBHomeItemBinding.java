/*
 * Binds the layout_b_home_item layout: a ConstraintLayout root holding a nested RecyclerView and
 * two TextViews. The inflate overloads create the tree and pass it to bind. bind looks up the
 * three children in turn and builds the binding only if all three are present. The RecyclerView is
 * exposed as is; nothing here sets its adapter or layout manager.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutBHomeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHomeSub;

  @NonNull
  public final TextView tvAdvSubtitle;

  @NonNull
  public final TextView tvAdvertTitle;

  public LayoutBHomeItemBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvHomeSub,
      @NonNull TextView tvAdvSubtitle, @NonNull TextView tvAdvertTitle) {
    this.rootView = rootView;
    this.rvHomeSub = rvHomeSub;
    this.tvAdvSubtitle = tvAdvSubtitle;
    this.tvAdvertTitle = tvAdvertTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is a separate step done below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_b_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBHomeItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves it holding the failing ID; with rv_home_sub
    // present but tv_adv_subtitle absent, the message names tv_adv_subtitle.
    int id;
    missingId: {
      id = R.id.rv_home_sub;
      RecyclerView rvHomeSub = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeSub == null) {
        break missingId;
      }

      id = R.id.tv_adv_subtitle;
      TextView tvAdvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_advert_title;
      TextView tvAdvertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertTitle == null) {
        break missingId;
      }

      return new LayoutBHomeItemBinding((ConstraintLayout) rootView, rvHomeSub, tvAdvSubtitle,
          tvAdvertTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
