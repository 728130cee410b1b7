/*
 * Binds each low-price product row with its image, its name, a bold price equal to selling price
 * minus subsidy, and a subsidy label.
 */
package com.zendelia.funlife.adapter.home

import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.home.CrowActiveListBean
import com.zendelia.funlife.utils.ext.formatDecimal

class LowPriceAreaAdapter : BaseQuickAdapter<CrowActiveListBean, BaseViewHolder>(R.layout.item_home_spike_goods){
    override fun convert(helper: BaseViewHolder, item: CrowActiveListBean?) {
        // Missing prices count as 0.0. A selling price of 29.9 with a subsidy of 10.0 shows "¥"
        // followed by 19.9 as formatted by formatPrice, in 15sp bold.
        val sellingPrice = item?.sellingPrice ?: 0.0
        val subsidyAmount = item?.subsidyAmount ?: 0.0
        val realPayAmount = sellingPrice - subsidyAmount
        helper.loadImage(com.zendelia.funlife.jlys.R.id.iv_img, item?.productUrl)
            .setText(com.zendelia.funlife.jlys.R.id.tv_name, item?.productName)
                .getView<TextView>(com.zendelia.funlife.jlys.R.id.tv_price).let {
                    SpanUtils.with(it)
                        .append("¥")
                        .append(realPayAmount.formatPrice())
                        .setFontSize(15, true)
                        .setBold()
                        .create()
                }
        // The subsidy amount is shown in 12sp bold, and "已补" goes on a new line below it in the
        // span's default style.
        SpanUtils.with(helper.getView<TextView>(R.id.tv_supplemented_price))
            .append("¥")
            .append((item?.subsidyAmount ?: 0.0).formatDecimal())
            .setFontSize(12, true)
            .setBold()
            .append("\n已补")
            .create()
    }
}
