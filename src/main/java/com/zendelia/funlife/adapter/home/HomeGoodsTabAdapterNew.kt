/*
 * Shows goods tabs in the newer layout. On each bind it sets the tab's end margin from its
 * position, styles checked tabs at 17sp in 333333 and the rest at 13sp in 4C4C4C, and shows
 * bottom_flag for checked or null items.
 */
package com.zendelia.funlife.adapter.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util.CacheUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.home.HomeGoodsTabsBean
import com.zendelia.funlife.utils.ext.dpToPx

class HomeGoodsTabAdapterNew : BaseQuickAdapter<HomeGoodsTabsBean, BaseViewHolder>(R.layout.item_home_goods_tab_new) {

    override fun convert(helper: BaseViewHolder, item: HomeGoodsTabsBean?) {
        val textView = helper.getView<TextView>(R.id.tv_tab_title)
        val baseFlagTv = helper.getView<View>(R.id.bottom_flag)

        val layoutPosition = helper.layoutPosition

        // With 5 tabs, position 4 gets a 20dp end margin and positions 0 to 3 get 6dp.
        val rightMargin = if (layoutPosition == data.size - 1) dpToPx(20) else dpToPx(6)
        val llRoot = helper.getView<View>(R.id.ll_root)
        val layoutParams = llRoot.layoutParams
        (layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            marginEnd = rightMargin
        }
        // The margin is written on every bind because a recycled holder can move between the last
        // and an inner position.
        llRoot.layoutParams = layoutParams

        if (item?.checked == true) {
            textView.textSize = 17f
            CacheUtils.setTextColorRes(textView, R.color.color_333333)
        } else {
            textView.textSize = 13f
            CacheUtils.setTextColorRes(textView, R.color.color_4C4C4C)
        }

        // INVISIBLE keeps the flag's space, so tab height stays the same between states. A null
        // item also shows the flag.
        baseFlagTv.visibility = if (item == null || item.checked) View.VISIBLE else View.INVISIBLE


        textView.text = item?.title
    }
}
