/*
 * Shows a mall screen where a horizontal category list and a ViewPager of MallTypeFragment pages
 * stay in step, under a pull-to-refresh header. The presenter loads the mall list; when the device
 * is offline or the list comes back empty, the copy cached under "mall_category" is used instead.
 * Either list goes through showMallTabs, which builds a page only for entries whose status is 0
 * but gives the adapter every entry. pageIndexOf and adapterIndexOf convert between these two
 * index spaces, and currentPosition always holds a page index. initListeners attaches the adapter,
 * the refresh listeners and the page listener before any load, and an EventBus event can mark the
 * screen stale so its next showing reloads it.
 */
package com.zendelia.funlife.ui.fragment.mall

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.hjq.shape.view.ShapeTextView
import com.scwang.smart.refresh.header.TwoLevelHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.MyFragmentPagerAdapter
import com.zendelia.funlife.adapter.mall.MallListAdapter
import com.zendelia.funlife.base.BaseMvpFragment
import com.zendelia.funlife.bean.MallDataBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.activity.mall.MallCategoryActivity
import com.zendelia.funlife.ui.activity.search.SearchActivity
import com.zendelia.funlife.ui.fragment.HomePopupManager
import com.zendelia.funlife.ui.widget.status_view.StatusView
import com.zendelia.funlife.ui.widget.view.MyRefreshHeader
import com.zendelia.funlife.utils.advert.DisplayUtils as AdvertDisplayUtils

import app.constants.AppState
import app.presenter.MallPresenter
import app.util.AppLog
import app.util.CacheUtils
import app.util.DisplayUtils
import app.util.NetworkUtils2
import app.util.StatusBarUtils

import ui.contract.MallContract

import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import com.scwang.smart.refresh.layout.simple.SimpleMultiListener

/**
 * The mallId constructor argument goes into the fragment arguments rather than a field, so it is
 * still there when the framework re-creates the fragment from saved state.
 */
class MallFragment2(mallId: Int) : BaseMvpFragment<MallContract.MallView, MallPresenter>(), MallContract.MallView {

    init { arguments = bundleOf("mallId" to mallId) }
    /**
     * Reads and writes the arguments bundle directly. selectMall writes it, and showMallTabs
     * compares each entry's id with it to pick the starting page.
     */
    private var mallId
        get() = requireArguments().getInt("mallId")
        set(value) = requireArguments().putInt("mallId", value)

    /**
     * Starts empty and is filled by setNewData in showMallTabs with the full list, including
     * entries that get no page.
     */
    private val mallAdapter by lazy { MallListAdapter(ArrayList()) }

    /**
     * A page index, not an adapter index: with entry statuses [0, 1, 0], page 1 is adapter index
     * 2.
     */
    private var currentPosition = 0

    /**
     * Kept so the previous adapter's fragments can be removed before showMallTabs installs a new
     * adapter.
     */
    private var pagerAdapter: MyFragmentPagerAdapter? = null

    /**
     * The framework re-creates fragments through the no-argument constructor; mallId starts at 1000
     * there until the saved arguments replace it with the last mall selected.
     */
    constructor() : this(1000)

    /**
     * titles and fragments are parallel lists, cleared and rebuilt together on every showMallTabs
     * call.
     */
    private val titles = ArrayList<String>()
    private val fragments = ArrayList<MallTypeFragment>()
    /**
     * Set by onRefreshEvent and consumed, then cleared, by onFragmentShown.
     */
    private var needsRefresh = false

    /**
     * Read from the cache on every access; nothing is held in memory.
     */
    private val cachedMalls: ArrayList<MallDataBean.DataBean>
            get() = CacheUtils.getList("mall_category", MallDataBean.DataBean::class.java)

    /**
     * Lets loadBuyDialog run once per showing until onRefreshEvent sets it again.
     */
    var firstVisible = true

