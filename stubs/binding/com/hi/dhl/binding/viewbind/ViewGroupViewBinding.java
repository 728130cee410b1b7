// Stand-in for hi-dhl Binding (com.hi.dhl.binding.viewbind), which the registry does not serve: only the members this app calls.
package com.hi.dhl.binding.viewbind;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * Property delegate for a custom ViewGroup's view binding: on first use the binding's layout is
 * inflated with the given inflater and added to the ViewGroup.
 */
public class ViewGroupViewBinding<T extends ViewBinding> implements ReadOnlyProperty<ViewGroup, T> {

    private final Class<T> bindingClass;
    private final LayoutInflater inflater;
    private T binding;

    public ViewGroupViewBinding(Class<T> bindingClass, LayoutInflater inflater) {
        this.bindingClass = bindingClass;
        this.inflater = inflater;
    }

    @Override
    public T getValue(ViewGroup thisRef, KProperty<?> property) {
        if (binding == null) {
            try {
                Object result;
                try {
                    result = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, thisRef, true);
                } catch (NoSuchMethodException e) {
                    // A <merge> layout's binding only has inflate(inflater, parent), which attaches.
                    result = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, thisRef);
                }
                binding = bindingClass.cast(result);
            } catch (Exception e) {
                throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
            }
        }
        return binding;
    }
}
