/*
 * Binds the layout_popup_all_categories tree into one holder. The tree is a RelativeLayout with an
 * ImageView, a plain View, a LinearLayout and a RecyclerView. The inflate overloads build the tree
 * and pass its root to bind. bind looks up the four children in order and returns the holder only
 * when all are found. Otherwise it throws with the id of the first absent child.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutPopupAllCategoriesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as plain View, so a view of any class carrying more_pop_blank satisfies the lookup.
   */
  @NonNull
  public final View morePopBlank;

  @NonNull
  public final LinearLayout popTop;

  /**
   * A RecyclerView field; the view with rv_all_categories must be a RecyclerView or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rvAllCategories;

  /**
   * Assigns the views without checks; only bind guarantees each is non-null.
   */
  public LayoutPopupAllCategoriesBinding(@NonNull RelativeLayout root,
      @NonNull ImageView btnClose, @NonNull View morePopBlank, @NonNull LinearLayout popTop,
      @NonNull RecyclerView rvAllCategories) {
    this.root = root;
    this.btnClose = btnClose;
    this.morePopBlank = morePopBlank;
    this.popTop = popTop;
    this.rvAllCategories = rvAllCategories;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPopupAllCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; requesting attachment needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_popup_all_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupAllCategoriesBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // btn_close comes from com.zendelia.funlife.jlys.R. The lookup succeeds only if that value equals
      // the id in the inflated layout.
      id = com.zendelia.funlife.jlys.R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // From here on the imported R is used. If more_pop_blank and pop_top are both absent, the
      // message names more_pop_blank, as it is checked first.
      id = R.id.more_pop_blank;
      View morePopBlank = ViewBindings.findChildViewById(rootView, id);
      if (morePopBlank == null) {
        break missingId;
      }

      id = R.id.pop_top;
      LinearLayout popTop = ViewBindings.findChildViewById(rootView, id);
      if (popTop == null) {
        break missingId;
      }

      id = R.id.rv_all_categories;
      RecyclerView rvAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvAllCategories == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after all four lookups, so a root of another class throws
      // ClassCastException here.
      return new LayoutPopupAllCategoriesBinding((RelativeLayout) rootView, btnClose,
          morePopBlank, popTop, rvAllCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
