/*
 * Binds the four TextViews of the dialog_protocol_privacy layout to fields on an object rooted at
 * a ConstraintLayout: title, content, consent and disagree. inflate creates the tree and bind
 * resolves the children, throwing a NullPointerException that names the first id it cannot find.
 * Field names differ from the layout ids: tvConsent is read from dialog_protocol_privacy_consent,
 * and the other three follow the same pattern.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class DialogProtocolPrivacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvConsent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views as given; nothing here verifies that they sit under rootView, which is what
   * bind ensures.
   */
  public DialogProtocolPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvConsent, @NonNull TextView tvContent, @NonNull TextView tvDisagree,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvConsent = tvConsent;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the same ConstraintLayout instance the binding was built from.
    return rootView;
  }

  @NonNull
  public static DialogProtocolPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtocolPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for LayoutParams but does not attach, so the layout's own root
    // comes back for bind.
    View root = inflater.inflate(R.layout.dialog_protocol_privacy, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtocolPrivacyBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    // Lookups run in the order consent, content, disagree, title. When several views are missing,
    // the error reports the earliest in that order: with consent and title both absent, consent is
    // named.
    missingId: {
      id = com.zendelia.funlife.jlys.R.id.dialog_protocol_privacy_consent;
      TextView tvConsent = ViewBindings.findChildViewById(rootView, id);
      if (tvConsent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.dialog_protocol_privacy_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.dialog_protocol_privacy_disagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.dialog_protocol_privacy_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when every lookup found its view; a root that is not a ConstraintLayout makes
      // the cast throw.
      return new DialogProtocolPrivacyBinding((ConstraintLayout) rootView, tvConsent, tvContent,
          tvDisagree, tvTitle);
    }
    // The resource name, not the raw int, goes into the message, so the failing view can be read
    // straight from the log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
