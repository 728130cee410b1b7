/*
 * Binds a consent prompt dialog layout with a ConstraintLayout root and six children: a plain
 * View, a Space and four text views. The inflate overloads create the tree and pass it to bind.
 * bind looks up each child by an id from com.zendelia.funlife.R in declaration order and builds
 * the binding, or throws naming the first id it cannot find.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class DialogLoginCheckboxInterceptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class for bg.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Stores the views as passed, with no lookup or null check.
   */
  public DialogLoginCheckboxInterceptBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull Space space, @NonNull TextView text, @NonNull TextView title,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.bg = bg;
    this.space = space;
    this.text = text;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginCheckboxInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; inflation passes false and attaching is
   * done only by addView.
   */
  @NonNull
  public static DialogLoginCheckboxInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login_checkbox_intercept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable tracks the lookup in progress, so a break leaves it naming the missing view.
   * Example: with title absent, bg, space and text are found, the fourth lookup fails, and the
   * error names title.
   */
  @NonNull
  public static DialogLoginCheckboxInterceptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every id in this method comes from com.zendelia.funlife.R, unlike the dialogs whose ids
      // come from com.zendelia.funlife.jlys.R.
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // All six lookups have passed; the root must be a ConstraintLayout for the cast.
      return new DialogLoginCheckboxInterceptBinding((ConstraintLayout) rootView, bg, space, text,
          title, tvCancel, tvConfirm);
    }
    // Reached only through a break; getResourceName gives the readable name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException, so no partly filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
