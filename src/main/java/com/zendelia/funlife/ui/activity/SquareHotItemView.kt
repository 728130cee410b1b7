/*
 * Renders one post card with a header that changes for official posts, the post text, a list of
 * uploaded images and an optional goods block with a join button. Each constructor runs the init
 * block, which inflates the layout into this FrameLayout and attaches a SquareHotImageAdapter.
 * setData then stores the post in hot and fills the views, and the adapter's click handler reads
 * hot later to open the image preview. Views are looked up by id on each call, and any missing one
 * is skipped through the null-safe calls.
 */
package com.zendelia.funlife.ui.activity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.SquareHotImageAdapter
import com.zendelia.funlife.bean.SquareHot
import app.util.ImageLoader
import app.util.CacheUtils
import com.zendelia.funlife.adapter.home.formatPrice

class SquareHotItemView : FrameLayout {

    /**
     * Last post given to setData. It is null until then, so an image tap before binding previews
     * an empty list.
     */
    private var hot: SquareHot? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_squarehot_item_view, this)
        setupImageList(view)
    }

    private fun getAdapter(): SquareHotImageAdapter? {
        // Reads back the adapter attached in setupImageList. It returns null if the RecyclerView
        // is missing or holds another adapter type.
        return findViewById<RecyclerView>(R.id.squarehot_item_rv)?.adapter as? SquareHotImageAdapter
    }

    fun setupImageList(view: View) {
        val uploadImageAdapter = SquareHotImageAdapter()
        // i is the index of the tapped image and becomes the start position of the preview.
        uploadImageAdapter.itemClickListener = { i ->
            val list = hot?.uploadPic
            val arr = arrayListOf<String>().apply {
                list?.forEach {
                    add(it)
                }
            }
            ImagePreviewActivity.start(context, i, arr)

        }
        view.findViewById<RecyclerView>(R.id.squarehot_item_rv)?.adapter = uploadImageAdapter
    }

    fun setData(data: SquareHot) {
        hot = data
        // pubSource 1 marks an official post. That choice sets the avatar, the name, the time
        // source, the badge and whether the code view is shown.
        val offical = data.pubSource == 1
        findViewById<ShapeableImageView>(R.id.squarehot_item_photo)?.let {
            ImageLoader.loadImage(Glide.with(context), if (offical) R.mipmap.start_logo else R.mipmap.ic_head2, it)
        }
        findViewById<TextView>(R.id.squarehot_item_name)?.let {
            CacheUtils.setTextColorRes(it, R.color.color_333333)
            it.text = if (offical) "星河商城" else data.nickName
        }
        // Official posts show sendTime and other posts show issue. The lucky-number view below is
        // hidden for official posts but still gets its text.
        findViewById<TextView>(R.id.squarehot_item_time)?.text = if (offical) data.sendTime else data.issue
        findViewById<ImageView>(R.id.squarehot_item_official)?.visibility = if (offical) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.squarehot_item_code)?.visibility = if (offical) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.squarehot_item_code)?.text = data.luckyNumber
        findViewById<TextView>(R.id.squarehot_item_content)?.text = data.presetContent
        getAdapter()?.setNewData(data.uploadPic)
        // A null goodsId counts as 0 and hides the goods block. Its views are still filled below.
        if ((data.goodsId ?: 0L) == 0L) {
            findViewById<ConstraintLayout>(R.id.squarehot_item_goods)?.visibility = View.GONE
        } else {
            findViewById<ConstraintLayout>(R.id.squarehot_item_goods)?.visibility = View.VISIBLE
        }
        findViewById<ShapeableImageView>(R.id.squarehot_item_goods_img)?.let {
            ImageLoader.loadImage(Glide.with(context), data.goodsImgUrl, it)
        }
        findViewById<TextView>(R.id.squarehot_item_goods_name)?.text = data.goodsTitle
        findViewById<TextView>(R.id.squarehot_item_goods_orange)?.text = "商品价值：¥ ${data.goodsPrice?.formatPrice()}"
        findViewById<TextView>(R.id.squarehot_item_goods_try)?.let {
            // flag true switches the label to the joined text and changes the background.
            // SquareHotActivity ignores taps on these same posts.
            it.text = if (data.flag == true) "已参与" else "0.1元抢"
            it.setBackgroundResource(if (data.flag == true) R.drawable.corner_ffe4e4_20dp else R.drawable.corner_gradient_e4b05f_20dp)
            CacheUtils.setTextColorRes(it, if (data.flag == true) R.color.color_FF3C14 else R.color.color_FF3C14)
        }
    }
}
