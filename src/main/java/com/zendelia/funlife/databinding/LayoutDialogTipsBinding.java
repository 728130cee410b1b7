/*
 * Binds the nine child views of layout_dialog_tips under a RelativeLayout root: three text
 * buttons, a bottom close image, two LinearLayout containers and three text views. inflate and
 * inflateAttach produce the view tree and pass it to bind, which finds each view below the root
 * and either returns a complete binding or throws naming the first absent id.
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

public final class LayoutDialogTipsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnCloseBottom;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llWithCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps the given references as they are; the fields are final, so a binding always points at
   * the views it was built with.
   */
  public LayoutDialogTipsBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull ImageView btnCloseBottom, @NonNull TextView btnConfirm,
      @NonNull TextView btnContinue, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llWithCancel, @NonNull TextView tvContent, @NonNull TextView tvKefu,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCloseBottom = btnCloseBottom;
    this.btnConfirm = btnConfirm;
    this.btnContinue = btnContinue;
    this.llContent = llContent;
    this.llWithCancel = llWithCancel;
    this.tvContent = tvContent;
    this.tvKefu = tvKefu;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutDialogTipsBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which bind needs; the parent only
    // shapes the root's LayoutParams.
    View view = inflater.inflate(R.layout.layout_dialog_tips, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutDialogTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The nine lookups run in field order. If, say, btn_cancel, btn_close_bottom and btn_confirm
      // are found but btn_continue is missing, control leaves the block with id set to
      // btn_continue, and none of the later five are searched.
      id = com.zendelia.funlife.jlys.R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // btn_close_bottom, ll_with_cancel and tv_kefu are the only ids here read from
      // com.zendelia.funlife.R; the other six come from com.zendelia.funlife.jlys.R.
      id = R.id.btn_close_bottom;
      ImageView btnCloseBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseBottom == null) {
        break missingId;
      }

      // This id comes from com.zendelia.funlife.jlys.R, not com.zendelia.funlife.R. It must equal the id
      // used in the inflated layout for the lookup to succeed.
      id = com.zendelia.funlife.jlys.R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_with_cancel;
      LinearLayout llWithCancel = ViewBindings.findChildViewById(rootView, id);
      if (llWithCancel == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new LayoutDialogTipsBinding((RelativeLayout) rootView, btnCancel, btnCloseBottom,
          btnConfirm, btnContinue, llContent, llWithCancel, tvContent, tvKefu, tvTitle);
    }
    // getResourceName turns the numeric id into package:type/entry text for the message; the
    // exception type is NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutDialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached and the root's layout_* attributes are not converted
    // to LayoutParams.
    return inflateAttach(inflater, null, false);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
