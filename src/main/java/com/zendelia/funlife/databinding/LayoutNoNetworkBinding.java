/*
 * Binds the layout_no_network tree, a LinearLayout with an ImageView and two TextViews, into a
 * holder. inflate builds the tree and passes the root to bind. bind resolves the children in a
 * fixed order and reuses the root itself as the container field. A missing child ends bind with a
 * NullPointerException naming its id.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutNoNetworkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivNoNet;

  /**
   * Always the same object as root: bind casts rootView for both constructor arguments.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvText;

  public LayoutNoNetworkBinding(@NonNull LinearLayout root, @NonNull ImageView ivNoNet,
      @NonNull LinearLayout container, @NonNull TextView tvRetry, @NonNull TextView tvText) {
    // Fields are set once from the arguments, with no checks; only bind ensures they are non-null.
    this.root = root;
    this.ivNoNet = ivNoNet;
    this.container = container;
    this.tvRetry = tvRetry;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.layout_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoNetworkBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_no_net;
      ImageView ivNoNet = ViewBindings.findChildViewById(rootView, id);
      if (ivNoNet == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a LinearLayout but has iv_no_net throws
      // ClassCastException before tv_retry and tv_text are checked.
      LinearLayout container = (LinearLayout) rootView;

      // tv_retry is taken from com.zendelia.funlife.jlys.R. Its value must match the id used in the
      // layout, or bind throws.
      id = com.zendelia.funlife.jlys.R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new LayoutNoNetworkBinding((LinearLayout) rootView, ivNoNet, container, tvRetry,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
