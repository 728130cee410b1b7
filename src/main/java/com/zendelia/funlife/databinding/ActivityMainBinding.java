/*
 * Binds the views of R.layout.activity_main to typed fields: a RelativeLayout root, a
 * FloatWindowView, a FrameLayout, a divider view, and LinearLayouts, ImageViews and TextViews for
 * home, phone, wallets and mine entries. inflate builds the tree and passes it to bind. bind
 * resolves each child by id in a fixed order and either returns a binding holding all of them or
 * throws a NullPointerException naming the first id it could not find. The constructor stores the
 * views as given, and only bind checks that they exist.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.view.FloatWindowView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FloatWindowView dragview;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivWallets;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llPhoneBill;

  @NonNull
  public final LinearLayout llWallets;

  /**
   * This is the same object as rootView, because bind fills both from the root view.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final View mainLine;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWallets;

  /**
   * Stores the references without checking them. Callers that build a binding directly, rather
   * than through bind, must supply non-null views themselves.
   */
  public ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull FloatWindowView dragview,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivHome, @NonNull ImageView ivMine,
      @NonNull ImageView ivPhone, @NonNull ImageView ivWallets, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llMine, @NonNull LinearLayout llPhoneBill,
      @NonNull LinearLayout llWallets, @NonNull RelativeLayout mainLayout, @NonNull View mainLine,
      @NonNull TextView tvHome, @NonNull TextView tvMine, @NonNull TextView tvPhone,
      @NonNull TextView tvWallets) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.dragview = dragview;
    this.frameLayout = frameLayout;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.ivPhone = ivPhone;
    this.ivWallets = ivWallets;
    this.llHome = llHome;
    this.llMine = llMine;
    this.llPhoneBill = llPhoneBill;
    this.llWallets = llWallets;
    this.mainLayout = mainLayout;
    this.mainLine = mainLine;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
    this.tvPhone = tvPhone;
    this.tvWallets = tvWallets;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent provide layout params, while
    // the inflated root, not parent, is what bind receives. Attachment happens only through
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order. The first null breaks out here with id still set to that
    // view's id, so only the first missing view is reported even when several are absent.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.dragview;
      FloatWindowView dragview = ViewBindings.findChildViewById(rootView, id);
      if (dragview == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_wallets;
      ImageView ivWallets = ViewBindings.findChildViewById(rootView, id);
      if (ivWallets == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.ll_phone_bill;
      LinearLayout llPhoneBill = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneBill == null) {
        break missingId;
      }

      id = R.id.ll_wallets;
      LinearLayout llWallets = ViewBindings.findChildViewById(rootView, id);
      if (llWallets == null) {
        break missingId;
      }

      // The root itself is used as mainLayout instead of being looked up, because
      // ViewBindings.findChildViewById searches only below rootView. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.main_line;
      View mainLine = ViewBindings.findChildViewById(rootView, id);
      if (mainLine == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      // This id is read from com.zendelia.funlife.jlys.R, not com.zendelia.funlife.R. The lookup only
      // succeeds if the view in the layout carries that same id value.
      id = com.zendelia.funlife.jlys.R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_wallets;
      TextView tvWallets = ViewBindings.findChildViewById(rootView, id);
      if (tvWallets == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and mainLayout end up as the same RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomLayout, dragview, frameLayout,
          ivHome, ivMine, ivPhone, ivWallets, llHome, llMine, llPhoneBill, llWallets, mainLayout,
          mainLine, tvHome, tvMine, tvPhone, tvWallets);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. An id
    // with no resource entry makes it throw Resources.NotFoundException instead of reaching the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
