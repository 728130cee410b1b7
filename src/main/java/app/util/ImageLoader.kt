package app.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Transformation

/**
 * Loads images through Glide. The caller passes the RequestManager, so each load follows the
 * lifecycle it was made for (Glide.with(activity / fragment / view / context)). The model may be
 * a url, a resource id or anything else Glide can load; a null view loads nothing.
 */
object ImageLoader {

    @JvmStatic
    fun loadImage(requestManager: RequestManager, imageUrl: Any?, imageView: ImageView?) {
        imageView ?: return
        requestManager.loadModel(imageUrl).into(imageView)
    }

    /**
     * Applies the transformation (e.g. rounded corners) to the loaded bitmap.
     */
    @JvmStatic
    fun loadImage(
        requestManager: RequestManager,
        imageUrl: Any?,
        imageView: ImageView?,
        transformation: Transformation<Bitmap>
    ) {
        imageView ?: return
        requestManager.loadModel(imageUrl).transform(transformation).into(imageView)
    }

    /**
     * Plays the resource as an animated GIF.
     */
    @JvmStatic
    fun loadGif(requestManager: RequestManager, @DrawableRes resId: Int, imageView: ImageView?) {
        imageView ?: return
        requestManager.asGif().load(resId).into(imageView)
    }

    /**
     * Scales the image to fill the view and crops what overflows.
     */
    @JvmStatic
    fun loadCenterCrop(requestManager: RequestManager, imageUrl: Any?, imageView: ImageView?) {
        imageView ?: return
        requestManager.loadModel(imageUrl).centerCrop().into(imageView)
    }

    /**
     * Resource ids go through load(Int), which keys the cache on the resource and the current
     * theme; everything else through load(Any?).
     */
    private fun RequestManager.loadModel(model: Any?): RequestBuilder<Drawable> =
        if (model is Int) load(model) else load(model)
}
