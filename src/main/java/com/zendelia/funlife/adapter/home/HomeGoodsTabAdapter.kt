/*
 * Shows goods category tabs from HomeGoodsTabsBean items. The checked tab gets darker 15sp text
 * and the others lighter 13sp text, and the v_flag view's visibility follows checked.
 */
package com.zendelia.funlife.adapter.home

import android.widget.TextView
import app.util.CacheUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.home.HomeGoodsTabsBean

class HomeGoodsTabAdapter : BaseQuickAdapter<HomeGoodsTabsBean, BaseViewHolder>(R.layout.item_home_goods_tab) {

    /**
     * A null item is styled as unchecked and shows no title.
     */
    override fun convert(helper: BaseViewHolder, item: HomeGoodsTabsBean?) {
        val textView = helper.itemView.findViewById<TextView>(R.id.tv_tab_title)
        if (item?.checked == true) {
            CacheUtils.setTextColorRes(textView, R.color.color_333333)
            textView.textSize = 15f
        } else {
            CacheUtils.setTextColorRes(textView, R.color.color_666666)
            textView.textSize = 13f
        }
        textView.text = item?.title

        // The checked flag is passed straight to setGone, so v_flag switches with each rebind.
        helper.setGone(R.id.v_flag,item?.checked == true)
    }
}
