/*
 * Wraps the root of the layout_item_mall_goods_title layout, a RelativeLayout, and binds no
 * children. inflate creates the tree from that resource and hands the root to bind, which rejects
 * null and casts.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutItemMallGoodsTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LayoutItemMallGoodsTitleBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMallGoodsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMallGoodsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params without attaching it, so the returned view is the
    // layout's root. addView attaches it when asked, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_item_mall_goods_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMallGoodsTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails here with ClassCastException.
    return new LayoutItemMallGoodsTitleBinding((RelativeLayout) rootView);
  }
}
