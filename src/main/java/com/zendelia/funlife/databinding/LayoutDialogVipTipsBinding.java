/*
 * Binds a text button, two images and a MarqueeView from layout_dialog_vip_tips, whose root is a
 * RelativeLayout, to final fields. The static factories inflate the layout and go through bind,
 * which checks each view in turn and throws naming the first absent id.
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
import com.zendelia.funlife.ui.widget.marqueeview.MarqueeView;

public final class LayoutDialogVipTipsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivType;

  /**
   * Bound from the id marquee_r, not an id named marquee.
   */
  @NonNull
  public final MarqueeView marquee;

  public LayoutDialogVipTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnContinue, @NonNull ImageView ivClose, @NonNull ImageView ivType,
      @NonNull MarqueeView marquee) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivClose = ivClose;
    this.ivType = ivType;
    this.marquee = marquee;
  }

  @NonNull
  public static LayoutDialogVipTipsBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; attaching, when requested,
    // happens afterwards through addView and needs a non-null parent.
    View view = inflater.inflate(R.layout.layout_dialog_vip_tips, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutDialogVipTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Every id in this method is read from com.zendelia.funlife.jlys.R, so each lookup matches
      // only where that class's value equals the id compiled into the inflated layout.
      id = com.zendelia.funlife.jlys.R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.marquee_r;
      // findChildViewById returns its result through a generic cast, so a view of another class
      // under this id fails with ClassCastException at this assignment.
      MarqueeView marquee = ViewBindings.findChildViewById(rootView, id);
      if (marquee == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException for any other root type.
      return new LayoutDialogVipTipsBinding((RelativeLayout) rootView, btnContinue, ivClose, ivType,
          marquee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutDialogVipTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttach(inflater, null, false);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
