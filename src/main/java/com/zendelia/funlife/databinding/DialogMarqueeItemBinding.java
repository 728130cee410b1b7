/*
 * Wraps the dialog_marquee_item layout. inflate builds the tree under an optional parent, bind
 * finds the one required tv_title text view beneath the ConstraintLayout root, and the binding
 * returns that root from getRoot.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class DialogMarqueeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  public DialogMarqueeItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarqueeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarqueeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the layout parameters here; attaching happens once,
    // through addView, and only when the flag is true.
    View root = inflater.inflate(R.layout.dialog_marquee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarqueeItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, this block either returns the binding or falls through to the error
    // carrying tv_title's id.
    missingId: {
      id = com.zendelia.funlife.jlys.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogMarqueeItemBinding((ConstraintLayout) rootView, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message identifies the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
