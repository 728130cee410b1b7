// Stand-in for Skeleton (com.ethanhua.skeleton), which the registry does not serve: only the members this app calls.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

/**
 * Shows a placeholder layout in place of a view: show() swaps the view out of its parent for the
 * inflated placeholder (same position, layout params and id), hide() puts the view back. A view
 * without a parent is left alone.
 */
public class ViewSkeletonScreen implements SkeletonScreen {

    private final View actualView;
    private final int layoutRes;
    private View skeletonView;

    private ViewSkeletonScreen(Builder builder) {
        this.actualView = builder.view;
        this.layoutRes = builder.layoutRes;
    }

    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) actualView.getParent();
        if (parent == null || layoutRes == 0 || skeletonView != null) {
            return;
        }
        int index = parent.indexOfChild(actualView);
        skeletonView = LayoutInflater.from(actualView.getContext()).inflate(layoutRes, parent, false);
        skeletonView.setId(actualView.getId());
        parent.removeViewAt(index);
        parent.addView(skeletonView, index, actualView.getLayoutParams());
    }

    @Override
    public void hide() {
        if (skeletonView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) skeletonView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(skeletonView);
            parent.removeViewAt(index);
            parent.addView(actualView, index, actualView.getLayoutParams());
        }
        skeletonView = null;
    }

    public static class Builder {

        private final View view;
        private int layoutRes;

        public Builder(View view) {
            this.view = view;
        }

        /** The placeholder layout. */
        public Builder load(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /** Shimmer is not animated here: the placeholder is shown still, whatever the flag. */
        public Builder shimmer(boolean shimmer) {
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
