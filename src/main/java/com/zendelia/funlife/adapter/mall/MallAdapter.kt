package com.zendelia.funlife.adapter.mall

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.HomeTopicGoodsAdapter
import com.zendelia.funlife.adapter.base.BaseMultiTypeAdapter
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.Many
import com.zendelia.funlife.bean.Single
import com.zendelia.funlife.bean.SpecialGood
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.fragment.home.MultiTopicFragment
import app.util.GoodsNavigator

/**
 * 商城专题列表：多频道专题（Many）与单品专题（Single），item 类型决定使用的 delegate
 */
class MallAdapter(val context: BaseActivity, val fragment: Fragment) : BaseMultiTypeAdapter() {

    companion object {
        const val TYPE_TOPIC_MANY = 7
        const val TYPE_TOPIC_SINGLE = 8
    }

    override fun createDelegateManager(): DelegateRegistry {
        return object : DelegateRegistry() {
            override fun createDelegate(type: Int): DefaultItemDelegate {
                return when (type) {
                    TYPE_TOPIC_MANY -> ManyTopicDelegate(this@MallAdapter)
                    TYPE_TOPIC_SINGLE -> SingleTopicDelegate(this@MallAdapter)
                    // Unknown view types fall back to the empty-list layout.
                    else -> DefaultItemDelegate(R.layout.layout_empty_list)
                }
            }
        }
    }

    /**
     * 多频道专题：背景图 + 每个频道一页 MultiTopicFragment
     */
    class ManyTopicDelegate(private val adapter: MallAdapter) : DefaultItemDelegate(R.layout.layout_multi_topic) {
        override fun bindViewHolder(holder: BaseViewHolder?, position: Int, item: Any?) {
            super.bindViewHolder(holder, position, item)
            if (holder == null || item !is Many) return
            Glide.with(adapter.context).load(item.entryBackground).into(holder.getView<ImageView>(R.id.img_multi_bg))
            val pager = holder.getView<ViewPager2>(R.id.view_pager_multi) ?: return
            // Rebinding the same topic keeps the pages already created.
            if (pager.tag == item) return
            pager.tag = item
            val channels = item.specialChannel
            pager.adapter = object : FragmentStateAdapter(adapter.fragment) {
                override fun getItemCount(): Int = channels.size

                override fun createFragment(position: Int): Fragment {
                    val channel = channels[position]
                    return MultiTopicFragment(0, item.linkUrl, item.linkType, channel.title, channel.id)
                }
            }
        }
    }

    /**
     * 单品专题：背景图 + 商品横向列表，点击商品进入详情
     */
    class SingleTopicDelegate(private val adapter: MallAdapter) : DefaultItemDelegate(R.layout.item_single_topic) {
        override fun bindViewHolder(holder: BaseViewHolder?, position: Int, item: Any?) {
            super.bindViewHolder(holder, position, item)
            if (holder == null || item !is Single) return
            Glide.with(adapter.context).load(item.entryBackground).into(holder.getView<ImageView>(R.id.iv_single_topic))
            val rvGoods = holder.getView<RecyclerView>(R.id.rv_single_goods) ?: return
            val goodsAdapter = HomeTopicGoodsAdapter()
            rvGoods.layoutManager = GridLayoutManager(adapter.context, 3)
            rvGoods.adapter = goodsAdapter
            goodsAdapter.setNewData(item.specialGoods)
            goodsAdapter.setOnItemClickListener { _, _, goodsPosition ->
                adapter.openGoods(item.specialGoods.getOrNull(goodsPosition))
            }
        }
    }

    /**
     * Opens the goods detail only when checkLogin() returns false. Missing fields fall back to 0
     * or "".
     */
    fun openGoods(good: SpecialGood?) {
        if (good == null || context.checkLogin()) return
        ClickRecordUtil.recordOneClick("TOPIC")
        val bean = GoodsDataBean()
        bean.goodsSource = good.goodsSource ?: 0
        bean.itemId = good.itemid ?: ""
        bean.originalPrice = good.originalPrice.toString()
        bean.vipPrice = GoodsDataBean.PriceBean().also { it.rebatePrice = good.rebatePrice.toString() }
        bean.couponInfo = GoodsDataBean.CouponInfoBean().also { it.amount = good.couponPrice ?: 0 }
        GoodsNavigator.openGoodsDetail(context, bean, good.shopType ?: 0)
    }
}
