/*
 * Binds flash-sale goods to fixed-layout cards: discount, sale price, struck-through original
 * price and cover image, with the card sized as a square. On each bind the compact flag chooses
 * between two dimension resources. setCompact does not notify the adapter, so rows that are
 * already bound keep their old size until they are rebound. Binding errors are caught, and only a
 * message is logged.
 */
package com.zendelia.funlife.adapter.goods

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.cardview.widget.CardView
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.GoodsBean
import app.util.AppLog
import app.util.ImageLoader
import app.util.TextCheck
import com.zendelia.funlife.adapter.home.formatPrice

class SpikeGoodsAdapter(val context: Context, data: List<GoodsBean>) :
    BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_spike_good, data) {
    private var compact = false

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: GoodsBean?) {
        try {
            // A zero discount clears the label's text.
            if (item?.discountIntensity != 0.0) {
                // A null item gives null here, which is not equal to 0.0, so the label becomes
                // "null折"; a discount of 8.5 reads "8.5折".
                helper.setText(
                    R.id.tv_discount,
                    "${item?.discountIntensity}" + "折"
                )
            } else {
                helper.setText(R.id.tv_discount, "")
            }

            // The sale price label is visible only when TextCheck reports the formatted price as
            // non-empty, and its text is set in both cases.
            helper.setGone(
                com.zendelia.funlife.jlys.R.id.tv_spike_price,
                !TextCheck.isEmptyText(item?.run { seckillPrice.formatPrice() })
            ).setText(
                com.zendelia.funlife.jlys.R.id.tv_spike_price, "¥${item?.run { seckillPrice.formatPrice() }}"
            )
            SpanUtils.with(helper.getView(com.zendelia.funlife.jlys.R.id.tv_original_price))
                .append("¥${item?.run { originalPrice.formatPrice() }}")
                .setStrikethrough().create()
            // Visibility is applied after the span is built, so an empty formatted original price
            // hides the whole struck-through label.
            helper.setGone(
                com.zendelia.funlife.jlys.R.id.tv_original_price,
                !TextCheck.isEmptyText(item?.run { originalPrice.formatPrice() })
            )
            if (!TextCheck.isEmptyText(item?.coverPic)) {
                ImageLoader.loadImage(
                    Glide.with(context), item?.coverPic,
                    helper.getView(com.zendelia.funlife.jlys.R.id.img_spike_goods)
                )
            }

            val cv = helper.getView<CardView>(R.id.cv)
            when (compact) {
                true -> {
                    // getDimension returns pixels as a float, which toInt truncates; the same
                    // value is passed as width and height.
                    context.resources.getDimension(R.dimen.dp_100).toInt().apply { applyViewSize(this, cv) }
                }
                else -> {
                    context.resources.getDimension(R.dimen.dp_104).toInt().apply { applyViewSize(this, cv) }
                }
            }
        } catch (e: Exception) {
            AppLog.error("商品列表数据展示异常")
        }
    }

    fun setCompact(compact: Boolean) {
        this.compact = compact
    }

    /**
     * Reassigning layoutParams, rather than only changing the existing object, makes the view
     * request a new layout at the square size wh.
     */
    fun applyViewSize(wh: Int, view: View) {
        val layoutParams = view.layoutParams
        layoutParams.width = wh
        layoutParams.height = wh
        view.layoutParams = layoutParams
    }

}
