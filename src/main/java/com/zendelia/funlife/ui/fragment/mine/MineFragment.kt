/*
 * Builds the personal-center screen: user name and VIP label, wallet amounts, four banner grids, a
 * two-image banner strip, a logistics card, a zero-price goods section and a paged list of
 * recommended goods. onLazyLoad and pull-to-refresh call loadPageData; online, the view model's
 * result is passed to the show methods, which save each part to CacheUtils and then bind it.
 * Offline, showLoginPrompt, showMineRefresh, showMineEmpty and hideMineLoading read those cached
 * copies back under the same keys. Banner exposure is tracked in bannerIdByView and viewShownMap,
 * and a debounced scroll listener reports banners counted exactly once.
 */
package com.zendelia.funlife.ui.fragment.mine

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.MineWelfareAdapter
import com.zendelia.funlife.adapter.NavigateAdapter
import com.zendelia.funlife.adapter.home.MineGoodsAdapter
import com.zendelia.funlife.adapter.home.ZeroGoodsAdapter
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseMvpFragment
import com.zendelia.funlife.bean.BannerDataBean.DataBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.LogisticsBean
import com.zendelia.funlife.bean.MineGoodsBean
import com.zendelia.funlife.bean.UserDataBean
import com.zendelia.funlife.bean.UserDataBean.UserBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.bean.home.ZeroInBean
import com.zendelia.funlife.databinding.LayoutFragmentMineBinding
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.web.NonVipWebActivity
import com.zendelia.funlife.ui.fragment.HomePopupManager
import com.zendelia.funlife.ui.fragment.viewmodel.MineViewModel
import com.zendelia.funlife.ui.widget.countdown.CountdownView
import com.zendelia.funlife.ui.widget.view.GridItemDecoration
import com.zendelia.funlife.utils.advert.DisplayUtils
import com.zendelia.funlife.utils.ext.LinkRouter
import com.zendelia.funlife.utils.ext.buildGoodsDetailUrl
import com.zendelia.funlife.utils.ext.buildShoppingEnvelopeUrl
import com.zendelia.funlife.utils.ext.getNonEmptyVisibleTexts
import com.zendelia.funlife.utils.ext.isHalfVisible
import com.zendelia.funlife.utils.ext.restOpenWebContent
import com.zendelia.funlife.utils.ext.DspHelper
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener
import app.constants.AppConfig
import app.constants.AppState
import ui.contract.MineContract
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.presenter.MinePresenter
import status.StatusViewConfig
import app.util.AppLog
import app.util.CacheUtils
import app.util.ClickUtils
import app.util.GoodsNavigator
import app.util.ImageLoader
import app.util.NetworkUtils2
import app.util.StatusBarUtils

class MineFragment(context: MainActivity? = null) : BaseMvpFragment<MineContract.MineView, MinePresenter>(), MineContract.MineView {
    /**
     * The adapters stay null until initAdapters runs, so the listener setup in initClickListeners
     * uses safe calls and must come after it.
     */
    private var goodsAdapter: MineGoodsAdapter? = null
    private var privilegeAdapter: NavigateAdapter? = null
    private var welfareAdapter: MineWelfareAdapter? = null
    private var orderAdapter: NavigateAdapter? = null
    private var centerAdapter: NavigateAdapter? = null
    /**
     * Filled the first time zero goods arrive; a ViewStub can be inflated only once, so later
     * binds reuse this view.
     */
    private var zeroView: View? = null
    private val zeroGoodsAdapter by lazy { ZeroGoodsAdapter() }
    private val viewModel: MineViewModel by viewModels()
    /**
     * Links a banner item or image view to its banner id as a string, and is the source for every
     * exposure report.
     */
    private val bannerIdByView = HashMap<View, String>()
    /**
     * Page of recommended goods last requested; load-more raises it before the request, and
     * refresh or the switch to the guest list sets it back to 1.
     */
    private var pageNumber = 1
    /**
     * Set once the user's goods come back empty; from then on load-more asks for guest goods
     * through loadMineGoodsMore.
     */
    private var isGuestList = false
    /**
     * True when the guest list started after user pages beyond page 1, so guest page 1 is appended
     * instead of replacing the list.
     */
    private var guestAfterUserGoods = false
    /**
     * Taken from the constructor argument, or from the host activity in onFragmentShown when none
     * was passed.
     */
    private var mainActivity: MainActivity? = null
    /**
     * Starts true so the first showing fetches the popup; events 10018 and 10021 set it again.
     */
    private var popupPending = true
    /**
     * Last status set by bindVipStatus; the VIP label and user-name click handlers branch on it.
     */
    private var vipStatus = 0
    /**
     * Count per view of how often it was at least half visible at a scroll stop; bindBannerImage
     * and scheduleBannerMapping can preset entries to 1.
     */
    private val viewShownMap = HashMap<View, Int>()
    private val binding: LayoutFragmentMineBinding by FragmentViewBinding(LayoutFragmentMineBinding::class.java, this)
    /**
     * Pending delayed exposure report; each scroll cancels and replaces it.
     */
    private var scrollJob: Job? = null
    override fun createPresenter(): MinePresenter = MinePresenter(mActivity)

