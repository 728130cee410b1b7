package com.zendelia.funlife.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.utils.ext.DspHelper
import app.util.DisplayUtils

/**
 * 金刚区导航入口：图标、标题、副标题和角标
 */
class NavigateAdapter(
    val context: Context?,
    data: MutableList<BannerDataBean.DataBean>,
    private val isMine: Boolean
) : BaseQuickAdapter<BannerDataBean.DataBean, BaseViewHolder>(R.layout.layout_navigate_item_home, data) {

    /**
     * Icon width and height in dp. 0 keeps the size from the layout.
     */
    var iconSize = 0

    override fun convert(helper: BaseViewHolder, item: BannerDataBean.DataBean?) {
        helper.setText(R.id.tv_adv_type, item?.title)
            .setText(R.id.tv_adv_subtitle, item?.subTitle)
            .setGone(R.id.tv_adv_subtitle, !item?.subTitle.isNullOrEmpty())
        val icon = helper.getView<ImageView>(R.id.iv_adv_type)
        if (iconSize > 0) {
            val size = DisplayUtils.dp2px(mContext, iconSize.toFloat())
            icon.layoutParams = icon.layoutParams.apply {
                width = size
                height = size
            }
        }
        // A dsp entry (linkType 14) shows the cover of the supplier that a click would open next.
        DspHelper.resolveCoverImage(item) { url -> Glide.with(mContext).load(url).into(icon) }
        val label = helper.getView<ImageView>(R.id.iv_adv_label)
        helper.setGone(R.id.iv_adv_label, !item?.labelPic.isNullOrEmpty())
        if (!item?.labelPic.isNullOrEmpty()) {
            Glide.with(mContext).load(item?.labelPic).into(label)
        }
    }
}
