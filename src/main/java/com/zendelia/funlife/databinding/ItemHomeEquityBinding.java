/*
 * Binds the item_home_equity layout, a ConstraintLayout with a background ImageFilterView, title
 * and subtitle text, a subtitle background image, a Group and an image with id right. The inflate
 * overloads produce the tree and hand it to bind, which resolves the six children by id in order
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class ItemHomeEquityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView equityBg;

  @NonNull
  public final TextView equitySubTitle;

  @NonNull
  public final ImageView equitySubTitleBg;

  @NonNull
  public final TextView equityTitle;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references in the layout.
   */
  @NonNull
  public final Group groupSub;

  @NonNull
  public final ImageView right;

  public ItemHomeEquityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView equityBg, @NonNull TextView equitySubTitle,
      @NonNull ImageView equitySubTitleBg, @NonNull TextView equityTitle,
      @NonNull Group groupSub, @NonNull ImageView right) {
    this.rootView = rootView;
    this.equityBg = equityBg;
    this.equitySubTitle = equitySubTitle;
    this.equitySubTitleBg = equitySubTitleBg;
    this.equityTitle = equityTitle;
    this.groupSub = groupSub;
    this.right = right;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent contributes only layout params; the explicit add below
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeEquityBinding bind(@NonNull View rootView) {
    // Because id is set before each lookup, the labeled block's break leaves it pointing at the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.equity_bg;
      ImageFilterView equityBg = ViewBindings.findChildViewById(rootView, id);
      if (equityBg == null) {
        break missingId;
      }

      id = R.id.equity_sub_title;
      TextView equitySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (equitySubTitle == null) {
        break missingId;
      }

      id = R.id.equity_sub_title_bg;
      ImageView equitySubTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (equitySubTitleBg == null) {
        break missingId;
      }

      id = R.id.equity_title;
      TextView equityTitle = ViewBindings.findChildViewById(rootView, id);
      if (equityTitle == null) {
        break missingId;
      }

      // A view with this id that is not a Group throws ClassCastException on assignment rather
      // than reaching the missing-id message.
      id = R.id.group_sub;
      Group groupSub = ViewBindings.findChildViewById(rootView, id);
      if (groupSub == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // All six lookups succeeded here; the root cast requires a ConstraintLayout root.
      return new ItemHomeEquityBinding((ConstraintLayout) rootView, equityBg, equitySubTitle,
          equitySubTitleBg, equityTitle, groupSub, right);
    }
    // With equity_title absent, for example, the three earlier lookups pass, the fourth breaks,
    // and the message ends in the resource name of equity_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
