/*
 * Binds the title bar used for web pages: a LinearLayout root with back and close images, a
 * question text and image, a RelativeLayout title area, a title label and a StatusBarHeightView.
 * The inflate overloads create the tree from the layout resource and delegate to bind, which
 * resolves each child by id in order and throws a NullPointerException naming the first id it
 * cannot find. The root is reused as titleBarContentLayout, so those two fields always refer to
 * the same view.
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
 * A view binding for the layout {@code layout_title_bar_web.xml}.
 */
public final class LayoutTitleBarWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnQuestion;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final RelativeLayout titleBarLayout;

  /**
   * Same object as rootView; bind assigns the root here instead of searching by id.
   */
  @NonNull
  public final LinearLayout titleBarContentLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final StatusBarHeightView viewDist;

  public LayoutTitleBarWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnClose, @NonNull TextView btnQuestion, @NonNull ImageView ivQuestion,
      @NonNull RelativeLayout titleBarLayout, @NonNull LinearLayout titleBarContentLayout,
      @NonNull TextView tvTitle, @NonNull StatusBarHeightView viewDist) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnQuestion = btnQuestion;
    this.ivQuestion = ivQuestion;
    this.titleBarLayout = titleBarLayout;
    this.titleBarContentLayout = titleBarContentLayout;
    this.tvTitle = tvTitle;
    this.viewDist = viewDist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind receives the layout root rather than the parent; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_title_bar_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order; the first null breaks out of the block with id still holding the
    // missing view's id, so later lookups never run.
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

      id = R.id.btn_question;
      TextView btnQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestion == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      RelativeLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so the root must be a LinearLayout or this cast
      // throws ClassCastException.
      LinearLayout titleBarContentLayout = (LinearLayout) rootView;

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

      // Reached only when all seven lookups succeed, so every field of the returned binding is
      // non-null.
      return new LayoutTitleBarWebBinding((LinearLayout) rootView, btnBack, btnClose, btnQuestion,
          ivQuestion, titleBarLayout, titleBarContentLayout, tvTitle, viewDist);
    }
    // id identifies the first missing view, and getResourceName gives its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
