/*
 * Gives typed access to layout_float_zero: a FrameLayout root and the TextView tv_countDown inside
 * it. inflate builds the tree from the resource and passes it to bind. bind finds tv_countDown
 * below the root, then stores the root twice, as root and as container.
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

import com.zendelia.funlife.R;

public final class LayoutFloatZeroBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvCountDown;

  /**
   * The same FrameLayout as root, kept under a second name.
   */
  @NonNull
  public final FrameLayout container;

  public LayoutFloatZeroBinding(@NonNull FrameLayout root, @NonNull TextView tvCountDown,
      @NonNull FrameLayout container) {
    this.root = root;
    this.tvCountDown = tvCountDown;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutFloatZeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true, it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.layout_float_zero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatZeroBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // This is the only lookup that can break out, so a missing-view exception from this class
      // always names tv_countDown.
      id = R.id.tv_countDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      // The cast runs after tv_countDown was found, so a non-FrameLayout root fails with
      // ClassCastException rather than the missing-view message.
      FrameLayout container = (FrameLayout) rootView;

      return new LayoutFloatZeroBinding((FrameLayout) rootView, tvCountDown, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
