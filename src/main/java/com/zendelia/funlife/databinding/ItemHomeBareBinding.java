/*
 * Binds the item_home_bare layout, a ConstraintLayout holding a background image, an
 * ImageFilterView and a CountdownView. Either inflate overload creates the view tree and passes it
 * to bind, which looks up each child by id and builds the binding only when all three are found.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.countdown.CountdownView;

public final class ItemHomeBareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageFilterView ivImg;

  @NonNull
  public final CountdownView tvCountDown;

  public ItemHomeBareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageFilterView ivImg, @NonNull CountdownView tvCountDown) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivImg = ivImg;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params while attachToParent false defers the add, which
    // happens below only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_bare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBareBinding bind(@NonNull View rootView) {
    // Each step stores its id before the lookup, so when a step breaks out of the labeled block id
    // still names the first view not found.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // This id is read from com.zendelia.funlife.jlys.R. The lookup matches only if this value equals
      // the id in the inflated layout.
      id = com.zendelia.funlife.jlys.R.id.iv_img;
      ImageFilterView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_countDown;
      CountdownView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; bind on a different root throws
      // ClassCastException.
      return new ItemHomeBareBinding((ConstraintLayout) rootView, ivBg, ivImg, tvCountDown);
    }
    // For example, with iv_bg found but iv_img absent, id holds the iv_img value here and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
