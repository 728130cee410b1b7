/*
 * Binds the item_home_bizhong layout, a ConstraintLayout with a CountdownView, a ProgressBar, two
 * images, thirteen TextViews and two plain views. The inflate overloads build the tree and pass it
 * to bind, which checks the children one at a time in a fixed order and returns a binding only
 * after all nineteen are found; any absence ends in a NullPointerException naming that id.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.countdown.CountdownView;

public final class ItemHomeBizhongBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CountdownView bzDown;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView pv;

  @NonNull
  public final ImageFilterView sivLogo;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvAllPriceGoods;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNub;

  @NonNull
  public final TextView tvOnlyCopies;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceGoods;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed only as View, so any widget carrying the v1 id satisfies the lookup; the same holds for
   * v2.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Every argument is stored as given, and nothing here checks that the views come from one
   * inflated tree.
   */
  public ItemHomeBizhongBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountdownView bzDown, @NonNull ProgressBar progressBar, @NonNull ImageView pv,
      @NonNull ImageFilterView sivLogo, @NonNull TextView tv1, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tvAllPriceGoods,
      @NonNull TextView tvGo, @NonNull TextView tvName, @NonNull TextView tvNub,
      @NonNull TextView tvOnlyCopies, @NonNull TextView tvPrice, @NonNull TextView tvPriceGoods,
      @NonNull TextView tvProgress, @NonNull TextView tvStatus, @NonNull View v1,
      @NonNull View v2) {
    this.rootView = rootView;
    this.bzDown = bzDown;
    this.progressBar = progressBar;
    this.pv = pv;
    this.sivLogo = sivLogo;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvAllPriceGoods = tvAllPriceGoods;
    this.tvGo = tvGo;
    this.tvName = tvName;
    this.tvNub = tvNub;
    this.tvOnlyCopies = tvOnlyCopies;
    this.tvPrice = tvPrice;
    this.tvPriceGoods = tvPriceGoods;
    this.tvProgress = tvProgress;
    this.tvStatus = tvStatus;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBizhongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBizhongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attachToParent false so parent only supplies layout params; the
    // add below happens only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_bizhong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBizhongBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so on any break it holds the id that failed; the labeled
    // block lets all nineteen checks share the single throw at the end.
    int id;
    missingId: {
      id = R.id.bz_down;
      // Assigning the generic lookup result to a typed local casts it, so a view found under this
      // id but of another class throws ClassCastException instead of the missing-id error.
      CountdownView bzDown = ViewBindings.findChildViewById(rootView, id);
      if (bzDown == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pv;
      ImageView pv = ViewBindings.findChildViewById(rootView, id);
      if (pv == null) {
        break missingId;
      }

      id = R.id.siv_logo;
      ImageFilterView sivLogo = ViewBindings.findChildViewById(rootView, id);
      if (sivLogo == null) {
        break missingId;
      }

      // tv1, tv_name and tv_price are read from com.zendelia.funlife.jlys.R. Each matches only if its
      // value equals the id used in the layout.
      id = com.zendelia.funlife.jlys.R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Checks run in declaration order, so when several views are absent only the earliest is
      // reported; with tv3 and tv_go both absent, for example, the message names tv3.
      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // The field tv5 is looked up under the id tv_5, so renaming either side alone breaks this
      // match.
      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_all_price_goods;
      TextView tvAllPriceGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPriceGoods == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nub;
      TextView tvNub = ViewBindings.findChildViewById(rootView, id);
      if (tvNub == null) {
        break missingId;
      }

      id = R.id.tv_only_copies;
      TextView tvOnlyCopies = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyCopies == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_goods;
      TextView tvPriceGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceGoods == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root cast requires the layout root
      // to be a ConstraintLayout.
      return new ItemHomeBizhongBinding((ConstraintLayout) rootView, bzDown, progressBar, pv,
          sivLogo, tv1, tv3, tv4, tv5, tvAllPriceGoods, tvGo, tvName, tvNub, tvOnlyCopies,
          tvPrice, tvPriceGoods, tvProgress, tvStatus, v1, v2);
    }
    // getResourceName turns the stored id into a package:type/entry name; if that id is not a
    // resource known to these Resources, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
