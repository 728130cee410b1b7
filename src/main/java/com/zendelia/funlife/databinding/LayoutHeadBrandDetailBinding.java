/*
 * Holds the views of the layout_head_brand_detail layout: a RelativeLayout root, an image, an
 * ExpandTextView and a title TextView. inflate creates the layout and hands its root to bind. bind
 * finds the three children by id, in order, and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.view.ExpandTextView;

/**
 * View binding for the layout_head_brand_detail layout.
 */
public final class LayoutHeadBrandDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBrandLogo;

  /**
   * Uses the app's own ExpandTextView type. The view declared under tv_brand_content in the layout
   * must be of that class, or the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ExpandTextView tvBrandContent;

  @NonNull
  public final TextView tvBrandTitle;

  public LayoutHeadBrandDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBrandLogo, @NonNull ExpandTextView tvBrandContent,
      @NonNull TextView tvBrandTitle) {
    this.rootView = rootView;
    this.ivBrandLogo = ivBrandLogo;
    this.tvBrandContent = tvBrandContent;
    this.tvBrandTitle = tvBrandTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself. With attachToParent set to true, the root is added to
    // parent afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.layout_head_brand_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadBrandDetailBinding bind(@NonNull View rootView) {
    int id;
    // The three ids are checked in this order, so if both tv_brand_content and tv_brand_title are
    // missing, the message names tv_brand_content.
    missingId: {
      ImageView ivBrandLogo = ViewBindings.findChildViewById(rootView, R.id.iv_brand_logo);
      if (ivBrandLogo == null) {
        id = R.id.iv_brand_logo;
        break missingId;
      }

      ExpandTextView tvBrandContent = ViewBindings.findChildViewById(rootView,
          R.id.tv_brand_content);
      if (tvBrandContent == null) {
        id = R.id.tv_brand_content;
        break missingId;
      }

      TextView tvBrandTitle = ViewBindings.findChildViewById(rootView, R.id.tv_brand_title);
      if (tvBrandTitle == null) {
        id = R.id.tv_brand_title;
        break missingId;
      }

      // The root is cast to RelativeLayout only once all three children are found.
      return new LayoutHeadBrandDetailBinding((RelativeLayout) rootView, ivBrandLogo,
          tvBrandContent, tvBrandTitle);
    }
    // The failing id is resolved through the root's Resources, so the message shows the resource
    // name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
