/*
 * Binds a multi-type earnings list: createDelegateManager maps each view type code from the
 * companion object to a delegate, and each delegate fills its layout from the item handed to
 * bindViewHolder. Earnings rows read an OrderDetailVo, recommendation rows a GoodsDataBean and the
 * top banner a list of BannerDataBean.DataBean; these three check the item's type first and skip
 * binding on a mismatch. Delegates keep the adapter to reach its BaseActivity for image loading,
 * goods navigation and banner clicks, and its rebateType for the empty-state text. A rebate type
 * of 2 switches rows and the empty hint to their reward wording and colours.
 */
package com.zendelia.funlife.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.AppLog
import app.util.CacheUtils
import app.util.ClickUtils
import app.util.DateFormatter
import app.util.GoodsNavigator
import app.util.ImageLoader
import app.util.TextCheck
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.base.BaseMultiTypeAdapter
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.OrderDetailVo
import com.zendelia.funlife.ui.widget.view.ImageAdapter
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

/**
 * rebateType defaults to 0 and is read only by the empty hint, where 2 selects the red-packet
 * message.
 */
class EarningsAdapter2(val context: BaseActivity, private val rebateType: Int = 0) : BaseMultiTypeAdapter() {

    /**
     * Any view type outside the five codes falls back to a plain item_hint_view layout with no
     * extra binding.
     */
    override fun createDelegateManager(): DelegateRegistry {
        return object : DelegateRegistry() {
            override fun createDelegate(viewType: Int): DefaultItemDelegate {
                return when (viewType) {
                    TYPE_EARNINGS_ITEM -> EarningsItemHolder(this@EarningsAdapter2)
                    // Guess-like header rows get only the base delegate binding, so the layout
                    // shows its static content.
                    TYPE_GUESS_LIKE -> DefaultItemDelegate(R.layout.item_order_guess_like)
                    TYPE_RECOMMEND_GOODS -> GoodsRecommendHolder(this@EarningsAdapter2)
                    TYPE_EMPTY_HINT -> EmptyHintHolder(this@EarningsAdapter2)
                    TYPE_TOP_BANNER -> TopBannerHolder(this@EarningsAdapter2)
                    else -> DefaultItemDelegate(R.layout.item_hint_view)
                }
            }
        }
    }

    class GoodsRecommendHolder(private val adapter: EarningsAdapter2): DefaultItemDelegate(R.layout.layout_detail_recom_item) {
        private fun openGoodsDetail(o: Any?, view: View) {
            // Drops rapid repeat taps on the same view so one tap opens one detail page.
            if (ClickUtils.isFastClick(view)) return
            GoodsNavigator.openGoodsDetail(adapter.context, o as GoodsDataBean?)
        }

