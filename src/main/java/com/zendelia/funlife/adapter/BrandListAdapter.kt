/*
 * Renders each brand as a card with its logo, name and introduction, plus a nested list of its
 * special goods backed by a new HomeTopicGoodsAdapter on every bind. Taps on the brand layout are
 * reported as child clicks to the outer adapter's listener, while taps on a nested goods item go
 * through onGoodsItemClick to open the goods detail screen.
 */
package com.zendelia.funlife.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BrandGoodsListBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.SpecialGood
import com.zendelia.funlife.ui.widget.view.GridItemDecoration
import app.util.GoodsNavigator
import app.util.ImageLoader

class BrandListAdapter(val context: BaseActivity, brands: List<BrandGoodsListBean>) : BaseQuickAdapter<BrandGoodsListBean, BaseViewHolder>(R.layout.layout_brand_list_item, brands) {
    /**
     * One decoration instance is shared by every nested goods list: 5dp spacing and 5dp
     * transparent dividers, with no spacing above the first row.
     */
    val itemDecoration = GridItemDecoration.Builder(BaseApplication.getInstance().applicationContext).setSpacingRes(R.dimen.dp_5).setDividerSizeRes(R.dimen.dp_5).setColor(Color.TRANSPARENT).setIncludeTop(false).build()

    private fun onGoodsItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // Navigation runs only when checkLogin returns false; a missing source or shop type
        // defaults to 0 and a missing item id defaults to an empty string.
        if (!context.checkLogin()) {
            val goodsDataBean = GoodsDataBean()
            val item = adapter.getItem(i) as SpecialGood
            goodsDataBean.goodsSource = item.goodsSource ?: 0
            goodsDataBean.itemId = item.itemid ?: ""
            GoodsNavigator.openGoodsDetail(context, goodsDataBean, item.shopType ?: 0)
        }
    }

    public override fun convert(helper: BaseViewHolder, item: BrandGoodsListBean?) {

        ImageLoader.loadImage(Glide.with(context), item?.brandLogo, helper.getView<ImageView>(R.id.iv_brand))
        helper.setText(R.id.tv_brand_name, item?.tbBrandName).setText(R.id.tv_brand_des, item?.introduce).addOnClickListener(R.id.layout_brand)

        val adapter = HomeTopicGoodsAdapter()
        // A null item or a null goods list falls back to an empty list, so the nested list shows
        // no goods.
        val specialGoods = item?.specialGoods?: arrayListOf()
        adapter.setNewData(specialGoods)
        val rvBrandGoods = helper.getView<RecyclerView>(R.id.rv_brand_goods)
        // Views are recycled, so the decoration is added only once
        if (rvBrandGoods.itemDecorationCount <= 0){
            rvBrandGoods.addItemDecoration(itemDecoration)
        }
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            onGoodsItemClick(baseQuickAdapter, view, i)
        }
        rvBrandGoods.adapter = adapter
    }

}
