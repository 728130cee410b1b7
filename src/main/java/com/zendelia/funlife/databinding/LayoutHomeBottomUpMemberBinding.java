/*
 * Holds the views of the layout_home_bottom_up_member layout: a close ImageView and an open-VIP
 * TextView under a LinearLayout root. inflate creates the layout and passes the root to bind. bind
 * looks up both children by id and throws a NullPointerException naming the first id that has no
 * view. The close button uses an id constant from the jlys R class, while the layout and the text
 * view use the app's R class.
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

/**
 * View binding for the layout_home_bottom_up_member layout.
 */
public final class LayoutHomeBottomUpMemberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound through the same com.zendelia.funlife.jlys.R.id.iv_close constant that
   * LayoutHomeBottomDspBinding uses.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvOpenVip;

  public LayoutHomeBottomUpMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvOpenVip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvOpenVip = tvOpenVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBottomUpMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBottomUpMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated from the app's R class. parent only supplies layout params unless
    // attachToParent is true, and then it must not be null.
    View root = inflater.inflate(R.layout.layout_home_bottom_up_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBottomUpMemberBinding bind(@NonNull View rootView) {
    // Only one id is ever reported. If iv_close is missing, tv_open_vip is not checked.
    int id;
    missingId: {
      ImageView ivClose = ViewBindings.findChildViewById(rootView,
          com.zendelia.funlife.jlys.R.id.iv_close);
      // If this lookup fails, id holds the jlys constant rather than one from the imported R
      // class.
      if (ivClose == null) {
        id = com.zendelia.funlife.jlys.R.id.iv_close;
        break missingId;
      }

      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, R.id.tv_open_vip);
      if (tvOpenVip == null) {
        id = R.id.tv_open_vip;
        break missingId;
      }

      // The root is cast to LinearLayout after both children are found. Another root type throws a
      // ClassCastException.
      return new LayoutHomeBottomUpMemberBinding((LinearLayout) rootView, ivClose, tvOpenVip);
    }
    // The resource name is built from the stored id for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
