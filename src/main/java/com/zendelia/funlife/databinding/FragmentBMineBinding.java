/*
 * Binds the six child views of fragment_b_mine under a ConstraintLayout root. These are a login
 * button, a constraint Group, a header image, a RecyclerView and two text views. inflate delegates
 * to bind, which looks the children up one at a time in field order. It builds the binding only
 * when every lookup succeeds; the first missing id aborts with a NullPointerException carrying
 * that id's resource name.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class FragmentBMineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Group groupPhone;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RecyclerView rvMineB;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSubDes;

  public FragmentBMineBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull Group groupPhone, @NonNull ImageView ivHeader, @NonNull RecyclerView rvMineB,
      @NonNull TextView tvPhone, @NonNull TextView tvSubDes) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.groupPhone = groupPhone;
    this.ivHeader = ivHeader;
    this.rvMineB = rvMineB;
    this.tvPhone = tvPhone;
    this.tvSubDes = tvSubDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the same root reaches bind either way; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_b_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is btn_login, group_phone, iv_header, rv_mine_b, tv_phone, tv_sub_des. Only the
    // first missing one is reported, even if several are absent.
    missingId: {
      id = com.zendelia.funlife.jlys.R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.group_phone;
      // A constraint Group is itself a view with an id, so it is found the same way as the other
      // children.
      Group groupPhone = ViewBindings.findChildViewById(rootView, id);
      if (groupPhone == null) {
        break missingId;
      }

      // This id and tv_sub_des are read from R.id, while the other lookups read
      // com.zendelia.funlife.jlys.R.id; whichever id fails is the one named in the error.
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.rv_mine_b;
      RecyclerView rvMineB = ViewBindings.findChildViewById(rootView, id);
      if (rvMineB == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sub_des;
      TextView tvSubDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentBMineBinding((ConstraintLayout) rootView, btnLogin, groupPhone, ivHeader,
          rvMineB, tvPhone, tvSubDes);
    }
    // id still holds the failed lookup's id when control arrives here from a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
