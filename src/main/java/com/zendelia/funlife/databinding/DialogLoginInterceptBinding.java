/*
 * Wraps the dialog_login_intercept layout. The inflate overloads build the view tree and pass it
 * to bind, which looks up five required child views by id and hands them, with the FrameLayout
 * root, to the constructor. The resulting object exposes each view as a final field and returns
 * the root from getRoot. Callers usually inflate and then show getRoot(); calling bind alone fits
 * a tree that already exists.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class DialogLoginInterceptBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvContent;

  /**
   * Held as a RelativeLayout, so TextView methods such as setText cannot be called on it without a
   * cast.
   */
  @NonNull
  public final RelativeLayout tvContinueLogin;

  @NonNull
  public final TextView tvExit;

  public DialogLoginInterceptBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRight,
      @NonNull TextView tv, @NonNull TextView tvContent, @NonNull RelativeLayout tvContinueLogin,
      @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.tv = tv;
    this.tvContent = tvContent;
    this.tvContinueLogin = tvContinueLogin;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so parent only supplies layout parameters here.
    // The addView below does the attaching, which means a true flag with a null parent fails at
    // that call.
    View root = inflater.inflate(R.layout.dialog_login_intercept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginInterceptBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so when a lookup returns null and breaks out, id
    // still names the view that was absent. For example, if tv is missing, the tv_content,
    // tv_continue_login and tv_exit lookups are skipped and the message reports tv.
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_continue_login;
      RelativeLayout tvContinueLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueLogin == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a root that is not a FrameLayout
      // throws ClassCastException rather than the missing-view error.
      return new DialogLoginInterceptBinding((FrameLayout) rootView, ivRight, tv, tvContent,
          tvContinueLogin, tvExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