    /**
     * Only a non-empty list is written to the cache, so a null or empty result does not replace
     * the last good list.
     */
    override fun updateMallList(mallList: ArrayList<MallDataBean.DataBean>?) {
        if (CollectionUtils.isNotEmpty(mallList)) {
            CacheUtils.putObject("mall_category", mallList)
            showMallTabs(mallList ?: ArrayList())
        } else {
            loadCachedMalls()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_fragment_mall2
    }

    fun initRefreshHeader() {
        val layoutParams = view?.findViewById<MyRefreshHeader?>(R.id.mall_refresh_header)?.layoutParams
        // The same height serves as the header's top margin and the content's top padding. For
        // example, 42 dp at density 3 is 126 px, plus a 72 px status bar gives 198 px.
        val height = (DisplayUtils.dp2px(mActivity, 42.0f) + AdvertDisplayUtils.getStatusBarHeight(mActivity)).toInt()
        (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = height
        view?.findViewById<MyRefreshHeader?>(R.id.mall_refresh_header)?.layoutParams = layoutParams

        view?.findViewById<CoordinatorLayout>(R.id.mall_cl_content)
            ?.setPadding(0, height, 0, 0)

        // A pull refresh is handed to the current page through refreshCurrentPage.
        view?.findViewById<SmartRefreshLayout>(R.id.mall_refresh_layout)
            ?.setOnRefreshListener {
                refreshCurrentPage(it)
            }

        view?.findViewById<SmartRefreshLayout>(R.id.mall_refresh_layout)
            ?.setOnMultiListener(object : SimpleMultiListener() {
                override fun onHeaderMoving(
                    rh: RefreshHeader, open: Boolean,
                    percent: Float, offset: Int, headerMaxHeight: Int,
                    headerExtraOffset: Int
                ) {
                    // The head fades twice as fast as the pull: percent 0.25 gives alpha 0.5, and
                    // from 0.5 upward it stays at 0.
                    view?.findViewById<LinearLayout>(R.id.ll_home_head)?.alpha =
                        1 - (percent * 2).coerceAtMost(1f)

                    // 随下拉偏移移动二楼图片
                    view?.findViewById<ImageView>(R.id.second_floor)?.apply {
                        // The offset is shifted by the image height and the head height, then
                        // capped at the layout height. For example, offset 300, image 600 and head
                        // 120 give -180.
                        translationY = Math.min(
                            offset
                                    - (view?.findViewById<ImageView>(R.id.second_floor)?.height ?: 0)
                                    + (view?.findViewById<LinearLayout>(R.id.ll_home_head)?.height ?: 0),
                            view?.findViewById<SmartRefreshLayout>
                                (R.id.mall_refresh_layout)?.layout?.height
                                ?: (0 - (view?.findViewById<ImageView>(R.id.second_floor)?.height ?: 0))
                        ).toFloat()
                    }
                }

                override fun onStateChanged(
                    refreshLayout: RefreshLayout,
                    oldState: RefreshState,
                    newState: RefreshState
                ) {
                    // Leaving the TwoLevel state fades the second-floor content out over 500 ms.
                    if (oldState == RefreshState.TwoLevel) {
                        view?.findViewById<FrameLayout>(R.id.second_floor_content)?.animate()
                            ?.alpha(0f)?.setDuration(500)
                    }
                }
            })
        // Second-level pulling is turned off on both headers after the listeners are attached.
        view?.findViewById<TwoLevelHeader>(R.id.mall_two_level_header)?.setEnableTwoLevel(false)
        view?.findViewById<MyRefreshHeader>(R.id.mall_refresh_header)
            ?.setHasSecondLevel(false)

        // The search, strategy and category buttons and the page listener are wired here, so they
        // depend on initListeners calling initRefreshHeader.
        initListeners3()
    }

    override fun initListeners() {
        super.initListeners()
        // A horizontal row of mall tabs.
        view?.findViewById<RecyclerView>(R.id.rv_mall_type)?.layoutManager =
            LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        view?.findViewById<RecyclerView>(R.id.rv_mall_type)?.adapter = mallAdapter
        view?.findViewById<LinearLayout>(R.id.layout_search)
            ?.setBackgroundResource(R.drawable.corner_yellow_frame)
        view?.findViewById<ShapeTextView>(R.id.tv_search)
            ?.visibility = View.GONE
        initRefreshHeader()
        // Prevents a second registration if initListeners runs again; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onLazyLoad() {
        // When offline, the cached list is shown without asking the presenter.
        if (NetworkUtils2.isConnected(context)) {
            view?.findViewById<StatusView?>(R.id.multiView)?.showLoading()
            presenter?.loadMallList()
        } else {
            loadCachedMalls()
        }
        // This may call onLazyLoad again when needsRefresh is set. The flag is cleared first, so
        // the re-entry happens only once.
        onFragmentShown()
    }

    override fun showAppDialog(buyDialog: String?, response: AppDialogBean?) {
        HomePopupManager.dispatchPopups(this.mActivity, buyDialog, response)
    }

    override fun onFragmentShown() {
        super.onFragmentShown()
        StatusBarUtils.setLightStatusBar(mActivity)
        ClickRecordUtil.recordMobileBehavior(mActivity, "rebateShopping")
        // Cleared before calling onLazyLoad, because onLazyLoad calls back into this method and
        // would otherwise loop.
        if (needsRefresh) {
            needsRefresh = false
            onLazyLoad()
        }
        if (firstVisible) {
            firstVisible = false
            loadBuyDialog()
        }
        AppLog.error("商城外页onVisible")
    }

    private fun showMallTabs(mallList: ArrayList<MallDataBean.DataBean>) {
        view?.findViewById<StatusView?>(R.id.multiView)?.showContent()

        titles.clear()
        fragments.clear()

        for (i in 0 until mallList.size) {
            // Entries with any other status stay in the adapter but get no page, which is why the
            // two index spaces differ.
            if (mallList[i].status == 0) {
                val catId = mallList[i].id
                titles.add(mallList[i].title ?: "")
                val typeFragment = MallTypeFragment(catId)
                // While a page reports enableScroll as true, the outer pull refresh is disabled.
                typeFragment.setScrollClickCallback { enableScroll ->
                    view?.findViewById<SmartRefreshLayout>(R.id.mall_refresh_layout)
                        ?.setEnableRefresh(!enableScroll)
                }
                fragments.add(typeFragment)

                // On a match, the entry is marked and its page index recorded. With no match,
                // currentPosition keeps its previous value.
                if (mallId == mallList[i].id) {
                    mallList[i].isSelected = true
                    currentPosition = fragments.size - 1
                }
            }
        }

        mallAdapter.setNewData(mallList)
        // Removes the old adapter's fragments from the pager before the new adapter is built on
        // the same child fragment manager.
        pagerAdapter?.removeFragments(view?.findViewById<ViewPager?>(R.id.view_pager_mall))

        pagerAdapter = MyFragmentPagerAdapter(childFragmentManager,
            fragments.toTypedArray(),
            titles.toTypedArray()
        )
        view?.findViewById<ViewPager?>(R.id.view_pager_mall)
            ?.adapter = pagerAdapter
        // A limit equal to the page count keeps every page alive once created.
        view?.findViewById<ViewPager?>(R.id.view_pager_mall)
            ?.offscreenPageLimit = titles.size
        //默认选中指定page
        view?.findViewById<ViewPager?>(R.id.view_pager_mall)?.setCurrentItem(
            currentPosition,
            false
        )
    }

    private fun initListeners3() {
        view?.findViewById<LinearLayout?>(R.id.layout_search)?.run {
            setOnClickListener {
                ClickRecordUtil.recordOneClick("SEARCH")
                // Page 0 opens search with no mall id; any other page passes the id of the adapter
                // entry behind that page.
                if (currentPosition == 0) {
                    mActivity?.startActivityForResult(Intent(mActivity, SearchActivity::class.java), -1, null)
                } else {
                    val intent = Intent(mActivity, SearchActivity::class.java)
                    intent.putExtra(
                        "mallId",
                        mallAdapter.data[adapterIndexOf(currentPosition)]?.id
                    )
                    startActivity(intent)
                }
            }
        }

        view?.findViewById<ImageView?>(R.id.iv_strategy)?.run {
            setOnClickListener {
                // The URL suffix depends on the current entry's id: 1002 and 1003 have their own
                // suffixes, and every other id gets a default one.
                if (mallAdapter.data.size > 0) {
                    when (mallAdapter.data[adapterIndexOf(currentPosition)]?.id) {
                        1002 -> {
                            mActivity.openWebPage(
                                "省钱攻略",
                                AppUrls.saveMoneyStrategyUrl() + "jd"
                            )
                        }

                        1003 -> {
                            mActivity.openWebPage(
                                "省钱攻略",
                                AppUrls.saveMoneyStrategyUrl() + "pdd"
                            )
                        }

                        else -> {
                            mActivity.openWebPage(
                                "省钱攻略",
                                AppUrls.saveMoneyStrategyUrl() + "taoBao"
                            )
                        }
                    }
                }
            }
        }
        view?.findViewById<TextView?>(R.id.btn_mall_type)?.run {
            setOnClickListener {
                ActivityUtils.startActivity(MallCategoryActivity::class.java)
            }
        }

        initPageListener()
    }

    private fun initPageListener() {
        // The click position is an adapter index. With statuses [0, 1, 0], tapping index 2 counts
        // one status-0 entry before it and opens page 1; tapping index 1 also lands on page 1.
        mallAdapter.setOnItemClickListener { _, _, position ->
            view?.findViewById<ViewPager?>(R.id.view_pager_mall)?.setCurrentItem(
                pageIndexOf(position)
            )
        }

        view?.findViewById<ViewPager?>(R.id.view_pager_mall)?.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // position here is a page index, converted before the adapter is touched.
            override fun onPageSelected(position: Int) {
                // Exactly one item, the one for the selected page, ends up selected. The list
                // is then redrawn as a whole.
                val index = adapterIndexOf(position)
                for (i in 0 until mallAdapter.data.size) {
                    mallAdapter.getItem(i)?.isSelected = i == index
                }
                mallAdapter.notifyDataSetChanged()
                view?.findViewById<RecyclerView?>(R.id.rv_mall_type)
                    ?.smoothScrollToPosition(index)

                currentPosition = position
                updateSearchTips(index)
            }
        })
    }

