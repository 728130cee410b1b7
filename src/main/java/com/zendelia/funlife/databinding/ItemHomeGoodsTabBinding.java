/*
 * Binds the item_home_goods_tab layout, a LinearLayout with a FrameLayout, a title TextView and a
 * plain view. The inflate overloads create the tree and pass it to bind, which finds the three
 * children in order and throws a NullPointerException naming the first missing id.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class ItemHomeGoodsTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The view with id ll_tab_text must be a FrameLayout; any other class throws ClassCastException
   * when the lookup result is assigned.
   */
  @NonNull
  public final FrameLayout llTabText;

  @NonNull
  public final TextView tvTabTitle;

  @NonNull
  public final View vFlag;

  public ItemHomeGoodsTabBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout llTabText, @NonNull TextView tvTabTitle, @NonNull View vFlag) {
    this.rootView = rootView;
    this.llTabText = llTabText;
    this.tvTabTitle = tvTabTitle;
    this.vFlag = vFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGoodsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGoodsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent giving layout params; attachToParent true requires parent
    // to be non-null for the add below.
    View root = inflater.inflate(R.layout.item_home_goods_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGoodsTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records its id first, so on a break id names the view not found; v_flag, for
      // instance, is reported only when both earlier views exist.
      id = R.id.ll_tab_text;
      FrameLayout llTabText = ViewBindings.findChildViewById(rootView, id);
      if (llTabText == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      id = R.id.v_flag;
      View vFlag = ViewBindings.findChildViewById(rootView, id);
      if (vFlag == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemHomeGoodsTabBinding((LinearLayout) rootView, llTabText, tvTabTitle, vFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
