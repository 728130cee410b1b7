/*
 * Holds a layout whose root is a NestedScrollView, together with its one required TextView.
 * inflate builds R.layout.layout_loading_home_goods without attaching, adds the root to parent if
 * asked, and returns bind(root). bind throws a NullPointerException when the text child is absent.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutLoadingHomeGoodsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView tvText;

  public LayoutLoadingHomeGoodsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingHomeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflater has no container from which to derive layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingHomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_home_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingHomeGoodsBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    // tv_text is the only id assigned before a break, so the thrown message can name no other
    // child.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast needs the layout root to be a NestedScrollView; any other root type throws a
      // ClassCastException.
      return new LayoutLoadingHomeGoodsBinding((NestedScrollView) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