    override fun getLayoutId(): Int = R.layout.layout_fragment_mine

    init {
        mainActivity = context
    }

    override fun initListeners() {
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initAdapters()
        initClickListeners()
        // The error state offers retry, which reruns the whole onLazyLoad; the empty state shows
        // no retry.
        binding.rootView.setConfig(StatusViewConfig.StatusViewConfigBuilder().showEmptyRetry(false).showErrorRetry(true).setOnRetryClickListener { onLazyLoad() }.build())
        binding.refreshLayout.setEnableRefresh(true)
        binding.top.groupEquip.visibility = if (AppConfig.shouldHideEquip()) View.GONE else View.VISIBLE
        // Observed with the fragment as lifecycle owner; a null bean or missing amounts show
        // "0.0".
        viewModel.walletInfo.observe(this) { walletInfoBean ->
            binding.top.tvBalance.text = walletInfoBean?.balanceAmount ?: "0.0"
            binding.top.tvTodayGet.text = walletInfoBean?.todayAmount ?: "0.0"
            binding.top.tvUsed.text = walletInfoBean?.usedAmount ?: "0.0"
        }
        binding.top.viewUsed.setOnNotMultiClickListener {
            restOpenWebContent(mActivity, buildShoppingEnvelopeUrl(2))
        }
    }


    @Subscribe
    fun handleEvent(event: AppState) {
        // Event 10015 reloads the user; 10018 and 10021 only re-arm the popup, which is fetched on
        // the next onFragmentShown.
        when (event.version) {
            10015 -> {
                presenter?.loadMineUser()
            }

            10018, 10021 -> {
                popupPending = true
            }
        }
    }

    private fun fetchPopupDialog() {
        // The cast is nullable, so when nothing is cached under "mine_dialog" the presenter
        // receives null.
        val popupNewVo = CacheUtils.getCache("mine_dialog", PopupNewVo::class.java) as PopupNewVo?
        presenter?.loadPopup(popupNewVo)
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        AppLog.error("mine lazyLoadV2")
        // Loading stays up until loadPageData switches to content or error; onFragmentShown also
        // runs its reporting here.
        binding.rootView.showLoading()
        loadPageData()
        onFragmentShown()
    }

