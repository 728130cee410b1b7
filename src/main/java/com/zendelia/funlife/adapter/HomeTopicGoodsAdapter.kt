/*
 * Renders one featured-goods cell with a final price, a struck-through original price, coupon and
 * rebate badges, and a main image.
 */
package com.zendelia.funlife.adapter

import android.graphics.Paint
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.SpecialGood
import app.util.CacheUtils
import app.util.ImageLoader

class HomeTopicGoodsAdapter : BaseQuickAdapter<SpecialGood, BaseViewHolder>(R.layout.item_home_topic) {
    override fun convert(helper: BaseViewHolder, item: SpecialGood?) {
        // Prices go through CacheUtils.formatPrice only when present. The coupon badge shows only
        // when couponPrice is above 0, and the rebate badge only when rebatePrice is above 0.0,
        // with a null value counted as zero. Both badge texts are still set while hidden.
        helper.setText(R.id.tv_topic_goods_price, item?.finalPrice?.run { CacheUtils.formatPrice(this) })
                .setText(R.id.tv_topic_resource_price, item?.originalPrice?.run { CacheUtils.formatPrice(this) })
                .setGone(R.id.tv_topic_coupon, (item?.couponPrice ?: 0) > 0)
                .setText(R.id.tv_topic_coupon,String.format("%s元券",item?.couponPrice) )
                .setGone(R.id.tv_topic_rebate, 0.0 < (item?.rebatePrice ?: 0.0))
                .setText(R.id.tv_topic_rebate,String.format("最高返%s元",item?.rebatePrice) )
        // Assigning flags replaces any flags already on the paint, so anti-aliasing is set
        // together with the strike-through.
        helper.getView<TextView>(R.id.tv_topic_resource_price).paint.flags = (Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
        ImageLoader.loadImage(Glide.with(mContext), item?.mainImage ?: "", helper.getView(R.id.img_topic_goods))
    }
}
