/*
 * Pages through brands in a banner, and each page shows the brand's logo, name, introduction and a
 * grid of its featured goods. onCreateHolder inflates a page stretched to fill the banner, and
 * onBindView fills it and gives the grid a new HomeTopicGoodsAdapter. onBindView also wires two
 * taps: the page opens the brand detail screen, and a goods cell opens that product. Both tap
 * paths follow the same order: ignore fast repeat clicks, record a "BRAND" click, then stop if
 * context.checkLogin() returns true before navigating.
 */
package com.zendelia.funlife.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.Brand
import com.zendelia.funlife.bean.BrandGoodsListBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.SpecialGood
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.activity.goods.BrandDetailActivity
import com.zendelia.funlife.ui.widget.view.GridItemDecoration
import com.youth.banner.adapter.BannerAdapter
import app.util.ClickUtils
import app.util.GoodsNavigator
import app.util.ImageLoader

class HomeBrandBannerAdapter(val context: BaseActivity, brands: List<Brand>) :
        BannerAdapter<Brand, HomeBrandBannerAdapter.BannerViewHolder>(brands) {


    /**
     * One decoration instance is shared by every page's grid, with 5dp spacing and divider, a
     * transparent colour and no top edge.
     */
    private val itemDecoration = GridItemDecoration.Builder(BaseApplication.getInstance().applicationContext)
            .setSpacingRes(R.dimen.dp_5)
            .setDividerSizeRes(R.dimen.dp_5)
            .setColor(Color.TRANSPARENT)
            .setIncludeTop(false)
            .build()

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val logoImage: ImageView = itemView.findViewById(R.id.iv_brand)
        val nameText: TextView = itemView.findViewById(R.id.tv_brand_name)
        val descText: TextView = itemView.findViewById(R.id.tv_brand_des)
        val goodsList: RecyclerView = itemView.findViewById(R.id.rv_brand_goods)
        val container: View = itemView.findViewById(R.id.rl_brand)
    }

    /**
     * Holders are reused as the banner scrolls, so each bind replaces the grid's adapter and the
     * click listeners instead of adding to them.
     */
    override fun onBindView(holder: BannerViewHolder?, data: Brand?, position: Int, size: Int) {
        holder?.run {
            ImageLoader.loadImage(Glide.with(context), data?.roundedLogo, logoImage)
            nameText.text = data?.tbBrandName
            descText.text = data?.introduce
            val adapter = HomeTopicGoodsAdapter()
            // A null specialGoods falls back to an empty list.
            val goodsList = data?.specialGoods ?: arrayListOf()
            adapter.setNewData(goodsList)
            // The decoration is added only when the grid has none, so a reused holder does not
            // stack extra spacing on each bind.
            if (holder.goodsList.itemDecorationCount <= 0) {
                holder.goodsList.addItemDecoration(itemDecoration)
            }
            adapter.setOnItemClickListener { quickAdapter, view, itemPosition ->
                onGoodsItemClick(quickAdapter, view, itemPosition)
            }
            holder.goodsList.adapter = adapter
            holder.container.setOnClickListener { onBrandClick(data, it) }
        }
    }

    private fun onBrandClick(brand: Brand?, view: View) {
        if (ClickUtils.isFastClick(view)) {
            return
        }
        ClickRecordUtil.recordOneClick("BRAND")
        if (context.checkLogin())
            return
        brand?.run {
            // Builds a brand header with bid defaulting to 0 and an empty goods list, and passes
            // it to BrandDetailActivity.start.
            val brandGoodsListBean = BrandGoodsListBean(bid
                    ?: 0, introduce, roundedLogo, brandLogo, mutableListOf(), tbBrandName)
            BrandDetailActivity.start(brandGoodsListBean)
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_home_brand, parent, false)
        // 重新设置宽高
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return BannerViewHolder(view)
    }

    private fun onGoodsItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (ClickUtils.isFastClick(view)) {
            return
        }
        ClickRecordUtil.recordOneClick("BRAND")
        if (context.checkLogin())
            return
        // Copies the tapped SpecialGood into a GoodsDataBean for the detail screen. When the cast
        // yields null, goodsSource, coupon amount and shop type fall back to 0, and itemId falls
        // back to an empty string.
        val bean = GoodsDataBean()
        val good = adapter.getItem(position) as? SpecialGood

        bean.goodsSource = good?.goodsSource ?: 0
        bean.itemId = good?.itemid ?: ""
        bean.originalPrice = good?.originalPrice.toString()
        bean.vipPrice = GoodsDataBean.PriceBean().apply {
            rebatePrice = good?.rebatePrice.toString()
        }
        bean.couponInfo = GoodsDataBean.CouponInfoBean().apply {
            amount = good?.couponPrice ?: 0
        }
        GoodsNavigator.openGoodsDetail(context, bean, good?.shopType ?: 0)
    }
}
