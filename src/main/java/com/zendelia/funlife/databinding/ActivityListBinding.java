/*
 * Binds a screen built entirely from two included layouts, a title bar and a base list, each
 * exposed as its own nested binding. inflate creates the layout and passes the root to bind. bind
 * finds each include by ID, wraps it with that layout's binding class, and builds the instance
 * once both are present.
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

import com.zendelia.funlife.R;

public final class ActivityListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the title bar include. Its widgets are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final LayoutTitleBarBinding includeBar;

  @NonNull
  public final LayoutBaseListBinding includeList;

  public ActivityListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBarBinding includeBar, @NonNull LayoutBaseListBinding includeList) {
    this.rootView = rootView;
    this.includeBar = includeBar;
    this.includeList = includeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root's layout attributes become no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the activity_list root itself, since attachToRoot is false. parent only shapes
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    // Needs a non-null parent when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.include_bar;
      View includeBar = ViewBindings.findChildViewById(rootView, id);
      if (includeBar == null) {
        break missingId;
      }
      // Wraps the bar before include_list is looked up, so the bar is always handled first.
      LayoutTitleBarBinding binding_includeBar = LayoutTitleBarBinding.bind(includeBar);

      id = R.id.include_list;
      View includeList = ViewBindings.findChildViewById(rootView, id);
      if (includeList == null) {
        break missingId;
      }
      // The list include gets the same treatment: found as a plain View, then bound by its own
      // binding class.
      LayoutBaseListBinding binding_includeList = LayoutBaseListBinding.bind(includeList);

      return new ActivityListBinding((LinearLayout) rootView, binding_includeBar,
          binding_includeList);
    }
    // Reached only through a break, with id holding the include ID that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
