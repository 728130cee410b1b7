/*
 * Wraps the views of the layout_multi_topic layout in one holder whose fields are set once, in the
 * constructor. Both inflate overloads create the view tree and pass its root to bind. bind finds
 * each required child by id in a fixed order. It either builds the holder or throws, naming the
 * first id it could not find. The root also serves as the card, so the background image, the
 * MagicIndicator and the ViewPager2 are all reached through fields after one bind.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zendelia.funlife.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutMultiTopicBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final ImageView imgMultiBg;

  /**
   * Always the same object as root, because bind passes the cast rootView for both arguments.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPagerMulti;

  public LayoutMultiTopicBinding(@NonNull CardView root, @NonNull ImageView imgMultiBg,
      @NonNull CardView cardView, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager2 viewPagerMulti) {
    this.root = root;
    this.imgMultiBg = imgMultiBg;
    this.cardView = cardView;
    this.magicIndicator = magicIndicator;
    this.viewPagerMulti = viewPagerMulti;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static LayoutMultiTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultiTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params for the root from
    // parent. addView then attaches only on request, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_multi_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultiTopicBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_multi_bg;
      ImageView imgMultiBg = ViewBindings.findChildViewById(rootView, id);
      if (imgMultiBg == null) {
        break missingId;
      }

      // The card is the root itself, not a child, so it is cast rather than looked up. A root that
      // is not a CardView throws ClassCastException here, but only after img_multi_bg was found.
      CardView cardView = (CardView) rootView;

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager_multi;
      ViewPager2 viewPagerMulti = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMulti == null) {
        break missingId;
      }

      return new LayoutMultiTopicBinding((CardView) rootView, imgMultiBg, cardView, magicIndicator,
          viewPagerMulti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
