// Stand-in for hi-dhl Binding (com.hi.dhl.binding.viewbind), which the registry does not serve: only the members this app calls.
package com.hi.dhl.binding.viewbind;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * Property delegate for an android.app.Dialog's view binding. On first use it binds the view the
 * dialog already set as its content; if there is none, or that view is a different layout, it
 * inflates the binding's own layout and makes that the content view.
 */
public class DialogViewBinding<T extends ViewBinding> implements ReadOnlyProperty<Dialog, T> {

    private final Class<T> bindingClass;
    private T binding;

    public DialogViewBinding(Class<T> bindingClass) {
        this.bindingClass = bindingClass;
    }

    @Override
    public T getValue(Dialog thisRef, KProperty<?> property) {
        View current = contentChild(thisRef);
        if (binding != null && (current == null || binding.getRoot() == current)) {
            return binding;
        }
        if (current != null) {
            try {
                binding = bindingClass.cast(bindingClass.getMethod("bind", View.class).invoke(null, current));
                return binding;
            } catch (Exception e) {
                // The content is another layout: fall through and inflate this binding's own.
            }
        }
        try {
            binding = bindingClass.cast(bindingClass.getMethod("inflate", LayoutInflater.class)
                    .invoke(null, thisRef.getLayoutInflater()));
        } catch (Exception e) {
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
        }
        thisRef.setContentView(binding.getRoot());
        return binding;
    }

    private static View contentChild(Dialog dialog) {
        if (dialog.getWindow() == null || dialog.getWindow().peekDecorView() == null) {
            return null;
        }
        View content = dialog.getWindow().peekDecorView().findViewById(android.R.id.content);
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() == 1) {
            return ((ViewGroup) content).getChildAt(0);
        }
        return null;
    }
}
