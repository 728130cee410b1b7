/*
 * Shows one welfare image per row by wrapping the row's ImageView in a CoverLoader and handing it
 * to DspHelper.resolveCoverImage.
 */
package com.zendelia.funlife.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.utils.ext.DspHelper
import app.util.ImageLoader

class MineWelfareAdapter : BaseQuickAdapter<BannerDataBean.DataBean, BaseViewHolder>(R.layout.item_mine_welfare) {
    override fun convert(helper: BaseViewHolder, item: BannerDataBean.DataBean?) {
        val view = helper.getView<ImageView>(R.id.iv_welfare)
        DspHelper.resolveCoverImage(item, CoverLoader(view))
    }

    /**
     * A function object whose invoke loads whatever string it receives into its image; it is inner
     * so it can reach the adapter's mContext for Glide.
     */
    inner class CoverLoader(private val img: ImageView) : (String?) -> Unit {
        override fun invoke(it: String?) {
            ImageLoader.loadImage(Glide.with(mContext), it, img)
        }
    }
}
