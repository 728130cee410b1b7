/*
 * Shows one mall's goods under a parent category. The screen has a category grid, a sort bar and a
 * paged goods list with pull-to-refresh and load-more. onFirstResumed asks the presenter for
 * categories and the first page of goods. Replies come back through onCategoryLoaded,
 * onGoodsLoaded, onLoadError and showCategoryFooter. page and sortType are shared state that every
 * request reads, so each trigger (refresh, load-more, sort tab, retry) sets them before calling
 * requestGoods. The sort bar exists twice: once as a footer under the categories, and once as a
 * pinned copy that the scroll position shows or hides.
 */
package com.zendelia.funlife.ui.fragment.mall

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.CategoriesExpandableAdapter
import com.zendelia.funlife.adapter.goods.GoodsListAdapter
import com.zendelia.funlife.base.BaseMvpFragmentV2
import com.zendelia.funlife.bean.CategoryDataBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.activity.mall.SubCategoryGoodsListActivity
import com.zendelia.funlife.ui.widget.status_view.StatusView
import com.zendelia.funlife.ui.widget.view.MallSortTitleView
import app.util.ToastUtil
import ui.contract.GoodsPageContract
import app.presenter.GoodsPagePresenter
import status.StatusViewConfig
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.util.CacheUtils
import app.util.ClickUtils
import app.util.GoodsNavigator

