/*
 * Binds layout_equity_child_item, a RelativeLayout holding two images and two text views. bind is
 * reached through inflate or called directly on an existing view. It looks up the four children in
 * a fixed order and either returns a binding with all of them set or throws a NullPointerException
 * naming the first id it cannot find.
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

public final class LayoutEquityChildItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEquityChild;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final TextView tvEquitySubtitle;

  @NonNull
  public final TextView tvEquityTitle;

  public LayoutEquityChildItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEquityChild, @NonNull ImageView ivLabel,
      @NonNull TextView tvEquitySubtitle, @NonNull TextView tvEquityTitle) {
    this.rootView = rootView;
    this.ivEquityChild = ivEquityChild;
    this.ivLabel = ivLabel;
    this.tvEquitySubtitle = tvEquitySubtitle;
    this.tvEquityTitle = tvEquityTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEquityChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEquityChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater read layout parameters from it even though the view is not
    // attached yet. When attachToParent is true, the view is then added with addView.
    View root = inflater.inflate(R.layout.layout_equity_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEquityChildItemBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in the order iv_equity_child, iv_label, tv_equity_subtitle,
    // tv_equity_title. For example, if iv_label and tv_equity_title are both missing, id holds
    // iv_label at the break, so iv_label is the name reported.
    missingId: {
      id = R.id.iv_equity_child;
      ImageView ivEquityChild = ViewBindings.findChildViewById(rootView, id);
      if (ivEquityChild == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tv_equity_subtitle;
      TextView tvEquitySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEquitySubtitle == null) {
        break missingId;
      }

      id = R.id.tv_equity_title;
      TextView tvEquityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEquityTitle == null) {
        break missingId;
      }

      // This line is reached only when every lookup returned non-null, which is why all fields can
      // be declared @NonNull.
      return new LayoutEquityChildItemBinding((RelativeLayout) rootView, ivEquityChild, ivLabel,
          tvEquitySubtitle, tvEquityTitle);
    }
    // This code is reached only through a break, so id is always one of the four ids assigned
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
