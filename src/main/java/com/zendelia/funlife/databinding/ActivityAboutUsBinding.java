/*
 * Gives typed, fixed references to the views of the activity_about_us layout so callers need no
 * repeated lookups. inflate builds the layout, attaches it to a parent only when asked, and hands
 * the root to bind. bind looks up each required child by id and wraps the included title bar in
 * its own LayoutTitleBarBinding before building the immutable instance. A missing child makes bind
 * throw NullPointerException naming the resource, and a root that is not a LinearLayout fails the
 * cast.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView appInfoText;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ScrollView textScroll;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView licenseInfoText;

  @NonNull
  public final TextView versionText;

  public ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView appInfoText,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull ImageView appLogo,
      @NonNull ScrollView textScroll, @NonNull TextView appNameText,
      @NonNull TextView licenseInfoText, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.appInfoText = appInfoText;
    this.titleBar = titleBar;
    this.appLogo = appLogo;
    this.textScroll = textScroll;
    this.appNameText = appNameText;
    this.licenseInfoText = licenseInfoText;
    this.versionText = versionText;
  }

  /**
   * Returns the same root view stored at construction and never re-inflates.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root is created detached, and layout params declared
    // on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added manually afterwards. A parent still lets layout params
    // be generated for the root. attachToParent true requires a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below with its id.
    int id;
    // Lookups run in this order and stop at the first failure, so only the first missing view is
    // ever reported.
    missingId: {
      id = R.id.app_info_text;
      TextView appInfoText = ViewBindings.findChildViewById(rootView, id);
      if (appInfoText == null) {
        break missingId;
      }

      id = R.id.include;
      // The include is fetched as a plain View by the include's id, then wrapped by
      // LayoutTitleBarBinding.bind to expose the title bar's own children.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutTitleBarBinding titleBar = LayoutTitleBarBinding.bind(include);

      id = R.id.iv_app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.text_scroll;
      ScrollView textScroll = ViewBindings.findChildViewById(rootView, id);
      if (textScroll == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView appNameText = ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.tv_license_info;
      TextView licenseInfoText = ViewBindings.findChildViewById(rootView, id);
      if (licenseInfoText == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new ActivityAboutUsBinding((LinearLayout) rootView, appInfoText, titleBar, appLogo,
          textScroll, appNameText, licenseInfoText, versionText);
    }
    // id still holds the failed lookup, so if only tv_version is absent, getResourceName yields
    // its full "package:id/tv_version" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
