package com.zendelia.funlife.adapter.goods

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.GoodsDataBean
import app.util.DisplayUtils

/**
 * 搜索结果商品列表
 */
class SearchGoodsAdapter(val context: Context?, data: MutableList<GoodsDataBean>) :
    BaseQuickAdapter<GoodsDataBean, BaseViewHolder>(R.layout.layout_search_goods_item, data) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: GoodsDataBean?) {
        // One bad item leaves its row partly bound instead of crashing the list.
        try {
            helper.setText(R.id.tv_goods_name, item?.goodsTitle)
                .setText(R.id.tv_original_price_name, item?.goodsSourceMsg)
                .setText(R.id.tv_original_price, "¥${item?.originalPrice}")
                .setText(R.id.tv_price, item?.vipPrice?.finalPrice)
            // 优惠券：金额大于 0 才显示
            val couponAmount = item?.couponInfo?.amount ?: 0
            helper.setGone(R.id.tv_coupon, couponAmount > 0)
                .setText(R.id.tv_coupon, "${couponAmount}元券")
            // 返利：为空或为 0 时隐藏
            val rebate = item?.vipPrice?.rebatePrice
            helper.setGone(R.id.tv_rebate, !rebate.isNullOrEmpty() && rebate.toDoubleOrNull() != 0.0)
                .setText(R.id.tv_rebate, "最高返${rebate}元")
            // 月销：10000 及以上以“万”为单位保留一位小数，如 12345 显示 1.2万
            val volume = item?.volume ?: 0
            val saleVolume = if (volume < 10000) volume.toString() else "%.1f%s".format(volume / 10000f, "万")
            helper.setText(R.id.tv_sales, if (volume != 0) "月销$saleVolume" else null)
            // 店铺
            val shopTitle = item?.shopInfo?.shopTitle
            helper.setText(R.id.tv_shop, shopTitle)
                .setGone(R.id.layout_shop, !shopTitle.isNullOrEmpty())
            Glide.with(mContext).load(item?.coverPic)
                .transform(RoundedCorners(DisplayUtils.dp2px(mContext, 6f)))
                .into(helper.getView<ImageView>(R.id.iv_goods))
            Glide.with(mContext).load(item?.goodsSourceLogo).into(helper.getView<ImageView>(R.id.iv_shop_logo))
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e("搜索商品数据展示异常")
        }
    }
}
