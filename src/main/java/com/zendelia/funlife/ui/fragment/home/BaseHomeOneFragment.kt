/*
 * Builds the scrolling home page: a top cover banner with an optional pull-down "second floor", a
 * tab pager of sub-pages, a recommendation list, a flash-sale section, a new-user section,
 * activity strips and an equity carousel. Loading goes through HomeViewModel. Each LiveData
 * observer either binds its views directly or caches the result with CacheUtils and posts it to
 * MessageHandler, which binds on a later pass of the main looper. When offline, or when a load
 * fails, the cached top data, tabs and recommendations are bound instead. Two extra loops run
 * beside this: a one-second executor tick that drives the flash-sale countdown, and an exposure
 * tracker that maps views to ids and reports each view the first time it is counted as
 * half-visible. Subclasses supply refreshDataAbstract and read pageNumber for the page-numbered
 * content below.
 */
package com.zendelia.funlife.ui.fragment.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.iwgang.countdownview.CountdownView
import com.blankj.utilcode.util.CollectionUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.goods.SpikeGoodsAdapter
import com.zendelia.funlife.adapter.home.HomeAdvTabAdapter
import com.zendelia.funlife.adapter.home.HomeEquityBannerAdapter
import com.zendelia.funlife.adapter.home.HomeRecommendAdapter
import com.zendelia.funlife.adapter.home.LowPriceAreaAdapter
import com.zendelia.funlife.adapter.home.SpikesTimeAdapter
import com.zendelia.funlife.adapter.home.SuperBargainingAdapter2
import com.zendelia.funlife.adapter.home.TianTianSpecialSaleAdapter2
import com.zendelia.funlife.adapter.home.ZeroGoodsAdapter
import com.zendelia.funlife.application.BaseApplication
import androidx.activity.OnBackPressedCallback
import com.zendelia.funlife.base.BaseFragment
import com.zendelia.funlife.ui.fragment.HomePopupManager
import com.zendelia.funlife.ui.widget.dialog.BackInterceptDialog2
import com.zendelia.funlife.ui.widget.dialog.ShoppingRedDialog
import listener.ListenerBuilder
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.GoodsBean
import com.zendelia.funlife.bean.LocalCacheBean
import com.zendelia.funlife.bean.MineGoodsBean
import com.zendelia.funlife.bean.home.CrowActiveListBean
import com.zendelia.funlife.bean.home.GoodsImages
import com.zendelia.funlife.bean.home.HomeCrowBanner
import com.zendelia.funlife.bean.home.HomeRecommendBean
import com.zendelia.funlife.bean.home.HomeSpikeBean
import com.zendelia.funlife.bean.home.HomeTopAdvBean
import com.zendelia.funlife.bean.home.HomeTopDataBean
import com.zendelia.funlife.bean.home.ZeroInBean
import com.zendelia.funlife.databinding.LayoutFragmentHomeOneBinding
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.fragment.viewmodel.HomeViewModel
import com.zendelia.funlife.ui.widget.status_view.StatusView
import com.zendelia.funlife.ui.widget.view.CenterLayoutManager
import com.zendelia.funlife.ui.widget.view.GridItemDecoration
import com.zendelia.funlife.utils.ext.dpToPx
import com.zendelia.funlife.utils.ext.isBlockedPage
import com.zendelia.funlife.utils.ext.isHalfVisible
import com.zendelia.funlife.utils.ext.restOpenWebContent
import com.zendelia.funlife.utils.ext.applyBannerPadding
import com.zendelia.funlife.utils.ext.getNonEmptyVisibleTexts
import com.zendelia.funlife.utils.ext.buildGoodsUrl
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.util.BannerUtils
import app.constants.AppConfig
import app.constants.AppState
import app.constants.DataKeys
import java.lang.ref.WeakReference
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.litepal.LitePal
import status.StatusViewConfig
import app.util.AppLog
import app.util.CacheUtils
import app.util.ClickUtils
import app.util.DisplayUtils
import app.util.ImageLoader
import app.util.NetworkUtils2
import app.util.ToastUtil

/**
 * Abstract base for the home tab. It owns layout binding, observers, lifecycle clean-up and the
 * refresh/load-more wiring. A subclass only loads its own page-numbered data in
 * refreshDataAbstract.
 */
