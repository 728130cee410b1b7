/*
 * ViewPager adapter whose page count comes from the text list, while the page views come from a
 * reusable list of FragmentImage views. instantiateItem picks a view by position modulo the
 * view-list size, gives it that page's text and adds it to the container. destroyItem clears the
 * same view's image and removes it. setPrimaryItem records the current page view for
 * getPrimaryFragment.
 */
package com.zendelia.funlife.ui.widget.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zendelia.funlife.ui.fragment.FragmentImage;

import java.util.List;

public class ImageAdapter2 extends PagerAdapter {

    public Context context;
    public List<FragmentImage> fragments;
    public List<String> texts;
    public FragmentImage primaryFragment;

    public ImageAdapter2(Context context, List<FragmentImage> fragments, List<String> texts) {
        this.context = context;
        this.fragments = fragments;
        this.texts = texts;
    }

    public FragmentImage getPrimaryFragment() {
        return primaryFragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Uses the same modulo as instantiateItem, so it removes the view that was added for this
        // position. An empty fragments list throws ArithmeticException here.
        int index = position % fragments.size();
        FragmentImage imageFragment = fragments.get(index);
        imageFragment.setImageDrawable(null);
        container.removeView(imageFragment);
    }

    @Override
    public int getCount() {
        // texts decides the number of pages, even when there are fewer views than texts.
        return texts.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return super.getItemPosition(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Example: with 3 views and position 4, index is 1, so pages 1 and 4 share one view. Two
        // pages sharing a view must never be attached at once, because addView rejects a child
        // that already has a parent.
        int index = position % fragments.size();
        FragmentImage imageFragment = fragments.get(index);
        imageFragment.setData(texts.get(position));
        container.addView(imageFragment);
        return imageFragment;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        primaryFragment = (FragmentImage) object;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page object is the view itself, so an identity comparison is enough.
        return view == object;
    }
}
