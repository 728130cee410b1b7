/*
 * Binds the fuzzy-search dialog: a RelativeLayout root holding a close image, a LinearLayout
 * popup, the searched-text view and three per-site search choices. inflate builds the layout and
 * sends its root to bind. bind looks each child up in a fixed order and returns a full instance
 * only when all six are found. Otherwise it throws NullPointerException carrying the first absent
 * id's resource name, so fields of a built instance are never null.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutDialogSearchFuzzyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Found as a child under ll_popup, unlike the root-cast fields of some sibling bindings, so it
   * is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final TextView tvSearchContent;

  @NonNull
  public final TextView tvSearchJd;

  @NonNull
  public final TextView tvSearchPdd;

  @NonNull
  public final TextView tvSearchTb;

  public LayoutDialogSearchFuzzyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose,
      @NonNull LinearLayout llPopup, @NonNull TextView tvSearchContent,
      @NonNull TextView tvSearchJd, @NonNull TextView tvSearchPdd, @NonNull TextView tvSearchTb) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llPopup = llPopup;
    this.tvSearchContent = tvSearchContent;
    this.tvSearchJd = tvSearchJd;
    this.tvSearchPdd = tvSearchPdd;
    this.tvSearchTb = tvSearchTb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSearchFuzzyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSearchFuzzyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. Whether the root joins parent is decided by
    // attachToParent below, and that path needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_search_fuzzy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSearchFuzzyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup overwrites id before searching, so after a break id identifies exactly the view
    // that was missing.
    missingId: {
      id = com.zendelia.funlife.jlys.R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ll_popup;
      LinearLayout llPopup = ViewBindings.findChildViewById(rootView, id);
      if (llPopup == null) {
        break missingId;
      }

      id = R.id.tv_search_content;
      TextView tvSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchContent == null) {
        break missingId;
      }

      id = R.id.tv_search_jd;
      TextView tvSearchJd = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchJd == null) {
        break missingId;
      }

      id = R.id.tv_search_pdd;
      TextView tvSearchPdd = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchPdd == null) {
        break missingId;
      }

      id = R.id.tv_search_tb;
      TextView tvSearchTb = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTb == null) {
        break missingId;
      }

      // The root cast runs last. A root that is not a RelativeLayout passes all six lookups and
      // then throws ClassCastException.
      return new LayoutDialogSearchFuzzyBinding((RelativeLayout) rootView, btnClose,
          llPopup, tvSearchContent, tvSearchJd, tvSearchPdd, tvSearchTb);
    }
    // For example, if tv_search_pdd is the first absent view, id still holds its value, and
    // getResourceName yields its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
