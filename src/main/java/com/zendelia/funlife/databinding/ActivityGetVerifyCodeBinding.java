/*
 * Binds the activity_get_verify_code layout, whose root is a ConstraintLayout, to a back button,
 * three labels and a custom VerificationCodeInputView. inflate builds the layout and passes its
 * root to bind, which resolves each child in a fixed order and builds the instance. The
 * back-button id is read from com.zendelia.funlife.jlys.R, while the others and the layout come
 * from com.zendelia.funlife.R. A missing child aborts bind with a NullPointerException naming it.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.view.VerificationCodeInputView;

public final class ActivityGetVerifyCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView inputCodeText;

  @NonNull
  public final TextView phoneNumText;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final VerificationCodeInputView verificationCodeView;

  public ActivityGetVerifyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView inputCodeText,
      @NonNull TextView phoneNumText, @NonNull TextView sendCodeText,
      @NonNull VerificationCodeInputView verificationCodeView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.inputCodeText = inputCodeText;
    this.phoneNumText = phoneNumText;
    this.sendCodeText = sendCodeText;
    this.verificationCodeView = verificationCodeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout to match the cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivityGetVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_get_verify_code, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetVerifyCodeBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checked first and read from a different R class, so a mismatched id value is reported
      // before any other missing view.
      id = com.zendelia.funlife.jlys.R.id.btn_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.tv_input_code;
      TextView inputCodeText = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeText == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView phoneNumText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumText == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView sendCodeText = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeText == null) {
        break missingId;
      }

      id = R.id.vcv_et_verification;
      // The view with this id must be a VerificationCodeInputView or subclass, or the generic
      // lookup throws ClassCastException at assignment.
      VerificationCodeInputView verificationCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a ConstraintLayout for the
      // cast.
      return new ActivityGetVerifyCodeBinding((ConstraintLayout) rootView, backButton,
          inputCodeText, phoneNumText, sendCodeText, verificationCodeView);
    }
    // For example, if only tv_send_code is missing, id still holds it, and its resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
