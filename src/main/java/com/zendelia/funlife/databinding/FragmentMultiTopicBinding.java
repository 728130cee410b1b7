/*
 * Binds fragment_multi_topic, a LinearLayout root holding a StatusView, a RecyclerView and a
 * LinearLayout stored as tvSeeMore. inflate delegates to bind, which finds the three children by
 * id in field order and builds the binding only when all exist. A missing child raises a
 * NullPointerException with that child's resource name.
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
import com.zendelia.funlife.ui.widget.status_view.StatusView;

public final class FragmentMultiTopicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StatusView multiView;

  @NonNull
  public final RecyclerView rvMultiGoods;

  @NonNull
  public final LinearLayout tvSeeMore;

  public FragmentMultiTopicBinding(@NonNull LinearLayout rootView, @NonNull StatusView multiView,
      @NonNull RecyclerView rvMultiGoods, @NonNull LinearLayout tvSeeMore) {
    this.rootView = rootView;
    this.multiView = multiView;
    this.rvMultiGoods = rvMultiGoods;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; with attachToParent true it is added below, and a
    // null parent then throws.
    View root = inflater.inflate(R.layout.fragment_multi_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // multiView is checked first, then rv_multi_goods, then tv_see_more; only the first miss is
    // reported.
    missingId: {
      id = com.zendelia.funlife.jlys.R.id.multiView;
      StatusView multiView = ViewBindings.findChildViewById(rootView, id);
      if (multiView == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.rv_multi_goods;
      RecyclerView rvMultiGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvMultiGoods == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_see_more;
      // tv_see_more is found and typed as a LinearLayout, so the layout's view with that id must
      // be a LinearLayout for this assignment to succeed.
      LinearLayout tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentMultiTopicBinding((LinearLayout) rootView, multiView, rvMultiGoods,
          tvSeeMore);
    }
    // Only reached through a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
