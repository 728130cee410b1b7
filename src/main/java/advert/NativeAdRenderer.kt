package advert

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.anythink.nativead.api.ATNativeMaterial
import com.anythink.nativead.api.ATNativePrepareExInfo
import com.bumptech.glide.Glide
import com.zendelia.funlife.R

/**
 * Fills the self-render layout (layout_native_self) with a native ad's material.
 */
object NativeAdRenderer {

    /**
     * Title, description, source and button text go into their text views; the media view, or
     * else the main image, fills the content area at viewWidth. The clickable views, the button
     * and the close view are handed to exInfo for the ad's prepare call. A null material or view
     * binds nothing.
     */
    @JvmStatic
    fun bindSelfRender(
        context: Context,
        material: ATNativeMaterial?,
        selfRenderView: View?,
        exInfo: ATNativePrepareExInfo,
        viewWidth: Int
    ) {
        if (material == null || selfRenderView == null) return
        val titleView = selfRenderView.findViewById<TextView>(R.id.native_ad_title)
        val descView = selfRenderView.findViewById<TextView>(R.id.native_ad_desc)
        val fromView = selfRenderView.findViewById<TextView>(R.id.native_ad_from)
        val ctaView = selfRenderView.findViewById<TextView>(R.id.native_ad_install_btn)
        val contentArea = selfRenderView.findViewById<FrameLayout>(R.id.native_ad_content_image_area)
        val logoView = selfRenderView.findViewById<ImageView>(R.id.native_ad_logo)
        val closeView = selfRenderView.findViewById<View>(R.id.native_ad_close)

        titleView?.text = material.title.orEmpty()
        descView?.text = material.descriptionText.orEmpty()
        fromView?.text = material.adFrom.orEmpty()
        // No button text hides the button.
        val cta = material.callToActionText.orEmpty()
        ctaView?.text = cta
        ctaView?.visibility = if (cta.isEmpty()) View.GONE else View.VISIBLE

        contentArea?.removeAllViews()
        val mediaView = material.getAdMediaView(contentArea, viewWidth)
        if (mediaView != null) {
            (mediaView.parent as? ViewGroup)?.removeView(mediaView)
            contentArea?.addView(
                mediaView,
                FrameLayout.LayoutParams(viewWidth, FrameLayout.LayoutParams.WRAP_CONTENT)
            )
        } else if (!material.mainImageUrl.isNullOrEmpty()) {
            val imageView = ImageView(context).apply { adjustViewBounds = true }
            contentArea?.addView(
                imageView,
                FrameLayout.LayoutParams(viewWidth, FrameLayout.LayoutParams.WRAP_CONTENT)
            )
            Glide.with(context).load(material.mainImageUrl).into(imageView)
        }

        if (logoView != null) {
            if (!material.adChoiceIconUrl.isNullOrEmpty()) {
                Glide.with(context).load(material.adChoiceIconUrl).into(logoView)
            } else {
                logoView.setImageBitmap(material.adLogo)
            }
        }

        exInfo.clickViewList = listOfNotNull(titleView, descView, contentArea, ctaView)
        exInfo.ctaViewList = listOfNotNull(ctaView)
        exInfo.closeView = closeView
    }
}
