/*
 * Binds the activity_rebate_rule layout, which needs no child lookups; the binding holds only its
 * LinearLayout root.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

/** Rebate rules explanation page. */
public final class ActivityRebateRuleBinding implements ViewBinding {

  @NonNull public final LinearLayout rootLayout;

  public ActivityRebateRuleBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityRebateRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRebateRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rebate_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRebateRuleBinding bind(@NonNull View rootView) {
    // With no required children there is no id to report, so a null root gets its own
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view is accepted; the cast throws ClassCastException if it is not a
    // LinearLayout.
    return new ActivityRebateRuleBinding((LinearLayout) rootView);
  }
}
