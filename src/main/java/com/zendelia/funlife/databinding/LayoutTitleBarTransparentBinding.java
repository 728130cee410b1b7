/*
 * Binds the transparent variant of the title bar, a LinearLayout root with a back image, a second
 * image button, a RelativeLayout title area and a title label. bind finds these children by id in
 * a fixed order and throws a NullPointerException naming the first absent one; the root is also
 * stored as titleBarContentLayout, so those two fields always refer to the same view.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

/**
 * A view binding for the layout {@code layout_title_bar_transparent.xml}.
 */
public final class LayoutTitleBarTransparentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnRubbish;

  @NonNull
  public final RelativeLayout titleBarLayout;

  /**
   * Same object as rootView; bind fills it from the root instead of looking up an id.
   */
  @NonNull
  public final LinearLayout titleBarContentLayout;

  @NonNull
  public final TextView tvTitle;

  public LayoutTitleBarTransparentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnRubbish,
      @NonNull RelativeLayout titleBarLayout, @NonNull LinearLayout titleBarContentLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRubbish = btnRubbish;
    this.titleBarLayout = titleBarLayout;
    this.titleBarContentLayout = titleBarContentLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at inflation; attaching afterwards keeps the inflated
    // root as bind's argument, and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_title_bar_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarTransparentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from any lookup leaves the block with id set to the view that was missing, and the
    // code after the block turns that id into the exception message.
    missingId: {
      id = com.zendelia.funlife.jlys.R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_rubbish;
      ImageView btnRubbish = ViewBindings.findChildViewById(rootView, id);
      if (btnRubbish == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      RelativeLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      // No lookup: the root fills this slot, so a root that is not a LinearLayout fails here with
      // ClassCastException before the title lookup runs.
      LinearLayout titleBarContentLayout = (LinearLayout) rootView;

      id = com.zendelia.funlife.jlys.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutTitleBarTransparentBinding((LinearLayout) rootView, btnBack, btnRubbish,
          titleBarLayout, titleBarContentLayout, tvTitle);
    }
    // Only reached through a break, so the reported name is the first missing view in lookup
    // order, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
