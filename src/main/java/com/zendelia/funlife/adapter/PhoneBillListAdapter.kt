/*
 * Binds one coupon goods row: the title, the original price prefixed with "¥", the cover image
 * loaded through ImageLoader with a Glide request tied to mContext, and a two-colour button label.
 * Taps on tv_button are registered as child clicks, so the adapter's child-click listener handles
 * them.
 */
package com.zendelia.funlife.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.PhoneBillGoodsBean
import app.util.ImageLoader

class PhoneBillListAdapter : BaseQuickAdapter<PhoneBillGoodsBean, BaseViewHolder>(R.layout.item_coupons_goods_list) {

    override fun convert(helper: BaseViewHolder, item: PhoneBillGoodsBean?) {
        helper.setText(com.zendelia.funlife.jlys.R.id.tv_goods_name, item?.goodsTitle)
                .setText(com.zendelia.funlife.jlys.R.id.tv_amount, "¥${item?.originalPrice}")

        val tvButton = helper.itemView.findViewById<TextView>(R.id.tv_button)
        val ivGoods = helper.itemView.findViewById<ImageView>(com.zendelia.funlife.jlys.R.id.iv_goods)
        ImageLoader.loadImage(Glide.with(mContext), item?.coverPic, ivGoods)
        helper.addOnClickListener(R.id.tv_button)

        // The label joins two spans, the spend part in white and the rebate part in color_FFFA7F;
        // couponLimitAmount 50 and couponAmount 5 give "花50元返5元".
        SpanUtils.with(tvButton).append("花${item?.couponLimitAmount}元")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.white))
                .append("返${item?.couponAmount}元")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_FFFA7F))
                .create()

    }
}
