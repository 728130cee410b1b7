/*
 * Banner adapter that loads each string item into a full-size ImageView. One Glide RequestManager
 * is obtained in the constructor and reused for every bind. onCreateHolder builds the view once
 * per holder, and onBindView hands each item to ImageLoader.
 */
package com.zendelia.funlife.ui.widget.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.youth.banner.adapter.BannerAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

import app.util.ImageLoader;

public class ImageAdapter extends BannerAdapter<String, ImageAdapter.ImageViewHolder> {

    public final RequestManager requestManager;

    public ImageAdapter(Context context, List<String> dataList) {
        super(dataList);
        // The WeakReference is dereferenced at once, so Glide receives the same context object
        // that was passed in.
        Context context1 = new WeakReference<>(context).get();
        requestManager = Glide.with(context1);
    }

    @Override
    public void onBindView(ImageViewHolder holder, String data, int position, int size) {
        ImageLoader.INSTANCE.loadImage(requestManager, data, holder.imageView);
    }

    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to fill the view without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ImageViewHolder(imageView);
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public ImageViewHolder(@NonNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
