/*
 * Binds the layout_item_mall_adv layout: a RelativeLayout root holding two image views and two
 * text views found by id. inflate creates the tree from that resource and passes the root to bind.
 * bind checks iv_adv_label_mall, iv_adv_mall, tv_adv_subtitle and tv_adv_title in that order, and
 * builds the binding only when all four exist. If any one is missing, bind throws a
 * NullPointerException whose message names it.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutItemMallAdvBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdvLabel;

  @NonNull
  public final ImageView ivAdv;

  @NonNull
  public final TextView tvAdvSubtitle;

  @NonNull
  public final TextView tvAdvTitle;

  public LayoutItemMallAdvBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdvLabel,
      @NonNull ImageView ivAdv, @NonNull TextView tvAdvSubtitle, @NonNull TextView tvAdvTitle) {
    this.rootView = rootView;
    this.ivAdvLabel = ivAdvLabel;
    this.ivAdv = ivAdv;
    this.tvAdvSubtitle = tvAdvSubtitle;
    this.tvAdvTitle = tvAdvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMallAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMallAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params, since attachToRoot is false. The root
    // is added to parent below when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_item_mall_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMallAdvBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // A break jumps past the return to the throw below with id still set to the lookup that
    // failed. For example, if tv_adv_subtitle is absent, tv_adv_title is never searched and the
    // message names tv_adv_subtitle.
    missingId: {
      id = R.id.iv_adv_label_mall;
      ImageView ivAdvLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvLabel == null) {
        break missingId;
      }

      id = R.id.iv_adv_mall;
      ImageView ivAdv = ViewBindings.findChildViewById(rootView, id);
      if (ivAdv == null) {
        break missingId;
      }

      id = R.id.tv_adv_subtitle;
      TextView tvAdvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_adv_title;
      TextView tvAdvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvTitle == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // RelativeLayout gives ClassCastException instead of the missing-view message.
      return new LayoutItemMallAdvBinding((RelativeLayout) rootView, ivAdvLabel, ivAdv,
          tvAdvSubtitle, tvAdvTitle);
    }
    // getResourceName produces the package:type/entry form of the id, so the message ends in, for
    // example, id/iv_adv_mall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
