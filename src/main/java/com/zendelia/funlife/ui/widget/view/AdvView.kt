package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.zendelia.funlife.bean.GoodsDataBean

/**
 * One image of the goods detail section. It fills the width and takes its height from the
 * image's own width/height, so the images stack without gaps or cropping.
 */
class AdvView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var bean: GoodsDataBean.DetailsBean? = null

    constructor(context: Context, bean: GoodsDataBean.DetailsBean) : this(context) {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setData(bean)
    }

    fun setData(bean: GoodsDataBean.DetailsBean) {
        this.bean = bean
        // Without a known size the height follows the loaded image instead.
        if (bean.width > 0 && bean.height > 0) {
            scaleType = ScaleType.FIT_XY
            adjustViewBounds = false
        } else {
            scaleType = ScaleType.FIT_CENTER
            adjustViewBounds = true
        }
        requestLayout()
        Glide.with(context).load(bean.picUrl).into(this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val detail = bean
        val width = MeasureSpec.getSize(widthMeasureSpec)
        if (detail != null && detail.width > 0 && detail.height > 0 && width > 0) {
            // For example an image of 750×1000 in a 1080 px wide view is 1440 px high.
            val height = (width.toLong() * detail.height / detail.width).toInt()
            setMeasuredDimension(width, height)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
