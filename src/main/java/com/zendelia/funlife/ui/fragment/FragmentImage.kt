/*
 * A FrameLayout that shows one zoomable image, inflating layout_fragmentimg_view into itself in
 * every constructor. setData loads a URL into the image and setImageDrawable sets a drawable
 * directly. Both reach the ZoomImageView through getCachedView, which keeps each findViewById
 * result until clearViewCache is called.
 */
package com.zendelia.funlife.ui.fragment

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.zendelia.funlife.R
import com.zendelia.funlife.ui.widget.view.GifLoadView
import com.zendelia.funlife.ui.widget.view.ZoomImageView
import app.util.ImageLoader

class FragmentImage : FrameLayout {
    constructor(context: Context) : super(context) {
        // Inflating with this as root attaches the layout and returns this view, so initView
        // receives the FrameLayout itself.
        LayoutInflater.from(context).inflate(R.layout.layout_fragmentimg_view, this)
            .also {
                initView(it)
            }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_fragmentimg_view, this)
            .also {
                initView(it)
            }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.layout_fragmentimg_view, this)
            .also {
                initView(it)
            }
    }

    fun initView(view: View) {

    }

    private val viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    fun getCachedView(id: Int): View? {
        // Found views are stored per id. When the lookup gives null, the return null exits
        // getCachedView without storing anything, so a later call searches again.
        return viewCache.getOrPut(id) { findViewById(id) ?: return null }
    }


    fun setData(url: String) {
        // If the image view is not found, nothing below runs. Otherwise its zoom is reset and the
        // loading view is hidden before ImageLoader starts the request with a Glide manager for
        // the view's context.
        var mImageIv = getCachedView(R.id.fragmentimg_iv) as ZoomImageView?
        mImageIv?.apply {
            resetZoom()
            var mLoadingView = getCachedView(R.id.fragmentimg_loading) as GifLoadView?
            mLoadingView?.apply {
                visibility = GONE
            }
            ImageLoader.loadImage(
                Glide.with(context),
                url,
                this
            )
        }
    }

    fun setImageDrawable(drawable: Drawable?) {
        var mImageIv = getCachedView(R.id.fragmentimg_iv) as ZoomImageView?
        mImageIv?.apply {
            setImageDrawable(drawable)
        }
    }


}
