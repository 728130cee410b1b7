/*
 * Wraps the dialog_login_intercept_one layout, whose binding holds only its LinearLayout root and
 * no child views. inflate builds the tree and passes it to bind, which checks it for null and
 * casts it.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class DialogLoginInterceptOneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogLoginInterceptOneBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginInterceptOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginInterceptOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the single addView below is the only attach; if attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_login_intercept_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginInterceptOneBinding bind(@NonNull View rootView) {
    // There is no child lookup here, so without this check a null rootView would pass the cast
    // without error and be stored in the @NonNull field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogLoginInterceptOneBinding((LinearLayout) rootView);
  }
}
