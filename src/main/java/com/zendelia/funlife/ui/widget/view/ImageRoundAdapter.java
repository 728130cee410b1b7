/*
 * Banner adapter that loads each string item into a full-size ImageFilterView with rounded
 * corners. One Glide RequestManager is created in the constructor and reused for every bind.
 * onCreateHolder builds the rounded view, and onBindView passes the item to ImageLoader.
 */
package com.zendelia.funlife.ui.widget.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.youth.banner.adapter.BannerAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

import app.util.ImageLoader;

public class ImageRoundAdapter extends BannerAdapter<String, ImageRoundAdapter.ImageRoundViewHolder> {

    public final RequestManager requestManager;

    public ImageRoundAdapter(Context context, List<String> dataList) {
        super(dataList);
        // The WeakReference is dereferenced at once, so Glide receives the same context object
        // that was passed in.
        Context context1 = new WeakReference<>(context).get();
        requestManager = Glide.with(context1);
    }

    @Override
    public void onBindView(ImageRoundViewHolder holder, String data, int position, int size) {
        ImageLoader.INSTANCE.loadImage(requestManager, data, holder.imageView);
    }

    @Override
    public ImageRoundViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageFilterView imageView = new ImageFilterView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // ImageFilterView sets the corner radius to roundPercent times the shorter side, halved.
        // At 0.1, a view 400 px tall gets 20 px corners.
        imageView.setRoundPercent(0.1f);
        return new ImageRoundViewHolder(imageView);
    }

    public static class ImageRoundViewHolder extends RecyclerView.ViewHolder {

        /**
         * Typed as ImageView, so onBindView needs no cast for the ImageFilterView.
         */
        public ImageView imageView;

        public ImageRoundViewHolder(@NonNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
