/*
 * Binds the activity_phone_bill layout: inflate turns the layout into views, then bind finds the
 * included title bar, the TabLayout and the ViewPager2 by id and builds the instance. A missing
 * view stops bind with a NullPointerException naming its resource.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zendelia.funlife.R;

/** Phone bills activity: tabs and ViewPager2 of phone bill pages. */
public final class ActivityPhoneBillBinding implements ViewBinding {

  @NonNull public final LinearLayout rootLayout;

  /**
   * A nested binding built by LayoutTitleBarBinding.bind from the view with id include.
   */
  @NonNull public final LayoutTitleBarBinding titleBar;

  @NonNull public final TabLayout tabPhoneBill;

  @NonNull public final ViewPager2 vpPhoneBill;

  public ActivityPhoneBillBinding(@NonNull LinearLayout rootLayout,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull TabLayout tabPhoneBill,
      @NonNull ViewPager2 vpPhoneBill) {
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.tabPhoneBill = tabPhoneBill;
    this.vpPhoneBill = vpPhoneBill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPhoneBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; the root is added to parent only when attachToParent is
    // true, and bind runs in both cases.
    View root = inflater.inflate(R.layout.activity_phone_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title bar is found by the id include; its own children are bound by
      // LayoutTitleBarBinding, not here.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutTitleBarBinding titleBar = LayoutTitleBarBinding.bind(include);

      id = R.id.tab_phone_bill;
      TabLayout tabPhoneBill = ViewBindings.findChildViewById(rootView, id);
      if (tabPhoneBill == null) {
        break missingId;
      }

      id = R.id.vp_phone_bill;
      ViewPager2 vpPhoneBill = ViewBindings.findChildViewById(rootView, id);
      if (vpPhoneBill == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; the cast requires the layout's top element to
      // be a LinearLayout.
      return new ActivityPhoneBillBinding((LinearLayout) rootView, titleBar, tabPhoneBill,
          vpPhoneBill);
    }
    // id still holds the failing lookup, so the message names the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
