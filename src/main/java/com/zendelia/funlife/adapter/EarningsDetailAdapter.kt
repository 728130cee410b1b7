/*
 * Fills each earnings-detail row with its title, amount and formatted creation time, using
 * BaseQuickAdapter's single-layout binding over the list passed in.
 */
package com.zendelia.funlife.adapter

import app.util.DateFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.EarningsDetailList

/**
 * 收益明细
 */
class EarningsDetailAdapter(data: ArrayList<EarningsDetailList>) :
    BaseQuickAdapter<EarningsDetailList, BaseViewHolder>(R.layout.item_revenue_detail, data) {
    /**
     * Called once per visible row; values are set straight from the item with no null or type
     * checks.
     */
    override fun convert(holder: BaseViewHolder, item: EarningsDetailList) {
        holder.setText(R.id.tv_type, item.title).setText(R.id.tv_rebate_money, item.amount)
            .setText(com.zendelia.funlife.jlys.R.id.tv_time, DateFormatter.formatDateTime(item.createTime))
    }
}
