/*
 * Wraps an inflated FAQ item layout and keeps direct references to its LinearLayout root and five
 * named child views. Callers either inflate the layout through one of the two inflate overloads or
 * pass an already inflated view to bind. Both routes end in bind, which looks up each child by id
 * and either builds the binding or throws. The fields are final and set once in the constructor,
 * so a binding always points at the views found during that one bind call.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

/**
 * FAQ Item布局
 */
public final class LayoutQuestionsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivFaq;

  @NonNull
  public final LinearLayout layoutQuest;

  @NonNull
  public final TextView tvFaqContent;

  @NonNull
  public final TextView tvFaqNumber;

  @NonNull
  public final TextView tvFaqTitle;

  public LayoutQuestionsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFaq,
      @NonNull LinearLayout layoutQuest, @NonNull TextView tvFaqContent,
      @NonNull TextView tvFaqNumber, @NonNull TextView tvFaqTitle) {
    // Stores the views without checking them. Only bind confirms that each one was actually found.
    this.rootView = rootView;
    this.ivFaq = ivFaq;
    this.layoutQuest = layoutQuest;
    this.tvFaqContent = tvFaqContent;
    this.tvFaqNumber = tvFaqNumber;
    this.tvFaqTitle = tvFaqTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so the parent
    // still supplies layout params when attachToParent is false. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_questions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_faq;
      ImageView ivFaq = ViewBindings.findChildViewById(rootView, id);
      if (ivFaq == null) {
        break missingId;
      }

      id = R.id.layout_quest;
      LinearLayout layoutQuest = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuest == null) {
        break missingId;
      }

      id = R.id.tv_faq_content;
      TextView tvFaqContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqContent == null) {
        break missingId;
      }

      id = R.id.tv_faq_number;
      TextView tvFaqNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqNumber == null) {
        break missingId;
      }

      id = R.id.tv_faq_title;
      TextView tvFaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root is cast to LinearLayout without a
      // check, so a root of another type throws ClassCastException.
      return new LayoutQuestionsItemBinding((LinearLayout) rootView, ivFaq, layoutQuest,
          tvFaqContent, tvFaqNumber, tvFaqTitle);
    }
    // Runs only after a lookup returned null. getResourceName turns the int id into a
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
