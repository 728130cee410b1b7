/*
 * Binds the item_home_adv layout: a RelativeLayout root holding two images and two text views.
 * inflate builds the tree and delegates to bind, which looks up the four children in order and
 * constructs the binding, throwing a NullPointerException for the first one not found.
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

public final class ItemHomeAdvBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdvLabel;

  @NonNull
  public final ImageView ivAdvType;

  @NonNull
  public final TextView tvAdvSubtitle;

  @NonNull
  public final TextView tvAdvTitle;

  public ItemHomeAdvBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdvLabel,
      @NonNull ImageView ivAdvType, @NonNull TextView tvAdvSubtitle, @NonNull TextView tvAdvTitle) {
    this.rootView = rootView;
    this.ivAdvLabel = ivAdvLabel;
    this.ivAdvType = ivAdvType;
    this.tvAdvSubtitle = tvAdvSubtitle;
    this.tvAdvTitle = tvAdvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAdvBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens through addView below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAdvBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each lookup, so a failed lookup breaks out with id still
    // naming that view. For example, a missing tv_adv_subtitle is reported even though
    // tv_adv_title was never searched.
    missingId: {
      id = R.id.iv_adv_label;
      ImageView ivAdvLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvLabel == null) {
        break missingId;
      }

      id = R.id.iv_adv_type;
      ImageView ivAdvType = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvType == null) {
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

      // Reached only when all four lookups returned views; the root must be a RelativeLayout or
      // the cast throws.
      return new ItemHomeAdvBinding((RelativeLayout) rootView, ivAdvLabel, ivAdvType, tvAdvSubtitle,
          tvAdvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
