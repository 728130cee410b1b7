/*
 * Holds the layout_head_brand_list layout, a LinearLayout root containing one RecyclerView.
 * inflate creates the layout and passes the root to bind. bind either returns a binding with both
 * references set or throws a NullPointerException naming rv_brand_head.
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

/**
 * View binding for the layout_head_brand_list layout.
 */
public final class LayoutHeadBrandListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBrandHead;

  /**
   * Stores both views as given. The only checks happen in bind before this constructor is called.
   */
  public LayoutHeadBrandListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBrandHead) {
    this.rootView = rootView;
    this.rvBrandHead = rvBrandHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_head_brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadBrandListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches the root's descendants. If rv_brand_head sits on the root view alone,
      // it is not found.
      RecyclerView rvBrandHead = ViewBindings.findChildViewById(rootView, R.id.rv_brand_head);
      if (rvBrandHead == null) {
        id = R.id.rv_brand_head;
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a LinearLayout.
      return new LayoutHeadBrandListBinding((LinearLayout) rootView, rvBrandHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
