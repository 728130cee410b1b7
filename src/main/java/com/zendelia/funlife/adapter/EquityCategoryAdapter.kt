/*
 * Binds each category row's title and builds a nested list of that row's child items, forwarding
 * taps on those children to one listener. For every row it binds, convert sets the title and calls
 * bindChildList. bindChildList attaches a new EquityChildAdapter built from a copy of the row's
 * items. The child click handler reads childPositionListener only when a tap happens, so a
 * listener set after binding still receives clicks.
 */
package com.zendelia.funlife.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.GoodsCategoryDataBean
import com.zendelia.funlife.bean.Item

class EquityCategoryAdapter(private val context: Context, data: MutableList<GoodsCategoryDataBean>?) :
    BaseQuickAdapter<GoodsCategoryDataBean, BaseViewHolder>(R.layout.layout_equity_category_item, data) {

    /**
     * 点击某项后的回调
     */
    interface OnChildPositionListener {
        /**
         * Receives the tapped child, or null when getItem returns nothing that is an Item at that
         * position.
         */
        fun onChildSelected(item: Item?)
    }

    private var childPositionListener: OnChildPositionListener? = null

    override fun convert(helper: BaseViewHolder, item: GoodsCategoryDataBean) {
        try {
            helper.setText(R.id.tv_category_title, item.title)
                .addOnClickListener(R.id.rv_equity)
            bindChildList(helper, item)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun bindChildList(helper: BaseViewHolder, item: GoodsCategoryDataBean) {
        val rvEquity = helper.getView<RecyclerView>(R.id.rv_equity)
        val adapter = EquityChildAdapter(context, item.items?.toMutableList())
        rvEquity?.adapter = adapter
        adapter.setOnItemClickListener { mAdapter, _, position ->
            // 回调后续
            childPositionListener?.run {
                onChildSelected(mAdapter.getItem(position) as? Item)
            }
        }
    }

    fun setOnChildPositionListener(onItemClickListener: OnChildPositionListener?) {
        childPositionListener = onItemClickListener
    }


}
