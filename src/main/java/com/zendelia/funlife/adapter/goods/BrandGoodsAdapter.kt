/*
 * Binds SpecialGood records into a product-card layout that DetailRecomAdapter also uses. Each
 * call fills the name, prices, coupon and rebate texts, picks a source logo and price label from
 * goodsSource, sets the logo area height by position, and loads the main image when one is
 * present. Any exception during binding is logged and swallowed, which leaves the card filled only
 * up to the failing step.
 */
package com.zendelia.funlife.adapter.goods

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.SpecialGood
import app.util.AppLog
import app.util.DisplayUtils
import app.util.ImageLoader
import app.util.TextCheck

class BrandGoodsAdapter(private val context: Context, data: List<SpecialGood>?) :
    BaseQuickAdapter<SpecialGood, BaseViewHolder>(R.layout.layout_detail_recom_item, data) {
    override fun convert(helper: BaseViewHolder, item: SpecialGood) {
        try {

            // Coupon and rebate visibility depends on whether the amount is above zero, with null
            // counted as zero. The shop row is always hidden.
            helper.setText(com.zendelia.funlife.jlys.R.id.tv_goods_name, item.goodsName)
                .setText(com.zendelia.funlife.jlys.R.id.tv_original_price, "¥${item.originalPrice}")
                .setGone(R.id.tv_coupon,(item.couponPrice ?: 0)>0)
                .setText(R.id.tv_coupon, "${item.couponPrice}元券")
                .setText(com.zendelia.funlife.jlys.R.id.tv_price, item.finalPrice.toString())
                .setGone(R.id.tv_rebate,(item.rebatePrice ?: 0.toDouble())>0.00)
                .setGone(R.id.layout_shop,false)
                .setText(R.id.tv_rebate, "最高返${item.rebatePrice}")
            val ivShopLogo = helper.getView<ImageView>(R.id.iv_shop_logo)
            val title_original_price = helper.getView<TextView>(R.id.title_original_price)
            // Values 1, 2 and 3 each pick their own logo and label, and every other value falls
            // back to the last branch.
            when (item.goodsSource) {
                1 -> {
                    ivShopLogo.setImageResource(R.mipmap.logo_tianmao)
                    title_original_price.text = "天猫价"
                }
                2 -> {
                    ivShopLogo.setImageResource(R.mipmap.ic_home_jd)
                    title_original_price.text = "京东价"
                }
                3 -> {
                    ivShopLogo.setImageResource(R.mipmap.ic_home_pdd)
                    title_original_price.text = "拼多多价"
                }
                else -> {
                    ivShopLogo.setImageResource(R.mipmap.ic_home_taobao)
                    title_original_price.text = "淘宝价"
                }
            }
            val layout = helper.getView<RelativeLayout>(R.id.layout_logo)
            // Only adapter position 1 gets a 100dp-tall logo area, and every other row gets 160dp.
            // New LinearLayout params replace whatever the layout had before.
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                DisplayUtils.dp2px(
                    context,
                    if (helper.adapterPosition == 1) 100f else 160f
                )
            )
            layout.layoutParams = params
            if (!TextCheck.isEmptyText(item.mainImage)) {
                ImageLoader.loadImage(
                    Glide.with(context),
                    item.mainImage,
                    helper.getView<ImageView>(com.zendelia.funlife.jlys.R.id.iv_goods)
                )
            }
        } catch (e: Exception) {
            AppLog.error("商品列表数据展示异常")
        }
    }
}
