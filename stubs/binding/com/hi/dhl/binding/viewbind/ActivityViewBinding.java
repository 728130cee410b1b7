// Stand-in for hi-dhl Binding (com.hi.dhl.binding.viewbind), which the registry does not serve: only the members this app calls.
package com.hi.dhl.binding.viewbind;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * Property delegate for an activity's view binding. On first use it binds the view the activity
 * already set as its content; if there is none, or that view is a different layout, it inflates
 * the binding's own layout and makes that the content view.
 */
public class ActivityViewBinding<T extends ViewBinding> implements ReadOnlyProperty<Activity, T> {

    private final Class<T> bindingClass;
    private T binding;

    public ActivityViewBinding(Class<T> bindingClass, Activity activity) {
        this.bindingClass = bindingClass;
    }

    @Override
    public T getValue(Activity thisRef, KProperty<?> property) {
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
            binding = bindingClass.cast(bindingClass.getMethod("inflate", android.view.LayoutInflater.class)
                    .invoke(null, thisRef.getLayoutInflater()));
        } catch (Exception e) {
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
        }
        thisRef.setContentView(binding.getRoot());
        return binding;
    }

    private static View contentChild(Activity activity) {
        if (activity.getWindow() == null || activity.getWindow().peekDecorView() == null) {
            return null;
        }
        View content = activity.getWindow().peekDecorView().findViewById(android.R.id.content);
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() == 1) {
            return ((ViewGroup) content).getChildAt(0);
        }
        return null;
    }
}
