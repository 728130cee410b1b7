/*
 * Renders mall tab rows from MallDataBean items. Text colors and the description background follow
 * the item's status and selection, and the title icon follows its id.
 */
package com.zendelia.funlife.adapter.mall

import android.graphics.Color
import android.widget.TextView
import app.util.CacheUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.MallDataBean

class MallListAdapter(data: List<MallDataBean.DataBean>) :
    BaseQuickAdapter<MallDataBean.DataBean, BaseViewHolder>(R.layout.item_mall_advert_tab, data) {

    override fun convert(helper: BaseViewHolder, item: MallDataBean.DataBean) {
        val tvTitle = helper.getView<TextView>(R.id.tv_advert_title)
        val tvDesc = helper.getView<TextView>(R.id.tv_adv_subtitle)
        helper.setText(R.id.tv_advert_title, item.title)
            .setText(R.id.tv_adv_subtitle, item.description)

        // Status 1 greys both texts and ignores isSelected. Otherwise the title is dark, and
        // isSelected chooses either white text on the rounded shape or light grey text. Each
        // branch sets both color and background, because a recycled view would otherwise keep the
        // previous row's style.
        if (item.status == 1) {
            CacheUtils.setTextColorRes(tvTitle, R.color.color_8E8E8E)
            CacheUtils.setTextColorRes(tvDesc, R.color.color_8E8E8E)
            tvDesc.setBackgroundColor(Color.TRANSPARENT)
        } else {
            CacheUtils.setTextColorRes(tvTitle, R.color.color_303030)
            if (item.isSelected) {
                CacheUtils.setTextColorRes(tvDesc, R.color.white)
                tvDesc.setBackgroundResource(R.drawable.shape_round_ff7001)
            } else {
                CacheUtils.setTextColorRes(tvDesc, R.color.color_A6A6A6)
                tvDesc.setBackgroundColor(Color.TRANSPARENT)
            }
        }
        // Ids 1000 to 1003 each get a fixed icon. Any other id clears the compound drawables, so a
        // recycled row drops an icon set for an earlier item.
        var leftDrawable: Int? = null
        when (item.id) {
            1000 -> leftDrawable = R.mipmap.ic_mall_tab_one
            1001 -> leftDrawable = R.mipmap.ic_mall_tab_tb
            1002 -> leftDrawable = R.mipmap.ic_mall_tab_jd
            1003 -> leftDrawable = R.mipmap.ic_mall_tab_pdd
        }
        if (leftDrawable != null) {
            CacheUtils.setLeftDrawable(tvTitle, leftDrawable)
        } else {
            CacheUtils.clearCompoundDrawables(tvTitle)
        }

    }
}
