/*
 * Wraps the activity_equity layout, whose root FrameLayout is itself the content frame. bind does
 * no child lookups: it checks for null and stores the same view in both fields.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class ActivityEquityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  public ActivityEquityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquityBinding bind(@NonNull View rootView) {
    // This is the only failure check, since no children are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Not a lookup: the root itself serves as the frame, so rootView and contentFrame are always
    // the same object.
    FrameLayout contentFrame = (FrameLayout) rootView;

    // A root that is not a FrameLayout throws ClassCastException at the casts.
    return new ActivityEquityBinding((FrameLayout) rootView, contentFrame);
  }
}
