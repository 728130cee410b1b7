/*
 * Fills one child tile with a cover image, a title, an optional corner label and an optional
 * coloured subtitle. The label and subtitle views are shown only when their text is non-empty, and
 * the label image is loaded only in that case.
 */
package com.zendelia.funlife.adapter

import android.content.Context
import android.text.Html
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.Item
import app.util.ImageLoader
import app.util.TextCheck

class EquityChildAdapter(private val context: Context, data: MutableList<Item>?) :
    BaseQuickAdapter<Item, BaseViewHolder>(R.layout.layout_equity_child_item, data) {

    override fun convert(helper: BaseViewHolder, item: Item) {
        try {
            ImageLoader.loadImage(Glide.with(context), item.coverPic, helper.getView(R.id.iv_equity_child))
            helper.setText(R.id.tv_equity_title, item.title)
                .setGone(R.id.tv_equity_subtitle, !TextCheck.isEmptyText(item.subTitle))
                .setGone(R.id.iv_label, !TextCheck.isEmptyText(item.labelPic))
            if(!TextCheck.isEmptyText(item.labelPic)){
                ImageLoader.loadImage(Glide.with(context), item.labelPic, helper.getView(R.id.iv_label))
            }
            // 副标题富文本显示
            val subTitle = item.subTitle
            if (!TextCheck.isEmptyText(subTitle)) {
                // Each '#' opens a font tag in subTitleColor and each '&' closes it, so only the
                // marked part is coloured. For example, "Save #10&" with colour red becomes "Save
                // <font color='red'>10</font>".
                val htmlStr= subTitle?.replace("#", "<font color='${item.subTitleColor}'>", false)
                    ?.replace("&", "</font>", false)
                helper.setText(R.id.tv_equity_subtitle, Html.fromHtml(htmlStr))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
