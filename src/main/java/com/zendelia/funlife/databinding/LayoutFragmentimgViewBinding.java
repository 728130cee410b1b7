/*
 * Binds a ConstraintLayout-rooted layout holding a ZoomImageView and a GifLoadView. inflate builds
 * R.layout.layout_fragmentimg_view and passes the root to bind. bind finds both views by ID and
 * throws if either is absent, so a returned object has both fields set.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.view.GifLoadView;
import com.zendelia.funlife.ui.widget.view.ZoomImageView;

public final class LayoutFragmentimgViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ZoomImageView fragmentimgIv;

  @NonNull
  public final GifLoadView fragmentimgLoading;

  public LayoutFragmentimgViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZoomImageView fragmentimgIv, @NonNull GifLoadView fragmentimgLoading) {
    this.rootView = rootView;
    this.fragmentimgIv = fragmentimgIv;
    this.fragmentimgLoading = fragmentimgLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentimgViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentimgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added only when asked; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_fragmentimg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentimgViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // fragmentimg_iv is checked first, so if both views are missing the message names that one.
    missingId: {
      // Both IDs come from com.zendelia.funlife.jlys.R, while the layout comes from com.zendelia.funlife.R.
      id = com.zendelia.funlife.jlys.R.id.fragmentimg_iv;
      ZoomImageView fragmentimgIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentimgIv == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.fragmentimg_loading;
      GifLoadView fragmentimgLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentimgLoading == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout for this cast to succeed.
      return new LayoutFragmentimgViewBinding((ConstraintLayout) rootView, fragmentimgIv,
          fragmentimgLoading);
    }
    // id still holds the ID of the lookup that returned null, and getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
