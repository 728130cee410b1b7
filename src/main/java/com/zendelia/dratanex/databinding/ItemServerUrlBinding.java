/*
 * Typed holder for the item_server_url layout: a LinearLayout root with one TextView. Both inflate
 * methods go through bind, which locates the TextView by ID and throws when it is absent, so every
 * binding bind returns has both fields set.
 */
package com.zendelia.dratanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.dratanex.R;

public final class ItemServerUrlBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView textView;

    public ItemServerUrlBinding(@NonNull LinearLayout rootLayout, @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemServerUrlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ItemServerUrlBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the parent only contributes layout params; the view is
        // added to the parent only when attachToParent is true.
        @NonNull View itemView = inflater.inflate(R.layout.item_server_url, parent, false);
        if (attachToParent) {
            parent.addView(itemView);
        }
        return bind(itemView);
    }

    @NonNull
    public static ItemServerUrlBinding bind(@NonNull View itemView) {
        int id = R.id.tv;
        TextView textView = (TextView) ViewBindings.findChildViewById(itemView, id);
        if (textView == null) {
            // The exception message names the absent view by its full resource name, looked up
            // from the ID just searched.
            String missingId = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast assumes the inflated root view is a LinearLayout.
        return new ItemServerUrlBinding((LinearLayout) itemView, textView);
    }
}
