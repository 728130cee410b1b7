/*
 * Holds the views of the layout_home_notice_item layout: a ShapeableImageView and a TextView
 * inside a FrameLayout root. inflate creates the layout and passes the root to bind. bind finds
 * both children and throws a NullPointerException naming the first id it cannot find.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zendelia.funlife.R;

/**
 * View binding for the layout_home_notice_item layout.
 */
public final class LayoutHomeNoticeItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as the material ShapeableImageView. A plain ImageView in the layout under this id makes
   * the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final ShapeableImageView homeNoticeItemIv;

  @NonNull
  public final TextView homeNoticeItemTv;

  public LayoutHomeNoticeItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView homeNoticeItemIv, @NonNull TextView homeNoticeItemTv) {
    this.rootView = rootView;
    this.homeNoticeItemIv = homeNoticeItemIv;
    this.homeNoticeItemTv = homeNoticeItemTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout itself comes from the app's R class, even though bind looks up its children with
    // jlys ids.
    View root = inflater.inflate(R.layout.layout_home_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeNoticeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both child ids here come from com.zendelia.funlife.jlys.R, not com.zendelia.funlife.R.
      ShapeableImageView homeNoticeItemIv = ViewBindings.findChildViewById(rootView,
          com.zendelia.funlife.jlys.R.id.home_notice_item_iv);
      if (homeNoticeItemIv == null) {
        id = com.zendelia.funlife.jlys.R.id.home_notice_item_iv;
        break missingId;
      }

      TextView homeNoticeItemTv = ViewBindings.findChildViewById(rootView,
          com.zendelia.funlife.jlys.R.id.home_notice_item_tv);
      if (homeNoticeItemTv == null) {
        id = com.zendelia.funlife.jlys.R.id.home_notice_item_tv;
        break missingId;
      }

      // The root is cast to FrameLayout only after both children are found. Another root type
      // fails here with a ClassCastException.
      return new LayoutHomeNoticeItemBinding((FrameLayout) rootView, homeNoticeItemIv,
          homeNoticeItemTv);
    }
    // The jlys id stored on the failed lookup is resolved through the root's Resources for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
