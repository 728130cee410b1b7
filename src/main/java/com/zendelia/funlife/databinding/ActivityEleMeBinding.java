/*
 * Binds the activity_ele_me layout, whose root is a RelativeLayout, to a container, an included
 * title bar, a name label, an image and a countdown label. bind checks each child in a fixed order
 * and wraps the included header in LayoutTitleBarBinding. Most ids come from
 * com.zendelia.funlife.R, but tv_time_down comes from com.zendelia.funlife.jlys.R. If any child is
 * absent, bind throws NullPointerException naming it.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class ActivityEleMeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout elemeLayout;

  @NonNull
  public final LayoutTitleBarBinding headerBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView redBagImage;

  @NonNull
  public final TextView timeDownText;

  public ActivityEleMeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout elemeLayout,
      @NonNull LayoutTitleBarBinding headerBar, @NonNull TextView nameText,
      @NonNull ImageView redBagImage, @NonNull TextView timeDownText) {
    this.rootView = rootView;
    this.elemeLayout = elemeLayout;
    this.headerBar = headerBar;
    this.nameText = nameText;
    this.redBagImage = redBagImage;
    this.timeDownText = timeDownText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static ActivityEleMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEleMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ele_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEleMeBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.eleme_lay;
      LinearLayout elemeLayout = ViewBindings.findChildViewById(rootView, id);
      if (elemeLayout == null) {
        break missingId;
      }

      id = R.id.header;
      // The include is found as a plain View, then wrapped so the title bar's own views are
      // reachable through headerBar.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutTitleBarBinding headerBar = LayoutTitleBarBinding.bind(header);

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.red_bag_tv;
      // Held as an ImageView even though its id is red_bag_tv; a view of another class under this
      // id would throw ClassCastException at this assignment.
      ImageView redBagImage = ViewBindings.findChildViewById(rootView, id);
      if (redBagImage == null) {
        break missingId;
      }

      // Read from a different R class than the other ids, so the layout must carry this exact id
      // value.
      id = com.zendelia.funlife.jlys.R.id.tv_time_down;
      TextView timeDownText = ViewBindings.findChildViewById(rootView, id);
      if (timeDownText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast fails.
      return new ActivityEleMeBinding((RelativeLayout) rootView, elemeLayout, headerBar, nameText,
          redBagImage, timeDownText);
    }
    // For example, if only tv_time_down is missing, id still holds it, and the message reports
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
