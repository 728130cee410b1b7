/*
 * Binds a login layout whose RelativeLayout root holds one TextView, exposed as btnOtherLogin.
 * Both inflate overloads inflate the layout and pass it to bind. bind returns the binding, or
 * throws NullPointerException naming btn_other_login when that view is not found under the root.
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

/**
 * 闪验登录-其他登录按钮
 */
public final class LayoutShanyanOtherLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Declared as a TextView, so callers get TextView methods only, whatever the view is used for.
   */
  @NonNull
  public final TextView btnOtherLogin;

  public LayoutShanyanOtherLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnOtherLogin) {
    this.rootView = rootView;
    this.btnOtherLogin = btnOtherLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShanyanOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so no container layout params apply and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShanyanOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call. The view is added afterwards only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_shanyan_other_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShanyanOtherLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing child view.
    int id;
    missingId: {
      id = R.id.btn_other_login;
      TextView btnOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherLogin == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded. The root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new LayoutShanyanOtherLoginBinding((RelativeLayout) rootView, btnOtherLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
