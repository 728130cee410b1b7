/*
 * Gives typed access to the views of layout_empty_list_small, whose root is a LinearLayout. Both
 * inflate overloads end in bind. bind resolves the image and two text views by id and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class LayoutEmptyListSmallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvText;

  public LayoutEmptyListSmallBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout layout, @NonNull TextView tvRetry, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.layout = layout;
    this.tvRetry = tvRetry;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyListSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyListSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added with addView, so a true attachToParent with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.layout_empty_list_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyListSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // The layout field is the root itself, cast rather than looked up. It can never be reported
      // missing, and layout == rootView holds for every binding made by bind.
      LinearLayout layout = (LinearLayout) rootView;

      // id is updated before each lookup, so after a break out of missingId the error message
      // names exactly the view that was not found.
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

      // A root that is not a LinearLayout has already failed with ClassCastException at the cast
      // above, before this line is reached.
      return new LayoutEmptyListSmallBinding((LinearLayout) rootView, ivEmpty, layout, tvRetry,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
