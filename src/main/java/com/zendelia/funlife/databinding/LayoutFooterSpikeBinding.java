/*
 * Gives typed access to layout_footer_spike, a LinearLayout that contains the ImageView
 * btn_more_spike. inflate builds the tree and hands it to bind. bind requires btn_more_spike below
 * the root and then wraps both views in one instance.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutFooterSpikeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView btnMoreSpike;

  public LayoutFooterSpikeBinding(@NonNull LinearLayout root, @NonNull ImageView btnMoreSpike) {
    this.root = root;
    this.btnMoreSpike = btnMoreSpike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutFooterSpikeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterSpikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done by addView.
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_footer_spike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterSpikeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // This is the single required child, so a missing-view exception from bind always names
      // btn_more_spike.
      id = R.id.btn_more_spike;
      ImageView btnMoreSpike = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreSpike == null) {
        break missingId;
      }

      // The root type is checked only here; a non-LinearLayout root throws ClassCastException
      // after the lookup succeeded.
      return new LayoutFooterSpikeBinding((LinearLayout) rootView, btnMoreSpike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
