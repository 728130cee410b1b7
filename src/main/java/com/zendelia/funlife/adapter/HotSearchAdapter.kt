/*
 * Styles each hot-search keyword chip according to its hotWord value.
 */
package com.zendelia.funlife.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.BannerDataBean
import app.util.CacheUtils

class HotSearchAdapter : BaseQuickAdapter<BannerDataBean.DataBean, BaseViewHolder>(R.layout.layout_search_hot_item) {

    override fun convert(helper: BaseViewHolder, item: BannerDataBean.DataBean?) {
        helper.itemView.findViewById<TextView>(R.id.tv_history).run {
            text = item?.name
            // A hotWord of 0 gets the hot icon, a pink background and red text. Any other value,
            // including a null item, gets the plain grey chip with its drawables cleared, which
            // also resets a recycled chip that was hot before.
            if(item?.hotWord != 0){
                CacheUtils.clearCompoundDrawables(this)
                setBackgroundResource(R.drawable.corner_f5f5f5_20dp)
                CacheUtils.setTextColorRes(this,R.color.color_8c8c8c)
            }else{
                CacheUtils.setLeftDrawable(this,R.mipmap.icon_hot)
                setBackgroundResource(R.drawable.shape_pink_bg)
                CacheUtils.setTextColorRes(this,R.color.color_FF3C14)
            }

        }
    }
}
