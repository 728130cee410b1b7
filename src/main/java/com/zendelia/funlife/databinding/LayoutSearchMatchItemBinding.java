/*
 * Binds a search suggestion item: a LinearLayout root with one TextView found by id. Both inflate
 * overloads inflate the layout and pass the result to bind. bind returns the binding, or throws
 * NullPointerException with the missing id's resource name if the text view is not under the root.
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

/**
 * 搜索推荐
 */
public final class LayoutSearchMatchItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMatchContent;

  public LayoutSearchMatchItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMatchContent) {
    this.rootView = rootView;
    this.tvMatchContent = tvMatchContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchMatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The view is added afterwards only when attachToParent is true,
    // in which case parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_search_match_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchMatchItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing child view.
    int id;
    missingId: {
      id = R.id.tv_match_content;
      TextView tvMatchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchContent == null) {
        break missingId;
      }

      // Reached only when tv_match_content was found. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new LayoutSearchMatchItemBinding((LinearLayout) rootView, tvMatchContent);
    }
    // Runs only on a failed lookup, turning the int id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
