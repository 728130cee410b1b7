/*
 * Binds a tab RecyclerView and a ViewPager from fragment_b_commodity under a ConstraintLayout
 * root. inflate delegates to bind, which requires both children and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zendelia.funlife.R;

public final class FragmentBCommodityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCommodityTab;

  @NonNull
  public final ViewPager vpCommodity;

  public FragmentBCommodityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCommodityTab, @NonNull ViewPager vpCommodity) {
    this.rootView = rootView;
    this.rvCommodityTab = rvCommodityTab;
    this.vpCommodity = vpCommodity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; when attachToParent is true it is added below,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_b_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBCommodityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // rv_commodity_tab is checked before vp_commodity; with both absent, the error names
    // rv_commodity_tab.
    missingId: {
      id = com.zendelia.funlife.jlys.R.id.rv_commodity_tab;
      RecyclerView rvCommodityTab = ViewBindings.findChildViewById(rootView, id);
      if (rvCommodityTab == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.vp_commodity;
      ViewPager vpCommodity = ViewBindings.findChildViewById(rootView, id);
      if (vpCommodity == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentBCommodityBinding((ConstraintLayout) rootView, rvCommodityTab, vpCommodity);
    }
    // id holds whichever lookup failed when the break left the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
