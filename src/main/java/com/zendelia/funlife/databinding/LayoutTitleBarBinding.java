/*
 * Holds typed references to the views of the title bar layout, whose root is a LinearLayout.
 * Either inflate overload builds the view tree from the layout resource and passes its root to
 * bind, which looks up each required child by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The root itself fills the
 * titleBarContentLayout slot, so rootView and titleBarContentLayout hold the same object. All
 * fields are final and set once in the constructor, so one binding always describes one inflated
 * tree.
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
import com.zendelia.funlife.ui.widget.view.StatusBarHeightView;

/**
 * A view binding for the layout {@code layout_title_bar.xml}.
 */
public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnRubbish;

  @NonNull
  public final RelativeLayout titleBarLayout;

  /**
   * Same object as rootView: bind assigns the root here rather than searching for a child id, so
   * layout changes made through this field apply to the whole bar.
   */
  @NonNull
  public final LinearLayout titleBarContentLayout;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final StatusBarHeightView viewDist;

  public LayoutTitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnClose, @NonNull ImageView btnRubbish,
      @NonNull RelativeLayout titleBarLayout, @NonNull LinearLayout titleBarContentLayout,
      @NonNull View titleLine, @NonNull TextView tvRecord, @NonNull TextView tvTitle,
      @NonNull StatusBarHeightView viewDist) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnRubbish = btnRubbish;
    this.titleBarLayout = titleBarLayout;
    this.titleBarContentLayout = titleBarContentLayout;
    this.titleLine = titleLine;
    this.tvRecord = tvRecord;
    this.tvTitle = tvTitle;
    this.viewDist = viewDist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // params; attaching on the next line keeps the inflated root as the view that bind receives,
    // where inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block sends every failed lookup to the single error path below, with id still
    // set to the view that was missing; a full pass returns from inside the block and never
    // reaches that path.
    missingId: {
      id = com.zendelia.funlife.jlys.R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      // No lookup for this slot: the root is reused, so the cast also requires the layout's root
      // to be a LinearLayout, or a ClassCastException is thrown.
      LinearLayout titleBarContentLayout = (LinearLayout) rootView;

      id = com.zendelia.funlife.jlys.R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewdist;
      StatusBarHeightView viewDist = ViewBindings.findChildViewById(rootView, id);
      if (viewDist == null) {
        break missingId;
      }

      return new LayoutTitleBarBinding((LinearLayout) rootView, btnBack, btnClose, btnRubbish,
          titleBarLayout, titleBarContentLayout, titleLine, tvRecord, tvTitle, viewDist);
    }
    // Reached only through a break, so id names the first missing view in lookup order;
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
