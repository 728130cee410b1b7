/*
 * Binds the dialog_share_copy layout: a LinearLayout root holding an ImageView for cancel and an
 * inner LinearLayout for the share text. inflate creates the tree and hands it to bind. bind
 * requires both children to be present and otherwise throws a NullPointerException naming the
 * missing id.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class DialogShareCopyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final LinearLayout llShareText;

  /**
   * Assigns the given views without validation; bind is where their presence under rootView is
   * checked.
   */
  public DialogShareCopyBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCancel,
      @NonNull LinearLayout llShareText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.llShareText = llShareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout root, giving it LayoutParams
    // from parent.
    View root = inflater.inflate(R.layout.dialog_share_copy, parent, false);
    // When attachToParent is true, parent cannot be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareCopyBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    // Lookups only search below this rootView, so btn_cancel resolves to this layout's own view
    // even where another layout uses the same id.
    missingId: {
      id = com.zendelia.funlife.jlys.R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.ll_share_text;
      LinearLayout llShareText = ViewBindings.findChildViewById(rootView, id);
      if (llShareText == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a LinearLayout makes the cast
      // throw.
      return new DialogShareCopyBinding((LinearLayout) rootView, btnCancel, llShareText);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
