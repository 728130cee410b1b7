/*
 * Binds goods in the same item layout as SuperBargainingAdapter through BaseQuickAdapter, with a
 * small currency sign, the name, the picture and an optional label.
 */
package com.zendelia.funlife.adapter.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.home.GoodsImages
import app.constants.AppConfig

class SuperBargainingAdapter2() : BaseQuickAdapter<GoodsImages, BaseViewHolder>(
    R.layout.item_home_top_activity_wrp
) {

    override fun convert(helper: BaseViewHolder, item: GoodsImages?) {
        // The "¥" span is set to 9; the price after it keeps the view's own size, and a null price
        // shows "0.0".
        SpanUtils.with(helper.getView<TextView>(R.id.tv_price))
            .append("¥")
            .setFontSize(9, true)
            .append((item?.bottomPrice ?: 0.0).toString()).create()

        helper.setText(R.id.tv_name, item?.productName)

        // apply only scopes the label lookup on the returned helper; the label is hidden when
        // isLabelHidden returns true.
        helper.loadImage(R.id.iv1, item?.productUrl).apply {

            val tvLabel = helper.getView<ImageView>(R.id.tv_label)
            tvLabel.visibility = if (AppConfig.isLabelHidden()) View.GONE else View.VISIBLE

        }

    }

}
