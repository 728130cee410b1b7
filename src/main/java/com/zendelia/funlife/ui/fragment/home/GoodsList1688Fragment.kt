/*
 * Shows one tab's goods as a paged two-column grid, loads pages through WanRenPinViewModel and
 * renders them with MineGoodsAdapter. The shared page counter drives every request: load-more
 * raises it, retry resets it to 1, and the goods observer lowers it again when a later page fails.
 * After page 1 arrives, the item views of type 2 entries are recorded once layout has run.
 * Scroll-idle and resume callbacks then report those recorded views as banner impressions. Item
 * clicks are routed by the bean's type.
 */
package com.zendelia.funlife.ui.fragment.home

import android.graphics.Color
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.home.MineGoodsAdapter
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseFragmentV2
import com.zendelia.funlife.bean.MineGoodsBean
import com.zendelia.funlife.bean.home.HomeGoodsTabsBean
import com.zendelia.funlife.databinding.LayoutBaseNestListBinding
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.ui.fragment.viewmodel.WanRenPinViewModel
import com.zendelia.funlife.ui.widget.view.GridItemDecoration
import com.zendelia.funlife.utils.ext.buildGoodsDetailUrl
import com.zendelia.funlife.utils.ext.dpToPx
import com.zendelia.funlife.utils.ext.getNonEmptyVisibleTexts
import com.zendelia.funlife.utils.ext.isHalfVisible
import com.zendelia.funlife.utils.ext.restOpenWebContent
import status.StatusViewConfig
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.util.CacheUtils
import app.util.NetworkUtils2

