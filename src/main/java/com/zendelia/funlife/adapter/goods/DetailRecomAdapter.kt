/*
 * Binds GoodsDataBean records into the product-card layout, filling each optional section (coupon,
 * member price, shop and sales) only when its nested object or value is present. The coupon and
 * rebate labels get a gradient style, and the cover and source-logo images load through Glide when
 * their URLs are non-empty. The whole bind is wrapped so that any exception is logged instead of
 * crashing the list.
 */
package com.zendelia.funlife.adapter.goods

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.utils.ext.setGradientStyle
import app.util.AppLog
import app.util.ImageLoader
import app.util.TextCheck

class DetailRecomAdapter : BaseQuickAdapter<GoodsDataBean, BaseViewHolder>(R.layout.layout_detail_recom_item) {
    override fun convert(helper: BaseViewHolder, item: GoodsDataBean) {
        try {
            helper.setText(com.zendelia.funlife.jlys.R.id.tv_goods_name, item.goodsTitle)
                    .setText(R.id.title_original_price, item.goodsSourceMsg)
                    .setText(com.zendelia.funlife.jlys.R.id.tv_original_price, "¥${item.originalPrice}")
            //商品是否有优惠券
            if (item.couponInfo!=null){
                helper
                    .setGone(R.id.tv_coupon,(item.couponInfo?.amount ?: 0) > 0)
                    .setText(R.id.tv_coupon, "${item.couponInfo?.amount}元券")
                val tv_coupon=helper.getView<TextView>(R.id.tv_coupon)
                tv_coupon.setGradientStyle()
            }else{
                helper.setGone(R.id.tv_coupon,false)
            }
            // When vipPrice is null, this bind does not touch the price and rebate views.
            if (item.vipPrice!=null){
                helper
                    .setText(com.zendelia.funlife.jlys.R.id.tv_price, item.vipPrice?.finalPrice)
                    //商品是否有返利
                    .setGone(R.id.tv_rebate,!TextCheck.isEmptyText(item.vipPrice?.rebatePrice))
                    .setText(R.id.tv_rebate, "最高返${item.vipPrice?.rebatePrice}")
                val tv_rebate=helper.itemView.findViewById<TextView>(R.id.tv_rebate)
                try {
                    // Overrides the text-based visibility set above, so a rebate that parses to
                    // 0.0 is hidden. If parsing throws, the earlier visibility stays, the gradient
                    // is not applied, and nothing is logged.
                    tv_rebate.visibility = if ((item.vipPrice?.rebatePrice?.toDouble() ?: 0.00) == 0.00) View.GONE else View.VISIBLE
                    tv_rebate.setGradientStyle()
                } catch (e: Exception) {
                }

            }

            if (item.shopInfo!=null){
                helper.setText(R.id.tv_shop,item.shopInfo?.shopTitle)
            }else{
                helper.setText(R.id.tv_shop,null)
            }

            if (item.volume != 0) {
                var sellString = ""
                // Volumes of 10000 and above are shown in units of ten thousand with one decimal,
                // so 12345 becomes 1.2 with the unit suffix. The format uses the default locale. A
                // zero volume clears the text.
                sellString = if (item.volume >= 10000) {
                    var temp = item.volume.toFloat()
                    temp /= 10000f
                    java.lang.String.format("%.1f", temp) + "万"
                } else {
                    item.volume.toString()
                }
                helper.setText(com.zendelia.funlife.jlys.R.id.tv_sales, "月销$sellString")
            } else {
                helper.setText(com.zendelia.funlife.jlys.R.id.tv_sales, null)
            }
            if (!TextCheck.isEmptyText(item.coverPic)) {
                ImageLoader.loadImage(Glide.with(mContext),item.coverPic,helper.getView(com.zendelia.funlife.jlys.R.id.iv_goods))
            }
            if (!TextCheck.isEmptyText(item.goodsSourceLogo)){
                ImageLoader.loadImage(Glide.with(mContext),item.goodsSourceLogo,helper.getView(R.id.iv_shop_logo))
            }
            // An activityFlag of 1 shows the free tag and switches the price-type background, and
            // any other value hides the tag.
            helper.setGone(R.id.iv_tag_free, item.activityFlag == 1)
                    .setImageResource(R.id.iv_price_type, if (item.activityFlag == 1) R.mipmap.icon_biaoqian_free else R.mipmap.biaoqian_bg)
        } catch (e: Exception) {
            AppLog.error("商品列表数据展示异常")
        }
    }
}
