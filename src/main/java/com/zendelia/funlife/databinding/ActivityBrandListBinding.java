/*
 * Binds the activity_brand_list layout's root LinearLayout to its tab strip and view pager. The
 * layout itself comes from com.zendelia.funlife.R, but both child ids are read from
 * com.zendelia.funlife.jlys.R. Lookups therefore succeed only if those ids match the ones in the
 * inflated layout. A missing child makes bind throw with that child's resource name.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zendelia.funlife.R;

public final class ActivityBrandListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public ActivityBrandListBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_brand_list, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so parent must not be null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandListBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checked first: if both views are missing, the error names tab_layout, not
      // view_pager_brand.
      id = com.zendelia.funlife.jlys.R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.view_pager_brand;
      // findChildViewById casts to the requested type, so a view with this id that is not a
      // ViewPager fails with ClassCastException, not the missing-view error.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityBrandListBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
