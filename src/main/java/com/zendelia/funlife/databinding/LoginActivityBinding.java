package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

/**
 * Binding for login_activity: the phone field, its clear and back buttons, the agreement box and text, and the send-code button.
 */
public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnGetVerificationCode;

  @NonNull
  public final ImageView btnDelete;

  private LoginActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgreement, @NonNull EditText etPhone, @NonNull CheckBox agreeCheckBox, @NonNull ImageView btnBack, @NonNull TextView btnGetVerificationCode, @NonNull ImageView btnDelete) {
    this.rootView = rootView;
    this.tvAgreement = tvAgreement;
    this.etPhone = etPhone;
    this.agreeCheckBox = agreeCheckBox;
    this.btnBack = btnBack;
    this.btnGetVerificationCode = btnGetVerificationCode;
    this.btnDelete = btnDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.agree_check_box;
      CheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_get_verification_code;
      TextView btnGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      return new LoginActivityBinding((LinearLayout) rootView, tvAgreement, etPhone, agreeCheckBox, btnBack, btnGetVerificationCode, btnDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
