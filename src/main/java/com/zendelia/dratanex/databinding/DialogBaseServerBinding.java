/*
 * Wraps the views of the dialog_base_server layout so callers reach them as typed fields: a
 * LinearLayout root holding a button, a text field and a RecyclerView. Both inflate methods funnel
 * into bind, which looks up each child by ID. It builds the binding only when all three children
 * are found and throws otherwise. The fields are final and set once in the constructor.
 */
package com.zendelia.dratanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.dratanex.R;

public final class DialogBaseServerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView editText;

    @NonNull
    public final RecyclerView recyclerView;

    public DialogBaseServerBinding(@NonNull LinearLayout rootLayout,
                                    @NonNull Button button, @NonNull TextView editText,
                                    @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.editText = editText;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogBaseServerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static DialogBaseServerBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so a given parent only supplies layout parameters; the
        // view is attached below, and only when attachToParent asks for it.
        @NonNull View itemView = inflater.inflate(R.layout.dialog_base_server, parent, false);
        if (attachToParent) {
            parent.addView(itemView);
        }
        return bind(itemView);
    }

    @NonNull
    public static DialogBaseServerBinding bind(@NonNull View itemView) {
        int id;
        // Labelled block: each failed lookup breaks out while id still names the view that was not
        // found, so the single error path below can report it. Lookups run in the order btn, et,
        // rv, and only the first absent one is reported.
        missingId: {
            id = R.id.btn;
            Button button = (Button) ViewBindings.findChildViewById(itemView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.et;
            TextView editText = (TextView) ViewBindings.findChildViewById(itemView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(itemView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the layout's top-level view must be one.
            return new DialogBaseServerBinding((LinearLayout) itemView, button, editText, recyclerView
            );
        }
        String missingId = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
