/*
 * Loads each image URL string into squarehot_img_item and reports taps through itemClickListener,
 * which does nothing while it is null.
 */
package com.zendelia.funlife.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import app.util.ImageLoader

/**
 *  Description: 广场热插图片适配器
 */
class SquareHotImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_squarehot_img_item) {
    var itemClickListener: ((Int)-> Unit)?=null

    override fun convert(holder: BaseViewHolder, item: String) {

      ImageLoader.loadImage(Glide.with(mContext),item,holder.getView(R.id.squarehot_img_item))

        holder.itemView.setOnClickListener {
            // layoutPosition is read at tap time, so the index matches the row's current place
            // even after items shift.
            itemClickListener?.invoke(holder.layoutPosition)
        }
    }
}
