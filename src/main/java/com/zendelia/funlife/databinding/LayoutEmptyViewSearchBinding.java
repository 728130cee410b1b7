/*
 * Wraps the layout_empty_view_search layout, whose only bound view is its LinearLayout root. bind
 * does no child lookups, so it fails only on a null root or a root of the wrong type.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutEmptyViewSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  public LayoutEmptyViewSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewSearchBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException carrying the parameter name, since there
    // is no id lookup to produce the usual missing-view message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layout is the same object as rootView, so both fields hold one LinearLayout.
    LinearLayout layout = (LinearLayout) rootView;

    return new LayoutEmptyViewSearchBinding((LinearLayout) rootView, layout);
  }
}