    /**
     * Counts the status-0 entries strictly before adapterIndex.
     */
    private fun pageIndexOf(adapterIndex: Int): Int =
        mallAdapter.data.subList(0, adapterIndex).count { it.status == 0 }

    /**
     * Returns the adapter index of the page-th status-0 entry. With [0, 1, 0] and page 1, index 0
     * raises count to 1 and index 2 is returned. If there are not enough pages, page is returned
     * unchanged.
     */
    private fun adapterIndexOf(page: Int): Int {
        var count = 0
        for (i in 0 until mallAdapter.data.size) {
            if (mallAdapter.data[i].status == 0) {
                if (count == page) return i
                count++
            }
        }
        return page
    }

    /**
     * position is an adapter index; the tip text is chosen by that entry's id.
     */
    private fun updateSearchTips(position: Int) {
        if (mallAdapter.data.size > 0) {
            when (mallAdapter.data[position]?.id) {
                1001 -> {
                    view?.findViewById<TextView?>(R.id.tv_search_tips)
                        ?.setText(R.string.str_search_taobao)
                }

                1002 -> {
                    view?.findViewById<TextView?>(R.id.tv_search_tips)
                        ?.setText(R.string.str_search_jingdong)
                }

                1003 -> {
                    view?.findViewById<TextView?>(R.id.tv_search_tips)
                        ?.setText(R.string.str_search_pdd)
                }

                else -> {
                    view?.findViewById<TextView?>(R.id.tv_search_tips)
                        ?.setText(R.string.str_search_mall)
                }
            }
        }
    }

