/*
 * Holds the title, content, consent and disagree TextViews of the dialog_protocolprivacysec_view
 * layout, whose ids all carry a sec segment, behind a ConstraintLayout root. The inflate overloads
 * build the tree and pass it to bind. bind fetches each child by id and builds the binding, or
 * throws a NullPointerException naming the first id that is absent. Each field maps to the id with
 * the matching word, for example tvSecDisagree to dialog_protocol_privacy_sec_disagree.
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

public final class DialogProtocolprivacysecViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSecConsent;

  @NonNull
  public final TextView tvSecContent;

  @NonNull
  public final TextView tvSecDisagree;

  @NonNull
  public final TextView tvSecTitle;

  /**
   * Stores the four views unchecked; bind is the route that confirms each exists under rootView.
   */
  public DialogProtocolprivacysecViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSecConsent, @NonNull TextView tvSecContent,
      @NonNull TextView tvSecDisagree, @NonNull TextView tvSecTitle) {
    this.rootView = rootView;
    this.tvSecConsent = tvSecConsent;
    this.tvSecContent = tvSecContent;
    this.tvSecDisagree = tvSecDisagree;
    this.tvSecTitle = tvSecTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProtocolprivacysecViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtocolprivacysecViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching keeps the returned view as the layout root while
    // still giving it parent-derived LayoutParams.
    View root = inflater.inflate(R.layout.dialog_protocolprivacysec_view, parent, false);
    // A null parent with attachToParent true ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtocolprivacysecViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    // id always holds the id of the most recent lookup, so a break reports that view: if
    // sec_consent and sec_content are found and sec_disagree is not, the message names
    // sec_disagree and sec_title is never searched.
    missingId: {
      id = com.zendelia.funlife.jlys.R.id.dialog_protocol_privacy_sec_consent;
      TextView tvSecConsent = ViewBindings.findChildViewById(rootView, id);
      if (tvSecConsent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.dialog_protocol_privacy_sec_content;
      TextView tvSecContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSecContent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.dialog_protocol_privacy_sec_disagree;
      TextView tvSecDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvSecDisagree == null) {
        break missingId;
      }

      id = R.id.dialog_protocol_privacy_sec_title;
      TextView tvSecTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecTitle == null) {
        break missingId;
      }

      // Built only after all four views are found; rootView must be a ConstraintLayout for the
      // cast to succeed.
      return new DialogProtocolprivacysecViewBinding((ConstraintLayout) rootView, tvSecConsent,
          tvSecContent, tvSecDisagree, tvSecTitle);
    }
    // Maps the failed id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
