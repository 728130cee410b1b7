/*
 * Holds a header whose LinearLayout root contains two RecyclerViews. inflate creates
 * R.layout.layout_mall_head without attaching, optionally adds the root to parent, and passes it
 * to bind. bind looks up rv_mall_banner, then rv_topic, and throws naming whichever it fails on
 * first.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutMallHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMallBanner;

  @NonNull
  public final RecyclerView rvTopic;

  public LayoutMallHeadBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMallBanner,
      @NonNull RecyclerView rvTopic) {
    this.rootView = rootView;
    this.rvMallBanner = rvMallBanner;
    this.rvTopic = rvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMallHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMallHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout attributes become params
    // suited to that parent before any add.
    View root = inflater.inflate(R.layout.layout_mall_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMallHeadBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.rv_mall_banner;
      RecyclerView rvMallBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvMallBanner == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      // This line is reached only when rv_mall_banner was found, so a failure here leaves id
      // naming rv_topic.
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      // Both lists are known non-null here, matching the @NonNull fields.
      return new LayoutMallHeadBinding((LinearLayout) rootView, rvMallBanner, rvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
