/*
 * Shows brand logos as a horizontal strip of 40dp tiles, each loaded from its rounded logo URL
 * through Glide with center-crop scaling. The outer margins depend on comparing the adapter
 * position with the size of the brands list given to the constructor, so that list should be the
 * same one the adapter displays.
 */
package com.zendelia.funlife.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.BrandGoodsListBean
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.util.DisplayUtils
import app.util.ImageLoader

class BrandHeadListAdapter(val context: Context, val brands: List<BrandGoodsListBean>) : BaseQuickAdapter<BrandGoodsListBean, BaseViewHolder>(R.layout.layout_brand_head_list, brands) {

    public override fun convert(helper: BaseViewHolder, item: BrandGoodsListBean?) {
        val imgBg = helper.getView<ImageView>(R.id.iv_brand)
        val params = RelativeLayout.LayoutParams(dpToPx(40f), dpToPx(40f))
        // First and last items get a wider outer margin
        val paddingStart = if (helper.adapterPosition == 0)dpToPx(14f) else dpToPx(7f)
        // With three brands, position 2 equals size minus one and gets the 14dp end margin, while
        // a single brand gets 14dp on both sides.
        val paddingEnd = if (helper.adapterPosition == brands.size - 1)dpToPx(14f) else dpToPx(7f)
        params.setMargins(paddingStart, dpToPx(7f), paddingEnd, dpToPx(7f))
        imgBg?.layoutParams = params
        ImageLoader.loadImage(Glide.with(context), item?.roundedLogo, imgBg, CenterCrop())

    }

    fun dpToPx(dp: Float): Int {
        return DisplayUtils.dp2px(context, dp)
    }
}
