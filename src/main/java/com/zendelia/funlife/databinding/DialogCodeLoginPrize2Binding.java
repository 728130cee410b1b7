/*
 * Wraps a login dialog layout whose root is a ScrollView and keeps final references to fifteen of
 * its child views, so callers reach them without repeated lookups. Either inflate overload builds
 * the view tree from the layout resource and passes it to bind. bind finds each child by id in a
 * fixed order and hands them all to the constructor. A lookup that fails makes bind throw instead
 * of returning, so every binding it returns has all fields set. getRoot gives back the same
 * ScrollView that bind received.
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

public final class DialogCodeLoginPrize2Binding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it is given to this type before storing it.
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
   * Only stores its arguments and checks nothing, so code that calls it directly rather than
   * through bind must pass views from the matching layout.
   */
  public DialogCodeLoginPrize2Binding(@NonNull ScrollView rootView, @NonNull Barrier barrierPhone,
      @NonNull TextView btnGetCode, @NonNull TextView btnLogin, @NonNull CheckBox cbProtocol,
      @NonNull TextView cbProtocolText, @NonNull EditText etPhone, @NonNull EditText etVerifyCode,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull ImageView ivGuangxiao,
      @NonNull ImageView ivPrize, @NonNull ImageView pbLoading, @NonNull TextView tvOneKeyLogin,
      @NonNull TextView tvPhoneTips, @NonNull TextView tvTitle) {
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
   * Returns the stored root unchanged; this is the view a dialog or container should display.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static DialogCodeLoginPrize2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCodeLoginPrize2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params for the root, while attaching
    // is left to the addView call below; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_code_login_prize2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable always holds the id of the lookup in progress, so a break leaves it naming the
   * view that was not found. Example: if et_phone is absent, the five lookups before it succeed,
   * the sixth returns null, id is still R.id.et_phone, and the exception names that view.
   */
  @NonNull
  public static DialogCodeLoginPrize2Binding bind(@NonNull View rootView) {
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

      // This id, and those for iv_close and tv_title, come from com.zendelia.funlife.jlys.R rather than
      // com.zendelia.funlife.R. Each lookup matches only if the inflated layout carries that class's id
      // value.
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

      // Reached only when all fifteen lookups succeed; the cast needs the root to be a ScrollView,
      // and any other root type fails here.
      return new DialogCodeLoginPrize2Binding((ScrollView) rootView, barrierPhone, btnGetCode,
          btnLogin, cbProtocol, cbProtocolText, etPhone, etVerifyCode, ivBg, ivClose, ivGuangxiao,
          ivPrize, pbLoading, tvOneKeyLogin, tvPhoneTips, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException; no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