    fun loadPageData() {
        if (NetworkUtils2.isConnected(mActivity)) {
            // On success the first result is bound as user info, the second through
            // showMineBottomBanner to the order grid and the third to the two-image strip; the
            // center sections, zero goods, logistics and wallet are then requested on their own.
            viewModel.loadMineData(
                result = { userInfo, centerTabs, bottomBanners ->
                    binding.rootView.showContent()
                    showUserInfo(userInfo)
                    showMineBottomBanner(centerTabs)
                    showMineFootBanner(bottomBanners)
                    presenter.loadCenterSections()
                    viewModel.fetchZeroIn {
                        bindZeroGoods(it)
                    }
                    viewModel.fetchLogistics {
                        bindLogistics(it)
                    }
                    viewModel.loadWalletInfo()
                },
                onError = { _ ->
                    binding.rootView.showError()
                }
            )
        } else {
            // Offline there is no request: content is shown and every part is filled from its
            // cached copy; showMineLoading does nothing.
            binding.rootView.showContent()
            showLoginPrompt()
            showMineRefresh()
            showMineEmpty()
            hideMineLoading()
            showMineLoading()
        }
    }

    override fun showAppDialog(key: String, popup: AppDialogBean?) {
        try {
            // Any exception from popup dispatch is logged and does not reach the caller.
            HomePopupManager.dispatchPopups(mActivity, key, popup)
        } catch (e: Exception) {
            AppLog.error(e.toString())
        }
    }

    override fun showMineRefresh() {
        // Reads cached person banners
        val cached = CacheUtils.getList("mine_person_banner", DataBean::class.java)
        // Reads the key that showMineFootBanner writes, so this shows the last online image strip.
        bindPersonBanner(cached)
    }

    override fun showMineTopBanner(navigateBean: List<DataBean>?) {
        // Saved under the key hideMineLoading reads back when offline, then bound to the center
        // grid.
        CacheUtils.saveCache("mine_navigate_me",navigateBean)
        bindNavigateBanners(navigateBean)
    }

    override fun showMineGoods(userMineDatas: List<MineGoodsBean>?) {
        // Only page 1 is cached; a null list is saved as an empty list.
        if (pageNumber == 1) {
            CacheUtils.saveCache("mine_guest_goods",userMineDatas ?: ArrayList())
        }
        // Switch to the guest list when the user's list comes back empty
        val datas = userMineDatas
        // An empty result from the user list switches paging to the guest list. The page
        // restarts at 1 and the empty list is not bound; after later pages of user goods the
        // guest goods are appended to them. Once isGuestList is set, empty guest results are
        // bound as they are. Pull-to-refresh clears the flags.
        if (!isGuestList && (datas == null || datas.isEmpty())) {
            isGuestList = true
            // Example: user pages 1 and 2 load, page 3 is empty; the flag becomes true, the guest
            // request asks for page 1, and bindRecommendGoods then appends those guest goods.
            guestAfterUserGoods = pageNumber > 1
            pageNumber = 1
            presenter.loadMineGoodsMore(1)
            return
        }
        bindRecommendGoods(datas ?: ArrayList())
    }

    override fun showUserInfo(userData: UserDataBean?) {
        CacheUtils.saveCache("mine_user_info", userData)
        bindUserInfo(userData)
    }

    override fun showMineFootBanner(navigateBean: List<DataBean>?) {
        CacheUtils.saveCache("mine_person_banner", navigateBean)
        bindPersonBanner(navigateBean)
    }

