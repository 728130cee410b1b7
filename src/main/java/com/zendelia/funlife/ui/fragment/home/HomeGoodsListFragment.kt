/*
 * Shows one home tab's goods as a paged list: requests go through the presenter, and results land
 * in a RecyclerView inside a pull-to-refresh layout. Load-more raises pageNum before requesting,
 * while refresh and retry reset it to 1. onError lowers it again after a failed later page. Only
 * for the tab at index 0, the first page is cached and shown again when a first-page load fails.
 * View lookups go through a small cache that onDestroyView clears, and EventBus registration spans
 * initListener to onDestroy.
 */
package com.zendelia.funlife.ui.fragment.home

import android.view.View
import androidx.core.os.bundleOf

import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.goods.GoodsListAdapter
import com.zendelia.funlife.base.BaseMvpFragmentV2
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.home.HomeGoodsTabsBean
import com.zendelia.funlife.ui.widget.status_view.StatusView
import com.zendelia.funlife.utils.ext.ToastHelper

import app.constants.AppState

import j5.HomeScrollListener

import ui.contract.GoodsListContract

import app.presenter.GoodsListPresenter2

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import status.StatusViewConfig

import app.util.CacheUtils
import app.util.ClickUtils
import app.util.GoodsNavigator
import app.util.NetworkUtils2

