/*
 * Binds a second login dialog layout with the same shape: a ScrollView root and the same fifteen
 * typed child views, each looked up under the same ids. The inflate overloads turn the layout
 * resource into a view tree and pass it to bind. bind resolves the children one by one and either
 * builds the instance or throws naming the first missing id. Its fields are final and set only in
 * the constructor, so a binding keeps pointing at the views it was created with.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class DialogCodeLoginPrizeBinding implements ViewBinding {
  /**
   * Root view; bind casts its argument to ScrollView before storing it here.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Barrier barrierPhone;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final TextView cbProtocolText;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGuangxiao;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final ImageView pbLoading;

  @NonNull
  public final TextView tvOneKeyLogin;

  @NonNull
  public final TextView tvPhoneTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain field assignment with no validation; bind is the path that guarantees the views exist
   * and come from this layout.
   */
  public DialogCodeLoginPrizeBinding(@NonNull ScrollView rootView,
      @NonNull Barrier barrierPhone, @NonNull TextView btnGetCode, @NonNull TextView btnLogin,
      @NonNull CheckBox cbProtocol, @NonNull TextView cbProtocolText, @NonNull EditText etPhone,
      @NonNull EditText etVerifyCode, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivGuangxiao, @NonNull ImageView ivPrize, @NonNull ImageView pbLoading,
      @NonNull TextView tvOneKeyLogin, @NonNull TextView tvPhoneTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierPhone = barrierPhone;
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.cbProtocol = cbProtocol;
    this.cbProtocolText = cbProtocolText;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivGuangxiao = ivGuangxiao;
    this.ivPrize = ivPrize;
    this.pbLoading = pbLoading;
    this.tvOneKeyLogin = tvOneKeyLogin;
    this.tvPhoneTips = tvPhoneTips;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the stored ScrollView, the view to show in a dialog or add to a container.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching, so the root has no
   * layout params from a container.
   */
  @NonNull
  public static DialogCodeLoginPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCodeLoginPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that attaching happens only through the explicit addView below;
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_code_login_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and the first null ends the labeled block with id still set to that
   * lookup's id. Example: if only tv_phone_tips is missing, twelve lookups succeed, the thirteenth
   * fails, and the message names tv_phone_tips.
   */
  @NonNull
  public static DialogCodeLoginPrizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barrier_phone;
      Barrier barrierPhone = ViewBindings.findChildViewById(rootView, id);
      if (barrierPhone == null) {
        break missingId;
      }

      id = R.id.btn_getCode;
      TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      // This id, and those for iv_close and tv_title, are read from com.zendelia.funlife.jlys.R, not
      // com.zendelia.funlife.R. The lookup matches only if the layout uses that class's id value.
      id = com.zendelia.funlife.jlys.R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.cb_protocol_text;
      TextView cbProtocolText = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocolText == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_guangxiao;
      ImageView ivGuangxiao = ViewBindings.findChildViewById(rootView, id);
      if (ivGuangxiao == null) {
        break missingId;
      }

      id = R.id.iv_prize;
      ImageView ivPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ImageView pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_one_key_login;
      TextView tvOneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOneKeyLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone_tips;
      TextView tvPhoneTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTips == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All lookups have passed at this point; the cast requires the root to be a ScrollView and
      // fails for any other type.
      return new DialogCodeLoginPrizeBinding((ScrollView) rootView, barrierPhone, btnGetCode,
          btnLogin, cbProtocol, cbProtocolText, etPhone, etVerifyCode, ivBg, ivClose, ivGuangxiao,
          ivPrize, pbLoading, tvOneKeyLogin, tvPhoneTips, tvTitle);
    }
    // getResourceName maps the last attempted id to a readable resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so the caller gets either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
