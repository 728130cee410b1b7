/*
 * Shows one tab's crowd-activity items in a paged two-column grid and reports banner exposure and
 * goods clicks through WanRenPinViewModel. onFirstResumed loads page 1, and load-more asks for the
 * next page. The single list observer either renders the result with CacheUtils or shows an error
 * and steps the page back. After page 1 is shown, the on-screen banner item views are gathered
 * into bannersMap. Each time scrolling stops, the fragment counts which of those views are half
 * visible and reports the newly seen ones. EventBus is registered in initListener and unregistered
 * in onDestroy.
 */
package com.zendelia.funlife.ui.fragment.home

import android.graphics.Color
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.home.WanRenPinAdapter
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseFragmentV2
import com.zendelia.funlife.bean.home.CrowActiveListBean
import com.zendelia.funlife.bean.home.HomeGoodsTabsBean
import com.zendelia.funlife.databinding.LayoutBaseNestListBinding
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.ui.fragment.viewmodel.WanRenPinViewModel
import com.zendelia.funlife.ui.widget.view.GridItemDecoration
import com.zendelia.funlife.utils.ext.ToastHelper
import com.zendelia.funlife.utils.ext.buildGoodsUrl
import com.zendelia.funlife.utils.ext.dpToPx
import com.zendelia.funlife.utils.ext.getNonEmptyVisibleTexts
import com.zendelia.funlife.utils.ext.isHalfVisible
import com.zendelia.funlife.utils.ext.restOpenWebContent
import app.constants.AppState
import status.StatusViewConfig
import app.util.CacheUtils
import app.util.NetworkUtils2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class WanRenPinFragment(
    tab: HomeGoodsTabsBean?,
    isHome: Boolean = false
) : BaseFragmentV2() {
    /**
     * The constructor values are stored in the arguments bundle so they survive recreation, and
     * the getters below read them back from there. requireArguments cannot fail here because this
     * init always sets a bundle.
     */
    init { arguments = bundleOf("tab" to tab, "isHome" to isHome) }
    val tab get() = requireArguments().getSerializable("tab") as HomeGoodsTabsBean?
    private val isHome get() = requireArguments().getBoolean("isHome")
    val binding: LayoutBaseNestListBinding by FragmentViewBinding(LayoutBaseNestListBinding::class.java, this)
    val viewModel by viewModels<WanRenPinViewModel>()
    /**
     * The page number starts at 1. It is raised before each load-more request and lowered again by
     * the observer when that request fails.
     */
    private var page: Int = 1

    /**
     * Lazy, so activityOrThrow is not read until initData first uses the adapter.
     */
    private val adapter: WanRenPinAdapter by lazy {
        WanRenPinAdapter(activityOrThrow)
    }

    /**
     * The system needs a no-argument constructor to recreate the fragment. Until the saved arguments
     * replace them, tab is null and the tab id is sent as "null".
     */
    constructor() : this(null)

    override fun getLayoutId(): Int {
        return R.layout.layout_base_nest_list
    }

    /**
     * Maps each banner item view to the id of that item's first banner, as a string. It is filled
     * by collectBannerIds.
     */
    private val bannersMap = HashMap<View, String>()

    /**
     * Counts, per banner view, how many scroll-idle checks found it half visible. A view with
     * count 1 is treated as newly seen.
     */
    private val showBannersMap = HashMap<View, Int>()

    override fun onResume() {
        super.onResume()
        // Passes every collected banner, not only newly seen ones, so visible banners are reported
        // again each time the fragment resumes.
        viewModel.trackBannersShow(getNonEmptyVisibleTexts(bannersMap))
    }

    override fun initData() {
        adapter.setOnItemClickListener { _, _, position ->
            if (!activityOrThrow.isFastClick()) {
                //两个事件，一个调取详情接口，一个点击事件的埋点接口
                val item = adapter.getItem(position)
                // Type 1 opens a fixed continuation page, type 2 is a banner and does nothing, and
                // any other type, including a null item, is handled as goods.
                when (item?.type) {
                    1 -> { //广告链接
                        restOpenWebContent(
                            activityOrThrow,
                            AppUrls.tenThousandContinuationUrl()
                        )
                    }

                    2 -> { //无点击事件

                    }

                    else -> { //类型为商品时
                        (item?.productStatus == 1 || item?.productStatus == 2).let { flag ->
                            if (flag) {
                                ToastHelper.showCustom("该商品活动已结束，请选择进行中参与活动", 0)
                            } else {
                                restOpenWebContent(activityOrThrow, buildGoodsUrl(item?.id))
                                viewModel.trackGoodsClick(item?.id.toString())
                            }
                        }
                    }
                }
            }
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Exposure is checked once per scroll, when it settles, rather than on every
                // scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onPrepare()
                }
            }
        })
    }

    override fun initView() {
        binding.refreshLayout.run {
            // Pull-to-refresh is off. Paging only moves forward through load-more, and the retry
            // handlers are the only way back to page 1.
            setEnableRefresh(false)
            setOnLoadMoreListener {
                onLoadMore(it)
            }
        }

        binding.multiView.setConfig(
            StatusViewConfig.StatusViewConfigBuilder()
                .showErrorRetry(true)
                .setOnErrorRetryClickListener { onRetryClick(it) }
                .showEmptyRetry(true)
                .setOnEmptyRetryClickListener {
                    onEmptyRetryClick(it)
                }
                .build()
        )

        binding.recyclerView.run {
            isNestedScrollingEnabled = true
        }
    }

    private fun onLoadMore(refresh: RefreshLayout) {
        page++
        viewModel.loadCrowActives(
            page,
            tab?.id.toString(),
            isHome
        )
    }

    /**
     * Going back to page 1 and reusing the first-load path makes the observer treat the result as
     * a fresh list.
     */
    private fun onRetryClick(view: View) {
        page = 1
        onFirstResumed()
    }

    private fun onEmptyRetryClick(view: View) {
        page = 1
        onFirstResumed()
    }

    override fun initListener() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        //设置item左右两边的间距.
        binding.recyclerView.run {
            // This 12dp side padding is added on top of the decoration's own spacing.
            setPadding(dpToPx(12), 0, dpToPx(12), 0)
            val gridItemDecoration =
                GridItemDecoration.Builder(BaseApplication.getInstance().applicationContext)
                    .setSpacingRes(R.dimen.dp_12)
                    .setDividerSizeRes(R.dimen.dp_10)
                    .setColor(Color.TRANSPARENT)
                    .setIncludeTop(true)
                    .setIncludeBottom(false)
                    .build()
            layoutManager = GridLayoutManager(
                this@WanRenPinFragment.context,
                2,
                GridLayoutManager.VERTICAL,
                false
            )
            addItemDecoration(gridItemDecoration)
            adapter = this@WanRenPinFragment.adapter
        }

        // A null list means the request failed. For example, if page 3 fails, page drops back to
        // 2, so the next load-more asks for 3 again. A failure on page 1 leaves page at 1.
        // Exposure is scheduled only for page 1, and with a null list nothing is collected.
        val observer = Observer<ArrayList<CrowActiveListBean>?> {
            if (it == null) {
                CacheUtils.showError(binding.refreshLayout, binding.multiView, page)
                if (page > 1) {
                    page--
                }
            } else {
                CacheUtils.showList(
                    page == 1,
                    adapter,
                    binding.refreshLayout,
                    it,
                    binding.multiView
                )
            }
            if (page == 1) {
                scheduleExposure(binding.recyclerView, it)
            }
        }

        // The observer is tied to the fragment's own lifecycle.
        viewModel.getActiveList().observe(this, observer)
    }

    //首次获取数据，显示loading页面.
    override fun onFirstResumed() {
        // When offline, no request is sent and the error state is shown for the current page.
        val flag = NetworkUtils2.isConnected(activityOrThrow)
        if (flag) {
            binding.multiView.showLoading()
            viewModel.loadCrowActives(
                page,
                tab?.id.toString(),
                isHome
            )
        } else {
            CacheUtils.showError(binding.refreshLayout, binding.multiView, page)
        }
    }

    /**
     * 每次rv滚动之后回调一次
     */
    override fun onPrepare() {
        // Only views that are half visible at this moment have their count raised. Hidden views
        // keep their old count.
        bannersMap.forEach { (t, _) ->
            val count = showBannersMap[t] ?: 0
            if (t.isHalfVisible()) {
                showBannersMap[t] = count + 1
            }
        }

        // only banners seen for the first time are reported
        val listMap = HashMap<View, String>()
        // A banner half visible at the first idle has count 1 and is reported. At the next idle
        // its count is 2, so it is left out.
        bannersMap.forEach { (t, u) ->
            if (showBannersMap.containsKey(t) && showBannersMap[t] == 1) {
                listMap[t] = u
            }
        }

        viewModel.trackBannersShow(getNonEmptyVisibleTexts(listMap))
    }

    /**
     * Only positions that currently have a bound view holder are captured. The list index is used
     * directly as the adapter position.
     */
    private fun collectBannerIds(list: List<CrowActiveListBean>?, rv: RecyclerView) {
        list?.forEachIndexed { index, crowActiveListBean ->
            rv.findViewHolderForAdapterPosition(index)?.run {
                val view = this.itemView
                if (crowActiveListBean.type == 2) {
                    bannersMap[view] =
                        crowActiveListBean.banner?.get(0)?.id.toString()
                }
            }
        }
    }

    @Subscribe
    fun onMessageEvent(appState: AppState) {
        val version = appState.version
        // Only this version value scrolls the grid back to the top. Every other AppState is
        // ignored.
        if (version == 10002) {
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }

    private fun scheduleExposure(
        rv: RecyclerView,
        navigateBean: List<CrowActiveListBean>?
    ) {
        // Posting waits until the RecyclerView has laid out the new items, so their view holders
        // exist when banners are collected.
        rv.post {
            collectBannerIds(navigateBean, rv)
        }
    }

    override fun onDestroy() {
        // The check matches the guarded register in initListener, so unregistering happens only
        // when this fragment is actually registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
