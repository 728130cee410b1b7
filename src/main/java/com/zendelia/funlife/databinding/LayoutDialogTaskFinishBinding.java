/*
 * Binds tv_content and tv_title of layout_dialog_task_finish, whose root is a LinearLayout, to
 * final fields. Each factory method leads to bind, which returns a full binding or throws
 * NullPointerException.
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

public final class LayoutDialogTaskFinishBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public LayoutDialogTaskFinishBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutDialogTaskFinishBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root LayoutParams matching that parent
    // while leaving attachment to addView, so the returned view is the layout root, not the
    // parent.
    View view = inflater.inflate(R.layout.layout_dialog_task_finish, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, so callers that attach must supply
      // the parent.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutDialogTaskFinishBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Both ids here come from com.zendelia.funlife.jlys.R. A lookup succeeds only if that value
      // matches the id in the inflated layout.
      id = com.zendelia.funlife.jlys.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both children were found at this point; the cast fails with ClassCastException unless the
      // root is a LinearLayout.
      return new LayoutDialogTaskFinishBinding((LinearLayout) rootView, tvContent, tvTitle);
    }
    // id holds whichever of the two lookups failed: tv_content if the first did, otherwise
    // tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutDialogTaskFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttach(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
