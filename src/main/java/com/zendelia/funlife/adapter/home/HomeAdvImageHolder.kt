/*
 * Binds a banner DataBean into item_single_img, loading only its coverPic through Glide bound to
 * the adapter's activity. A click forwards the bound item to HomeAdvContentAdapter.handleLink, the
 * same path the card holder uses.
 */
package com.zendelia.funlife.adapter.home

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.base.BaseMultiTypeAdapter
import com.zendelia.funlife.bean.BannerDataBean
import app.util.ImageLoader

/**
 * 首页广告单张图实现
 */
class HomeAdvImageHolder(private val adapter: HomeAdvContentAdapter) :
    BaseMultiTypeAdapter.DefaultItemDelegate(R.layout.item_single_img) {

    override fun bindViewHolder(holder: BaseViewHolder?, position: Int, item: Any?) {
        super.bindViewHolder(holder, position, item)
        // Null items also pass this check. Their image load gets a null URL, and their click hands
        // null to handleLink, which ignores it.
        if (item is BannerDataBean.DataBean?) {
            val data: BannerDataBean.DataBean? = item
            ImageLoader.loadImage(
                Glide.with(adapter.context),
                data?.coverPic,
                holder?.getView(R.id.iv_adv_img)
            )
            holder?.itemView?.setOnClickListener {
                onItemClick(adapter, item)
            }
        }
    }

    private fun onItemClick(adapter: HomeAdvContentAdapter, item: Any?) {
        adapter.handleLink(item as BannerDataBean.DataBean?, adapter.context)
    }
}
