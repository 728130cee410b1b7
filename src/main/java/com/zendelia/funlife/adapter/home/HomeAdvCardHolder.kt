/*
 * Binds a banner DataBean into the item_home_adv card. The title is drawn in fake bold, and the
 * cover and label images load through Glide bound to the owning adapter's activity. The card also
 * sets a subtitle. A click forwards the item to HomeAdvContentAdapter.handleLink, which handles
 * the login check, navigation and click recording.
 */
package com.zendelia.funlife.adapter.home

import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.base.BaseMultiTypeAdapter
import com.zendelia.funlife.bean.BannerDataBean
import app.util.ImageLoader

/**
 * 首页广告图实现类
 */
class HomeAdvCardHolder(private val adapter: HomeAdvContentAdapter) :
    BaseMultiTypeAdapter.DefaultItemDelegate(R.layout.item_home_adv) {

    override fun bindViewHolder(holder: BaseViewHolder?, position: Int, item: Any?) {
        super.bindViewHolder(holder, position, item)
        // The nullable type check also accepts a null item. A null entry still binds with null
        // fields, and its click passes null to handleLink, which then does nothing.
        if (item is BannerDataBean.DataBean?) {
            val data: BannerDataBean.DataBean? = item
            holder?.setText(R.id.tv_adv_title, data?.title)
            ImageLoader.loadImage(
                Glide.with(adapter.context),
                data?.coverPic,
                holder?.getView(R.id.iv_adv_type)
            )
            ImageLoader.loadImage(
                Glide.with(adapter.context),
                data?.labelPic,
                holder?.getView(R.id.iv_adv_label)
            )

            holder?.setText(R.id.tv_adv_subtitle, data?.subTitle)
                ?.setGone(
                    R.id.tv_adv_subtitle,
                    !(data?.subTitle.isNullOrEmpty())
                )
            holder?.itemView?.findViewById<TextView>(R.id.tv_adv_title)?.paint?.isFakeBoldText = true
            // The listener is set again on every bind, so a recycled card opens the item it
            // currently shows.
            holder?.itemView?.setOnClickListener {
                onItemClick(adapter, item)
            }
        }
    }

    private fun onItemClick(adapter: HomeAdvContentAdapter, item: Any?) {
        adapter.handleLink(item as BannerDataBean.DataBean?, adapter.context)
    }
}