        override fun bindViewHolder(holder: BaseViewHolder?, position: Int, `object`: Any?) {
            super.bindViewHolder(holder, position, `object`)
            // A null item still binds, with each text set from a null field; any other type leaves
            // the recycled row untouched.
            if (`object` == null || `object` is GoodsDataBean) {
                val bean = `object` as GoodsDataBean?
                try {
                    holder?.setText(com.zendelia.funlife.jlys.R.id.tv_goods_name, bean?.goodsTitle)
                        ?.setGone(R.id.layout_shop, false)
                        ?.setText(R.id.title_original_price, bean?.goodsSourceMsg)
                        ?.setText(com.zendelia.funlife.jlys.R.id.tv_original_price, "¥${bean?.originalPrice}")

                    if (bean?.couponInfo != null) {
                        // The coupon tag shows only for a positive amount, a null amount counting
                        // as 0; for example an amount of 5 reads "5元券".
                        holder?.setGone(R.id.tv_coupon, (bean.couponInfo?.amount ?: 0) > 0)
                            ?.setText(R.id.tv_coupon, "${bean.couponInfo?.amount}元券")
                    } else {
                        holder?.setGone(R.id.tv_coupon, false)
                    }

                    if (bean?.vipPrice != null) {
                        holder?.setText(com.zendelia.funlife.jlys.R.id.tv_price, bean.vipPrice?.finalPrice)
                            ?.setGone(R.id.tv_rebate, !TextCheck.isEmptyText(bean.vipPrice?.rebatePrice))
                            ?.setText(R.id.tv_rebate, "最高返${bean.vipPrice?.rebatePrice}")
                        // This runs after the chained setGone, so it decides the final visibility:
                        // a rebate of "3.5" shows the tag, while "0.00" or a value that does not
                        // parse as a number hides it.
                        holder?.itemView?.findViewById<TextView>(R.id.tv_rebate)?.visibility =
                            if (bean.vipPrice?.rebatePrice?.toDoubleOrNull() ?: 0.0 == 0.0) View.GONE else View.VISIBLE

                    }

                    ImageLoader.loadImage(Glide.with(adapter.context), bean?.coverPic, holder?.getView(com.zendelia.funlife.jlys.R.id.iv_goods))
                    ImageLoader.loadImage(Glide.with(adapter.context), bean?.goodsSourceLogo, holder?.getView(R.id.iv_shop_logo))

                    // activityFlag 1 marks a free item: it shows the free tag and swaps the
                    // price-type badge to the free icon.
                    holder?.setGone(R.id.iv_tag_free, bean?.activityFlag == 1)
                        ?.setImageResource(
                            R.id.iv_price_type,
                            if (bean?.activityFlag == 1) R.mipmap.icon_biaoqian_free else R.mipmap.biaoqian_bg
                        )

                    // The listener is set on every bind so it captures the current row's item
                    // rather than one from a recycled position.
                    holder?.itemView?.setOnClickListener {
                        openGoodsDetail(`object`, it)
                    }

                } catch (e: Exception) {
                    // Any exception while filling the row is logged and the row stays partly
                    // bound.
                    AppLog.error("商品列表数据展示异常")
                }
            }
        }
    }

    /**
     * 收益类型的展示
     */
    class EarningsItemHolder(private val adapter: EarningsAdapter2) : DefaultItemDelegate(R.layout.layout_earnings_item) {
        override fun bindViewHolder(holder: BaseViewHolder?, position: Int, `object`: Any?) {
            super.bindViewHolder(holder, position, `object`)
            if (`object` == null || `object` is OrderDetailVo) {
                val detailVo = `object` as OrderDetailVo?
                var imgHeader =  detailVo?.imgUrl?:""

                if (!imgHeader.startsWith("http")) {
                    imgHeader="https:${imgHeader}"
                }
                ImageLoader.loadImage(
                    Glide.with(adapter.context),
                    imgHeader,
                    holder?.getView(R.id.iv_goods_logo)
                )

                holder?.setText(R.id.tv_type, detailVo?.orderSourceDesc)
                    ?.setText(R.id.tv_order_type, detailVo?.statusDesc)
                    ?.setText(com.zendelia.funlife.jlys.R.id.tv_goods_name, detailVo?.goodsName)
                    ?.setText(R.id.tv_rebate_money, detailVo?.amount)
                    ?.setText(R.id.tv_order_number, "订单编号：${detailVo?.orderNo}")
                    ?.setText(R.id.tv_order_time,"${if (detailVo?.rebateType == 2) "发放" else "下单"}时间：${DateFormatter.formatDateTime(detailVo?.orderTime?:0)}")

                val topNumView = holder?.getView<TextView>(R.id.tv_order_number)
                // Reward rows (rebate type 2) hide the order number.
                topNumView?.visibility = if (detailVo?.rebateType == 2) View.GONE else View.VISIBLE
                val iv_order_logo = holder?.getView<ImageView>(R.id.iv_order_logo)

                // The mall logo is shown and loaded only when mallUrl has text, and hidden
                // otherwise so a recycled row drops the old logo.
                if (detailVo?.mallUrl.isNullOrEmpty()){
                    iv_order_logo?.visibility = View.GONE
                }else{
                    iv_order_logo?.visibility = View.VISIBLE
                    ImageLoader.loadImage(Glide.with(adapter.context), detailVo?.mallUrl ?: "", iv_order_logo)
                }

                val iv_flag = holder?.getView<ImageView>(R.id.iv_flag)
                // Order type 1 and 3 each get their own flag icon; any other type sets resource 0,
                // which leaves the ImageView without a drawable.
                when(detailVo?.orderType){
                    1 -> {
                        iv_flag?.setImageResource(R.mipmap.ic_0_buy)
                    }
                    3 -> {
                        iv_flag?.setImageResource(R.mipmap.ic_miaos)
                    }else ->{
                        iv_flag?.setImageResource(0)
                    }
                }
                val tv_account_prefix = holder?.getView<TextView>(R.id.tv_account_prefix)
                val tv_rebate_money = holder?.getView<TextView>(R.id.tv_rebate_money)
                // Both the amount prefix and the amount use the primary colour for reward rows and
                // dark grey otherwise, set on every bind so recycled rows switch back.
                tv_account_prefix?.run {
                    CacheUtils.setTextColorRes( this,if (detailVo?.rebateType == 2) R.color.colorPrimary else R.color.color_333333)
                }
                tv_rebate_money?.run {
                    CacheUtils.setTextColorRes(this, if (detailVo?.rebateType == 2) R.color.colorPrimary else R.color.color_333333)
                }
            }
        }
    }

