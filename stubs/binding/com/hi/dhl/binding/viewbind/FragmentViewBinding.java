// Stand-in for hi-dhl Binding (com.hi.dhl.binding.viewbind), which the registry does not serve: only the members this app calls.
package com.hi.dhl.binding.viewbind;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * Property delegate for a fragment's (or DialogFragment's) view binding. Once the fragment has a
 * view, the binding is bound to that view. Before that (e.g. inside onCreateView, which then
 * returns binding.root) the binding's layout is inflated with the fragment's layout inflater.
 */
public class FragmentViewBinding<T extends ViewBinding> implements ReadOnlyProperty<Fragment, T> {

    private final Class<T> bindingClass;
    private T binding;

    public FragmentViewBinding(Class<T> bindingClass, Fragment fragment) {
        this.bindingClass = bindingClass;
    }

    @Override
    public T getValue(Fragment thisRef, KProperty<?> property) {
        View view = thisRef.getView();
        try {
            if (view != null) {
                if (binding == null || binding.getRoot() != view) {
                    binding = bindingClass.cast(bindingClass.getMethod("bind", View.class).invoke(null, view));
                }
            } else if (binding == null || binding.getRoot().getParent() != null) {
                // No view yet, or the old one still belongs to a destroyed view hierarchy.
                binding = bindingClass.cast(bindingClass.getMethod("inflate", LayoutInflater.class)
                        .invoke(null, thisRef.getLayoutInflater()));
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot bind " + bindingClass.getName(), e);
        }
        return binding;
    }
}
