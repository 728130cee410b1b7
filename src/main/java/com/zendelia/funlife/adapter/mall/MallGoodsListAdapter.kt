/*
 * Binds one goods card in the mall list: name, source, prices, coupon, rebate, images, free tag,
 * shop name and monthly sales, plus a tap handler that records the click and opens goods detail.
 * The whole bind sits in one try block, so a failure part-way is only logged, and views already
 * set stay as they are.
 */
package com.zendelia.funlife.adapter.mall

import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.net.ClickRecordUtil
import app.util.AppLog
import app.util.ClickUtils
import app.util.GoodsNavigator
import app.util.ImageLoader
import app.util.TextCheck

//商城-商品列表
class MallGoodsListAdapter(val context: BaseActivity) : BaseQuickAdapter<GoodsDataBean, BaseViewHolder>(R.layout.layout_detail_recom_item) {

    override fun convert(holder: BaseViewHolder, data: GoodsDataBean?) {
        try {
            holder.setText(com.zendelia.funlife.jlys.R.id.tv_goods_name, data?.goodsTitle)
                ?.setText(R.id.title_original_price, data?.goodsSourceMsg)
                ?.setText(com.zendelia.funlife.jlys.R.id.tv_original_price, "\u00A5${data?.originalPrice}")
            if (data?.couponInfo != null) {
                holder.setGone(R.id.tv_coupon, data.couponInfo?.amount ?: 0 > 0)
                    ?.setText(R.id.tv_coupon, "${data.couponInfo?.amount}元券")
            } else {
                holder.setGone(R.id.tv_coupon, false)
            }
            if (data?.vipPrice != null) {
                holder.setText(com.zendelia.funlife.jlys.R.id.tv_price, data.vipPrice?.finalPrice)
                    ?.setGone(R.id.tv_rebate, !TextCheck.isEmptyText(data.vipPrice?.rebatePrice))
                    ?.setText(R.id.tv_rebate, "最高返${data.vipPrice?.rebatePrice}元")
                // This visibility is applied after the text-emptiness check above and overrides
                // it: a rebatePrice of "0.00" is non-empty, yet it parses to 0.0 and ends hidden.
                val tvRebate = holder.itemView.findViewById<TextView>(R.id.tv_rebate)
                // A non-numeric rebatePrice is treated as 0 here, so the rebate stays
                // hidden.
                val realRebate = data.vipPrice?.rebatePrice?.toDoubleOrNull() ?: 0.0
                //返利为0时隐藏
                tvRebate?.visibility = if (realRebate == 0.0) View.GONE else View.VISIBLE
            }
            ImageLoader.loadImage(Glide.with(context), data?.coverPic, holder.getView(com.zendelia.funlife.jlys.R.id.iv_goods))
            ImageLoader.loadImage(Glide.with(context), data?.goodsSourceLogo, holder.getView(R.id.iv_shop_logo))
            // An activityFlag of 1 drives the free tag and swaps the price badge to the free icon;
            // any other value, or null data, uses the normal badge.
            holder.setGone(R.id.iv_tag_free, data?.activityFlag == 1)
                ?.setImageResource(R.id.iv_price_type, if (data?.activityFlag == 1) R.mipmap.icon_biaoqian_free else R.mipmap.biaoqian_bg)
            val shopTitle = data?.shopInfo?.shopTitle ?: ""
            if (!TextCheck.isEmptyText(data?.shopInfo?.shopTitle)) {
                holder.setText(R.id.tv_shop, shopTitle)?.setGone(R.id.layout_shop, true)
            } else {
                holder.setGone(R.id.layout_shop, false)
            }
            val sales = data?.volume ?: 0
            if (sales != 0) {
                // Sales of 10000 or more are shown in 万 with one decimal in the default locale, so
                // 12345 becomes "1.2万". A value of 9999 stays "9999", and 0 or null clears the
                // text.
                val salesNum = if (sales >= 10000) {
                    val s = String.format("%.1f", sales.toFloat() / 10000)
                    "${s}万"
                } else sales.toString()
                holder.setText(com.zendelia.funlife.jlys.R.id.tv_sales, "月销$salesNum")
            } else holder.setText(com.zendelia.funlife.jlys.R.id.tv_sales, "")
            // The listener is set again on each bind so it captures this row's data. isFastClick
            // drops rapid repeat taps, and the click is recorded before detail opens, with
            // shopType falling back to 0.
            holder.itemView.setOnClickListener {
                if (!ClickUtils.isFastClick(it)) {
                    ClickRecordUtil.recordOneClick("COMMEND")
                    GoodsNavigator.openGoodsDetail(context, data, data?.shopType ?: 0)
                }
            }
        } catch (e: Exception) {
            AppLog.error("商品列表数据展示异常")
        }
    }
}
