/*
 * Binds goods records to list rows in a multi-type adapter, picking each row's layout from its
 * item type. convert first fills the fields that all types share: source name, original price,
 * coupon, rebate visibility, monthly sales, cover image and source logo. It then branches on the
 * row's view type. Type 1 gets a badge-prefixed title, a return amount and a struck-through
 * original price, while other types get the plain title, the VIP final price and a rebate label.
 * Any exception during binding is caught and logged, so one bad record leaves its row partly
 * filled instead of stopping the list.
 */
package com.zendelia.funlife.adapter.goods

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.GoodsDataBean
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.util.DisplayUtils
import app.util.ImageLoader

class GoodsListAdapter(data: MutableList<GoodsDataBean>) :
    BaseMultiItemQuickAdapter<GoodsDataBean, BaseViewHolder>(data) {

    init {
        // Types 0 and 2 share the regular layout, type 1 uses the zero-price layout
        addItemType(0, R.layout.layout_goods_list_item)
        addItemType(2, R.layout.layout_goods_list_item)
        addItemType(1, R.layout.layout_new_homefree_goods_list_item)
    }

    /**
     * Runs on every bind, including for recycled rows, so each visibility is set explicitly in
     * both directions rather than left to the layout defaults.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: GoodsDataBean?) {
        try {
            helper.setText(R.id.tv_original_price_name, item?.goodsSourceMsg)
                .setText(com.zendelia.funlife.jlys.R.id.tv_original_price, "¥" + item?.originalPrice)
            // The coupon label shows only for a non-null coupon with a positive amount: amount 5
            // reads "5元券", while amount 0 or a missing coupon hides the label.
            if (item?.couponInfo != null) {
                helper.setGone(R.id.tv_coupon, (item?.couponInfo?.amount ?: 0) > 0).setText(
                    R.id.tv_coupon, "${item?.couponInfo?.amount}元券"
                )
            } else {
                helper.setGone(R.id.tv_coupon, false)
            }
            if (item?.vipPrice != null) {
                helper.setGone(R.id.tv_rebate, !StringUtils.isEmpty(item?.vipPrice?.rebatePrice))
            } else {
                helper.setGone(R.id.tv_rebate, false)
            }
            // Volumes of 10000 or more are divided by 10000 and shown with one decimal plus 万, so
            // 25000 reads "月销2.5万" and 9999 reads "月销9999"; a zero or missing volume clears the
            // text.
            val volume = item?.volume ?: 0
            if (volume != 0) {
                val saleVolume =
                    if (volume < 10000) volume.toString() else "%.1f%s".format(volume / 10000f, "万")
                helper.setText(com.zendelia.funlife.jlys.R.id.tv_sales, "月销$saleVolume")
            } else {
                helper.setText(com.zendelia.funlife.jlys.R.id.tv_sales, null)
            }
            // Each image loads only when its URL is non-empty; with an empty URL the ImageView is
            // not touched and keeps whatever a recycled row last showed.
            if (!StringUtils.isEmpty(item?.coverPic)) {
                ImageLoader.loadImage(
                    Glide.with(mContext), item?.coverPic, helper.getView(com.zendelia.funlife.jlys.R.id.iv_goods),
                    RoundedCorners(DisplayUtils.dp2px(mContext, 6f))
                )
            }
            if (!StringUtils.isEmpty(item?.goodsSourceLogo)) {
                ImageLoader.loadImage(
                    Glide.with(mContext), item?.goodsSourceLogo, helper.getView(R.id.iv_shop_logo)
                )
            }
            // Branches on the adapter's view type, which is the item type registered in init, so
            // types 0 and 2 take the same else branch.
            when (helper.itemViewType) {
                1 -> {
                    SpanUtils.with(helper.getView(com.zendelia.funlife.jlys.R.id.tv_goods_name))
                        .appendImage(R.mipmap.icon_huiyuan0yuan, 2)
                        .appendSpace(3).append(item?.goodsTitle ?: "").create()
                    helper.setText(R.id.tv_rebate_zero, "${item?.returnAmount}元")
                    // Overwrites the original-price text set near the top with the source name and
                    // price joined into one struck-through span.
                    SpanUtils.with(helper.getView(com.zendelia.funlife.jlys.R.id.tv_original_price))
                        .append("${item?.goodsSourceMsg}¥${item?.originalPrice}")
                        .setStrikethrough()
                        .create()
                }
                else -> {
                    SpanUtils.with(helper.getView(com.zendelia.funlife.jlys.R.id.tv_goods_name)).append(item?.goodsTitle ?: "")
                        .create()

                    helper.setText(com.zendelia.funlife.jlys.R.id.tv_price, item?.vipPrice?.finalPrice)
                        .setText(R.id.tv_rebate, "最高返${item?.vipPrice?.rebatePrice}元")
                    // This runs after the rebate visibility set above and takes precedence for
                    // non-type-1 rows; a missing or zero rebate hides the label.
                    helper.itemView.findViewById<TextView>(R.id.tv_rebate).visibility =
                        if (StringUtils.isEmpty(item?.vipPrice?.rebatePrice) ||
                            item?.vipPrice?.rebatePrice?.toDouble() == 0.0) View.GONE else View.VISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e("商品列表数据展示异常")
        }
    }
}