class HomeGoodsListFragment(
    tab: HomeGoodsTabsBean?,
    index: Int? = 0
) : BaseMvpFragmentV2<GoodsListContract.View2, GoodsListPresenter2>(), GoodsListContract.View2 {

    /**
     * The constructor values are kept in the arguments Bundle and read back by the getters below,
     * so tab and index survive when the system recreates the fragment.
     */
    init { arguments = bundleOf("tab" to tab, "index" to index) }
    val tab get() = requireArguments().getSerializable("tab") as HomeGoodsTabsBean?
    val index get() = requireArguments().get("index") as Int?

    private var pageNum = 1
    private val adapter by lazy {
        GoodsListAdapter(arrayListOf())
    }
    private var scrollListener: HomeScrollListener? = null
    /**
     * True once scrolling has settled; it gates onScrolled so the listener hears of movement once
     * per scroll rather than on every frame.
     */
    private var idle = true
    /**
     * Sent with every request; stays empty until setPageId is called.
     */
    private var pageId = ""

    /**
     * A no-argument constructor lets the system recreate the fragment. Until the saved arguments
     * replace them, tab is null, index is 0, and requests fall back to id 0 and empty jump fields.
     */
    constructor() : this(null, 0)

    fun setHomeScrollListener(homeScrollListener: HomeScrollListener?) {
        scrollListener = homeScrollListener
    }

    override fun setPageId(pageId: String) {
        this.pageId = pageId
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_base_nest_list_home
    }

    override fun initListener() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        (findViewCached(R.id.recyclerView) as RecyclerView?)?.adapter = adapter
    }

    override fun initData() {
        // Clicks pass only if neither the view nor the activity reports a fast click. A null item
        // still reaches the navigator, with shop type 0.
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            if (!ClickUtils.isFastClick(view) && !activityOrThrow.isFastClick()) {
                val bean = quickAdapter.getItem(position) as GoodsDataBean?
                bean?.let {
                    // Items with activityFlag 1 are marked with goodsFrom 14 before the detail
                    // page opens.
                    if (bean.activityFlag == 1) {
                        it.goodsFrom = 14
                    }
                }
                GoodsNavigator.openGoodsDetail(
                    activity,
                    bean,
                    bean?.shopType ?: 0
                )
            }
        }

        (findViewCached(R.id.recyclerView) as RecyclerView?)?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    idle = true
                    scrollListener?.onIdle()
                } else {
                    scrollListener?.onScrolling()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // During a fling that yields many onScrolled calls with dy 5, only the first calls
                // scrollListener.onScrolled. The next call waits until the state returns to idle.
                if (dy != 0 && idle) {
                    idle = false
                    scrollListener?.onScrolled()
                }
            }
        })
    }

    override fun initView() {
        (findViewCached(R.id.refreshLayout) as SmartRefreshLayout?)?.apply {
            setOnLoadMoreListener {
                // The page is raised before the request. If the load fails, onError lowers it, so
                // the next load-more asks for the same page again.
                pageNum++
                requestGoodsList()
            }
            setOnRefreshListener {
                pageNum = 1
                requestGoodsList()
            }
        }

        (findViewCached(R.id.multiView) as StatusView?)?.setConfig(
            StatusViewConfig.StatusViewConfigBuilder()
                .setRetryEnabled(true)
                .setOnRetryClickListener {
                    pageNum = 1
                    onFirstResumed()
                }
                .showEmptyRetry(true)
                .setOnEmptyRetryClickListener {
                    pageNum = 1
                    onFirstResumed()
                }.build()
        )
        (findViewCached(R.id.recyclerView) as RecyclerView?)?.isNestedScrollingEnabled =
            true
    }

    /**
     * Also run by both retry buttons after they reset pageNum. When offline it skips the request
     * and goes straight to the error path.
     */
    override fun onFirstResumed() {
        if (NetworkUtils2.isConnected(activityOrThrow)) {
            (findViewCached(R.id.multiView) as StatusView?)?.showLoading()
            requestGoodsList()
        } else {
            onError("请检查网络是否连接")
        }
    }

    override fun onGoodsLoaded(goodsList: ArrayList<GoodsDataBean>) {
        // Only page 1 of the tab at index 0 is stored, under one fixed key, and each successful
        // first load overwrites it.
        if(pageNum == 1&&index==0){
            CacheUtils.saveList("home_goods_first_list",goodsList)
        }
        // The first argument is true when pageNum is 1, for both refresh and first load.
        CacheUtils.updateList(pageNum == 1,adapter,(findViewCached(R.id.refreshLayout) as SmartRefreshLayout?),goodsList,(findViewCached(R.id.multiView) as StatusView?))
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * For the tab at index 0, a failed first page shows the cached list instead, which may be null
     * if nothing was saved yet. A failed later page stops the footer and shows the message. All
     * other tabs leave the failure display to CacheUtils.
     */
    override fun onError(msg: String?) {
        if (index == 0) {
            if (pageNum == 1) {
                val cacheListData =
                    CacheUtils.getList("home_goods_first_list", GoodsDataBean::class.java)
                showCachedGoods(cacheListData)
            } else {
                (findViewCached(R.id.refreshLayout) as SmartRefreshLayout?)?.finishLoadMore(false)
                (findViewCached(R.id.refreshLayout) as SmartRefreshLayout?)?.finishRefresh()
                ToastHelper.showShort(msg)
            }
        } else {
            CacheUtils.showLoadFailed(
                (findViewCached(R.id.refreshLayout) as SmartRefreshLayout?),
                (findViewCached(R.id.multiView) as StatusView?),
                pageNum
            )
        }
        // With pageNum 3 after a failed load-more, it drops back to 2. Page 1 is never lowered.
        if (pageNum > 1) pageNum--

    }

    private fun showCachedGoods(cacheListData: ArrayList<GoodsDataBean>?) {
        CacheUtils.updateList(pageNum == 1,adapter,(findViewCached(R.id.refreshLayout) as SmartRefreshLayout?)
        ,cacheListData,(findViewCached(R.id.multiView) as StatusView?))
    }

    override fun createPresenter(): GoodsListPresenter2 {
        return GoodsListPresenter2(activityOrThrow)
    }

    // Scrolls the list back to the top when the matching event code arrives
    @Subscribe
    fun onScrollToTopEvent(appState: AppState) {
        // Only the event whose version is 10002 scrolls this list; other AppState events are
        // ignored.
        if (appState.version == 10002) {
            (findViewCached(R.id.recyclerView) as RecyclerView?)?.smoothScrollToPosition(0)
        }
    }

    private fun requestGoodsList() {
        // Without a tab, the request uses id 0, disposeType 0 and empty jump fields.
        presenter?.loadGoodsList(
            tab?.id ?: 0,
            pageNum,
            pageId,
            tab?.disposeType ?: 0,
            tab?.jumpType ?: "",
            tab?.jumpData ?: ""
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cached views belong to the destroyed hierarchy, so they are dropped, and later
        // lookups find the new views.
        clearViewCache()
    }

    private val cachedViews: MutableMap<Int, View> = mutableMapOf()
    override fun clearViewCache() {
        cachedViews.clear()
    }

    /**
     * Cached hits are returned directly; otherwise the view is looked up under the root view. A
     * null result is not cached, so the next call looks again, and before the view exists this
     * returns null.
     */
    override fun findViewCached(viewId: Int): View? {
        var view = cachedViews[viewId]
        if (view == null) {
            val rootView: View? = getView()
            if (rootView != null) {
                view = rootView.findViewById(viewId)
                if (view != null) {
                    cachedViews[viewId] = view
                }
            }
        }
        return view
    }
}
