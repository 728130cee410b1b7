/*
 * Binds a two-button task dialog layout with a LinearLayout root. Inflating hands the new view
 * tree to bind, which looks up both text views by id from com.zendelia.funlife.jlys.R and builds
 * the binding, or throws naming the first missing view.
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

public final class DialogDoTaskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvGoOn;

  @NonNull
  public final TextView tvNext;

  /**
   * Stores the root and both text views without any check.
   */
  public DialogDoTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoOn,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.tvGoOn = tvGoOn;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since the root is added to it after
   * inflation.
   */
  @NonNull
  public static DialogDoTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_do_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tv_go_on is looked up before tv_next, so if both are missing only tv_go_on is named in the
   * error.
   */
  @NonNull
  public static DialogDoTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.zendelia.funlife.jlys.R.id.tv_go_on;
      TextView tvGoOn = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOn == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Casting requires the root view to be a LinearLayout.
      return new DialogDoTaskBinding((LinearLayout) rootView, tvGoOn, tvNext);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