    override fun createPresenter(): MallPresenter {
        return MallPresenter(mActivity)
    }

    private fun loadCachedMalls() {
        // The cached list takes the same path as a fresh one, apart from being written back to the
        // cache.
        showMallTabs(cachedMalls)
    }

    //刷新行为
    @Subscribe
    fun onRefreshEvent(versionCode: AppState) {
        // Only version 10021 marks the screen stale; both flags take effect on the next
        // onFragmentShown.
        if (versionCode.version == 10021) {
            needsRefresh = true
            firstVisible = true
        }
    }

    private fun loadBuyDialog() {
        // The cached popup, which may be null, is passed on to the presenter.
        val popup = CacheUtils.getObject("buy_dialog", PopupNewVo::class.java) as PopupNewVo?
        presenter?.reportPopup(popup)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Stores the id first, so tabs built later still open on this mall. If several entries match,
     * the last one sets the page; with no match, the current page is shown again.
     */
    fun selectMall(mId: Int) {
        mallId = mId
        for (i in 0 until mallAdapter.data.size) {
            if (mallAdapter.data[i].status == 0
                && mId == mallAdapter.data[i].id
            ) {
                currentPosition = pageIndexOf(i)
            }
        }
        view?.findViewById<ViewPager?>(R.id.view_pager_mall)
                ?.setCurrentItem(currentPosition, false)
    }

    /**
     * Clears the no-more-data state before the page takes over the refresh layout.
     */
    private fun refreshCurrentPage(it: RefreshLayout) {
        view?.findViewById<SmartRefreshLayout>(R.id.mall_refresh_layout)?.resetNoMoreData()
        try {
            // When no tabs were built the list is empty. The resulting exception is caught and
            // printed, and the refresh is finished.
            val fragment = fragments[currentPosition]
            // On success the page receives its mall id and the shared refresh layout, and
            // finishing the refresh is left to it.
            fragment.bindRefreshLayout(
                mallAdapter.getItem(adapterIndexOf(currentPosition))?.id,
                view?.findViewById<SmartRefreshLayout>(R.id.mall_refresh_layout)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            it.finishRefresh()
        }
    }

}
