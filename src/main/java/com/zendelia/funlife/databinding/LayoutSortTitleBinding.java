/*
 * Binds a layout whose root view is itself a MallSortTitleView, exposed as both rootView and
 * titleView, which hold the same object. Each inflate overload inflates the layout and passes it
 * to bind. bind does no id lookups: it rejects a null view and casts the one it is given.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.view.MallSortTitleView;

/**
 * 排序View
 */
public final class LayoutSortTitleBinding implements ViewBinding {
  @NonNull
  public final MallSortTitleView rootView;

  @NonNull
  public final MallSortTitleView titleView;

  public LayoutSortTitleBinding(@NonNull MallSortTitleView rootView,
      @NonNull MallSortTitleView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public MallSortTitleView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSortTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the root's layout params are not resolved against any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSortTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view only when asked. A true flag with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.layout_sort_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSortTitleBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because no child lookup runs here to fail first. A null
    // root throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the title view, so a layout whose root is another type fails at this cast
    // with ClassCastException.
    MallSortTitleView titleView = (MallSortTitleView) rootView;

    return new LayoutSortTitleBinding((MallSortTitleView) rootView, titleView);
  }
}
