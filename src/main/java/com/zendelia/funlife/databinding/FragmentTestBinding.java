/*
 * Binds the single text view of fragment_test under a LinearLayout root. inflate delegates to
 * bind, which returns the binding if tv_test is found and otherwise throws a NullPointerException
 * naming that id.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class FragmentTestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTest;

  public FragmentTestBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; addView below does any attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_test;
      // The search covers views under rootView only, so a root carrying tv_test would not match.
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other type throws ClassCastException.
      return new FragmentTestBinding((LinearLayout) rootView, tvTest);
    }
    // Only tv_test can be missing here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
