/*
 * Gives typed access to the push-notice dialog views: a close image, an open-push text button and
 * a tips text. inflate creates the layout and passes its root to bind. bind looks each view up in
 * the order close, open-push, tips, and throws NullPointerException naming the first one it cannot
 * find. Because of that, every field of a built instance is non-null.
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

public final class LayoutDialogPushNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnOpenPush;

  @NonNull
  public final TextView tvPushTips;

  public LayoutDialogPushNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnOpenPush, @NonNull TextView tvPushTips) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOpenPush = btnOpenPush;
    this.tvPushTips = tvPushTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPushNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPushNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false and parent is non-null, parent only shapes the layout params,
    // and the returned root stays detached.
    View root = inflater.inflate(R.layout.layout_dialog_push_notice, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent when attachToParent is true, as it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPushNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = com.zendelia.funlife.jlys.R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_open_push;
      TextView btnOpenPush = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenPush == null) {
        break missingId;
      }

      id = R.id.tv_push_tips;
      TextView tvPushTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPushTips == null) {
        break missingId;
      }

      // The root is cast only at this point. A root that is not a LinearLayout therefore passes
      // all three lookups and then fails with ClassCastException.
      return new LayoutDialogPushNoticeBinding((LinearLayout) rootView, btnClose, btnOpenPush,
          tvPushTips);
    }
    // id names the lookup that broke out. For example, if only tv_push_tips is absent, the message
    // ends with that name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
