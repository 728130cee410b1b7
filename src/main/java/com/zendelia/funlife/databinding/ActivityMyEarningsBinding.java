/*
 * Binds the views of the activity_my_earnings layout to typed final fields so callers can use them
 * without their own lookups. A caller either inflates the layout through an inflate overload or
 * passes an already inflated root to bind. Both paths end in bind, which looks up each required
 * child by id and passes them all to the constructor. If any lookup fails, no instance is made and
 * bind throws with the resource name of the first missing id. The instance holds only view
 * references and no other state.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zendelia.funlife.jlys.R;

/** My earnings page: collapsing app bar, summary rows and a ViewPager. */
public final class ActivityMyEarningsBinding implements ViewBinding {

  /**
   * Root returned by getRoot; bind gets it by casting the view it was given, so the layout's top
   * element must be a LinearLayout.
   */
  @NonNull public final LinearLayout rootLayout;

  @NonNull public final ImageView btnBack;

  @NonNull public final CoordinatorLayout clContent;

  /**
   * Filled from the view with id ctl, a name that differs from this field's.
   */
  @NonNull public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Filled from the view with id layout_app_bar, a name that differs from this field's.
   */
  @NonNull public final AppBarLayout appBarLayout;

  @NonNull public final LinearLayout llFindOrder;

  @NonNull public final LinearLayout llFour;

  @NonNull public final LinearLayout llOne;

  @NonNull public final LinearLayout llThree;

  @NonNull public final LinearLayout llTop;

  @NonNull public final LinearLayout llTwo;

  @NonNull public final TextView rbFour;

  @NonNull public final TextView rbOne;

  @NonNull public final TextView rbOneTv;

  @NonNull public final TextView rbOneTv2;

  @NonNull public final TextView rbOneTv3;

  @NonNull public final TextView rbOneTv4;

  @NonNull public final TextView rbThree;

  @NonNull public final TextView rbTwo;

  @NonNull public final TextView tvAmountCurrent;

  @NonNull public final TextView tvFindOrder;

  @NonNull public final TextView tvRebateRules;

  @NonNull public final TextView tvRecord;

  @NonNull public final TextView tvTitle;

  @NonNull public final TextView tvWithdraw;

  @NonNull public final ViewPager vpEarnings;

