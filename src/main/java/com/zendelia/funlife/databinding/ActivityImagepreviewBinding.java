/*
 * Binds the image preview screen, with a ConstraintLayout root holding a back button, an index
 * label, a banner-library RectangleIndicator, a StatusBarHeightView and a ViewPager. Callers use
 * inflate, or bind on an existing view. bind resolves the five children in order and throws on the
 * first one missing. The fields are final, so each binding stays tied to the single tree it was
 * built from.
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
import androidx.viewpager.widget.ViewPager;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.view.StatusBarHeightView;
import com.youth.banner.indicator.RectangleIndicator;

public final class ActivityImagepreviewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the LinearLayout roots of the other bindings. bind casts to
   * this class, so a root of another type fails there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final StatusBarHeightView statusBarHeightView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the six references unchecked. Going through bind is what ensures that they were found.
   */
  public ActivityImagepreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvIndex,
      @NonNull RectangleIndicator indicator, @NonNull StatusBarHeightView statusBarHeightView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvIndex = tvIndex;
    this.indicator = indicator;
    this.statusBarHeightView = statusBarHeightView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagepreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagepreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the preview's own root, with parent used only for
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_imagepreview, parent, false);
    // A true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagepreviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the child that was
    // absent.
    missingId: {
      id = com.zendelia.funlife.jlys.R.id.act_imagepreview_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.act_imagepreview_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.act_imagepreview_indicator;
      // The assignment casts to RectangleIndicator, so a view with this ID must be that
      // banner-library class.
      RectangleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.act_imagepreview_sbhv;
      StatusBarHeightView statusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeightView == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.act_imagepreview_vp;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five children were found. The cast throws if rootView is not a
      // ConstraintLayout.
      return new ActivityImagepreviewBinding((ConstraintLayout) rootView, ivBack, tvIndex,
          indicator, statusBarHeightView, viewPager);
    }
    // Converts the numeric ID into its resource name for the message, and throws
    // Resources.NotFoundException if these resources do not define it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
