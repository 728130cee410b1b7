/*
 * Binds the item_home_goods_tab_new layout, a LinearLayout with a bottom flag view and a title
 * TextView, and exposes the root a second time as linTitle. The inflate overloads create the tree
 * and pass it to bind, which needs both children present.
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

public final class ItemHomeGoodsTabNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View bottomFlag;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final TextView tvTabTitle;

  public ItemHomeGoodsTabNewBinding(@NonNull LinearLayout rootView, @NonNull View bottomFlag,
      @NonNull LinearLayout linTitle, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.bottomFlag = bottomFlag;
    this.linTitle = linTitle;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGoodsTabNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGoodsTabNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; when attachToParent is true the add below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_goods_tab_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGoodsTabNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the failure message below name whichever of bottom_flag
      // or tv_tab_title was not found.
      id = R.id.bottom_flag;
      View bottomFlag = ViewBindings.findChildViewById(rootView, id);
      if (bottomFlag == null) {
        break missingId;
      }

      // The root layout itself serves as the title container.
      LinearLayout linTitle = (LinearLayout) rootView;

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // rootView and linTitle are one object, so changing padding or children through either
      // changes both.
      return new ItemHomeGoodsTabNewBinding((LinearLayout) rootView, bottomFlag, linTitle,
          tvTabTitle);
    }
    // This throw is reached only by a break, never after a successful lookup of both views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
