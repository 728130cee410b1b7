/*
 * Binds the item_home_advert_tab layout, a LinearLayout root with a divider view and two text
 * views. inflate creates the tree and passes it to bind, which finds the three children in order
 * and builds the binding, or throws a NullPointerException naming the first missing id.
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

public final class ItemHomeAdvertTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View splitLine;

  @NonNull
  public final TextView tvAdvSubtitle;

  @NonNull
  public final TextView tvAdvertTitle;

  public ItemHomeAdvertTabBinding(@NonNull LinearLayout rootView, @NonNull View splitLine,
      @NonNull TextView tvAdvSubtitle, @NonNull TextView tvAdvertTitle) {
    this.rootView = rootView;
    this.splitLine = splitLine;
    this.tvAdvSubtitle = tvAdvSubtitle;
    this.tvAdvertTitle = tvAdvertTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAdvertTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAdvertTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is attached by addView after
    // inflation.
    View root = inflater.inflate(R.layout.item_home_advert_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAdvertTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.split_line;
      // splitLine is typed as a plain View, so a view of any type with this id is accepted.
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.tv_adv_subtitle;
      TextView tvAdvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_advert_title;
      TextView tvAdvertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemHomeAdvertTabBinding((LinearLayout) rootView, splitLine, tvAdvSubtitle,
          tvAdvertTitle);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
