/*
 * Binds each mall category row by setting its title, then filling the row's own RecyclerView with
 * a three-column grid of that category's children. Each child shows its logo and name through an
 * anonymous nested adapter. Tapping a child opens the goods list screen with that child's mallId
 * and its position in the grid.
 */
package com.zendelia.funlife.adapter.mall

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.mall.CategoryBean
import com.zendelia.funlife.bean.mall.MallCategoryBean
import com.zendelia.funlife.ui.activity.mall.MallGoodsListActivity
import app.util.ImageLoader

//商城分类
class MallCategoryAdapter(private val context: BaseActivity) :
    BaseQuickAdapter<MallCategoryBean, BaseViewHolder>(R.layout.layout_mall_category_item) {
    override fun convert(helper: BaseViewHolder, item: MallCategoryBean?) {
        helper.setText(R.id.tv_category_title, item?.title)
        val rvCategory = helper.getView<RecyclerView>(R.id.rv_categories)
        rvCategory?.layoutManager = GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false)
        // A new child adapter and layout manager are built on every bind, so a recycled row never
        // keeps the previous category's children or click handler.
        val adapter = object : BaseQuickAdapter<CategoryBean, BaseViewHolder>(R.layout.layout_category_child_item) {
            override fun convert(helper: BaseViewHolder, item: CategoryBean?) {
                ImageLoader.loadImage(Glide.with(context), item?.logoUrl, helper.getView(R.id.iv_category_child))
                helper.setText(R.id.tv_category_child_title, item?.name)
            }
        }
        rvCategory?.adapter = adapter
        adapter.setNewData(item?.list)
        // Inside this lambda, adapter is the child adapter, so position indexes this category's
        // own list; tapping the third logo in a row passes position 2.
        adapter.setOnItemClickListener { adapter, view, position ->
            //分类跳转二级列表
            val bean = adapter.getItem(position) as CategoryBean
            MallGoodsListActivity.start(bean.mallId, position)
        }
    }
}
