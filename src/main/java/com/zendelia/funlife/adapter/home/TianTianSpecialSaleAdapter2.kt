/*
 * Binds goods in the item_day_special layout, showing the subsidy amount after a small currency
 * sign and the product image.
 */
package com.zendelia.funlife.adapter.home

import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.home.GoodsImages

class TianTianSpecialSaleAdapter2() : BaseQuickAdapter<GoodsImages, BaseViewHolder>(
    R.layout.item_day_special
) {

    override fun convert(helper: BaseViewHolder, item: GoodsImages?) {
        // The "¥" span is set to 9; a null subsidy amount leaves only the sign.
        SpanUtils.with(helper.getView<TextView>(R.id.tv1))
            .append("¥")
            .setFontSize(9, true)
            .append(item?.subsidyAmount?:"").create()


        helper.loadImage(R.id.iv1, item?.productUrl)
    }

}
