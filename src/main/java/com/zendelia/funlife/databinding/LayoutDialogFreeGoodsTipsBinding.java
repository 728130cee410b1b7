/*
 * Holds direct references to the views of the free-goods tips dialog, so callers reach them
 * through fields instead of repeated lookups. A caller either inflates the layout with inflate,
 * which hands the new root to bind, or passes an already inflated root to bind. bind resolves each
 * required child in a fixed order and throws on the first absent one, so a returned instance never
 * holds a null view.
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

public final class LayoutDialogFreeGoodsTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  /**
   * Points at the same LinearLayout as rootView, because bind takes the root itself rather than
   * looking up a child.
   */
  @NonNull
  public final LinearLayout layoutLongVideo;

  @NonNull
  public final TextView tvTips;

  public LayoutDialogFreeGoodsTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnClose, @NonNull LinearLayout layoutLongVideo, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layoutLongVideo = layoutLongVideo;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogFreeGoodsTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogFreeGoodsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater uses parent only for layout params. Adding the view
    // to parent is done below, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.layout_dialog_free_goods_tips, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogFreeGoodsTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = com.zendelia.funlife.jlys.R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after btn_close is found
      // and before tv_tips is searched.
      LinearLayout layoutLongVideo = (LinearLayout) rootView;

      id = com.zendelia.funlife.jlys.R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new LayoutDialogFreeGoodsTipsBinding((LinearLayout) rootView, btnClose,
          layoutLongVideo, tvTips);
    }
    // id still holds the last id tried. For example, if btn_close is found but tv_tips is not, the
    // message names tv_tips in the package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