class MallGoodsFragment(
    parentId:Int = 0,
    categoryItemId :Int = 0,
    mallId: Int = 0,
    levelId: String = ""
) : BaseMvpFragmentV2<GoodsPageContract.MallGoodsView, GoodsPagePresenter>(), GoodsPageContract.MallGoodsView {
    /**
     * Constructor values are stored in the arguments bundle, and the getters below read them back
     * on each access instead of keeping them in fields. Because every parameter has a default,
     * Kotlin also emits a no-argument constructor.
     */
    init { arguments = bundleOf("parentId" to parentId, "categoryItemId" to categoryItemId, "mallId" to mallId, "levelId" to levelId) }
    private val parentId get() = requireArguments().getInt("parentId")
    private val categoryItemId get() = requireArguments().getInt("categoryItemId")
    private val mallId get() = requireArguments().getInt("mallId")
    private val levelId: String get() = requireArguments().getString("levelId", "")
    private lateinit var headerLayout: View
     var goodsAdapter: GoodsListAdapter? = null
     var categoryAdapter: CategoriesExpandableAdapter? = null

    private var sortType = 0
    private var categoryExpanded = false
    private var hasMoreCategories = false
    private var selectedIndex = 0
    /**
     * Maps view ids to found views. Entries belong to the current view hierarchy and are dropped
     * in onDestroyView.
     */
    private val viewCache = LinkedHashMap<Int, View>()

    /**
     * Footer copy of the sort bar, created on first use. A tab click here reloads goods and
     * mirrors the selected tab onto the pinned mall_sort_view, and initData wires the reverse
     * direction.
     */
    private val sortTitleView: MallSortTitleView by lazy {
        MallSortTitleView(activityOrThrow).apply {
            setMallSource(mallId)
            setClickListener { position ->
                onSortTabSelected(position)
                (findViewCached(R.id.mall_sort_view) as MallSortTitleView).setViewState(position)
            }
        }
    }

    private var categories: ArrayList<CategoryDataBean.DataBean.ChildrenBean> = arrayListOf()
    /**
     * Items the category adapter actually shows: either all categories, or a slice plus a toggle
     * entry, so its size can differ from categories.
     */
    private var displayedCategories: ArrayList<CategoryDataBean.DataBean.ChildrenBean> = arrayListOf()
    /**
     * One-based page of the goods list. A value of 1 means the list is replaced rather than
     * appended.
     */
    private var page = 1

    override fun getLayoutId(): Int = R.layout.fragment_mall_goods_list

    override fun initListener() {
        goodsAdapter = GoodsListAdapter(arrayListOf())
        (findViewCached(R.id.rv_mall_goods) as RecyclerView?)?.adapter = goodsAdapter
        categoryAdapter = CategoriesExpandableAdapter(arrayListOf())
        (findViewCached(R.id.rv_sub_category) as RecyclerView?)?.adapter = categoryAdapter
    }

    override fun initData() {
        (findViewCached(R.id.mall_sort_view) as MallSortTitleView?)?.setMallSource(mallId)
        (findViewCached(R.id.mall_sort_view) as MallSortTitleView?)?.setClickListener { position ->
            onSortTabSelected(position)
            sortTitleView.setViewState(position)
        }
        goodsAdapter?.setOnItemClickListener { adapter, view, position ->
            onGoodsItemClick(adapter, view, position)
        }
        (findViewCached(R.id.refreshLayout) as SmartRefreshLayout?).apply {
            this?.setOnRefreshListener { refreshLayout -> onRefresh(refreshLayout) }
            this?.setOnLoadMoreListener { refreshLayout -> onLoadMore(refreshLayout) }
        }
        (findViewCached(R.id.nv_mall) as NestedScrollView).setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onNestedScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
            }
        )
        bindCategoryClick()
    }

    override fun initView() {
        (findViewCached(R.id.multiView) as StatusView?)?.setConfig(
            StatusViewConfig.StatusViewConfigBuilder()
                .showEmptyRetry(false)
                .showErrorRetry(true)
                .setOnRetryClickListener { view -> onRetryClick(view) }
                .build()
        )
    }

    override fun onFirstResumed() {
        (findViewCached(R.id.multiView) as StatusView?)?.showLoading()
        // Both requests are issued here, one after the other, without waiting for the category
        // reply.
        presenter?.getCategory(parentId, mallId)
        requestGoods()
    }

    override fun onLoadError() {
        dismissLoading()
        (findViewCached(R.id.refreshLayout) as SmartRefreshLayout?)?.finishLoadMore(false)
        (findViewCached(R.id.refreshLayout) as SmartRefreshLayout?)?.finishRefresh()
        // On the first page there is nothing to keep, so the full-screen error is shown. On later
        // pages, page is stepped back to undo onLoadMore's increment, so the next load-more asks
        // for the same page again.
        if (page == 1) {
            (findViewCached(R.id.multiView) as StatusView?)?.showError()
        } else {
            page -= 1
            ToastUtil.showToast("")
        }
    }

    override fun createPresenter(): GoodsPagePresenter = GoodsPagePresenter(activityOrThrow)

    private fun requestGoods() {
        presenter?.getGoodsList(page, sortType, categoryItemId, mallId, parentId, levelId)
    }

    private fun onSortTabSelected(position: Int) {
        showLoading()
        sortType = position
        page = 1
        requestGoods()
    }

    private fun bindCategoryClick() {
        // The last displayed item is the expand/collapse entry only when hasMoreCategories is set.
        // With 10 categories the grid shows 8 items (indices 0..6 plus the toggle at 7). Tapping 7
        // lists all 10 plus a toggle at index 10, and tapping that returns to 8. Any other tap
        // opens the sub-category list.
        categoryAdapter?.setOnItemClickListener { adapter, view, i ->
            if (i == displayedCategories.size - 1 && hasMoreCategories) {
                if (!categoryExpanded) {
                    showCollapsedCategories()
                    categoryAdapter?.setNewData(displayedCategories)
                } else {
                    showAllCategories()
                    categoryAdapter?.setNewData(displayedCategories)
                }
                // false means the short list is on screen, so the first toggle tap expands it.
                categoryExpanded = !categoryExpanded
            } else {
                // When checkLogin returns true the click stops here, before the behavior record
                // and the navigation.
                if (activityOrThrow.checkLogin()) return@setOnItemClickListener
                val categoryItem = displayedCategories[i]
                ClickRecordUtil.recordCategoryBehavior(
                    categoryItem.id,
                    categoryItem.categoryItemId,
                    mallId
                )
                SubCategoryGoodsListActivity.start(
                    categoryItem.categoryItemId,
                    categoryItem.title ?: "",
                    mallId,
                    categoryItem.id,
                    categoryItem.level ?: ""
                )
            }
        }
    }

    // Lists every category followed by a collapse entry
    private fun showCollapsedCategories() {
        try {
            displayedCategories.clear()
            displayedCategories.addAll(categories)
            val standardCategory = CategoryDataBean.DataBean.ChildrenBean().apply {
                this.title = "收起"
                this.logoResouce = R.mipmap.icon_fenlei_up
            }
            displayedCategories.add(standardCategory)
        } catch (e: Exception) {
        }
    }

    // Lists the first seven categories followed by an expand entry
    private fun showAllCategories() {
        try {
            displayedCategories.clear()
            // Callers reach this only with more than 8 categories, so indices 0..6 exist.
            for (i in 0..6) {
                displayedCategories.add(categories[i])
            }
            val standardCategory = CategoryDataBean.DataBean.ChildrenBean().apply {
                this.title = "全部"
                this.logoResouce = R.mipmap.icon_fenlei_all
            }
            displayedCategories.add(standardCategory)
        } catch (e: Exception) {
        }
    }

    override fun onGoodsLoaded(goodsList: List<GoodsDataBean>) {
        dismissLoading()
        CacheUtils.setListData(
            page == 1,
            goodsAdapter,
            findViewCached(R.id.refreshLayout) as SmartRefreshLayout?,
            goodsList,
            findViewCached(R.id.multiView) as StatusView?
        )
        // A fresh first page scrolls back to the top, so a new sort or a refresh starts from the
        // first item.
        if (page == 1) {
            (findViewCached(R.id.rv_mall_goods) as RecyclerView?)?.scrollToPosition(0)
        }
    }

    override fun onCategoryLoaded(category: CategoryDataBean.DataBean) {
        try {
            val children = category.children as ArrayList<CategoryDataBean.DataBean.ChildrenBean>
            categories.clear()
            categories = children
            // With exactly 8 categories all are shown as-is with no toggle. With 9 or more, the
            // list is cut to 7 plus the expand entry.
            if (categories.size > 8) {
                showAllCategories()
                hasMoreCategories = true
            } else {
                // displayedCategories becomes the same list object as categories here, not a copy.
                displayedCategories = categories
                hasMoreCategories = false
            }
            categoryAdapter?.setNewData(displayedCategories)
            categoryAdapter?.removeAllFooterView()
            (sortTitleView.parent as? ViewGroup)?.removeView(sortTitleView)
            // A View may have only one parent, so the sort bar is detached from any previous
            // footer before being added again.
            categoryAdapter?.addFooterView(sortTitleView)
            // With no categories there is nothing above the footer row, so the pinned sort bar is
            // shown at once.
            if (displayedCategories.isEmpty()) {
                (findViewCached(R.id.mall_sort_view) as MallSortTitleView).setVisibility(View.VISIBLE)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Puts the footer sort bar back under the category list and shows the pinned copy, without
     * touching the category data.
     */
    override fun showCategoryFooter() {
        categoryAdapter?.removeAllFooterView()
        categoryAdapter?.addFooterView(sortTitleView)
        (findViewCached(R.id.mall_sort_view) as MallSortTitleView).setVisibility(View.VISIBLE)
    }

    private fun onGoodsItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Fast repeated taps are dropped first, then the login check runs, before the item is read
        // from the adapter.
        if (ClickUtils.isFastClick(view)) return
        if (activityOrThrow.checkLogin()) return
        val goodsBean = adapter.getItem(position) as GoodsDataBean?
        val bundle = Bundle().apply {
            putSerializable("goodsBean", goodsBean)
            if (mallId == 1002) {
                putBoolean("isNewJd", true)
            }
        }
        // A mallId of 1002 sets the boolean flag passed to the navigator.
        GoodsNavigator.openGoodsDetail(
            activityOrThrow,
            goodsBean,
            mallId == 1002
        )
    }

    /**
     * Refresh and load-more both reuse the current sortType; only page changes.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        requestGoods()
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        page += 1
        requestGoods()
    }

    /**
     * Retry restarts the whole first load, so categories are fetched again as well as goods.
     */
    private fun onRetryClick(view: View?) {
        page = 1
        onFirstResumed()
    }

    private fun onNestedScrollChanged(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // The pinned sort bar appears once the footer copy would scroll out of view. With a
        // category list 600 px tall and a sort bar 100 px tall, the threshold is 500, so a scrollY
        // of 500 or more shows it and anything less hides it.
        val categoryHeight = (findViewCached(R.id.rv_sub_category) as RecyclerView).height
        val threshold = categoryHeight - sortTitleView.height
        (findViewCached(R.id.mall_sort_view) as MallSortTitleView)
            .setVisibility(if (scrollY >= threshold) View.VISIBLE else View.GONE)
    }

    /**
     * The cache is cleared after the view is destroyed, so a recreated view never gets views from
     * the old hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun findViewCached(id: Int): View? {
        return viewCache.getOrPut(id) {
            // If the fragment has no view or the id is not found, the lambda returns null from
            // findViewCached itself. Nothing is stored, so a later call looks again.
            view?.findViewById<View>(id) ?: return null
        }
    }
}
