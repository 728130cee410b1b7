/*
 * Binds the countdown view, two images and the tv_rush_now text view of
 * dialog_zero_yuan_purchase_two under a RelativeLayout root. Calls flow from inflate to the
 * three-argument inflate and then to bind. bind resolves the four children in order and passes
 * them to the constructor only if all are present; otherwise it throws, naming the first missing
 * id. The fields are final and set once.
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
import com.zendelia.funlife.ui.widget.countdown.CountdownView;

public final class DialogZeroYuanPurchaseTwoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CountdownView cvCountdown;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvRushNow;

  public DialogZeroYuanPurchaseTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull CountdownView cvCountdown, @NonNull ImageView ivCenter, @NonNull ImageView ivClose,
      @NonNull TextView tvRushNow) {
    this.rootView = rootView;
    this.cvCountdown = cvCountdown;
    this.ivCenter = ivCenter;
    this.ivClose = ivClose;
    this.tvRushNow = tvRushNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZeroYuanPurchaseTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZeroYuanPurchaseTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind receives the inflated root itself rather than the
    // parent. A true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.dialog_zero_yuan_purchase_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZeroYuanPurchaseTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id still holding the failed id; reaching the return means
    // all four children were found.
    missingId: {
      id = com.zendelia.funlife.jlys.R.id.cv_countdown;
      // findChildViewById searches the views under rootView, so the root itself cannot satisfy
      // this lookup.
      CountdownView cvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdown == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_rush_now;
      TextView tvRushNow = ViewBindings.findChildViewById(rootView, id);
      if (tvRushNow == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; another root type throws
      // ClassCastException here.
      return new DialogZeroYuanPurchaseTwoBinding((RelativeLayout) rootView, cvCountdown, ivCenter,
          ivClose, tvRushNow);
    }
    // getResourceName gives the full resource name of the missing id, which keeps the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
