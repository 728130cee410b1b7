/*
 * Gives typed access to the views of the dialog_back_intercept layout. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up every required child by ID before
 * calling the constructor, and it also works on a view that already carries this layout. The
 * fields are final and set once, so a binding always points at one view tree. A missing child
 * makes bind throw rather than return a partial binding.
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
import com.zendelia.funlife.utils.advert.BannerAdView;

public final class DialogBackInterceptBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BannerAdView frameAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIntercept;

  @NonNull
  public final LinearLayout llAd;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final LinearLayout llWrap;

  @NonNull
  public final LinearLayout titleAdvert;

  @NonNull
  public final TextView tvExit;

  public DialogBackInterceptBinding(@NonNull LinearLayout rootView, @NonNull BannerAdView frameAd,
      @NonNull ImageView ivClose, @NonNull ImageView ivIntercept, @NonNull LinearLayout llAd,
      @NonNull LinearLayout llWrap, @NonNull LinearLayout titleAdvert, @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.frameAd = frameAd;
    this.ivClose = ivClose;
    this.ivIntercept = ivIntercept;
    this.llAd = llAd;
    this.llWrap = llWrap;
    this.titleAdvert = titleAdvert;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root that bind needs.
    // parent only supplies layout params, and when attachToParent is true the root is added by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_back_intercept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackInterceptBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id on the first
    // missing view in lookup order. For example, if iv_close is absent, frame_ad passes and id
    // still holds iv_close when the throw below runs.
    missingId: {
      id = com.zendelia.funlife.jlys.R.id.frame_ad;
      BannerAdView frameAd = ViewBindings.findChildViewById(rootView, id);
      if (frameAd == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.iv_intercept;
      ImageView ivIntercept = ViewBindings.findChildViewById(rootView, id);
      if (ivIntercept == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.ll_ad;
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      // The root itself is taken by cast, so rootView must be a LinearLayout or this line throws
      // ClassCastException before any later lookup.
      LinearLayout llWrap = (LinearLayout) rootView;

      // This ID comes from com.zendelia.funlife.R while the others come from com.zendelia.funlife.jlys.R.
      // All of them must resolve to views inside this layout.
      id = R.id.title_advert;
      LinearLayout titleAdvert = ViewBindings.findChildViewById(rootView, id);
      if (titleAdvert == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      return new DialogBackInterceptBinding((LinearLayout) rootView, frameAd, ivClose, ivIntercept,
          llAd, llWrap, titleAdvert, tvExit);
    }
    // getResourceName turns the int ID into its package:type/name string, so the message names the
    // failing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
