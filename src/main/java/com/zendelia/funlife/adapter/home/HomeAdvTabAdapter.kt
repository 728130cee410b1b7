/*
 * Renders home tab headers from HomeTopAdvBean as a title and a subtitle. A checked tab's subtitle
 * sits on a rounded background with white text and is moved down 2dp. An unchecked tab's subtitle
 * has a transparent background, grey text and no margin. A divider shows under every tab except
 * the last, and titles are drawn in fake bold.
 */
package com.zendelia.funlife.adapter.home

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.home.HomeTopAdvBean
import app.util.DisplayUtils
import app.util.CacheUtils

/**
 * 首页tab标题适配器
 */
class HomeAdvTabAdapter : BaseQuickAdapter<HomeTopAdvBean, BaseViewHolder>(R.layout.item_home_advert_tab) {
    override fun convert(helper: BaseViewHolder, item: HomeTopAdvBean?) {
        helper.setText(R.id.tv_advert_title, item?.title)
            .setText(R.id.tv_adv_subtitle, item?.subTitle)
        val tvSubtitle = helper.itemView.findViewById<TextView>(R.id.tv_adv_subtitle)
        // The cast is nullable, so a missing layoutParams only skips the margin changes, and the
        // background and text color are still applied.
        val layoutParams = tvSubtitle.layoutParams as LinearLayout.LayoutParams?
        if (item?.checked == true) {
            tvSubtitle.setBackgroundResource(R.drawable.shape_round_ff7001)
            CacheUtils.setTextColorRes(tvSubtitle, R.color.white)

            layoutParams?.apply {
                setMargins(
                    0,
                    DisplayUtils.dp2px(mContext, 2f),
                    0,
                    0
                )
            }
            // Reassigning the params makes the new top margin take effect in layout.
            layoutParams?.apply {
                tvSubtitle.layoutParams = this
            }
        } else {
            // Unchecked tabs reset the background, color and margin explicitly, because a recycled
            // view may still carry the checked styling.
            tvSubtitle.setBackgroundColor(Color.TRANSPARENT)
            CacheUtils.setTextColorRes(tvSubtitle, R.color.color_A6A6A6)

            layoutParams?.apply {
                setMargins(
                    0,
                    0,
                    0,
                    0
                )
            }
            layoutParams?.apply {
                tvSubtitle.layoutParams = this
            }
        }
        // Position is compared with data.size - 1, so with 4 tabs only position 3 hides the split
        // line.
        helper.itemView.findViewById<View>(R.id.split_line)
            .setVisibility(if (helper.adapterPosition == data.size - 1) View.GONE else View.VISIBLE)

        helper.itemView.findViewById<TextView?>(R.id.tv_advert_title)?.paint?.isFakeBoldText = true
    }
}