    class EmptyHintHolder(private val adapter: EarningsAdapter2): DefaultItemDelegate(R.layout.layout_empty_list_small) {
        override fun bindViewHolder(holder: BaseViewHolder?, position: Int, `object`: Any?) {
            super.bindViewHolder(holder, position, `object`)
            // Forces the row visible on every bind, whatever state the recycled view was left in.
            holder?.itemView?.visibility = View.VISIBLE
            holder?.setText(R.id.tv_text,if (adapter.rebateType == 2)"暂无红包奖励" else "暂无返利")
        }
    }

    class TopBannerHolder(private val adapter: EarningsAdapter2): DefaultItemDelegate(R.layout.item_earnings_top_banner) {
        override fun bindViewHolder(holder: BaseViewHolder?, position: Int, `object`: Any?) {
            super.bindViewHolder(holder, position, `object`)
            // The list's element type is not checked here; a wrong element surfaces as an
            // exception in the loop below, which the catch absorbs.
            if (`object` == null || `object` is ArrayList<*>) {
                try{
                    val list = `object` as ArrayList<BannerDataBean.DataBean>?
                    val banner = holder?.getView<Banner<BannerDataBean.DataBean,ImageAdapter>>(R.id.earning_banner)
                    val bannerList = ArrayList<String>()

                    // A null list yields an empty banner; each element contributes its cover
                    // picture in order, so banner positions line up with list indexes.
                    for (element in list?: arrayListOf()) {
                        bannerList.add(element.coverPic)
                    }

                    banner?.run {
                            setAdapter(ImageAdapter(this@TopBannerHolder.adapter.context, bannerList))
                            setIndicator(CircleIndicator(this@TopBannerHolder.adapter.context))
                            // keep the banner's inner list from taking nested scrolls
                            val recycleView = viewPager2?.getChildAt(0)
                            // Turns off nested scrolling on the pager's inner view so it does not
                            // take scrolls meant for the outer list.
                            recycleView?.isNestedScrollingEnabled = false
                            setIntercept(false)
                            // The clicked position indexes the original list, handing the matching
                            // bean to the activity's onBannerClick; start then begins playback.
                            setOnBannerListener { _, position ->
                                this@TopBannerHolder.adapter.context.onBannerClick(list?.get(position))
                            }?.start()
                        }
                   }catch (e: Exception){
                       e.printStackTrace()
                   }
            }
        }
    }

    /**
     * View type codes returned for items and resolved by createDelegate.
     */
    companion object{
        // item view types
        const val TYPE_EARNINGS_ITEM = 1
        const val TYPE_GUESS_LIKE = 2
        const val TYPE_RECOMMEND_GOODS = 3
        const val TYPE_EMPTY_HINT = 4
        const val TYPE_TOP_BANNER = 5
    }
}
