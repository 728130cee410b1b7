/*
 * Shows a looping loading animation by inflating the loading layout into this LinearLayout and
 * having Glide play the gif_loading resource in its iv_loading image.
 */
package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.zendelia.funlife.R

import kotlin.jvm.JvmOverloads

class GifLoadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private var loadingImage: ImageView? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_loading_dialog, this)
        loadingImage = view.findViewById(R.id.iv_loading)
        // Glide is started only when the layout contains iv_loading; the view keeps no other state
        // and exposes no methods.
        if (loadingImage != null){
            try {
                // asGif makes Glide decode the resource as an animated GIF rather than a single
                // still frame.
                Glide.with(context).asGif().load(R.mipmap.gif_loading).into(loadingImage!!)
            }catch (e : Exception){}
        }
    }
}
