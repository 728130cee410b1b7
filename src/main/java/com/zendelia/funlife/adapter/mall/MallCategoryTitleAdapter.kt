/*
 * Binds one category title tab whose look follows the item's selected flag: that flag drives
 * v_flag through setGone and picks the 333333 text colour over 676767. A null item counts as not
 * selected.
 */
package com.zendelia.funlife.adapter.mall

import android.content.Context
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.mall.MallCategoryBean

//商城-分类-title
class MallCategoryTitleAdapter(private val context: Context) :
    BaseQuickAdapter<MallCategoryBean, BaseViewHolder>(R.layout.layout_equity_title_item) {
    override fun convert(helper: BaseViewHolder, item: MallCategoryBean?) {
        helper.setText(R.id.tv_equity_title, item?.title)
            .setGone(R.id.v_flag, item?.selected == true)
            .setTextColor(R.id.tv_equity_title, if (item?.selected == true) ContextCompat.getColor(context, R.color.color_333333) else ContextCompat.getColor(context, R.color.color_676767))
    }
}
