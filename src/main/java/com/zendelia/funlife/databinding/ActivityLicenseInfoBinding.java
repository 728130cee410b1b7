/*
 * Binds the license information screen, where one child comes from an include and is exposed as a
 * nested LayoutTitleBarBinding rather than as a raw view. inflate builds the layout and calls
 * bind. bind first finds the include's view and wraps it, then looks up the image and three text
 * views, throwing on the first that is missing.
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

public final class ActivityLicenseInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a nested binding, not a View. Callers reach the title bar's widgets through this
   * object's own fields.
   */
  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvIpc;

  @NonNull
  public final TextView tvLicense;

  /**
   * Takes the already wrapped title bar binding, so the include must be bound before this
   * constructor runs.
   */
  public ActivityLicenseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBarBinding includeTitleBar, @NonNull ImageView ivLicense,
      @NonNull TextView tvCode, @NonNull TextView tvIpc, @NonNull TextView tvLicense) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.ivLicense = ivLicense;
    this.tvCode = tvCode;
    this.tvIpc = tvIpc;
    this.tvLicense = tvLicense;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicenseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and has no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicenseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root rather than parent because attachToRoot is false. Attaching is
    // done by the lines below.
    View root = inflater.inflate(R.layout.activity_license_info, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicenseInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Failed lookups break to the shared throw, and id then names the view that was missing.
    missingId: {
      id = R.id.include;
      // The included layout is found by the include's ID as a plain View, because its concrete
      // type belongs to LayoutTitleBarBinding.
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // Wrapped right away, before ivLicense is looked up. Anything this call throws therefore
      // comes before the later checks run.
      LayoutTitleBarBinding binding_includeTitleBar = LayoutTitleBarBinding.bind(includeTitleBar);

      id = R.id.iv_license;
      ImageView ivLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_ipc;
      TextView tvIpc = ViewBindings.findChildViewById(rootView, id);
      if (tvIpc == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      // All four direct children and the include were found. The cast requires rootView to be a
      // LinearLayout.
      return new ActivityLicenseInfoBinding((LinearLayout) rootView, binding_includeTitleBar,
          ivLicense, tvCode, tvIpc, tvLicense);
    }
    // Resolves the last assigned ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
