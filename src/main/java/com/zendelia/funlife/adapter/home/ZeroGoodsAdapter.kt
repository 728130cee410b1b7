/*
 * Binds each GoodsDataBean into a layout_zero_entrance row with a struck-through original price
 * and a cover image.
 */
package com.zendelia.funlife.adapter.home

import android.widget.ImageView
import android.widget.TextView
import app.util.ImageLoader
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.GoodsDataBean

class ZeroGoodsAdapter : BaseQuickAdapter<GoodsDataBean, BaseViewHolder>(R.layout.layout_zero_entrance) {

    override fun convert(helper: BaseViewHolder, item: GoodsDataBean?) {
        // Only the ¥ amount is struck through, since setStrikethrough styles the span appended
        // just before it; the 原价: label stays plain.
        SpanUtils.with(helper.getView<TextView>(com.zendelia.funlife.jlys.R.id.tv_price)).append("原价:").append("¥${item?.originalPrice}")
            .setStrikethrough().create()
         helper.getView<ImageView>(com.zendelia.funlife.jlys.R.id.iv_img).run {
             // The Glide request is tied to the adapter's mContext.
             ImageLoader.loadImage(Glide.with(mContext),item?.coverPic,this)
         }

    }
}
