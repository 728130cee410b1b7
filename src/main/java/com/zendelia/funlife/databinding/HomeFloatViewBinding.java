/*
 * Holds typed references to the views of the home_float_view layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind,
 * which finds five required children by id and passes them, with the root, to the constructor.
 * bind can also be called on a tree that was inflated elsewhere. A binding is only created when
 * every child was found, so none of its fields is null once it exists.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.view.ShapeTextView;
import com.zendelia.funlife.R;

public final class HomeFloatViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWalletFloatingWindow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView lavWallet;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final ShapeTextView tvDrawer;

  public HomeFloatViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWalletFloatingWindow, @NonNull ImageView ivClose,
      @NonNull LottieAnimationView lavWallet, @NonNull TextView tvAmount,
      @NonNull ShapeTextView tvDrawer) {
    this.rootView = rootView;
    this.clWalletFloatingWindow = clWalletFloatingWindow;
    this.ivClose = ivClose;
    this.lavWallet = lavWallet;
    this.tvAmount = tvAmount;
    this.tvDrawer = tvDrawer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from it. Attaching is left to addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_float_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFloatViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the first
    // required view that was not found. The lines after the block turn that id into its resource
    // name for the exception message.
    missingId: {
      id = R.id.cl_wallet_floating_window;
      ConstraintLayout clWalletFloatingWindow = ViewBindings.findChildViewById(rootView, id);
      if (clWalletFloatingWindow == null) {
        break missingId;
      }

      // This id is read from com.zendelia.funlife.jlys.R, not R. Its value must match the id on the
      // view in the inflated layout, or the lookup returns null.
      id = com.zendelia.funlife.jlys.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lav_wallet;
      LottieAnimationView lavWallet = ViewBindings.findChildViewById(rootView, id);
      if (lavWallet == null) {
        break missingId;
      }

      // tv_amount is also read from the jlys R class rather than R.
      id = com.zendelia.funlife.jlys.R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_drawer;
      ShapeTextView tvDrawer = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a
      // ConstraintLayout.
      return new HomeFloatViewBinding((ConstraintLayout) rootView, clWalletFloatingWindow, ivClose,
          lavWallet, tvAmount, tvDrawer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
