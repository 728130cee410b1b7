/*
 * Draws the category title strip with one row highlighted: the row whose adapter position equals
 * selectedPosition shows the v_flag marker and dark text, and every other row hides the marker and
 * uses grey text.
 */
package com.zendelia.funlife.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.GoodsCategoryDataBean

class EquityTitleAdapter(private val context: Context, data: MutableList<GoodsCategoryDataBean>?) :
    BaseQuickAdapter<GoodsCategoryDataBean, BaseViewHolder>(R.layout.layout_equity_title_item, data) {
    /**
     * Starts at 0, so the first title is highlighted before any call to setSelectedPosition.
     */
    private var selectedPosition: Int = 0
    override fun convert(helper: BaseViewHolder, item: GoodsCategoryDataBean) {
        helper.setText(R.id.tv_equity_title, item.title)
            .setGone(R.id.v_flag , helper.adapterPosition == selectedPosition)
            .setTextColor(
                R.id.tv_equity_title,
                if (helper.adapterPosition == selectedPosition) ContextCompat.getColor(context, R.color.color_333333) else ContextCompat.getColor(
                    context,
                    R.color.color_676767
                )
            )
    }

    // 更新移动的位置
    fun setSelectedPosition(selectedItem: Int){
        // Only stores the index, which convert reads at bind time, so rows already bound keep
        // their old look until they are rebound.
        selectedPosition = selectedItem
    }
}
