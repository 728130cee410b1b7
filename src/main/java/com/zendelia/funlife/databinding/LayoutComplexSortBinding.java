/*
 * Binds the complex sort layout, three TextViews and a plain View under a RelativeLayout root. The
 * inflate overloads build the tree and delegate to bind. bind resolves the four ids in field order
 * and stops at the first absent one, throwing with its resource name. Otherwise the binding holds
 * every view.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutComplexSortBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCommissionDesc;

  @NonNull
  public final TextView tvComplex;

  @NonNull
  public final TextView tvScore;

  /**
   * Typed as plain View, so bind accepts any view class under view_blank without a cast.
   */
  @NonNull
  public final View viewBlank;

  /**
   * The three TextView parameters are interchangeable to the compiler, so argument order must
   * match the field meanings.
   */
  public LayoutComplexSortBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCommissionDesc, @NonNull TextView tvComplex, @NonNull TextView tvScore,
      @NonNull View viewBlank) {
    this.rootView = rootView;
    this.tvCommissionDesc = tvCommissionDesc;
    this.tvComplex = tvComplex;
    this.tvScore = tvScore;
    this.viewBlank = viewBlank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComplexSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComplexSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and addView is called below, so inflating and attaching stay
    // separate steps and the view is added at most once.
    View root = inflater.inflate(R.layout.layout_complex_sort, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComplexSortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_commission_desc;
      TextView tvCommissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionDesc == null) {
        break missingId;
      }

      id = R.id.tv_complex;
      TextView tvComplex = ViewBindings.findChildViewById(rootView, id);
      if (tvComplex == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.view_blank;
      View viewBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after all four lookups succeed.
      return new LayoutComplexSortBinding((RelativeLayout) rootView, tvCommissionDesc, tvComplex,
          tvScore, viewBlank);
    }
    // Reached only by a break. For example, with tv_commission_desc present and tv_complex
    // missing, id equals R.id.tv_complex and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
