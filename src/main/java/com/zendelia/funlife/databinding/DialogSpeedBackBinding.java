/*
 * Provides typed access to the dialog_speed_back layout: a LinearLayout root with an ImageView for
 * cancel and a TextView for continue. inflate builds the tree and defers to bind. bind finds both
 * children by id and fails with a NullPointerException naming the first one that is absent.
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

public final class DialogSpeedBackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView tvContinue;

  /**
   * Stores the views as passed; nothing here ties them to rootView.
   */
  public DialogSpeedBackBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCancel,
      @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view gets parent's LayoutParams but stays unattached, so bind receives the LinearLayout
    // root rather than parent.
    View root = inflater.inflate(R.layout.dialog_speed_back, parent, false);
    // Calling with attachToParent true and a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeedBackBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    // Each lookup searches only under this rootView, so sharing the btn_cancel id with other
    // layouts does not matter here; btn_cancel is checked before tv_continue.
    missingId: {
      id = com.zendelia.funlife.jlys.R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // Built only when both views were found; rootView must be a LinearLayout or the cast throws.
      return new DialogSpeedBackBinding((LinearLayout) rootView, btnCancel, tvContinue);
    }
    // Uses the resource name, not the raw int, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