    override fun showMineMidBanner(navigateBean: List<DataBean>?) {
        // Welfare items are mapped without the preset count, so each is counted only when half
        // visible at a scroll stop.
        try {
            welfareAdapter?.setNewData(navigateBean)
            binding.layoutMineWelfare.visibility = if (CollectionUtils.isNotEmpty(navigateBean)) View.VISIBLE else View.GONE
            scheduleBannerMapping(binding.rvMineWelfare, navigateBean, viewShown = false)
            // Report exposure once the list is laid out
            binding.rvMineWelfare.post { reportScrollStopped() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showMineBanner(navigateBean: List<DataBean>?) {
        try {
            // Unlike the center and order grids, this grid is not cached, so it stays empty
            // offline until presenter results arrive.
            viewModel.reportBannerIds(navigateBean)
            privilegeAdapter?.setNewData(navigateBean)
            binding.layoutMinePrivilege.visibility = if (CollectionUtils.isNotEmpty(navigateBean)) View.VISIBLE else View.GONE
            scheduleBannerMapping(binding.rvMinePrivilege, navigateBean)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showMineBottomBanner(navigateBean: List<DataBean>?) {
        // Saved under the key showMineEmpty reads back when offline.
        CacheUtils.saveCache("mine_mine_order", navigateBean)
        bindOrderBanners(navigateBean)
    }

    override fun showMineEmpty() {
        // Reads cached order banners
        val cached = CacheUtils.getList("mine_mine_order", DataBean::class.java)
        // Reads the order banners cached by showMineBottomBanner and binds them to the order grid.
        bindOrderBanners(cached)
    }

    override fun hideMineLoading() {
        // Reads cached top navigate banners
        val cached = CacheUtils.getList("mine_navigate_me", DataBean::class.java)
        // Reads the center banners cached by showMineTopBanner and binds them to the center grid.
        bindNavigateBanners(cached)
    }

    override fun showMineLoading() {

    }

    override fun showLoginPrompt() {
        // Reads cached user info
        val userData = CacheUtils.getCache("mine_user_info", UserDataBean::class.java) as UserDataBean?
        bindUserInfo(userData)
    }

    private fun bindNavigateBanners(navigateBean: List<DataBean>?) {
        // The grid is hidden when the list is null or empty; any exception during binding is
        // printed and the rest is skipped.
        try {
            viewModel.reportBannerIds(navigateBean)
            centerAdapter?.setNewData(navigateBean)
            binding.layoutMineCenter.visibility = if (CollectionUtils.isNotEmpty(navigateBean)) View.VISIBLE else View.GONE
            scheduleBannerMapping(binding.rvMineCenter, navigateBean)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun bindOrderBanners(navigateBean: List<DataBean>?) {
        orderAdapter?.setNewData(navigateBean)
        // Hidden for a null or empty list, like the other grids.
        binding.llMineOrder.visibility = if (CollectionUtils.isNotEmpty(navigateBean)) View.VISIBLE else View.GONE
        viewModel.reportBannerIds(navigateBean)
        scheduleBannerMapping(binding.rvMineTop, navigateBean)
    }

    /**
     * Maps each banner item view to its banner id once the list has been laid out.
     */
    private fun scheduleBannerMapping(
        recyclerView: RecyclerView,
        navigateBean: List<DataBean>?,
        viewShown: Boolean = true
    ) {
        // Posting waits for the list to lay out; positions without a view holder yet, such as
        // items off screen, are skipped and never mapped.
        recyclerView.post {
            navigateBean?.forEachIndexed { index, bean ->
                recyclerView.findViewHolderForAdapterPosition(index)?.itemView?.let { itemView ->
                    bannerIdByView[itemView] = bean.id.toString()
                    if (viewShown) {
                        viewShownMap[itemView] = 1
                    }
                }
            }
        }
    }

    private fun bindUserInfo(userData: UserDataBean?) {
        try {
            // A null user gives VIP status 0, and the name text becomes null.
            bindVipStatus(userData?.user)
            binding.top.tvUserName.text = userData?.user?.nickName
        } catch (e: Exception) {
            AppLog.error("用户信息展示异常")
        }
    }

    private fun bindVipStatus(user: UserBean?) {
        try {
            // Status values other than 0 to 4 are stored but leave the label text unchanged.
            vipStatus = user?.vipStatus ?: 0
            when (vipStatus) {
                0 -> {
                    binding.top.ivVipLogo.setText("开通甄选福利")
                }

                2, 1 -> {
                    binding.top.ivVipLogo.setText("我的甄选福利")
                }

                3, 4 -> {
                    binding.top.ivVipLogo.setText("续费甄选福利")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun bindRecommendGoods(goodsList: List<MineGoodsBean>) {
        try {
            // pageNumber == 1 is passed as the first-page flag, so page 1 is handled apart from
            // later pages, except for guest goods that follow the user's goods.
            CacheUtils.loadPagedData(
                pageNumber == 1 && !guestAfterUserGoods, goodsAdapter,
                binding.refreshLayout,
                goodsList,
                null
            )
        } catch (e: Exception) {
            AppLog.error("为你推荐商品列表数据展示异常")
        }
    }

    private fun bindPersonBanner(navigateBean: List<DataBean>?) {
        // Ids are reported before the try, so they are sent even if binding fails.
        viewModel.reportBannerIds(navigateBean)
        try {
            if (CollectionUtils.isNotEmpty(navigateBean)) {
                binding.llBanner.visibility = View.VISIBLE
                bindBannerImage(binding.ivOne, navigateBean?.get(0))
                // With a single banner only the first image is bound; the second keeps whatever it
                // showed before.
                if ((navigateBean?.size ?: 0) > 1) {
                    bindBannerImage(binding.ivTwo, navigateBean?.get(1))
                }
            } else {
                binding.llBanner.visibility = View.GONE
            }
        } catch (e: Exception) {
            AppLog.error(e.toString())
        }
    }

    private fun bindBannerImage(imageView: ImageView, data: DataBean?) {
        DspHelper.resolveCoverImage(data) { url ->
            ImageLoader.loadImage(
                Glide.with(this),
                url, imageView
            )
        }
        // For null data the chained toString turns a null id into the text "null".
        bannerIdByView[imageView] = data?.id?.toString().toString()
        // Preset to 1 so the image counts as already shown; a later half-visible scroll stop
        // raises it to 2.
        viewShownMap[imageView] = 1

        imageView.setOnClickListener {
            // A click forwards the banner to the activity and then loads the cover image again.
            mActivity.onBannerClick(data)
            DspHelper.resolveCoverImage(data) { url -> ImageLoader.loadImage(Glide.with(this),url, imageView) }
        }
    }

    private fun initAdapters() {
        // Only the order grid gets the icon size of 25; the others keep the adapter default.
        orderAdapter = NavigateAdapter(context, ArrayList(), true)
        orderAdapter!!.iconSize = 25
        binding.rvMineTop.adapter = orderAdapter

        centerAdapter = NavigateAdapter(context, ArrayList(), true)
        binding.rvMineCenter.adapter = centerAdapter

        privilegeAdapter = NavigateAdapter(context, ArrayList(), true)
        binding.rvMinePrivilege.adapter = privilegeAdapter

        welfareAdapter = MineWelfareAdapter()
        binding.rvMineWelfare.adapter = welfareAdapter

        goodsAdapter = MineGoodsAdapter(mActivity)
        binding.rvRecommend.adapter = goodsAdapter
        binding.rvRecommend.addItemDecoration(
            GridItemDecoration.Builder(
                BaseApplication.getInstance().applicationContext
            )
                .setDividerSizeRes(R.dimen.dp_12)
                .setSpacingRes(R.dimen.dp_10)
                .setColor(0)
                .setIncludeTop(true).build()
        )
    }

    private fun initClickListeners() {
        // The refresh indicator is closed right away, without waiting for loadPageData to finish;
        // the paging flags are reset first so the goods list starts again from user page 1.
        binding.refreshLayout.setOnRefreshListener { _ ->
            pageNumber = 1
            isGuestList = false
            guestAfterUserGoods = false
            loadPageData()
            binding.refreshLayout.finishRefresh()
        }

        binding.refreshLayout.setOnLoadMoreListener { _ ->
            val nextPage = pageNumber + 1
            pageNumber = nextPage
            if (isGuestList) {
                presenter?.loadMineGoodsMore(nextPage)
            } else {
                presenter?.loadMineGoods(nextPage)
            }
        }

        centerAdapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            handleBannerClick(adapter, view, position)
        }
        privilegeAdapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            handleBannerClick(adapter, view, position)
            // After the shared click handling, the item's cover is loaded again into its
            // iv_adv_type image.
            val imageDsp = view.findViewById<ImageView>(R.id.iv_adv_type)
            DspHelper.resolveCoverImage(adapter.getItem(position) as? DataBean) { url ->
                ImageLoader.loadImage(Glide.with(this), url, imageDsp)
            }
        }
        welfareAdapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            handleBannerClick(adapter, view, position)
            val imageDsp = view.findViewById<ImageView>(R.id.iv_welfare)
            DspHelper.resolveCoverImage(adapter.getItem(position) as? DataBean) { url ->
                ImageLoader.loadImage(Glide.with(this), url, imageDsp)
            }
        }
        goodsAdapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, view, position ->
            if (ClickUtils.isFastClick(view)) {
                return@OnItemClickListener
            }
            // A null item still opens the builder's URL and reports the id as "null".
            val item = goodsAdapter?.getItem(position) as MineGoodsBean?
            restOpenWebContent(mActivity, buildGoodsDetailUrl(item, "personalCenter"))
            viewModel.reportGoodsClick(item?.productId.toString())
        }

        orderAdapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            handleBannerClick(adapter, view, position)
        }

        binding.nestScrollview.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            binding.goTop.image.visibility = if (scrollY > DisplayUtils.getScreenHeight(BaseApplication.getInstance().baseContext)) View.VISIBLE else View.GONE
            debounceScrollReport()
        })
        binding.goTop.image.setOnClickListener { binding.nestScrollview.fullScroll(View.FOCUS_UP) }

        binding.top.ivVipLogo.setOnClickListener {
            if (vipStatus == 0) {
                // Request code -1 means no result comes back to onActivityResult.
                mActivity?.let { it.startActivityForResult(Intent(it, NonVipWebActivity::class.java), -1, null) }
            } else {
                // Any status other than 0 opens the membership renewal page.
                restOpenWebContent(mActivity, AppUrls.serverUrl + "#/fullscreen/memberRenews")
            }
        }

        binding.top.tvUserName.setOnClickListener {
            // Only statuses 1 and 2 react to a name tap.
            if (vipStatus == 1 || vipStatus == 2) {
                mActivity?.let { it.startActivityForResult(Intent(it, NonVipWebActivity::class.java), -1, null) }
            }
        }
        zeroGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            val goods = adapter.getItem(position) as GoodsDataBean?
            goods?.goodsFrom = 13
            GoodsNavigator.openGoodsDetail(mActivity, goods)
        }

        binding.top.ivSetting.setOnClickListener {
           LinkRouter().handleLinkType(1,"","set",0);
        }
        binding.top.ivGt.setOnClickListener {
            restOpenWebContent(mActivity, AppUrls.serverUrl + "#/contact")
        }

    }

    override fun onDestroy() {
        // Unregistering here ends the subscription made in initListeners.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onFragmentShown() {
        super.onFragmentShown()
        // Falls back to the host activity when the fragment was built without one.
        if (mainActivity == null) mainActivity = activity as? MainActivity
        StatusBarUtils.setLightStatusBar(mainActivity)
        ClickRecordUtil.recordMobileBehavior(mainActivity, "userCenter")
        AppLog.error("mine onVisible")
        // The flag is cleared before fetching, so the popup loads once per arming.
        if (popupPending) {
            popupPending = false
            fetchPopupDialog()
        }

        // Reports every mapped banner on each showing, apart from the once-only scroll report.
        viewModel.reportBannerIdStrings(getNonEmptyVisibleTexts(bannerIdByView))
        viewModel.reportSceneShow()
        // Refresh wallet info
        viewModel.loadWalletInfo()
    }

    override fun onResume() {
        super.onResume()
        AppLog.error("mine onResume")
        // User data and wallet are reloaded on every resume, apart from the lazy page load.
        presenter.loadMineUser()
        viewModel.loadWalletInfo()
    }

    /**
     * Counts how often each banner view has been visible when scrolling stops and
     * reports the banners whose count is exactly one.
     */
    private fun reportScrollStopped() {
        Log.e("Scrolling", "Scrolling stopped")
        // Example: a welfare view not yet in the count map that is half visible gets 1 and is
        // reported; at the next stop it is still visible, gets 2 and is left out. A preset view
        // that is not half visible stays at 1 and is reported.
        for ((view, _) in bannerIdByView) {
            val count = viewShownMap[view] ?: 0
            if (view.isHalfVisible()) {
                viewShownMap[view] = count + 1
            }
        }
        val shownOnce = HashMap<View, String>()
        for ((view, id) in bannerIdByView) {
            // Views never counted and never preset are absent from the count map and are skipped.
            if (viewShownMap.containsKey(view)) {
                if (viewShownMap[view] != 1) continue
                shownOnce[view] = id
            }
        }
        viewModel.reportBannerIdStrings(getNonEmptyVisibleTexts(shownOnce))
    }

    private fun debounceScrollReport() {
        // Only a scroll followed by 300 ms without another scroll runs the report; lifecycleScope
        // cancels a pending job when the lifecycle ends.
        scrollJob?.cancel()
        scrollJob = lifecycleScope.launch {
            delay(300)
            reportScrollStopped()
        }
    }

    private fun bindZeroGoods(goodsBean:ZeroInBean?){
        // A null bean or empty goods list hides the section if it was inflated, and does nothing
        // if it never was.
        if (goodsBean != null && !goodsBean.goodsList.isNullOrEmpty()) {
            if (zeroView == null) {
                zeroView = binding.stubZero.inflate()
            }
            zeroView?.visibility = View.VISIBLE
            zeroView?.findViewById<RecyclerView>(R.id.rv_zero)?.adapter = zeroGoodsAdapter
            zeroGoodsAdapter.setNewData(goodsBean.goodsList)
            // The click listener is set again on every bind, replacing the previous one.
            zeroView?.findViewById<View>(R.id.tv_more)?.setOnClickListener {
                ClickRecordUtil.recordIntPair(0, 2)
                mActivity.openWebPage( "新人0元购", AppUrls.zeroActivityUrl())
            }
            val countdownView = zeroView?.findViewById<CountdownView>(R.id.cv_zero)
            mActivity.runOnUiThread {
                if (countdownView != null) {
                    // The countdown arrives in seconds and is converted to milliseconds; a null
                    // countdown starts at 0.
                    countdownView.start((goodsBean.countdown ?: 0L) * 1000)
                }
            }
        } else {
            zeroView?.visibility = View.GONE
        }
    }


    private fun handleBannerClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The banner opens only when the click is not too fast and checkLogin returns false.
        if (!ClickUtils.isFastClick(view)) {
            if (!mActivity.checkLogin()) {
                val data = adapter.data[position] as DataBean
                mActivity.onBannerClick(data)
            }
        }
    }

    private fun refreshPage() {
        // Only the wallet is reloaded here; user data and banners are left as they are.
        viewModel.loadWalletInfo()
    }

    private fun bindLogistics(it: LogisticsBean?) {
        val trackInfo = it?.trackInfoVo
        // The card is shown only when track info exists, but the image, status text and click
        // listener are set for any non-null bean.
        binding.llLogistics.visibility = if (trackInfo != null) View.VISIBLE else View.GONE
        it?.let { data ->
            ImageLoader.loadImage(Glide.with(this), data.goodsPic, binding.ivLogisticsGoods)
            // A null or unknown status shows the waiting-for-receipt text.
            binding.tvLogisticsStatus.text = when (data.trackInfoVo?.status) {
                0 -> "已发货"
                1 -> "运输中"
                2 -> "已签收"
                else -> "等待收货"
            }
            val trackList = data.trackInfoVo?.trackContext ?: ArrayList()
            if (trackList.isNotEmpty()) {
                // Only the first track entry is shown; with no entries the previous text stays.
                binding.tvLogisticsInfo.text = trackList[0]?.context
            }
        }
        // The listener is set even when the card is hidden; a null bean puts "null" into the order
        // number of the URL.
        binding.llLogistics.setOnClickListener { _ ->
            restOpenWebContent(mActivity, "${AppUrls.serverUrl}#/customBack/fullscreen/successPay/tenThousandShareCash?orderNo=${it?.orderNo}")
        }
    }

}