abstract class BaseHomeOneFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.layout_fragment_home_one
    }

    /**
     * Index of the flash-sale session the user last picked. It is reset to 0 on every bindSpikes,
     * and onSpikeTimeItemClick uses it to ignore a second tap on the same session.
     */
    private var selectedSpikeIndex: Int = 0

    /**
     * Position the low-price strip auto-scrolls to. It is not reset when bindCrowActive gets new
     * data, so the next tick continues from the old value.
     */
    private var scrollIndex: Int = 0
    /**
     * Auto-scroll coroutine for the low-price strip. It is cancelled before every rebind, so at
     * most one loop drives the strip.
     */
    private var spikeJob: Job? = null
    private var timer: CountDownTimer? = null
    /**
     * Single-thread scheduler that fires refreshTask once per second. stopSpikeScheduler shuts it
     * down and sets it to null, and startSpikeScheduler builds a new one on demand.
     */
    private var executor: ScheduledExecutorService? = null
    /**
     * Root of the inflated flash-sale ViewStub. It is cached because a ViewStub can be inflated
     * only once.
     */
    private var spikeView: View? = null
    private var zeroView: View? = null
    /**
     * Countdown of whichever flash-sale layout bindSpikes chose: cv_countdown for a single
     * session, cv_countdown2 for several. refreshTask updates it and onDestroy stops it.
     */
    private var countdownView: CountdownView? = null
    /**
     * Current page for the subclass's list. A pull-to-refresh sets it back to 1 and each load-more
     * adds 1 before refreshDataAbstract runs.
     */
    var pageNumber: Int = 1
    /**
     * Cover image URL of the top banner, or empty when there is none. bindTopData,
     * setTopBackground and the header-drag fade all branch on whether it is empty.
     */
    private var coverPic: String = ""
    /**
     * Working copy of the flash-sale sessions. bindSpikes fills it, the session adapter shows it,
     * and refreshTask reads element 0's end time from it.
     */
    private var spikeBeans = arrayListOf<HomeSpikeBean>()
    val binding: LayoutFragmentHomeOneBinding by FragmentViewBinding(LayoutFragmentHomeOneBinding::class.java, this)
    private val viewModel: HomeViewModel by viewModels()

    /** Lets BannerPageChangeListener report a banner shown without exposing the view model. */
    internal fun reportBannerShown(id: Int?) = viewModel.loadCrowActive(id)
    private val advTabAdapter by lazy { HomeAdvTabAdapter() }
    private var advFragments = arrayListOf<AdvFragment>()
    private var advTitles = arrayListOf<String>()
    private val recommendAdapter by lazy { HomeRecommendAdapter(mActivity) }
    private val spikesTimeAdapter by lazy { SpikesTimeAdapter() }
    private val spikeGoodsAdapter by lazy { SpikeGoodsAdapter(mActivity, arrayListOf()) }
    private val zeroGoodsAdapter by lazy { ZeroGoodsAdapter() }
    /**
     * Receives the same fade value as topBg while the refresh header is dragged: 1 at rest,
     * falling to 0 once the pull reaches half the header.
     */
    var scrollProgressListener: ((Float) -> Unit)? = null
    /**
     * Every observer result passes through this handler, so binding always happens on the main
     * looper, one message at a time.
     */
    private val messageHandler = MessageHandler(this)
    /**
     * Pending exposure upload from scrolling. Each new scroll event replaces it.
     */
    private var delayedJob: Job? = null

    /**
     * Scheduled on the executor's worker thread, but the body runs through runOnUiThread, so
     * spikeBeans and the countdown view are only touched on the main thread. The try/catch
     * matters: an exception escaping the block would reach the main thread.
     */
    private val refreshTask = Runnable {
        mActivity.runOnUiThread {
            try {
                // Returns quietly when no sessions are bound yet, for example when onResume starts
                // the scheduler before the first spikes response arrives.
                if (CollectionUtils.isEmpty(spikeBeans)) return@runOnUiThread
                val currentTimeMillis =
                    System.currentTimeMillis()
                // endTimeNew is set only by bindSpikes. If it is missing, 0 is always in the past,
                // so the tick takes the reload branch at once.
                val endTime = spikeBeans[0].endTimeNew ?: 0L
                // Once the first session has ended, the spikes are reloaded and the ticking stops.
                // The fresh list arrives through bindSpikes, which starts the scheduler again.
                if (currentTimeMillis >= endTime) {
                    viewModel.loadSpikes()
                    stopSpikeScheduler()
                } else {
                    // The remaining milliseconds are recomputed from the wall clock on every tick,
                    // so a late tick does not make the countdown drift.
                    countdownView?.updateShow(endTime - currentTimeMillis)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * A single footer instance is reused by every updateFooter call, and tapping it opens the
     * flash-sale page.
     */
    private val footerView: View by lazy {
        layoutInflater.inflate(R.layout.layout_footer_spike, null).apply {
            setOnClickListener {
                openFlashSale()
            }
        }
    }
    /**
     * The first access to this lazy adapter also attaches it to rvFirstSpikeGoods. That first
     * access happens in bindCrowActive. A tap stops when checkLogin() returns true; otherwise it
     * opens the goods URL and asks the view model for that goods' details.
     */
    private val lowPriceAdapter by lazy {
        LowPriceAreaAdapter().apply {
            setOnItemClickListener { _, _, position ->
                if (mActivity.checkLogin()) return@setOnItemClickListener
                val bean = getItem(position)
                restOpenWebContent(mActivity, buildGoodsUrl(bean?.id))
                viewModel.loadGoodsDetail(bean?.id.toString())
            }
            binding.activityItem.rvFirstSpikeGoods.adapter = this
        }
    }

    /**
     * 自定义滑动到指定位置的速度、滑到指定position
     */
    private val smoothScroller by lazy {
        object : LinearSmoothScroller(context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return 500f / displayMetrics.densityDpi
            }

            override fun getVerticalSnapPreference(): Int {
                // SNAP_TO_END lines the target item's end edge up with the list's end edge once
                // the scroll settles.
                return SNAP_TO_END
            }
        }
    }

    /**
     * This lazy adapter attaches itself to marqueeLeft on first use. A tap opens the special-sale
     * list with goodsParams for the tapped item and reports the click with that item's product id.
     */
    private val tianTianAdapter by lazy {
        TianTianSpecialSaleAdapter2().apply {
            setOnItemClickListener { _, _, position ->
                if (mActivity.checkLogin()) return@setOnItemClickListener
                val bean = getItem(position)
                restOpenWebContent(
                    mActivity,
                    "${AppUrls.serverUrl}/#/customBack/fullscreen/withoutLogin/tenThousandListByExperience${goodsParams(bean)}"
                )
                viewModel.reportBehavior("everyDaySpecialSaleClick", bean?.crowdProductsId)
            }
            binding.activityItem.marqueeLeft.adapter = this
        }
    }

    /**
     * Same pattern as tianTianAdapter: it attaches to marqueeRight, and a tap opens the cut-price
     * page with the item's params and reports superCutPriceClick.
     */
    private val superBargainingAdapter by lazy {
        SuperBargainingAdapter2().apply {
            setOnItemClickListener { _, _, position ->
                if (mActivity.checkLogin()) return@setOnItemClickListener
                val bean = getItem(position)
                restOpenWebContent(
                    mActivity,
                    "${AppUrls.superCutPriceUrl()}${goodsParams(bean)}"
                )
                viewModel.reportBehavior("superCutPriceClick", bean?.crowdProductsId)
            }
            binding.activityItem.marqueeRight.adapter = this

        }
    }

    /**
     * 商品详情跳转参数
     */
    private fun goodsParams(item: GoodsImages?): String {
        return "?categoryId=${item?.crowdProductCategoryId}&goodsId=${item?.crowdProductsId}" +
                "&behavior=autoGoDetail&goodsEntryFrom=appIndex20240105"
    }

    /**
     * Runs on first display. When online it shows loading and starts every home request plus the
     * subclass's own load. When offline it shows an error if the LocalCacheBean table is empty;
     * otherwise it binds the CacheUtils copies.
     */
    override fun onLazyLoad() {
        AppLog.debug("首页lazyLoadV2")
        // The LitePal table is read before the connectivity check, but only the offline branch
        // uses it, as a flag that a previous session stored something.
        val localCache = LitePal.findAll(LocalCacheBean::class.java) as ArrayList<LocalCacheBean>
        if (NetworkUtils2.isConnected(context)) {
            binding.statusView.showLoading()
            viewModel.loadHomeData()
            refreshDataAbstract()
            viewModel.loadIntercept()
            viewModel.loadBackBean()
            viewModel.loadCachedDialog()
        } else {
            if (CollectionUtils.isEmpty(localCache)) {
                binding.statusView.showError()
            } else {
                loadCachedHome()
            }
        }
    }

    /**
     * Reports ids for every view currently registered in viewBannerIds, filtered through
     * getNonEmptyVisibleTexts. This does not consult currentShowMap, so views already reported by
     * uploadExposure are included again.
     */
    override fun onFragmentShown() {
        super.onFragmentShown()
        AppLog.debug("home one onVisible")
        viewModel.reportIds(getNonEmptyVisibleTexts(viewBannerIds))
    }

    /**
     * Receives AppState only between setupTopNav's register call and onDestroy's unregister. Other
     * versions are ignored.
     */
    @org.greenrobot.eventbus.Subscribe
    fun onMessageEvent(event: AppState) {
        when (event.version) {
            10002 -> scrollToTop()
            10021 -> {
                viewModel.loadHomeData()
                refreshDataAbstract()
            }
        }
    }

    /**
     * 加载本地缓存的首页数据
     */
    private fun loadCachedHome() {
        bindTopDataFromCache()
        bindTopNavFromCache()
        loadOperative()
    }

    /**
     * 加载运营位置
     */
    private fun loadOperative() {
        bindRecommend(CacheUtils.getCache("home_operative", HomeRecommendBean::class.java))
    }

    abstract fun refreshDataAbstract()

    /**
     * Wraps a bundle in a message for messageHandler, which dispatches on what and reads the
     * payload under BUNDLE_KEY.
     */
    private fun sendMessage(msgWhat: Int, bundle: Bundle) {
        val message = Message()
        message.what = msgWhat
        message.data = bundle
        messageHandler.sendMessage(message)
    }

    /**
     * 定义一个自定义的Handler类
     */
    class MessageHandler(fragment: BaseHomeOneFragment) : Handler(Looper.getMainLooper()) {
        var fragmentRef = WeakReference(fragment)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            try {
                // The payload is read before the fragment check and cast per message type. The
                // safe casts give null when the type does not match.
                val bean = msg.data[BUNDLE_KEY]
                fragmentRef.get()?.let {
                    when (msg.what) {
                        MSG_TOP_DATA -> it.bindTopData(bean as? HomeTopDataBean)
                        MSG_TOP_NAV -> it.bindTopAdv(bean as? ArrayList<HomeTopAdvBean>)
                        MSG_OPERATIVE -> it.bindRecommend(bean as? HomeRecommendBean)
                        MSG_SPIKES -> it.bindSpikes(bean as ArrayList<HomeSpikeBean>)
                        MSG_ZERO_IN -> it.bindZeroIn(bean as? ZeroInBean)
                    }
                }
            } catch (e: java.lang.Exception) {

            }
        }
    }

    /**
     * 顶部导航指示器与事件总线注册
     */
    private fun setupTopNav() {
        bindAdvIndicator()
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this)
        }
    }

    /**
     * At setup time advTitles is still empty. bindTopAdv later sends the real count through
     * setPageCount.
     */
    private fun bindAdvIndicator() {
        val pager = binding.advertPager
        binding.advertIndicator.bindViewPager(pager, advTitles.size)
    }

    /**
     * 初始化刷新、分页与点击监听
     */
    fun setupTopFunctions() {
        setupRefresh()
        setupPageChange()
        setupItemClicks()

        // Every zero-goods item opens the new-user page whatever its position.
        zeroGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            onAdvNavItemClick(adapter, view, position)
        }
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                onContentScroll(v, scrollY)
            })
    }

    private fun setupPageChange() {
        // Runs both after a swipe and after onAdvTabItemClick sets currentItem, so tab
        // highlighting follows the pager in both cases.
        binding.advertPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Exactly one tab ends up checked, the one at position. The whole list is redrawn
                // afterwards.
                repeat(advTabAdapter.data.size) {
                    (advTabAdapter.getItem(it) as HomeTopAdvBean).checked = it == position
                }
                advTabAdapter.notifyDataSetChanged()
                val centerLayoutManager =
                    binding.advertTabs.layoutManager
                // Scrolls the tab strip toward the selected tab using the strip's
                // CenterLayoutManager.
                centerLayoutManager?.smoothScrollToPosition(
                    binding.advertTabs,
                    RecyclerView.State(),
                    position
                )
                // Records the selected tab's id, or 0 when the item or id is missing.
                ClickRecordUtil.recordBannerBehavior(
                    mActivity,
                    advTabAdapter.getItem(position)?.id ?: 0, -1
                )
            }
        })
        advTabAdapter.setOnItemClickListener { adapter, view, position ->
            onAdvTabItemClick(adapter, view, position)
        }
    }

    /**
     * 秒杀时段与秒杀商品点击
     */
    private fun setupItemClicks() {
        spikesTimeAdapter.setOnItemClickListener { adapter, view, position ->
            onSpikeTimeItemClick(adapter, view, position)
        }
        spikeGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            onFlashSaleItemClick(adapter, view, position)
        }
    }

    /**
     * 列表滚动
     */
    private fun onContentScroll(v: NestedScrollView, scrollY: Int) {
        binding.topBg2.visibility = if (scrollY > 0) View.VISIBLE else View.GONE
        scheduleExposure()
    }

    /**
     * 滚动停止300毫秒后统计曝光
     */
    private fun scheduleExposure() {
        delayedJob?.cancel()
        delayedJob = lifecycleScope.launch {
            delay(300)
            uploadExposure()
        }
    }

    /**
     * 滚动到起始位置
     */
    private fun scrollToTop() {
        binding.advertPager.setCurrentItem(0, true)
        binding.scrollView.scrollTo(0, 0)
    }

    /**
     * 限时秒杀列表，时段item被点击了
     */
    private fun onSpikeTimeItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val it = adapter.getItem(position)
        if (it is HomeSpikeBean) {
            // The repeat-tap guard applies only when the item is a HomeSpikeBean; any other item
            // type still runs the selection code below.
            if (selectedSpikeIndex == position) return
            selectedSpikeIndex = position
        }
        repeat(spikeBeans.size) {
            spikeBeans[it].isSelected = position == it
        }
        spikeBeans[position].apply {
            goodsEntrances.let {
                spikeGoodsAdapter.setNewData(it)
                spikesTimeAdapter.notifyDataSetChanged()
                updateFooter(it)
            }
        }
    }

    /**
     * 打开限时秒杀
     */
    private fun openFlashSale() {
        if (!mActivity.checkLogin()) {
            mActivity.openWebPage(
                "限时秒杀",
                AppUrls.spikeUrl()
            )
        }
    }

    /**
     * 限时秒杀列表，item被点击了
     */
    private fun onFlashSaleItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        openFlashSale()
    }

    /**
     * 新人0元购商品被点击了
     */
    private fun onAdvNavItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        openNewUserPage()
    }

    /**
     * 打开新用户
     */
    private fun openNewUserPage() {
        if (!mActivity.checkLogin()) {
            ClickRecordUtil.recordIntPair(0, 2)
            mActivity.openWebPage(
                "新人0元购",
                AppUrls.zeroActivityUrl()
            )
        }
    }

    /**
     * adv tab item 被点击了
     */
    private fun onAdvTabItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        binding.advertPager.currentItem = position
    }

    /**
     * The second level stays off until bindTopData finds a second-floor banner.
     */
    private fun initDataRefresh() {
        binding.refreshHeader.setHasSecondLevel(false)
    }

    /**
     * Order matters here. Layout managers and adapters are set before observeViewModel attaches
     * observers, so the first results bind into configured lists.
     */
    override fun initListeners() {
        initDataRefresh()
        binding.advertTabs.layoutManager = CenterLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        binding.advertTabs.adapter = advTabAdapter
        binding.recommendList.adapter = recommendAdapter
        setupTopNav()
        setupTopFunctions()
        binding.statusView.setConfig(
            StatusViewConfig.StatusViewConfigBuilder().setAutoLoading(false).setRetryEnabled(true).setOnRetryClickListener { onRetryClick(it) }
                .build()
        )
        observeViewModel()
        binding.banner.setIndicator(binding.indicator, false)
        setupGoodsGrid()
        // The callback is tied to this fragment's lifecycle, so it can intercept only while the
        // fragment is started and is removed when the fragment is destroyed.
        mActivity.onBackPressedDispatcher.addCallback(this, leaveCallback)
    }

    /**
     * Leaving the main screen, once: the intercept's unclaimed red packet (BackInterceptDialog2);
     * choosing to exit there offers the distribute red packet (ShoppingRedDialog), whose cancel
     * leaves.
     */
    private val leaveCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Disabling the callback first makes the interception one-shot, and the re-dispatch
            // below does not loop back into this callback.
            isEnabled = false
            // Without an intercept result, the back press is handed straight to the next handler,
            // which usually leaves the screen.
            val bean = viewModel.intercept.value ?: return mActivity.onBackPressedDispatcher.onBackPressed()
            BackInterceptDialog2(mActivity, bean.appCodeSeat, 1, bean.redAmount).apply {
                listener = object : ListenerBuilder() {
                    override fun open() {
                        // The second dialog is shown only after loadDistributeRed delivers its
                        // value to the callback.
                        viewModel.loadDistributeRed { ShoppingRedDialog(mActivity, null, it, notGo = { mActivity.finish() }).show() }
                    }
                }
            }.show()
        }
    }

    /**
     * 商品网格列表布局
     */
    private fun setupGoodsGrid() {
        binding.goodsList.setPadding(dpToPx(11), 0, dpToPx(11), 0)
        val itemDecoration: GridItemDecoration =
            GridItemDecoration.Builder(BaseApplication.getInstance().applicationContext)
                .setDividerSizeRes(R.dimen.dp_12)
                .setSpacingRes(R.dimen.dp_8)
                .setColor(Color.TRANSPARENT)
                .setIncludeBottom(true)
                .setIncludeTop(false)
                .build()
        binding.goodsList.apply {
            layoutManager = GridLayoutManager(this@BaseHomeOneFragment.context, 2, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(itemDecoration)
        }
    }

    /**
     * 观察首页数据
     */
    private fun observeViewModel() {
        // Maps the load result to the status view. Success shows content and ends the refresh.
        // Failure shows content from the caches when the LocalCacheBean table has rows, otherwise
        // an error page.
        val loadResultObserver = Observer { it: Boolean ->
            if (it) {
                binding.statusView.showContent()
                binding.refreshLayout.finishRefresh()
            } else {
                val localCache = LitePal.findAll(LocalCacheBean::class.java) as ArrayList<LocalCacheBean>
                if (CollectionUtils.isEmpty(localCache)) {
                    binding.statusView.showError()
                } else {
                    binding.statusView.showContent()
                    binding.refreshLayout.finishRefresh()
                    loadCachedHome()
                }
            }
        }
        // All observers use the fragment itself as lifecycle owner, not the view lifecycle owner.
        viewModel.loading.observe(this, loadResultObserver)

        viewModel.topData.observe(this) { it: HomeTopDataBean? ->
            onTopDataLoaded(it)
        }

        viewModel.topAdv.observe(this) {
            onTopAdvLoaded(it)
        }

        viewModel.recommend.observe(this) {
            onRecommendLoaded(it)
        }

        viewModel.spikes.observe(this) { it: ArrayList<HomeSpikeBean>? ->
            onSpikesLoaded(it)
        }

        viewModel.zeroIn.observe(this) { it: ZeroInBean? ->
            onZeroInLoaded(it)
        }
        viewModel.bannerList.observe(this) {
            bindEquityBanner(it)
        }
        viewModel.crowBanner.observe(this) {
            bindCrowBanner(it)
        }

        viewModel.crowActiveList.observe(this) {
            bindCrowActive(it)
        }

        // HomePopupManager decides which dialogs to show from this data under the home dialog key.
        viewModel.appDialog.observe(this) {
            HomePopupManager.dispatchPopups(mActivity, DataKeys.DialogKeys.HOME_DIALOG, it)
        }

        // bindCrowActive always writes the second title, so a later crow-active result overwrites
        // what this flag chose.
        viewModel.checkFlag.observe(this) {
            binding.activityItem.spikeTitle.text = if (it == true) {
                "限时秒杀·低价专区"
            } else {
                "首单秒杀·新人专享"
            }
        }
    }

    /**
     * The top data is stored before it is posted, so an offline start can replay exactly what was
     * last bound.
     */
    private fun onTopDataLoaded(topData: HomeTopDataBean?) {
        CacheUtils.saveCache("home_top_data", topData)
        val bundle = Bundle()
        bundle.putSerializable(BUNDLE_KEY, topData)
        sendMessage(MSG_TOP_DATA, bundle)
    }

    /**
     * A null or empty tab list is skipped completely, leaving both the visible tabs and the cached
     * copy untouched.
     */
    private fun onTopAdvLoaded(topAdvData: ArrayList<HomeTopAdvBean>?) {
        if (CollectionUtils.isNotEmpty(topAdvData)) {
            // The first tab is marked checked before caching, so both live and cached tabs start
            // with page 0 highlighted, matching the pager's first page.
            topAdvData?.get(0)?.checked = true
            CacheUtils.saveCache("home_top_nav", topAdvData)
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_KEY, topAdvData)
            sendMessage(MSG_TOP_NAV, bundle)
        }
    }

    /**
     * Caching, binding and reporting all receive the same value, including a null response.
     */
    private fun onRecommendLoaded(beanList: HomeRecommendBean?) {
        CacheUtils.saveCache("home_operative", beanList)
        val bundle = Bundle()
        bundle.putSerializable(BUNDLE_KEY, beanList)
        sendMessage(MSG_OPERATIVE, bundle)
        viewModel.reportBannerIds(beanList?.product_recommend)
    }

    /**
     * Spikes and zero-in are posted without caching, which is why loadCachedHome cannot restore
     * them.
     */
    private fun onSpikesLoaded(spikesBeans: ArrayList<HomeSpikeBean>?) {
        val bundle = Bundle()
        bundle.putSerializable(BUNDLE_KEY, spikesBeans)
        sendMessage(MSG_SPIKES, bundle)
    }

    private fun onZeroInLoaded(zeroInBean: ZeroInBean?) {
        val bundle = Bundle()
        bundle.putSerializable(BUNDLE_KEY, zeroInBean)
        sendMessage(MSG_ZERO_IN, bundle)
    }

    /**
     * 绑定秒杀专区
     */
    private fun bindSpikes(spikesBeans: ArrayList<HomeSpikeBean>) {
        if (spikeView == null) {
            // Inflating before the empty check means the stub is replaced by its layout even when
            // the section will be hidden.
            spikeView = binding.spikeStub.inflate()
        }
        if (CollectionUtils.isEmpty(spikesBeans)) {
            spikeView?.visibility = View.GONE
            return
        }
        spikeBeans.let {
            it.clear()
            it.addAll(spikesBeans)
        }
        spikeView?.visibility = View.VISIBLE

        val rvSession =
            spikeView?.findViewById<RecyclerView>(R.id.rv_session)
        val rvSpikeGoods =
            spikeView?.findViewById<RecyclerView>(R.id.rv_spike_goods)
        setupSpikeRecyclers(rvSpikeGoods, rvSession)

        val spikeBean = spikesBeans[0]
        spikeBean.isSelected = true
        selectedSpikeIndex = 0
        // The end time is computed once at bind time: a countdown of 90 s bound at time T gives T
        // + 90,000 ms, and refreshTask counts down to that instant.
        spikeBean.endTimeNew = System.currentTimeMillis() + (spikeBean.countdown?.times(1000) ?: 0L)

        val goodsEntrances = spikeBean.goodsEntrances

        val spikeTemplateView =
            spikeView?.findViewById<View>(R.id.cl_spike_template)
        val spikeSessionView =
            spikeView?.findViewById<View>(R.id.ll_spike_template)
        val sessionView =
            spikeView?.findViewById<TextView>(R.id.tv_spike_session)

        // One session uses the compact template, whose title shows the session name followed by a
        // suffix, and whose countdown and more-link live in that template. Several sessions use
        // the session strip and the cv_countdown2 countdown instead.
        if (spikesBeans.size == 1) {
            spikeGoodsAdapter.setCompact(true)
            spikeTemplateView?.visibility = View.VISIBLE
            spikeSessionView?.visibility = View.GONE
            sessionView?.text = "%s场".format(spikeBean.title)

            countdownView =
                spikeView?.findViewById<CountdownView>(com.zendelia.funlife.jlys.R.id.cv_countdown)
            spikeView?.findViewById<View>(R.id.tv_more)?.setOnClickListener { openFlashSale() }
        } else {
            spikeGoodsAdapter.setCompact(false)
            spikeTemplateView?.visibility = View.GONE
            spikeSessionView?.visibility = View.VISIBLE
            countdownView =
                spikeView?.findViewById<CountdownView>(R.id.cv_countdown2)
        }
        // Stopping before starting keeps exactly one fixed-rate task running after repeated binds.
        stopSpikeScheduler()
        startSpikeScheduler()
        spikesTimeAdapter.setNewData(spikeBeans)
        spikeGoodsAdapter.setNewData(goodsEntrances)
        updateFooter(goodsEntrances)
    }

    /**
     * 启动一个定时器，每秒执行一次
     */
    private fun startSpikeScheduler() {
        if (executor == null) {
            executor = ScheduledThreadPoolExecutor(1)
        }
        executor?.apply {
            scheduleAtFixedRate(refreshTask, 0, 1000, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * 停止秒杀倒计时定时器
     */
    private fun stopSpikeScheduler() {
        // shutdown() lets a tick that is running finish but stops later periodic runs. Clearing
        // the field lets the next start create a fresh executor.
        executor?.takeIf { !it.isShutdown }?.apply {
            shutdown()
            executor = null
        }
    }

    /**
     * bindSpikes calls this on every rebind. The layout managers are replaced each time, while the
     * itemDecorationCount check keeps the 5 dp spacing from stacking.
     */
    private fun setupSpikeRecyclers(
        rvSpikeGoods: RecyclerView?,
        rvSession: RecyclerView?
    ) {
        rvSpikeGoods.let {
            it?.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            //设置item间距
            val itemDecoration: GridItemDecoration =
                GridItemDecoration.Builder(BaseApplication.getInstance().applicationContext)
                    .setDividerSize(DisplayUtils.dp2px(mActivity, 5f).toFloat())
                    .setSpacingRes(R.dimen.dp_0)
                    .setColor(Color.TRANSPARENT)
                    .setIncludeBottom(false)
                    .build()
            if ((it?.itemDecorationCount ?: 0) <= 0) {
                it?.addItemDecoration(itemDecoration)
            }
            it?.adapter = spikeGoodsAdapter
        }
        rvSession.let {
            it?.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            it?.adapter = spikesTimeAdapter
        }
    }

    /**
     * 更新footer
     */
    private fun updateFooter(currentGoodsList: ArrayList<GoodsBean>?) {
        when (CollectionUtils.isNotEmpty(currentGoodsList)) {
            true -> {
                spikeGoodsAdapter.setFooterView(footerView, 0, LinearLayout.HORIZONTAL)
            }
            false -> {
                spikeGoodsAdapter.removeAllFooterView()
            }
        }
    }

    /**
     * 绑定新人0元购专区
     */
    fun bindZeroIn(zeroInBean: ZeroInBean?) {
        if (zeroInBean != null && !zeroInBean.goodsList.isNullOrEmpty()) {
            if (zeroView == null) {
                zeroView = binding.zeroStub.inflate()
            }
            zeroView?.visibility = View.VISIBLE
            zeroView?.findViewById<RecyclerView>(R.id.rv_zero)?.adapter = zeroGoodsAdapter
            zeroGoodsAdapter.setNewData(zeroInBean.goodsList)
            zeroView?.findViewById<View>(R.id.tv_more)?.setOnClickListener {
                openNewUserPage()
            }
            val zeroCountdown =
                zeroView?.findViewById<com.zendelia.funlife.ui.widget.countdown.CountdownView>(R.id.cv_zero)
            zeroCountdown?.visibility = if (mActivity.isLogin()) View.VISIBLE else View.GONE
            // Messages arrive on the main looper, and runOnUiThread runs the block immediately
            // when the caller is already on the UI thread.
            mActivity.runOnUiThread {
                zeroCountdown?.start((zeroInBean.countdown ?: 0L) * 1000)
            }
            return
        }
        zeroView?.visibility = View.GONE
    }

    /**
     * 绑定推荐内容
     */
    private fun bindRecommend(beanList: HomeRecommendBean?) {
        recommendAdapter.clear()
        beanList?.run {
            home_center_banner?.let {
                recommendAdapter.addItem(it, 1, 4)
            }
        }
        //显示商品列表
        recommendAdapter.addItems(
            beanList?.product_recommend ?: arrayListOf<BannerDataBean.DataBean>(),
            2,
            1
        )
        beanList?.run {
            home_center_bottom?.let {
                recommendAdapter.addItem(it, 1, 4)
            }
        }

        //广告位，商品列表全量曝光
        val list =
            arrayListOf<BannerDataBean.DataBean?>()
        if (!beanList?.home_center_banner.isNullOrEmpty()) {
            list.add(beanList?.home_center_banner?.get(0))
        }
        beanList?.product_recommend?.let { list.addAll(it) }
        if (!beanList?.home_center_bottom.isNullOrEmpty()) {
            list.add(beanList?.home_center_bottom?.get(0))
        }
        queueExposure(binding.recommendList, list)
        uploadExposure()
    }

    /**
     * 填充数据的时候，放到列表中
     */
    private fun queueExposure(
        rvGoodsList: RecyclerView,
        navigateBean: List<BannerDataBean.DataBean?>?
    ) {
        rvGoodsList.post {
            navigateBean?.forEachIndexed { position, bean ->
                rvGoodsList.findViewHolderForAdapterPosition(position)?.itemView?.let {
                    viewBannerIds[it] = bean?.id.toString()
                }
            }
        }
    }

    /**
     * 填充数据的时候，放到列表中
     */
    fun recordActiveExposure(recyclerView: RecyclerView, navigateBean: List<CrowActiveListBean>?) {
        recyclerView.post {
            navigateBean?.forEachIndexed { position, bean ->
                recyclerView.findViewHolderForAdapterPosition(position)?.itemView?.let {
                    if (bean.type == 2) {
                        viewBannerIds[it] = bean.banner?.get(0)?.id.toString()
                    }
                }
            }
        }
    }

    /**
     * 填充数据的时候，放到列表中
     */
    fun recordGoodsExposure(recyclerView: RecyclerView, navigateBean: List<MineGoodsBean>?) {
        recyclerView.post {
            navigateBean?.forEachIndexed { position, bean ->
                recyclerView.findViewHolderForAdapterPosition(position)?.itemView?.let {
                    if (bean.type == 2) {
                        viewBannerIds[it] = bean.banner?.get(0)?.id.toString()
                    }
                }
            }
        }
    }

    /**
     * 绑定顶部广告
     */
    private fun bindTopAdv(topAdvData: ArrayList<HomeTopAdvBean>?) {
        advTitles.clear()
        advFragments.clear()
        topAdvData?.let {
            advTitles.addAll(it.map { bean ->
                return@map bean.title ?: ""
            })
            advFragments.addAll(it.map { bean ->
                return@map AdvFragment(bean, topAdvData.indexOf(bean))
            })
        }
        advTabAdapter.setNewData(topAdvData)
        // A new FragmentStateAdapter is created on every bind and serves pages straight from
        // advFragments.
        val adv = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return advTitles.size
            }

            override fun createFragment(position: Int): Fragment {
                return advFragments[position]
            }
        }
        binding.advertPager.apply {
            adapter = adv
            // All pages are kept alive: 4 tabs gives a limit of 4, and 0 tabs still gives the
            // minimum of 1.
            offscreenPageLimit = 1.coerceAtLeast(advTitles.size)
        }
        binding.advertIndicator.setPageCount(advTitles.size)
        binding.advertTabs.smoothScrollToPosition(0)
        // The indicator is hidden when there are 0 or 1 tabs.
        binding.advertIndicator.visibility = if (advTitles.size <= 1) View.GONE else View.VISIBLE
    }

    /**
     * 绑定顶部banner
     */
    private fun bindTopData(topData: HomeTopDataBean?) {
        viewModel.loadCrowActive(topData?.topBanner?.id)
        viewBannerIds[binding.topImage] = topData?.topBanner?.id.toString()
        // The cover starts with a count of 1. uploadExposure reports only counts that are exactly
        // 1, so the cover's first report depends on whether it is half-visible at that check.
        currentShowMap[binding.topImage] = 1
        coverPic = topData?.topBanner?.coverPic ?: ""
        // With no cover the image slot is fixed at 150 dp and cleared. A failure while sizing or
        // loading also falls back to 150 dp.
        if (coverPic.isEmpty()) {
            binding.topImage.layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(150))
            binding.topImage.setImageBitmap(null)
        } else {
            try {
                CacheUtils.fitImageHeight(binding.topImage, mActivity, coverPic)
                ImageLoader.loadImage(Glide.with(this), coverPic, binding.topImage)
            } catch (ex: Exception) {
                binding.topImage.layoutParams =
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(150))
            }
        }
        setTopBackground()

        // Fast repeat taps are dropped. If the banner exists, its link type is not 2 or its URL is
        // blocked, and checkLogin() returns true, only the click is recorded. Every other case
        // goes to onBannerClick.
        binding.topImage.setOnClickListener { view ->
            if (ClickUtils.isFastClick(view)) return@setOnClickListener
            if (topData != null) {
                val topBanner = topData.topBanner
                if (topBanner != null && (topBanner.linkType != 2 || isBlockedPage(topBanner.linkUrl))
                    && mActivity.checkLogin()
                ) {
                    ClickRecordUtil.recordPairEvent("bannerClick", topBanner.id.toString())
                    return@setOnClickListener
                }
            }
            mActivity.onBannerClick(topData?.topBanner)
        }

        // Without a second-floor banner, both two-level switches are off and both images are
        // cleared, so nothing from a previous bind stays visible.
        val floor = topData?.secondFloorBanner
        binding.twoLevelHeader.setEnableTwoLevel(floor != null)
        binding.refreshHeader.setHasSecondLevel(floor != null)
        if (floor == null) {
            binding.secondFloor.setImageResource(0)
            binding.secondBg.setImageResource(0)
        }
        floor?.let { floorBanner ->
            ImageLoader.also { loader ->
                loader.loadCenterCrop(Glide.with(mActivity), floorBanner.coverPic, binding.secondFloor)
                loader.loadCenterCrop(Glide.with(mActivity), floorBanner.coverPic, binding.secondBg)
            }
            binding.twoLevelHeader.setOnTwoLevelListener {
                binding.secondFloorContent.animate()?.alpha(1f)?.setDuration(0)
                // When the second floor opens, the content shows at once. After 2 s the banner
                // opens, unless the login check intercepts it. One second after that,
                // twoLevelHeader.finishTwoLevel() is called.
                Handler(Looper.getMainLooper()).postDelayed({
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.twoLevelHeader.finishTwoLevel()
                    }, 1000)
                    if (!mActivity.checkLogin()) {
                        mActivity.onBannerClick(floorBanner)
                    }
                }, 2000)
                true
            }
        }
    }

    /**
     * Either the flat background or the cover image is shown. The activity block's top margin is
     * 10 dp without a cover and −33 dp with one, which makes it overlap the cover's lower edge.
     */
    private fun setTopBackground() {
        binding.topBg.visibility = if (coverPic.isEmpty()) View.VISIBLE else View.GONE
        binding.topImage.visibility = if (coverPic.isNotEmpty()) View.VISIBLE else View.GONE
        val layoutParams = binding.activityItem.root.layoutParams
        (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
            dpToPx(if (coverPic.isEmpty()) 10 else -33)
        binding.activityItem.root.layoutParams = layoutParams
    }

    /**
     * 绑定天天特卖与超级砍价活动
     */
    private fun bindCrowBanner(it: HomeCrowBanner?) {
        val showAny = AppConfig.homeActivityTypes().contains("2")
                && AppConfig.homeActivityTypes().contains("3")
        binding.activityItem.clDaySpecialSale.visibility = if (showAny) View.VISIBLE else View.GONE
        if (showAny) {
            tianTianAdapter.setNewData(it?.appSpecialBannerListVo?.list ?: arrayListOf())
            superBargainingAdapter.setNewData(it?.appDiscountBannerListVo?.list)

            // The two subtitles are filled inside a try, so an exception while building the text
            // does not stop the click wiring below.
            try {
                it?.appSpecialBannerListVo?.let {
                    binding.activityItem.tvOne.text =
                        "${it.minPayPrice}元起"
                }
                it?.appDiscountBannerListVo?.let {
                    binding.activityItem.tvTwo.text =
                        "累计${it.takeCount}人参与"
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Tapping the panel outside the items opens the list page without goods parameters and
            // reports the click with no product id.
            binding.activityItem.clDaySpecialSale.setOnClickListener {
                restOpenWebContent(
                    mActivity,
                    "${AppUrls.serverUrl}#/customBack/fullscreen/withoutLogin/tenThousandListByExperience"
                )
                viewModel.reportBehavior("everyDaySpecialSaleClick")
            }
            binding.activityItem.clSuperBargaining.setOnClickListener {
                restOpenWebContent(
                    mActivity,
                    AppUrls.superCutPriceUrl()
                )
                viewModel.reportBehavior("superCutPriceClick")
            }
        }
    }

    /**
     * 绑定低价商品列表
     */
    private fun bindCrowActive(it: List<CrowActiveListBean>?) {
        val goodsConfig = AppConfig.homeActivityTypes().contains("1")
        if (!goodsConfig) {
            binding.activityItem.clSpikeSale.visibility = View.GONE
            return
        }
        binding.activityItem.clSpikeSale.visibility =
            if (!it.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.activityItem.spikeTitle.text = "首单秒杀·新人专享"
        lowPriceAdapter.setNewData(it)

        // Cancelling first stops an older loop from scrolling over the new data.
        spikeJob?.cancel()
        if (!it.isNullOrEmpty() && (it?.size ?: 0) > 4) {
            spikeJob = lifecycleScope.launch {
                while (isActive) {
                    delay(3000)
                    // With 6 items the targets run 2, 4, then 6 ≥ 6 wraps to 0. With 5 items they
                    // run 2, 4, then 6 wraps to 0.
                    scrollIndex += 2
                    if (scrollIndex >= (it?.size ?: 0)) scrollIndex = 0

                    binding.activityItem.rvFirstSpikeGoods.apply {
                        // The wrap back to 0 jumps without animation; every other step uses the
                        // slow smoothScroller.
                        if (scrollIndex == 0) {
                            scrollToPosition(scrollIndex)
                        } else {
                            smoothScroller.targetPosition = scrollIndex
                            (layoutManager as? LinearLayoutManager)?.startSmoothScroll(smoothScroller)
                        }
                    }
                }
            }
        }
    }


    /**
     * 统计可见视图的展示次数，上报首次曝光的视图
     */
    private fun uploadExposure() {
        viewBannerIds.forEach {
            val showCount = currentShowMap[it.key] ?: 0
            if (it.key.isHalfVisible()) {
                currentShowMap[it.key] = showCount + 1
            }
        }
        val map = hashMapOf<View, String>()
        viewBannerIds.forEach {
            // Views never counted half-visible have no entry and are skipped.
            if (!currentShowMap.containsKey(it.key)) return@forEach
            if (currentShowMap[it.key] == 1) {
                map[it.key] = it.value
            }
        }
        viewModel.reportIds(getNonEmptyVisibleTexts(map))
    }

    /**
     * 绑定权益轮播
     */
    private fun bindEquityBanner(it: List<BannerDataBean.DataBean>?) {
        binding.equityBanner.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        val size = it?.size ?: 0
        binding.banner.setAdapter(
            HomeEquityBannerAdapter(
                mActivity,
                (it ?: arrayListOf())
            )
        )
            .addBannerLifecycleObserver(this)
            .setOnBannerListener { _, position ->
                mActivity.onBannerClick(it?.get(position))
            }
            .setIndicatorSelectedWidth(BannerUtils.dp2px(30f))
            .setIndicatorNormalWidth(BannerUtils.dp2px(6f))
            .setIndicatorHeight(BannerUtils.dp2px(6f))
            .setIndicatorRadius(BannerUtils.dp2px(6f))
            .setIndicatorNormalColor(Color.parseColor("#33FF5B1B"))
            .setIndicatorSelectedColor(Color.parseColor("#FFFF4540"))
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageSelected(position: Int) {
                    uploadExposure()
                }
            })
        // Indicator and swiping are enabled only for more than 2 items, so 1 or 2 banners stay
        // fixed.
        binding.indicator.visibility = if (size > 2) View.VISIBLE else View.GONE
        binding.banner.viewPager2.isUserInputEnabled = size > 2
        // Padding choice: 0 items gives no padding, 2 items use the 165/0 layout with 6 dp side
        // padding, and 1 or 3 or more items use the 105/105 layout with 5 dp.
        val margin = when (size == 0) {
            true -> 0
            false -> {
                when (size == 2) {
                    true -> {
                        binding.banner.applyBannerPadding(165, 0, 5, 1F)
                        DisplayUtils.dp2px(mActivity, 6f)
                    }
                    false -> {
                        binding.banner.applyBannerPadding(105, 105, 5, 0.9F)
                        DisplayUtils.dp2px(mActivity, 5f)
                    }
                }
            }
        }

        binding.banner.setPadding(margin, 0, margin, 0)
    }

    /**
     * Reads back the entry written by onTopDataLoaded.
     */
    private fun bindTopDataFromCache() {
        bindTopData(CacheUtils.getCache("home_top_data", HomeTopDataBean::class.java))
    }

    /**
     * Reads the tab list written by onTopAdvLoaded, with the first tab already checked.
     */
    private fun bindTopNavFromCache() {
        bindTopAdv(CacheUtils.getCacheList("home_top_nav", HomeTopAdvBean::class.java))
    }

    /**
     * The view comes from the binding delegate, so the inflater and container passed in are not
     * used.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): StatusView {
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppLog.debug("新人0元购返回homeNewFragment")
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Undoes the EventBus registration from setupTopNav and stops the flash-sale countdown before
     * the fragment is destroyed.
     */
    override fun onDestroy() {
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        }
        countdownView?.stop()
        timer?.cancel()
        AppLog.debug("首页onDestroy")
        super.onDestroy()
    }

    /**
     * The per-second tick stops while the page is in the background.
     */
    override fun onPause() {
        super.onPause()
        stopSpikeScheduler()
        AppLog.debug("homeFragment onPause")
    }

    /**
     * The tick restarts on return, so an expired countdown triggers a reload at once. The view
     * model refresh also runs on every resume.
     */
    override fun onResume() {
        super.onResume()
        startSpikeScheduler()
        AppLog.debug("homeFragmentOne onResume")
        viewModel.refreshData()
    }

    /**
     * Wires pull-to-refresh, the header drag effects, the second-floor fade and load-more.
     */
    private fun setupRefresh() {
        binding.refreshLayout.setOnMultiListener(object :
            com.scwang.smart.refresh.layout.simple.SimpleMultiListener() {
            override fun onHeaderMoving(
                refreshHeader: com.scwang.smart.refresh.layout.api.RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                extendHeight: Int
            ) {
                super.onHeaderMoving(
                    refreshHeader,
                    isDragging,
                    percent,
                    offset,
                    headerHeight,
                    extendHeight
                )
                // Without a cover, the background fades with the pull: percent 0.25 gives 0.5, and
                // 0.5 or more gives 0. With a cover it disappears as soon as the header moves.
                binding.topBg.alpha =
                    if (coverPic.isEmpty()) (1 - (percent * 2).coerceAtMost(1f)) else if (percent > 0) 0F else 1F
                // Example: offset 300 px, image height 800 px and 60 dp of 180 px give −320 px.
                // The value is capped at the refresh layout's height.
                binding.secondBg.translationY =
                    (offset - binding.secondBg.height + dpToPx(60))
                        .coerceAtMost(binding.refreshLayout.layout.height).toFloat()
                scrollProgressListener?.invoke(1 - (percent * 2).coerceAtMost(1f))
            }

            override fun onStateChanged(
                refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout, oldState: com.scwang.smart.refresh.layout.constant.RefreshState, newState: com.scwang.smart.refresh.layout.constant.RefreshState
            ) {
                // Leaving the TwoLevel state hides the second-floor content at once.
                if (oldState == com.scwang.smart.refresh.layout.constant.RefreshState.TwoLevel) {
                    binding.secondFloorContent.animate()?.alpha(0f)?.setDuration(0)
                }
            }
        })
        binding.twoLevelHeader.setOnTwoLevelListener {
            binding.secondFloorContent.animate()?.alpha(1f)?.setDuration(0)
            true
        }

        // Online, the subclass reloads from page 1; pageNumber is reset after loadHomeData and
        // before refreshDataAbstract. Offline, the spinner is closed at once.
        binding.refreshLayout.setOnRefreshListener {
            if (NetworkUtils2.isConnected(context)) {
                viewModel.loadHomeData()
                pageNumber = 1
                refreshDataAbstract()
            } else {
                binding.refreshLayout.finishRefresh()
            }
        }
        // The page number goes up before the subclass loads, so it fetches the next page.
        binding.refreshLayout.setOnLoadMoreListener {
            pageNumber++
            refreshDataAbstract()
        }
    }

    /**
     * Online, it retries the same requests as a normal refresh. Offline, it closes the activity's
     * loading dialog and shows the no-network toast.
     */
    private fun onRetryClick(view: View?) {
        if (NetworkUtils2.isConnected(context)) {
            binding.statusView.showLoading()
            viewModel.loadHomeData()
            refreshDataAbstract()
        } else {
            mActivity.loadingDialog.dismiss()
            ToastUtil.showToastRes(R.string.notnetwork)
        }
    }


    /**
     * Message codes for messageHandler and the bundle key shared by sendMessage callers and
     * handleMessage.
     */
    companion object {

        const val MSG_TOP_DATA = 1
        const val MSG_TOP_NAV = 2
        const val MSG_OPERATIVE = 3
        const val MSG_CODE_4 = 4
        const val MSG_SPIKES = 5
        const val MSG_ZERO_IN = 6
        const val BUNDLE_KEY = "bundle_data"
    }

    /**
     * Registered views mapped to their reported ids, as text. bindTopData, the queue and record
     * helpers fill it, and uploadExposure and onFragmentShown read it.
     */
    private val viewBannerIds =
        hashMapOf<View, String>()
    /**
     * Half-visible count per view. Only a count of exactly 1 makes uploadExposure report that
     * view.
     */
    private val currentShowMap = hashMapOf<View, Int>()
}
