/*
 * Shows a goods-category screen where a title list and a category list are filled from the same
 * list of MallCategoryBean, which comes from the presenter when the network is connected or from
 * CacheUtils otherwise. Data from the presenter is cached and then passed through setCategoryData,
 * which resets both selection indexes and marks the first item selected. Tapping a title moves the
 * selected flag and scrolls the category list to the same index through scrollToCategory. That
 * scroll can take two steps, with the scroll listener finishing it. While the user is dragging,
 * the first visible category decides which title is highlighted.
 */
package com.zendelia.funlife.ui.activity.mall

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.mall.MallCategoryAdapter
import com.zendelia.funlife.adapter.mall.MallCategoryTitleAdapter
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.mall.MallCategoryBean
import com.zendelia.funlife.ui.activity.search.SearchActivity
import com.zendelia.funlife.ui.widget.status_view.StatusView
import ui.contract.MallCategoryContract
import kotlinx.android.synthetic.main.activity_mall_category.*
import app.presenter.MallCategoryPresenter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.util.CacheUtils
import app.util.NetworkUtils2

class MallCategoryActivity : BaseMvpActivity<MallCategoryContract.View2, MallCategoryPresenter>(),
    MallCategoryContract.View2 {

    private val titleAdapter by lazy {
        MallCategoryTitleAdapter(mContext)
    }
    private val categoryAdapter by lazy {
        MallCategoryAdapter(this)
    }
    /**
     * This same instance is attached to rv_mall_category and queried by scrollToCategory and
     * onScrolled, so their visible-position checks describe the list actually on screen.
     */
    private val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
    /**
     * Starts true, so the category list's first scroll-state change runs scrollToCategory with
     * pendingScrollPosition 0.
     */
    private var scrollPending = true
    private var pendingScrollPosition = 0
    /**
     * Set by onTouch on down or move and cleared by a title tap, so only drags make the visible
     * category change the title highlight.
     */
    private var userScrolling = false
    /**
     * Index of the title whose selected flag is currently true; it is cleared before another item
     * is set.
     */
    private var selectedPosition = 0
    /**
     * Last first-visible category index seen while dragging, used to skip refreshing the titles
     * when the index has not changed.
     */
    private var titleSelectedPosition = 0

    override fun createPresenter(): MallCategoryPresenter {
        return MallCategoryPresenter(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_mall_category

    override fun initViews() {
        rv_mall_title?.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        rv_mall_title?.adapter = titleAdapter
        rv_mall_category?.layoutManager = layoutManager
        rv_mall_category?.adapter = categoryAdapter

        // Offline, loadData shows whatever list was cached from the last successful request.
        if (NetworkUtils2.isConnected(mContext)) {
            multiView?.showLoading()
            presenter?.requestCategories()
        } else {
            loadData()
        }
    }

    override fun initListeners() {
        initBackButton()
        layout_search?.setOnClickListener {
            onSearchClick(it)
        }
        refresh_layout?.setOnRefreshListener {
            onRefresh(it)
        }
        titleAdapter.setOnItemClickListener { adapter, view, position ->
            onTitleItemClick(adapter, view, position)
        }
        setupCategoryScroll()
    }

    override fun loadData() {
        val categoryList = CacheUtils.get(
            "mall_goods_category",
            MallCategoryBean::class.java
        )
        setCategoryData(categoryList)
    }

    override fun showCategories(categoryList: MutableList<MallCategoryBean>?) {
        refresh_layout?.finishRefresh()
        // Stored before display so a later offline start can show this list through loadData.
        CacheUtils.put("mall_goods_category", categoryList)
        setCategoryData(categoryList)
    }

    private fun setCategoryData(categoryList: MutableList<MallCategoryBean>?) {
        if (CollectionUtils.isNotEmpty(categoryList)) {
            multiView?.showContent()
            selectedPosition = 0
            titleSelectedPosition = 0
            // selectedPosition was just reset to 0, so this always sets the first item's flag to
            // true.
            categoryList?.get(0)?.selected = selectedPosition == 0
            titleAdapter.setNewData(categoryList ?: arrayListOf())
            categoryAdapter.setNewData(categoryList ?: arrayListOf())
        } else {
            multiView?.showEmpty()
        }
    }

    private fun scrollToCategory(
        linearLayoutManager: LinearLayoutManager,
        recyclerView: RecyclerView?,
        position: Int
    ) {
        try {
            // Example: visible items 3 to 7. A target of 2 takes the first branch. A target of 5
            // reads child 5 - 3 = 2 and scrolls by its top, which brings item 5 to the top.
            val firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
            val lastItemPosition = linearLayoutManager.findLastVisibleItemPosition()
            when {
                position <= firstItemPosition -> {
                    //如果要跳转的位置在第一个可见项之前,则smoothScrollToPosition可以直接跳转
                    recyclerView?.smoothScrollToPosition(position)
                }
                position <= lastItemPosition -> {
                    //如果要跳转的位置在第一个可见项之后、最后一个可见项之前,则smoothScrollToPosition根本不会动
                    //此时调用smoothScrollBy来滑动到指定位置
                    val childAt = recyclerView?.getChildAt(position - firstItemPosition)
                    val top = childAt?.top ?: 0
                    recyclerView?.smoothScrollBy(0, top)
                }
                else -> {
                    //如果要跳转的位置在最后可见项之后,先调用smoothScrollToPosition将要跳转的位置滚动到可见位置
                    //滚动状态变化后在onScrollStateChanged中再次调用本方法,滑动到指定位置
                    recyclerView?.smoothScrollToPosition(position)
                    // Example: with 3 to 7 visible, a target of 10 is first scrolled into view.
                    // When the scroll state then changes, the listener calls this again, and the
                    // second branch aligns item 10 to the top.
                    pendingScrollPosition = position
                    scrollPending = true
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun setupCategoryScroll() {
        rv_mall_category?.setOnTouchListener { v, event ->
            onTouch(v, event)
        }
        rv_mall_category?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //滚动状态变化时判断是否需要继续滑动
                if (scrollPending) {
                    // Cleared before the call so the follow-up scroll runs only once, unless the
                    // third branch sets the flag again.
                    scrollPending = false
                    scrollToCategory(layoutManager, recyclerView, pendingScrollPosition)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A scroll event with no vertical movement turns pull-to-refresh back on.
                if (dy == 0) {
                    refresh_layout?.setEnableRefresh(true)
                }
                if (userScrolling) {
                    val position = layoutManager.findFirstVisibleItemPosition()
                    // Example: during a drag the first visible item goes from 2 to 3. The flag
                    // moves from selectedPosition to 3, and the titles redraw once until the index
                    // changes again.
                    if (titleSelectedPosition != position && titleAdapter.data.size > 0) {
                        (titleAdapter.data[selectedPosition] as MallCategoryBean).selected = false
                        (titleAdapter.data[position] as MallCategoryBean).selected = true
                        selectedPosition = position
                        titleAdapter.notifyDataSetChanged()
                    }
                    titleSelectedPosition = position
                }
            }
        })
    }

    private fun onTitleItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        (adapter.data[selectedPosition] as MallCategoryBean).selected = false
        (adapter.data[position] as MallCategoryBean).selected = true
        // Both indexes follow the tapped title, so a later drag compares against the new position.
        selectedPosition = position
        titleSelectedPosition = position
        titleAdapter.notifyDataSetChanged()
        //当点击商品分类时停止用户触摸滑动标志，避免因用户触摸滑动引起标题选中状态不同步问题
        userScrolling = false
        //商品分类滑动
        scrollToCategory(layoutManager, rv_mall_category, position)
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        presenter?.requestCategories()
    }

    private fun onSearchClick(v: View) {
        val intent = Intent(this, SearchActivity::class.java)
        // A negative request code means no result is delivered back, so this acts like a plain
        // start of SearchActivity.
        startActivityForResult(intent, -1, null)
    }

    private fun onTouch(v: View, event: MotionEvent): Boolean {
        refresh_layout?.setEnableRefresh(true)
        if (event.action == MotionEvent.ACTION_DOWN) {
            //标记手指触摸滑动
            userScrolling = true
        }
        if (event.action == MotionEvent.ACTION_MOVE) {
            //标记手指触摸滑动
            userScrolling = true
        }
        // Returning false leaves the event unconsumed, so the RecyclerView still scrolls normally.
        // The listener only records the drag.
        return false
    }
}
