/*
 * Binds layout_equity_title_item, a FrameLayout root with a title TextView and a view found under
 * v_flag. bind resolves the title and v_flag by id and reuses the root as the layout field. It
 * throws a NullPointerException naming any id it cannot find.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutEquityTitleItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final TextView tvEquityTitle;

  @NonNull
  public final View vFlag;

  public LayoutEquityTitleItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layout, @NonNull TextView tvEquityTitle, @NonNull View vFlag) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvEquityTitle = tvEquityTitle;
    this.vFlag = vFlag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEquityTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEquityTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_equity_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEquityTitleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layout is the root itself and is cast before any lookup. A root that is not a FrameLayout
      // therefore fails with ClassCastException before the id checks run.
      FrameLayout layout = (FrameLayout) rootView;

      id = R.id.tv_equity_title;
      TextView tvEquityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEquityTitle == null) {
        break missingId;
      }

      id = R.id.v_flag;
      // vFlag is typed as plain View, so any view class under v_flag is accepted without a cast
      // failure.
      View vFlag = ViewBindings.findChildViewById(rootView, id);
      if (vFlag == null) {
        break missingId;
      }

      return new LayoutEquityTitleItemBinding((FrameLayout) rootView, layout, tvEquityTitle, vFlag);
    }
    // id is assigned before each break, so here it holds either tv_equity_title or v_flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