class GoodsList1688Fragment(tab: HomeGoodsTabsBean?, isHome: Boolean = false) :
    BaseFragmentV2() {

    /**
     * The constructor values are stored in the arguments bundle, so the getters below read the
     * values that survive recreation rather than constructor parameters.
     */
    init { arguments = bundleOf("tab" to tab, "isHome" to isHome) }
    val tab get() = requireArguments().getSerializable("tab") as HomeGoodsTabsBean?
    private val isHome get() = requireArguments().getBoolean("isHome")

    /**
     * Android recreates fragments through a no-argument constructor. Here tab is null and isHome
     * is false until the saved arguments replace them.
     */
    constructor() : this(null)

    val binding: LayoutBaseNestListBinding by FragmentViewBinding(LayoutBaseNestListBinding::class.java, this)

    val viewModel by viewModels<WanRenPinViewModel>()

    private var page: Int = 1

    private val goodsAdapter by lazy {
        MineGoodsAdapter(activityOrThrow)
    }

    //统计的数据
    private val bannerIds = hashMapOf<View, String>()
    /**
     * Counts, per recorded banner view, how many scroll-idle checks found it at least half
     * visible; onPrepare uses this to report each view once.
     */
    private val currentShowMap = hashMapOf<View, Int>()

    override fun getLayoutId(): Int {
        return R.layout.layout_base_nest_list
    }

    override fun initListener() {
        binding.recyclerView.setPadding(dpToPx(12), 0, dpToPx(12), 0)
        val gridItemDecoration = GridItemDecoration.Builder(BaseApplication.getInstance().applicationContext)
            .setSpacingRes(R.dimen.dp_12)
            .setDividerSizeRes(R.dimen.dp_10)
            .setColor(Color.TRANSPARENT)
            .setIncludeTop(true)
            .build()
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        binding.recyclerView.addItemDecoration(gridItemDecoration)
        binding.recyclerView.adapter = goodsAdapter
        // A null value means the request failed. For example, if page 3 fails, page drops back to
        // 2, so the next load-more asks for page 3 again. On page 1 the banner record runs even
        // for null, where recordBannerIds finds no list and records nothing.
        viewModel.getGoodsList().observe(this) {
            if (it == null) {
                CacheUtils.showError(
                    binding.refreshLayout,
                    binding.multiView,
                    page
                )
                if (page > 1) {
                    page--
                }
            } else {
                // The first argument is true only for page 1, which tells CacheUtils whether the
                // data starts a fresh list or is added after the loaded items.
                CacheUtils.showListData(page == 1, goodsAdapter, binding.refreshLayout, it, binding.multiView,)
            }
            if (page == 1){
                postBannerRecord(binding.recyclerView,it)
            }
        }
    }

    override fun initData() {
        goodsAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter,view,position)
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滚动停止 准备统计
                    onPrepare()
                }
            }
        })
    }

    override fun initView() {
        binding.refreshLayout.apply {
            // Pull-to-refresh is switched off, so the refresh listener gets no gesture from this
            // layout; load-more stays active.
            setEnableRefresh(false)
            setOnLoadMoreListener {
                onLoadMore(it)
            }
            setOnRefreshListener {
                onRefresh(it)
            }
        }
        binding.multiView.setConfig(
            StatusViewConfig.StatusViewConfigBuilder()
                .showEmptyRetry(true)
                .setOnEmptyRetryClickListener {
                    onEmptyRetry(it)
                }
                .showErrorRetry(true)
                .setOnErrorRetryClickListener {
                    onErrorRetry(it)
                }
                .build()
        )
        binding.recyclerView.isNestedScrollingEnabled = true

    }

    override fun onFirstResumed() {
        // When offline, no request is made and the error state is shown; the retry buttons route
        // back here after resetting page.
        if (NetworkUtils2.isConnected(activityOrThrow)) {
            binding.multiView.showLoading()
            loadGoods()
        } else {
            CacheUtils.showError(
                binding.refreshLayout,
                binding.multiView,
                page
            )
        }
    }

    /**
     * The first pass increments the count of each recorded view that is at least half visible. The
     * second pass keeps only views whose count is exactly 1. So a banner is reported on the first
     * idle check that finds it half visible and never again. Example: visible at idle 1 gives
     * count 1, reported; still visible at idle 2 gives count 2, skipped.
     */
    override fun onPrepare() {
        bannerIds.forEach { (view, _) ->
            var currentShowCount = currentShowMap[view] ?: 0
            if (view.isHalfVisible()) {
                currentShowCount++
                currentShowMap[view] = currentShowCount
            }
        }
        val filter = hashMapOf<View, String>()
        bannerIds.forEach { (view, id) ->
            //获取当前id是否在map中
            if (currentShowMap.containsKey(view)) {
                val currentShowCount = currentShowMap[view]
                if (currentShowCount == 1) {
                    filter[view] = id
                }
            }
        }
        viewModel.trackBannersShow(getNonEmptyVisibleTexts(filter))
    }

    override fun onResume() {
        super.onResume()
        // Unlike onPrepare, resume reports every recorded banner without the show-count filter.
        viewModel.trackBannersShow(getNonEmptyVisibleTexts(bannerIds))
    }

    private fun loadGoods() {
        // Requests the page currently held in page, for this tab's title and the home flag from
        // the arguments.
        viewModel.searchGoods(page, tab?.title.toString(), isHome)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*,*>,view:View,position:Int){
        // Ignores a tap when isFastClick reports it came too soon after the previous one. Type 1
        // opens a fixed URL, type 2 does nothing, and any other type opens the goods detail page
        // and tracks the click.
        if (activityOrThrow.isFastClick()){
            return
        }
        val mineGoodsBean = goodsAdapter.getItem(position)
        when (mineGoodsBean?.type) {
            1 -> {
                restOpenWebContent(activityOrThrow,AppUrls.tenThousandContinuationUrl())
            }

            2 -> {
            }

            else -> {
                restOpenWebContent(activityOrThrow,buildGoodsDetailUrl(mineGoodsBean))
                viewModel.trackGoodsClick(mineGoodsBean?.productId.toString())
            }
        }
    }

    private fun onLoadMore(it: RefreshLayout){
        // The page is raised before the request, and the observer lowers it again if the request
        // fails.
        page++
        loadGoods()
    }

    private fun onRefresh(it: RefreshLayout){
        page = 1
        loadGoods()
    }

    private fun onEmptyRetry(view: View){
        // Both retry paths restart from page 1 through the same connectivity check and loading
        // state as the first resume.
        page = 1
        onFirstResumed()
    }

    private fun onErrorRetry(view: View){
        page = 1
        onFirstResumed()
    }

    /**
     * 埋点方法
     */
    private fun postBannerRecord(recyclerView: RecyclerView,navigateBean:List<MineGoodsBean>?){
        // Posting defers the work until after the pending layout, so view holders exist for the
        // newly bound items.
        recyclerView.post {
            recordBannerIds(navigateBean,recyclerView)
        }
    }

    private fun recordBannerIds(list:List<MineGoodsBean>?,recyclerView: RecyclerView){
        // Only positions that already have a view holder are recorded;
        // findViewHolderForAdapterPosition returns null for items not laid out. For type 2 items,
        // the first banner's id is keyed by the item view, which onPrepare and onResume later
        // check for visibility.
        list?.forEachIndexed { index, bean ->
            val holder = recyclerView.findViewHolderForAdapterPosition(index)
            if (holder != null) {
                val itemView = holder.itemView
                if (bean.type == 2) {
                    val bannerBean = bean.banner?.get(0)
                    bannerIds[itemView] = bannerBean?.id.toString()
                }
            }
        }
    }
}
