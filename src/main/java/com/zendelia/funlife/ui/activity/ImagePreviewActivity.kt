/*
 * Shows a swipeable preview of image URLs, launched through start with a URL list and a starting
 * index. initViews reads both extras and builds four FragmentImage pages. It hands those pages and
 * the URLs to ImageAdapter2 on a ViewPager, then jumps to the index. A page-change listener keeps
 * an "n/total" label and a standalone RectangleIndicator in step with the pager.
 */
package com.zendelia.funlife.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.ui.fragment.FragmentImage
import com.zendelia.funlife.ui.widget.view.ImageAdapter2
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.util.BannerUtils

class ImagePreviewActivity : BaseActivity() {
    private var imageUrls: List<String>? = null
    private val fragments = ArrayList<FragmentImage>()
    private var currentIndex = 0

    override fun getLayoutId(): Int = R.layout.activity_imagepreview
    override fun initViews() {
        findViewById<ImageView>(R.id.act_imagepreview_back)?.setOnNotMultiClickListener {
            onBackClick(it)
        }
        // This is null when the extra is missing, and every count below then falls back to 0.
        imageUrls = intent.getStringArrayListExtra(EXTRA_IMG_ARRAY)
        currentIndex = intent.getIntExtra(EXTRA_INDEX, 0)

        // The range 0..3 is inclusive, so exactly four FragmentImage instances are created
        // whatever the number of URLs; ImageAdapter2 decides how they map to URLs.
        for (i in 0..3) {
            val fragmentImage = FragmentImage(this)
            fragments.add(fragmentImage)
        }

        val imageAdapter = ImageAdapter2(this, fragments, imageUrls)
        findViewById<ViewPager>(R.id.act_imagepreview_vp)?.adapter = imageAdapter
        findViewById<ViewPager>(R.id.act_imagepreview_vp)?.setCurrentItem(currentIndex)
        // Pages are shown 1-based: index 2 in a list of 5 gives "3/5".
        val pageText: String = "${currentIndex + 1}/${imageUrls?.size ?: 0}"
        findViewById<TextView>(R.id.act_imagepreview_index)?.text = pageText

        // Set by hand because setCurrentItem above ran before the listener below was added, so no
        // callback reports the first page.
        findViewById<RectangleIndicator>(R.id.act_imagepreview_indicator)?.onPageSelected(currentIndex)

        findViewById<ViewPager>(R.id.act_imagepreview_vp)?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                val txt: String = "${position + 1}/${imageUrls?.size ?: 0}"
                findViewById<TextView>(R.id.act_imagepreview_index)?.text = txt
                findViewById<RectangleIndicator>(R.id.act_imagepreview_indicator)?.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        val indicator = findViewById<RectangleIndicator>(R.id.act_imagepreview_indicator)
        // All four sizes are 6dp, so selected and normal dots differ only in colour; indicatorSize
        // follows the URL count.
        indicator?.indicatorConfig?.run {
            selectedWidth = BannerUtils.dp2px(6f)
            normalWidth = BannerUtils.dp2px(6f)
            height = BannerUtils.dp2px(6f)
            radius = BannerUtils.dp2px(6f)
            normalColor = ContextCompat.getColor(this@ImagePreviewActivity, R.color.white_40)
            selectedColor = ContextCompat.getColor(this@ImagePreviewActivity, R.color.white)
            margins = IndicatorConfig.Margins(0, 0, 0, BannerUtils.dp2px(10f))
            indicatorSize =  imageUrls?.size ?: 0
            isAttachToBanner = false
        }
        // Lays the indicator out again so that the new sizes and count are drawn.
        indicator?.indicatorView?.requestLayout()
    }

    override fun initListeners() {

    }

    private fun onBackClick(v: View) = finish()

    companion object {
        const val EXTRA_INDEX = "index"
        const val EXTRA_IMG_ARRAY = "imgArray"

        // Builds an explicit intent carrying the index and URL list that initViews reads back.
        fun start(context: Context, index: Int, imgArray: ArrayList<String>) {
            val intent = Intent()
            intent.putExtra(EXTRA_INDEX, index)
            intent.putStringArrayListExtra(EXTRA_IMG_ARRAY, imgArray)
            intent.setClass(context, ImagePreviewActivity::class.java)
            context.startActivity(intent)
        }
    }
}