  public ActivityMyEarningsBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView btnBack,
      @NonNull CoordinatorLayout clContent, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout llFindOrder,
      @NonNull LinearLayout llFour, @NonNull LinearLayout llOne, @NonNull LinearLayout llThree,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llTwo, @NonNull TextView rbFour,
      @NonNull TextView rbOne, @NonNull TextView rbOneTv, @NonNull TextView rbOneTv2,
      @NonNull TextView rbOneTv3, @NonNull TextView rbOneTv4, @NonNull TextView rbThree,
      @NonNull TextView rbTwo, @NonNull TextView tvAmountCurrent, @NonNull TextView tvFindOrder,
      @NonNull TextView tvRebateRules, @NonNull TextView tvRecord, @NonNull TextView tvTitle,
      @NonNull TextView tvWithdraw, @NonNull ViewPager vpEarnings) {
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.clContent = clContent;
    this.collapsingToolbar = collapsingToolbar;
    this.appBarLayout = appBarLayout;
    this.llFindOrder = llFindOrder;
    this.llFour = llFour;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTop = llTop;
    this.llTwo = llTwo;
    this.rbFour = rbFour;
    this.rbOne = rbOne;
    this.rbOneTv = rbOneTv;
    this.rbOneTv2 = rbOneTv2;
    this.rbOneTv3 = rbOneTv3;
    this.rbOneTv4 = rbOneTv4;
    this.rbThree = rbThree;
    this.rbTwo = rbTwo;
    this.tvAmountCurrent = tvAmountCurrent;
    this.tvFindOrder = tvFindOrder;
    this.tvRebateRules = tvRebateRules;
    this.tvRecord = tvRecord;
    this.tvTitle = tvTitle;
    this.tvWithdraw = tvWithdraw;
    this.vpEarnings = vpEarnings;
  }

  /**
   * Returns the view bind was given, cast once at construction, so every call returns the same
   * object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; same as calling the three-argument overload with null and false.
   */
  @NonNull
  public static ActivityMyEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent, when given, only supplies layout params; the root
   * is added to parent by hand when attachToParent is true. Either way the result comes from bind,
   * so a layout missing a required view fails here with the same exception.
   */
  @NonNull
  public static ActivityMyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is read from com.zendelia.funlife.R, whereas most ids looked up in bind come from
    // com.zendelia.funlife.jlys.R.
    View root = inflater.inflate(com.zendelia.funlife.R.layout.activity_my_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyEarningsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a failing lookup breaks out with id still set to
    // that value, which the error message then reports.
    int id;
    // Every failure leaves through this labeled block: a null result breaks out, skipping the
    // constructor, to the shared throw below. Lookups run in this order, so the first absent view
    // is the one named; if btn_back is found but cl_content is not, id is R.id.cl_content at the
    // break.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when none has the id; the result is cast to the declared type, so a view of another class
      // under this id throws ClassCastException.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cl_content;
      CoordinatorLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ctl;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.layout_app_bar;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ll_find_order;
      LinearLayout llFindOrder = ViewBindings.findChildViewById(rootView, id);
      if (llFindOrder == null) {
        break missingId;
      }

      id = R.id.ll_four;
      LinearLayout llFour = ViewBindings.findChildViewById(rootView, id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      // This id is read from com.zendelia.funlife.R, while the surrounding ids come from
      // com.zendelia.funlife.jlys.R. It must still resolve to the id used in activity_my_earnings, or
      // the lookup returns null and bind throws.
      id = com.zendelia.funlife.R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.rb_four;
      TextView rbFour = ViewBindings.findChildViewById(rootView, id);
      if (rbFour == null) {
        break missingId;
      }

      id = R.id.rb_one;
      TextView rbOne = ViewBindings.findChildViewById(rootView, id);
      if (rbOne == null) {
        break missingId;
      }

      id = R.id.rb_one_tv;
      TextView rbOneTv = ViewBindings.findChildViewById(rootView, id);
      if (rbOneTv == null) {
        break missingId;
      }

      id = R.id.rb_one_tv2;
      TextView rbOneTv2 = ViewBindings.findChildViewById(rootView, id);
      if (rbOneTv2 == null) {
        break missingId;
      }

      id = R.id.rb_one_tv3;
      TextView rbOneTv3 = ViewBindings.findChildViewById(rootView, id);
      if (rbOneTv3 == null) {
        break missingId;
      }

      id = R.id.rb_one_tv4;
      TextView rbOneTv4 = ViewBindings.findChildViewById(rootView, id);
      if (rbOneTv4 == null) {
        break missingId;
      }

      id = R.id.rb_three;
      TextView rbThree = ViewBindings.findChildViewById(rootView, id);
      if (rbThree == null) {
        break missingId;
      }

      id = R.id.rb_two;
      TextView rbTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbTwo == null) {
        break missingId;
      }

      id = R.id.tv_amount_current;
      TextView tvAmountCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountCurrent == null) {
        break missingId;
      }

      id = R.id.tv_find_order;
      TextView tvFindOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvFindOrder == null) {
        break missingId;
      }

      id = R.id.tv_rebate_rules;
      TextView tvRebateRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateRules == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.vp_earnings;
      ViewPager vpEarnings = ViewBindings.findChildViewById(rootView, id);
      if (vpEarnings == null) {
        break missingId;
      }

      // Reached only when every one of the 25 lookups returned a view; the root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityMyEarningsBinding((LinearLayout) rootView, btnBack, clContent,
          collapsingToolbar, appBarLayout, llFindOrder, llFour, llOne, llThree, llTop, llTwo,
          rbFour, rbOne, rbOneTv, rbOneTv2, rbOneTv3, rbOneTv4, rbThree, rbTwo, tvAmountCurrent,
          tvFindOrder, tvRebateRules, tvRecord, tvTitle, tvWithdraw, vpEarnings);
    }
    // getResourceName gives the id in package:type/entry form, ending in id/cl_content in the
    // example above, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
