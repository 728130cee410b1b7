/*
 * Extends BaseViewHolder to load data into an ImageView by id through ImageLoader and Glide,
 * returning the holder so calls chain.
 */
package com.zendelia.funlife.adapter.home

import android.widget.ImageView
import androidx.annotation.IdRes
import app.util.ImageLoader
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder

fun BaseViewHolder.loadImage(@IdRes id: Int, data: Any?): BaseViewHolder {
    getView<ImageView>(id).run {
        ImageLoader.loadImage(Glide.with(this),data,this)
    }
    return this
}
