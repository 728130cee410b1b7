/*
 * Binds the layout_navigate_item_home tree, a RelativeLayout holding two ImageViews and two
 * TextViews, into a holder with one final field per view. inflate builds the tree and hands the
 * root to bind. bind resolves the four ids in declaration order and returns the holder only when
 * every one is found. Otherwise it throws with the first missing id.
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

public final class LayoutNavigateItemHomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView ivAdvLabel;

  @NonNull
  public final ImageView ivAdvType;

  @NonNull
  public final TextView tvAdvSubtitle;

  @NonNull
  public final TextView tvAdvType;

  /**
   * Takes the views without checks, so a direct call can pass anything; bind is what proves each
   * child exists.
   */
  public LayoutNavigateItemHomeBinding(@NonNull RelativeLayout root, @NonNull ImageView ivAdvLabel,
      @NonNull ImageView ivAdvType, @NonNull TextView tvAdvSubtitle, @NonNull TextView tvAdvType) {
    this.root = root;
    this.ivAdvLabel = ivAdvLabel;
    this.ivAdvType = ivAdvType;
    this.tvAdvSubtitle = tvAdvSubtitle;
    this.tvAdvType = tvAdvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutNavigateItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigateItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; the view is attached below only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_navigate_item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigateItemHomeBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // The check order fixes which id is reported. If iv_adv_type and tv_adv_type are both absent,
    // the message names iv_adv_type.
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

      id = R.id.tv_adv_type;
      TextView tvAdvType = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvType == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a root of another class passes all four lookups and
      // then fails with ClassCastException.
      return new LayoutNavigateItemHomeBinding((RelativeLayout) rootView, ivAdvLabel, ivAdvType,
          tvAdvSubtitle, tvAdvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
