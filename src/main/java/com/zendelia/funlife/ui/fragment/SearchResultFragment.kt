/*
 * Shows product search results for a keyword within one mall in a chosen sort order, with a second
 * (guess-you-like) list in rvGuest used when the search list comes back empty or runs out. The
 * presenter calls back into showMoreGoods, showGoodsList and showGoodsListEmpty. Those callbacks
 * set hasNoData, loadError and lastPageEmpty, which the load-more listener reads to decide which
 * list to page. mallId and keyword live in the arguments bundle. An EventBus event can replace the
 * keyword and trigger a reload, deferred until the fragment is shown if it is hidden.
 */
package com.zendelia.funlife.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.goods.SearchGoodsAdapter
import com.zendelia.funlife.base.BaseMvpFragment
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.databinding.LayoutFragmentSearchResultBinding
import com.zendelia.funlife.net.ClickRecordUtil
import ui.contract.GoodsListContract2
import app.constants.AppState
import app.presenter.GoodsListPresenter
import org.greenrobot.eventbus.Subscribe
import app.util.ClickUtils

class SearchResultFragment() : BaseMvpFragment<GoodsListContract2.GoodsListView, GoodsListPresenter>(),
    GoodsListContract2.GoodsListView {

    /**
     * These are the defaults for the no-argument constructor; the secondary constructor overwrites
     * both.
     */
    init { arguments = bundleOf("mallId" to 1001, "keyword" to "") }

    /**
     * Sort order passed to the presenter. 0 highlights tvCompres, 1 and 2 highlight tvSales, and 3
     * and 4 are the two states of btnPrice.
     */
    private var sortType = 0
    /**
     * True once a non-refresh search page, or a showGoodsListEmpty outside a refresh, came back
     * empty. Load-more then pages the second list instead of the search list.
     */
    private var hasNoData = false

    private var searchAdapter: SearchGoodsAdapter? = null
    private var priceAdapter: SearchGoodsAdapter? = null

    //空搜索结果布局
    private var emptyView: View? = null

    private val mallId get() = requireArguments().getInt("mallId") //商城Id

    /**
     * Set when a refreshed first search page is empty; load-more then pages only the second list.
     */
    private var loadError = false

    /**
     * Updated from every showGoodsList result. While loadError is set, an empty result makes the
     * next load-more end with no more data.
     */
    private var lastPageEmpty = false  //最后一页是否为空
    private val binding: LayoutFragmentSearchResultBinding by FragmentViewBinding(
        LayoutFragmentSearchResultBinding::class.java,
        this
    )

    private var hasLoaded = false

    /**
     * Set by a keyword event; cleared once applySort runs, either at once if visible or later in
     * onFragmentShown.
     */
    private var pendingReload = false

    fun setupListeners() {
        // Refresh requests the search list with the current keyword and sort, then closes the
        // spinner at once without waiting for the response. It clears all three fallback flags and
        // re-enables load-more. With no presenter it only closes the spinner.
        binding.refreshLayout.setOnRefreshListener {
            presenter?.let {
                it.loadGoodsByCategory(keyword, sortType, false, false)
                binding.refreshLayout.finishRefresh()
                hasNoData = false
                loadError = false
                lastPageEmpty = false
                binding.refreshLayout.resetNoMoreData()
            } ?: binding.refreshLayout.finishRefresh()

        }

        binding.refreshLayout.setOnLoadMoreListener {
            // Order of checks: after an empty first page only the second list pages, until one of
            // its pages is empty. Otherwise the search list pages until a page is empty, and then
            // the second list takes over.
            if (loadError) {
                if (!lastPageEmpty) {
                    presenter?.loadGoods(false)
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            } else if (!hasNoData) { //有数据
                presenter?.loadGoodsByCategory(keyword, sortType, false, true)
            } else { //最后一页
                presenter?.loadGoods(false) //猜你喜欢
            }

        }

        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->

        })
    }

    /**
     * Reloads with the new order using the same arguments as the first load in onFragmentShow. It
     * also lifts the no-more-data state and clears every highlight before selecting the chosen
     * control. loadError and lastPageEmpty are left unchanged.
     */
    private fun applySort(sortType: Int) {
        this.sortType = sortType
        presenter?.loadGoodsByCategory(keyword, sortType, true, false)
        hasNoData = false
        binding.refreshLayout.setNoMoreData(false)
        resetSortIcons()
        when (this.sortType) {
            0 -> binding.sort.tvCompres.isSelected = true

            1 -> binding.sort.tvSales.isSelected = true

            2 -> binding.sort.tvSales.isSelected = true

            3 -> {
                binding.sort.btnPrice.isSelected = true
                binding.sort.ivPriceUp.setImageResource(R.mipmap.icon_price_up_default)
                binding.sort.ivPriceDown.setImageResource(R.mipmap.icon_price_down_checked)
            }

            4 -> {
                binding.sort.btnPrice.isSelected = true
                binding.sort.ivPriceUp.setImageResource(R.mipmap.icon_price_up_checked)
                binding.sort.ivPriceDown.setImageResource(R.mipmap.icon_price_down_default)
            }
        }
    }

    private fun updateEmptyState(show: Boolean) {
        try {
            // true asks the presenter for the second list; false hides that list and its title.
            // Any exception here is caught and ignored.
            if (show) { //无结果
                //展示猜你喜欢数据
                presenter?.loadGoods(true)
            } else {
                binding.titleGuest.visibility = View.GONE
                binding.rvGuest.visibility = View.GONE
            }
        } catch (e: Exception) {

        }
    }


    private fun initEmptyView() {
        // Inflated with no parent, so layout params are set by hand: full width, with the height
        // wrapping its content.
        emptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_empty_view_search, null)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        emptyView?.layoutParams = params
    }

    private fun resetSortIcons() {
        binding.sort.tvCompres.isSelected = false
        binding.sort.tvSales.isSelected = false
        binding.sort.btnPrice.isSelected = false
        binding.sort.ivPriceUp.setImageResource(R.mipmap.icon_price_up_default)
        binding.sort.ivPriceDown.setImageResource(R.mipmap.icon_price_down_default)

    }

    private fun initAdapters() {
        // searchAdapter feeds rvGoods with search results, and priceAdapter feeds rvGuest with the
        // second list.
        searchAdapter = SearchGoodsAdapter(mActivity, ArrayList())
        binding.rvGoods.adapter = searchAdapter
        priceAdapter = SearchGoodsAdapter(mActivity, ArrayList())
        binding.rvGuest.adapter = priceAdapter
    }

    override fun createPresenter(): GoodsListPresenter = GoodsListPresenter(mActivity)

    override fun getLayoutId(): Int = R.layout.layout_fragment_search_result

    override fun initViews() {
        // Guarded because EventBus throws if the same subscriber is registered twice.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this)
        }

        initAdapters()
        binding.sort.tvCompres.isSelected = true
        initEmptyView()
    }

    override fun initData() {
        setupListeners()
        // Fast repeated taps are dropped. A search-result tap records a click event with the item
        // id (empty if null) and source (0 if null) before the presenter handles the item;
        // second-list taps skip the record.
        searchAdapter?.setOnItemClickListener { adapter, view, position ->
            if (ClickUtils.isFastClick(view)) return@setOnItemClickListener
            val bean = adapter.getItem(position) as GoodsDataBean?
            //搜索商品点击埋点
            ClickRecordUtil.recordSearchEvent(3, "CLICK", bean?.itemId ?: "", bean?.goodsSource?:0)
            presenter?.addGoodsWithFlag(bean)
        }

        priceAdapter?.setOnItemClickListener { adapter, view, position ->
            if (ClickUtils.isFastClick(view)) return@setOnItemClickListener
            val bean = adapter.getItem(position) as GoodsDataBean?
            presenter?.addGoodsWithFlag(bean)
        }


        binding.sort.tvCompres.setOnClickListener {
            sortType = 0;
            applySort(0)
        }
        binding.sort.tvSales.setOnClickListener {
            sortType = 1;
            applySort(1)
        }
        binding.sort.btnPrice.setOnClickListener {
            // btnPrice toggles the price direction. The first press gives 4 (up arrow checked),
            // the next gives 3 (down arrow checked), then 4 again.
            sortType = if (sortType == 4) 3 else 4
            applySort(sortType)
        }
    }


    override fun initListeners() {
        super.initListeners()
        // All view setup and listener wiring runs from here, after the base class's own listener
        // setup.
        initViews()
        initData()
    }

    override fun onFragmentShow() {
        // Loads only on the first show. It is marked loaded only when a presenter exists, so a
        // show without one tries again next time.
        if (!hasLoaded) {
            presenter?.let {
                it.mallId = mallId
                it.loadGoodsByCategory(keyword, sortType, true, false)
                hasLoaded = true
            }
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // Unlike onFragmentShow, this loads on every call with the current keyword and sort.
        presenter?.mallId = mallId
        presenter?.loadGoodsByCategory(keyword, sortType, true, false)
    }

    /**
     * Receives pages of the second list. A refresh replaces the list and shows it with its title
     * when non-empty; an empty result hides only the title. A later page is appended, or, when
     * empty, ends load-more.
     */
    override fun showGoodsList(isRefresh: Boolean, beanList: List<GoodsDataBean>) { //猜你喜欢
        if (isRefresh) {
            binding.refreshLayout.finishLoadMore()
            priceAdapter?.setNewData(beanList)
            if (com.blankj.utilcode.util.CollectionUtils.isNotEmpty(beanList)) {
                binding.titleGuest.visibility = View.VISIBLE
                binding.rvGuest.visibility = View.VISIBLE
            } else { //底部没东西.
                binding.titleGuest.visibility = View.GONE
            }
        } else {
            if (com.blankj.utilcode.util.CollectionUtils.isNotEmpty(beanList)) {
                priceAdapter?.addData(beanList)
                binding.refreshLayout.finishLoadMore()
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // Feeds the load-more check: with loadError set, an empty page here stops further paging.
        lastPageEmpty = beanList.isEmpty()

    }

    override fun showMoreGoods(beanList: List<GoodsDataBean>) {

        // A refresh replaces the list and scrolls to the top; loadError follows the CollectionUtils.isNotEmpty check on
        // this first page.
        if (presenter?.isRefreshing == true) {
            searchAdapter?.setNewData(beanList)
            binding.scrollView.smoothScrollTo(0, 0) //重置到顶部

            searchAdapter?.setEmptyView(emptyView)
            if (com.blankj.utilcode.util.CollectionUtils.isNotEmpty(beanList)) {
                loadError = false
                updateEmptyState(false)
            } else {
                loadError = true
                updateEmptyState(true)
            }
        } else {
            // A later search page is appended. An empty one requests the second list, and
            // hasNoData below routes further load-more there.
            if (com.blankj.utilcode.util.CollectionUtils.isNotEmpty(beanList))
                searchAdapter?.addData(beanList)
            else {
                updateEmptyState(true)
            }
            binding.refreshLayout.finishLoadMore()
        }
        hasNoData = beanList.isEmpty()
    }

    /**
     * During a refresh the search list is cleared, the empty view is attached, and loadError
     * routes paging to the second list. Otherwise hasNoData does the routing. In both cases the
     * second list is requested.
     */
    override fun showGoodsListEmpty() {
        //显示猜你喜欢信息
        if (presenter?.isRefreshing == true) {
            loadError = true
            searchAdapter?.setNewData(null)
            searchAdapter?.setEmptyView(emptyView)
            hasNoData = false
        } else hasNoData = true
        updateEmptyState(true)
    }

    private var keyword
        get() = requireArguments().getString("keyword", "")
        set(value) = requireArguments().putString("keyword", value)

    /**
     * Without this constructor mallId stays 1001 and keyword "". A recreated fragment gets both
     * back from its saved arguments.
     */
    constructor(mallId: Int, strSearch: String) : this() {
        arguments = bundleOf("mallId" to mallId, "keyword" to strSearch)
    }


    override fun onFragmentShown() {
        super.onFragmentShown()
        // Applies a keyword change that arrived while the fragment was hidden, resetting the sort
        // to 0.
        if (pendingReload) {
            applySort(0)
            pendingReload = false
        }
    }

    @Subscribe
    fun onMessageEvent(event: AppState) {
        // Stores the new keyword in the arguments, then reloads at once with sort 0 if the
        // fragment is visible. Otherwise the reload waits for onFragmentShown.
        if (event.version == 20017) {
            keyword = event.data as String
            pendingReload = true

            if (userVisibleHint) {
                applySort(0)
                pendingReload = false
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root comes from the FragmentViewBinding delegate.
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onDestroy() {
        // Unregisters so the default bus keeps no reference to a destroyed fragment.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this))
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    private val viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    fun getCachedView(id: Int): View? {
        // Returns null without caching when the fragment has no view or the id is not found. Found
        // views stay cached until onDestroyView clears them.
        return viewCache.getOrPut(id) { view?.findViewById(id) ?: return null }
    }
}
