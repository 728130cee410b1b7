/*
 * Holds typed references to the two text views of the item_mall_advert_tab layout, whose root is a
 * LinearLayout. Callers either inflate the layout through an inflate overload, which ends in bind,
 * or call bind on a view tree they already have; bind looks each child up once, and the fields
 * never change afterward.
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

public final class ItemMallAdvertTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAdvSubtitle;

  @NonNull
  public final TextView tvAdvertTitle;

  public ItemMallAdvertTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdvSubtitle,
      @NonNull TextView tvAdvertTitle) {
    this.rootView = rootView;
    this.tvAdvSubtitle = tvAdvSubtitle;
    this.tvAdvertTitle = tvAdvertTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallAdvertTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallAdvertTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, so bind
    // gets the right tree; the root is added below only when asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_mall_advert_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallAdvertTabBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its id.
    int id;
    missingId: {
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

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemMallAdvertTabBinding((LinearLayout) rootView, tvAdvSubtitle, tvAdvertTitle);
    }
    // id still holds the lookup that failed, e.g. tv_advert_title when only the subtitle was
    // found, and getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
