/*
 * Binds the red-packet dialog layout, whose root is a RelativeLayout, to eighteen typed view
 * fields, so dialog code can fill amounts, banners and buttons without its own lookups. inflate
 * creates the layout from its resource and passes the root to bind. bind resolves the children one
 * by one in a fixed order. The first missing child ends the search and raises NullPointerException
 * with that child's resource name. Otherwise bind hands every found view to the constructor, so a
 * returned instance is complete and each field refers to a view inside rootView.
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

public final class LayoutDialogRedPacketBinding implements ViewBinding {
  /**
   * The same RelativeLayout object is also stored in clContent.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnOepnRedPack;

  @NonNull
  public final TextView btnRedPackOne;

  @NonNull
  public final TextView btnRedPackThree;

  @NonNull
  public final TextView btnRedPackTwo;

  @NonNull
  public final ImageView ivBanner1;

  @NonNull
  public final ImageView ivBanner2;

  @NonNull
  public final LinearLayout layoutRedPack;

  @NonNull
  public final LinearLayout layoutRedPack1;

  @NonNull
  public final LinearLayout layoutRedPack2;

  /**
   * Not a separate child: bind fills it by casting the root, so it always equals rootView.
   */
  @NonNull
  public final RelativeLayout clContent;

  @NonNull
  public final RelativeLayout rlRedPack;

  @NonNull
  public final TextView tvAmountVip;

  @NonNull
  public final TextView tvBanner1;

  @NonNull
  public final TextView tvBanner2;

  @NonNull
  public final TextView tvRedPackAmount;

  @NonNull
  public final TextView tvRedPackAmount1;

  @NonNull
  public final TextView tvTitle;

  public LayoutDialogRedPacketBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose,
      @NonNull ImageView btnOepnRedPack, @NonNull TextView btnRedPackOne,
      @NonNull TextView btnRedPackThree, @NonNull TextView btnRedPackTwo,
      @NonNull ImageView ivBanner1, @NonNull ImageView ivBanner2,
      @NonNull LinearLayout layoutRedPack, @NonNull LinearLayout layoutRedPack1,
      @NonNull LinearLayout layoutRedPack2, @NonNull RelativeLayout clContent,
      @NonNull RelativeLayout rlRedPack,
      @NonNull TextView tvAmountVip, @NonNull TextView tvBanner1, @NonNull TextView tvBanner2,
      @NonNull TextView tvRedPackAmount, @NonNull TextView tvRedPackAmount1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOepnRedPack = btnOepnRedPack;
    this.btnRedPackOne = btnRedPackOne;
    this.btnRedPackThree = btnRedPackThree;
    this.btnRedPackTwo = btnRedPackTwo;
    this.ivBanner1 = ivBanner1;
    this.ivBanner2 = ivBanner2;
    this.layoutRedPack = layoutRedPack;
    this.layoutRedPack1 = layoutRedPack1;
    this.layoutRedPack2 = layoutRedPack2;
    this.clContent = clContent;
    this.rlRedPack = rlRedPack;
    this.tvAmountVip = tvAmountVip;
    this.tvBanner1 = tvBanner1;
    this.tvBanner2 = tvBanner2;
    this.tvRedPackAmount = tvRedPackAmount;
    this.tvRedPackAmount1 = tvRedPackAmount1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout params come from parent here. attachToParent decides whether the root is
    // then added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_dialog_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRedPacketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the order written. When several views are absent, the exception reports
    // the earliest one in this sequence, not every missing id.
    missingId: {
      id = com.zendelia.funlife.jlys.R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // This id is found through the app's own R, while btn_close above and tv_title below come
      // from the jlys R class. Whichever id is absent is reported by name.
      id = R.id.btn_open_red_pack;
      ImageView btnOepnRedPack = ViewBindings.findChildViewById(rootView, id);
      if (btnOepnRedPack == null) {
        break missingId;
      }

      id = R.id.btn_red_pack_one;
      TextView btnRedPackOne = ViewBindings.findChildViewById(rootView, id);
      if (btnRedPackOne == null) {
        break missingId;
      }

      id = R.id.btn_red_pack_three;
      TextView btnRedPackThree = ViewBindings.findChildViewById(rootView, id);
      if (btnRedPackThree == null) {
        break missingId;
      }

      id = R.id.btn_red_pack_two;
      TextView btnRedPackTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedPackTwo == null) {
        break missingId;
      }

      id = R.id.iv_banner_1;
      ImageView ivBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner1 == null) {
        break missingId;
      }

      id = R.id.iv_banner_2;
      ImageView ivBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner2 == null) {
        break missingId;
      }

      id = R.id.layout_red_pack;
      LinearLayout layoutRedPack = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedPack == null) {
        break missingId;
      }

      id = R.id.layout_red_pack_1;
      LinearLayout layoutRedPack1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedPack1 == null) {
        break missingId;
      }

      id = R.id.layout_red_pack_2;
      LinearLayout layoutRedPack2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedPack2 == null) {
        break missingId;
      }

      // The cast happens after the ten lookups above. A non-RelativeLayout root is only rejected,
      // with ClassCastException, once those ten views were found.
      RelativeLayout clContent = (RelativeLayout) rootView;

      id = R.id.rl_red_pack;
      RelativeLayout rlRedPack = ViewBindings.findChildViewById(rootView, id);
      if (rlRedPack == null) {
        break missingId;
      }

      id = R.id.tv_amount_vip;
      TextView tvAmountVip = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountVip == null) {
        break missingId;
      }

      id = R.id.tv_banner_1;
      TextView tvBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner1 == null) {
        break missingId;
      }

      id = R.id.tv_banner_2;
      TextView tvBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner2 == null) {
        break missingId;
      }

      id = R.id.tv_red_pack_amount;
      TextView tvRedPackAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPackAmount == null) {
        break missingId;
      }

      id = R.id.tv_red_pack_amount_1;
      TextView tvRedPackAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPackAmount1 == null) {
        break missingId;
      }

      // This is the last required view. When it is found, every local is non-null and the
      // constructor call below runs.
      id = com.zendelia.funlife.jlys.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. Since several neighbours
      // share a type, such as the three TextView buttons, reordering them would still compile but
      // bind the wrong views.
      return new LayoutDialogRedPacketBinding((RelativeLayout) rootView, btnClose,
          btnOepnRedPack, btnRedPackOne, btnRedPackThree, btnRedPackTwo, ivBanner1, ivBanner2,
          layoutRedPack, layoutRedPack1, layoutRedPack2, clContent, rlRedPack, tvAmountVip,
          tvBanner1, tvBanner2, tvRedPackAmount, tvRedPackAmount1, tvTitle);
    }
    // id is the last one assigned before the break. For example, a layout lacking only iv_banner_2
    // yields a message naming iv_banner_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
