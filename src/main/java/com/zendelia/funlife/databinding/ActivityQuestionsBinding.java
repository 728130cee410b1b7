/*
 * Binds the activity_questions layout: bind finds the included title bar and the RecyclerView,
 * wraps the title bar in LayoutTitleBarBinding and builds the instance. If either view is absent,
 * it throws a NullPointerException naming the first missing id. Both inflate overloads end in
 * bind.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

/** Questions page: title bar and a list of questions. */
public final class ActivityQuestionsBinding implements ViewBinding {

  @NonNull public final LinearLayout rootLayout;

  /**
   * Built from the view with id include by LayoutTitleBarBinding.bind; its inner views are not
   * looked up in this class.
   */
  @NonNull public final LayoutTitleBarBinding titleBar;

  @NonNull public final RecyclerView rvQuestions;

  public ActivityQuestionsBinding(@NonNull LinearLayout rootLayout,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull RecyclerView rvQuestions) {
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.rvQuestions = rvQuestions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attaching happens separately and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are absent the error names include.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutTitleBarBinding titleBar = LayoutTitleBarBinding.bind(include);

      id = R.id.rv_questions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityQuestionsBinding((LinearLayout) rootView, titleBar, rvQuestions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
