/*
 * Wraps the dialog_no_threshold_tips layout. inflate builds it, and bind requires the tv_get and
 * tv_tips_content text views under a LinearLayout root, then exposes both together with the root.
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

public final class DialogNoThresholdTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvTipsContent;

  public DialogNoThresholdTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGet,
      @NonNull TextView tvTipsContent) {
    this.rootView = rootView;
    this.tvGet = tvGet;
    this.tvTipsContent = tvTipsContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoThresholdTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoThresholdTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout parameters; attaching happens
    // once, through addView, and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_no_threshold_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoThresholdTipsBinding bind(@NonNull View rootView) {
    int id;
    // tv_get is looked up first, so if both views are missing the message names tv_get; only if it
    // is present does a missing tv_tips_content get reported.
    missingId: {
      id = com.zendelia.funlife.jlys.R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_tips_content;
      TextView tvTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsContent == null) {
        break missingId;
      }

      return new DialogNoThresholdTipsBinding((LinearLayout) rootView, tvGet, tvTipsContent);
    }
    // id still holds whichever lookup failed, and getResourceName expands it into the full
    // resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
