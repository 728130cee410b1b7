/*
 * Binds one store card. It sets the store's name, logo and score, a sales and delivery line, a
 * minimum-order and cost line, and two optional labels. It then fills up to three product previews
 * through bindSkuItem. The visibility of the preview group and of slots two and three follows the
 * number of entries in skuList. Entries after the third are never shown.
 */
package com.zendelia.funlife.adapter.home

import android.graphics.Color
import android.widget.TextView
import androidx.annotation.IdRes
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.home.PoiData
import com.zendelia.funlife.bean.home.Sku

class MeituanAdapter : BaseQuickAdapter<PoiData, BaseViewHolder>(R.layout.item_home_meituan){
    override fun convert(helper: BaseViewHolder, item: PoiData?) {
        helper.setText(com.zendelia.funlife.jlys.R.id.tv_name, item?.name)
            .loadImage(R.id.siv_logo, item?.picture)
            .setText(R.id.tv_star, item?.wmPoiScore)
            .setText(com.zendelia.funlife.jlys.R.id.tv_sales, "月售${item?.monthSaleNumStr}  ${item?.deliveryTimeTip}  ${item?.deliveryDistance}")
            .setText(R.id.tv_cost, "起送${item?.minPriceTip}  ${item?.shippingFeeTip}  人均¥${item?.averagePrice}")
            .setText(R.id.tv_hot, item?.poiRankLabel.toString())
            .setGone(R.id.tv_hot, !item?.poiRankLabel.isNullOrEmpty())
            .setText(R.id.tv_support_self, item?.deliveryType)
            .setGone(R.id.tv_support_self, !item?.deliveryType.isNullOrEmpty())

        // A null item or a null skuList both count as zero entries.
        val listSize = item?.skuList?.size ?: 0
        helper.setGone(R.id.sku_group, listSize > 0)
        if (listSize > 0) {
            val sku0 = item?.skuList?.get(0)
            bindSkuItem(helper, R.id.siv_goods1, R.id.tv_goods_name1, R.id.tv_price1, sku0)
        }
        // Slot visibility is set from the count before any binding. With two entries, slot three's
        // image, name and price are toggled off while slots one and two are filled.
        helper.setGone(R.id.siv_goods2, listSize > 1).setGone(R.id.tv_goods_name2, listSize > 1).setGone(R.id.tv_price2, listSize > 1)
        helper.setGone(R.id.siv_goods3, listSize > 2).setGone(R.id.tv_goods_name3, listSize > 2).setGone(R.id.tv_price3, listSize > 2)
        if (listSize > 1) {
            val sku0 = item?.skuList?.get(1)
            bindSkuItem(helper, R.id.siv_goods2, R.id.tv_goods_name2, R.id.tv_price2, sku0)
        }
        if (listSize > 2) {
            val sku0 = item?.skuList?.get(2)
            bindSkuItem(helper, R.id.siv_goods3, R.id.tv_goods_name3, R.id.tv_price3, sku0)
        }
    }

    /**
     * Fills one preview slot. The price is a small 8sp "¥", then the act price at 12sp, then the
     * original price at 8sp, struck through and gray. Each SpanUtils style call applies to the
     * text appended just before it.
     */
    fun bindSkuItem(
        helper: BaseViewHolder,
        @IdRes img: Int,
        @IdRes name: Int,
        @IdRes priceText: Int,
        sku: Sku?
    ) {
        helper.loadImage(img, sku?.picUrl)
            .setText(name, sku?.name)
        helper.getView<TextView>(priceText).let {
            SpanUtils.with(it)
                .append("¥")
                .setFontSize(8, true)
                .append(sku?.actPrice.toString())
                .setFontSize(12, true)
                .append("  ")
                .append("¥${sku?.oriPrice}")
                .setFontSize(8, true)
                .setStrikethrough()
                .setForegroundColor(Color.parseColor("#8A8B8C"))
                .create()
        }

    }


}
