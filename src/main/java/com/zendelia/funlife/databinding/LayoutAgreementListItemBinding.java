/*
 * Binds the layout_agreement_list_item layout: a RelativeLayout root and one title TextView found
 * beneath it. inflate builds the tree and delegates to bind, which throws if the title view cannot
 * be found.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutAgreementListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAgreementTitle;

  public LayoutAgreementListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAgreementTitle) {
    this.rootView = rootView;
    this.tvAgreementTitle = tvAgreementTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgreementListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgreementListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it separately when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_agreement_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgreementListItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after it can turn the failed ID into a
    // resource name for the message.
    int id;
    missingId: {
      // This ID comes from the com.zendelia.funlife.jlys R class.
      id = com.zendelia.funlife.jlys.R.id.tv_agreement_title;
      TextView tvAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another type throws ClassCastException
      // rather than reporting a missing view.
      return new LayoutAgreementListItemBinding((RelativeLayout) rootView, tvAgreementTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
