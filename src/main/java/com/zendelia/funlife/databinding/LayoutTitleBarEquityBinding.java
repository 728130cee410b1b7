/*
 * Binds the equity variant of the title bar, a LinearLayout root with a back image, a search text
 * button, a second image button and a search container. bind resolves these four children by id in
 * order and stops at the first one it cannot find, reporting its resource name in a
 * NullPointerException; the inflate overloads only create the tree and delegate to bind.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

/**
 * A view binding for the layout {@code layout_title_bar_equity.xml}.
 */
public final class LayoutTitleBarEquityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ImageView btnShengqian;

  @NonNull
  public final LinearLayout layoutTitleBarEquitySearch;

  public LayoutTitleBarEquityBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnSearch, @NonNull ImageView btnShengqian,
      @NonNull LinearLayout layoutTitleBarEquitySearch) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.btnShengqian = btnShengqian;
    this.layoutTitleBarEquitySearch = layoutTitleBarEquitySearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens separately so
    // bind always gets the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.layout_title_bar_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarEquityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null breaks out, so when several views are absent
    // only the earliest one appears in the exception message.
    missingId: {
      id = com.zendelia.funlife.jlys.R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.btn_shengqian;
      ImageView btnShengqian = ViewBindings.findChildViewById(rootView, id);
      if (btnShengqian == null) {
        break missingId;
      }

      // The id named layout_search is exposed under the field name layoutTitleBarEquitySearch, so
      // callers refer to that container by the field name, not the id.
      id = com.zendelia.funlife.jlys.R.id.layout_search;
      LinearLayout layoutTitleBarEquitySearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBarEquitySearch == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new LayoutTitleBarEquityBinding((LinearLayout) rootView, btnBack, btnSearch,
          btnShengqian, layoutTitleBarEquitySearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
