/*
 * Binds the activity_find_order layout's root LinearLayout to two copy buttons, a find-order
 * button, an order-number input and an included title bar. The inflate overloads build the layout
 * and pass the root to bind. bind resolves children in order and throws a NullPointerException
 * naming the first absent one. The title bar is wrapped in its own LayoutTitleBarBinding.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class ActivityFindOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView copyAlibcButton;

  @NonNull
  public final TextView copyKeplerButton;

  @NonNull
  public final TextView findOrderButton;

  @NonNull
  public final EditText orderNumberInput;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  public ActivityFindOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView copyAlibcButton, @NonNull TextView copyKeplerButton,
      @NonNull TextView findOrderButton, @NonNull EditText orderNumberInput,
      @NonNull LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.copyAlibcButton = copyAlibcButton;
    this.copyKeplerButton = copyKeplerButton;
    this.findOrderButton = findOrderButton;
    this.orderNumberInput = orderNumberInput;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view; callers add it themselves, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_find_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindOrderBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // First of five checks; whichever id fails first is the one reported.
      id = R.id.btn_copy_alibc;
      TextView copyAlibcButton = ViewBindings.findChildViewById(rootView, id);
      if (copyAlibcButton == null) {
        break missingId;
      }

      id = R.id.btn_copy_kepler;
      // These button fields are typed TextView, so any view class under these ids must be a
      // TextView or a subclass.
      TextView copyKeplerButton = ViewBindings.findChildViewById(rootView, id);
      if (copyKeplerButton == null) {
        break missingId;
      }

      id = R.id.btn_find_order;
      TextView findOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (findOrderButton == null) {
        break missingId;
      }

      id = R.id.edt_order_number;
      // Must be an EditText here; a plain TextView under this id throws ClassCastException at
      // assignment.
      EditText orderNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberInput == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up last, so a missing title surfaces only after all four views above are found.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The include's root is handed to LayoutTitleBarBinding so its own children can be reached
      // through titleBar.
      LayoutTitleBarBinding titleBar = LayoutTitleBarBinding.bind(title);

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityFindOrderBinding((LinearLayout) rootView, copyAlibcButton, copyKeplerButton,
          findOrderButton, orderNumberInput, titleBar);
    }
    // getResourceName turns the stored id into a readable name, such as the full name ending in
    // "id/title" when only the include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
