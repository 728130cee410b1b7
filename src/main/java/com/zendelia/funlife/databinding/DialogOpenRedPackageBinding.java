/*
 * Gives typed access to the four required children of the dialog_open_red_package layout, whose
 * root is a FrameLayout. The inflate overloads build the tree and defer to bind. bind looks up
 * each child by id and stops at the first one that is absent; otherwise it hands all four to the
 * constructor. llRedTop is declared as an ImageView, so the view with id ll_red_top has to be one,
 * or the assignment from the lookup fails with a cast error.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class DialogOpenRedPackageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flOpen;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivRedBottom;

  @NonNull
  public final ImageView llRedTop;

  /**
   * Assigns the views as given; no check here ties them to rootView.
   */
  public DialogOpenRedPackageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flOpen,
      @NonNull ImageView ivOpen, @NonNull ImageView ivRedBottom, @NonNull ImageView llRedTop) {
    this.rootView = rootView;
    this.flOpen = flOpen;
    this.ivOpen = ivOpen;
    this.ivRedBottom = ivRedBottom;
    this.llRedTop = llRedTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent so it gets LayoutParams but is not attached, so the
    // value passed on is the FrameLayout root and not parent.
    View root = inflater.inflate(R.layout.dialog_open_red_package, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenRedPackageBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    // id is reassigned before every lookup, so on a break it names the missing view: if fl_open
    // and iv_open exist but iv_red_bottom does not, the block exits holding R.id.iv_red_bottom.
    missingId: {
      id = com.zendelia.funlife.jlys.R.id.fl_open;
      FrameLayout flOpen = ViewBindings.findChildViewById(rootView, id);
      if (flOpen == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_red_bottom;
      ImageView ivRedBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivRedBottom == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.ll_red_top;
      ImageView llRedTop = ViewBindings.findChildViewById(rootView, id);
      if (llRedTop == null) {
        break missingId;
      }

      // Reached only once all four lookups are non-null; rootView must be a FrameLayout or the
      // cast throws.
      return new DialogOpenRedPackageBinding((FrameLayout) rootView, flOpen, ivOpen, ivRedBottom,
          llRedTop);
    }
    // Converts the numeric id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
