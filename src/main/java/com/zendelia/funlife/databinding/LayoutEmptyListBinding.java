/*
 * Binds layout_empty_list, an image, a retry text and a message text inside a LinearLayout root,
 * to final fields. bind looks up three children and reuses the root itself as contentView, so a
 * binding from bind has rootView and contentView referring to the same view.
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

public final class LayoutEmptyListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Holds the root LinearLayout again under a second name; it is never looked up by id.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvText;

  public LayoutEmptyListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout contentView, @NonNull TextView tvRetry, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.contentView = contentView;
    this.tvRetry = tvRetry;
    this.tvText = tvText;
  }

  @NonNull
  public static LayoutEmptyListBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.layout_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutEmptyListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // contentView needs no lookup and no null check because it is the root that was passed in; a
      // root that is not a LinearLayout throws ClassCastException at this cast, before tv_retry is
      // searched.
      LinearLayout contentView = (LinearLayout) rootView;

      // tv_retry is the only id here read from com.zendelia.funlife.jlys.R; the lookup finds it
      // only if that value equals the id in the inflated layout.
      id = com.zendelia.funlife.jlys.R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new LayoutEmptyListBinding((LinearLayout) rootView, ivEmpty, contentView, tvRetry,
          tvText);
    }
    // id is iv_empty, tv_retry or tv_text, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttach(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
