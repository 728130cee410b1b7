/*
 * Hands each hot-square item to SquareHotItemView.setData, which does all the binding, and
 * registers the try button inside it as a child click for the host's listener.
 */
package com.zendelia.funlife.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.SquareHot
import com.zendelia.funlife.ui.activity.SquareHotItemView

/**
 *  Description: 广场热插适配器
 */
class SquareHotAdapter : BaseQuickAdapter<SquareHot, BaseViewHolder>(R.layout.layout_squarehot_item) {

    override fun convert(holder: BaseViewHolder, item: SquareHot) {

        holder.getView<SquareHotItemView>(R.id.squarehot_item).setData(item)
        holder.addOnClickListener(com.zendelia.funlife.jlys.R.id.squarehot_item_goods_try)

    }
}
