/*
 * Shows a page of equity categories: a title column on the left, a scrolling category list beside
 * it, a top image banner, and a visit countdown for a task. initListeners sets things up in order.
 * It registers with EventBus, configures the status view, inflates the footer, builds the
 * adapters, wires the listeners and then calls reloadData. loadData either starts the presenter or
 * rebuilds the page from CacheUtils, and the show* callbacks feed applyCategoryData and
 * showTopBanner. The fields touching, scrollPending, targetPosition and lastFirstPosition link the
 * two lists, and every view lookup goes through findCachedView.
 */
package com.zendelia.funlife.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.constants.AppState
import ui.contract.HomeContract
import app.presenter.HomePagePresenter
import app.util.CacheUtils
import app.util.NetworkUtils2
import app.util.StatusBarUtils
import app.util.TaskActions
import com.blankj.utilcode.util.CollectionUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.EquityCategoryAdapter
import com.zendelia.funlife.adapter.EquityTitleAdapter
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BaseMvpFragment
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.GoodsCategoryDataBean
import com.zendelia.funlife.bean.Item
import com.zendelia.funlife.bean.TaskConfigDataBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.bean.jdad.JDAdResponseBean
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.activity.search.SearchActivity
import com.zendelia.funlife.ui.widget.status_view.StatusView
import com.zendelia.funlife.ui.widget.view.ImageAdapter
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import status.StatusViewConfig

public class EquityFragment() : BaseMvpFragment<HomeContract.HomeView, HomePagePresenter>(), HomeContract.HomeView {

    /**
     * Used for finishing the page, opening web pages, the status bar and behavior recording; if no
     * constructor sets it, onFragmentShown fills it from the attached activity.
     */
    private var activity2: BaseActivity? = null
    override fun getLayoutId(): Int {
        return R.layout.layout_fragment_equity
    }

    override fun createPresenter(): HomePagePresenter {
        return HomePagePresenter(mActivity)
    }

    /**
     * Holds the last list given to applyCategoryData; onScrolled moves the title selection only
     * while this is non-empty.
     */
    private var categoryData: List<GoodsCategoryDataBean>? = null
    var categoryAdapter: EquityCategoryAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * The first visible category position seen by the last touch-driven onScrolled;
     * applyCategoryData resets it to 0 for new data.
     */
    private var lastFirstPosition = 0
    /**
     * Set on touch down or move in the category list and cleared when a title is tapped, so only
     * drags, not the scroll a tap starts, change the selected title.
     */
    private var touching = false
    /**
     * scrollPending and targetPosition are set when the tapped category lies below the visible
     * range; the next scroll-state change runs scrollToCategory again for targetPosition.
     */
    private var scrollPending = false
    private var targetPosition = 0
    private var footerView: View? = null

    companion object {
        var sNeedRefresh = false
        var sSharedIndex = 0
    }

    override fun showGoodsCategories(categoryData: List<GoodsCategoryDataBean>?) {
        // Cached so that showLoadError can rebuild the categories when there is no connection.
        CacheUtils.putList("equity_category_data", categoryData)
        applyCategoryData(categoryData)
    }

    private var topBanners = ArrayList<BannerDataBean.DataBean>()
    override fun showBanners(bannerData: List<BannerDataBean.DataBean>?) {
        CacheUtils.putList("equity_top_banner", bannerData)
        // This appends rather than replaces; showJdAd clears topBanners and fills it with ad
        // banners, so after it those entries come before these.
        topBanners.addAll(bannerData ?: ArrayList())
        showTopBanner(topBanners)
    }

    override fun showEmpty() {
        //先展示缓存的数据,如果网络加载成功,后面再动态更新数据
        showTopBanner(CacheUtils.getList("equity_top_banner", BannerDataBean.DataBean::class.java))
    }

    override fun showLoadError() {
        val goodsData: List<GoodsCategoryDataBean> =
            CacheUtils.getList("equity_category_data", GoodsCategoryDataBean::class.java)
        // If the cached list is empty, applyCategoryData already shows the empty state, and the
        // check below repeats the same choice.
        applyCategoryData(goodsData)
        if (goodsData.isEmpty()) {
            (findCachedView(R.id.status_view) as StatusView?)?.showEmpty()
        } else {
            (findCachedView(R.id.status_view) as StatusView?)?.showContent()
        }
    }

    override fun showAppDialog(key: String, popup: AppDialogBean?) {
        try {
            // Any exception from dispatching the popup is swallowed, so a bad popup never reaches
            // the page.
            HomePopupManager.dispatchPopups(mActivity, key, popup)
        } catch (e: Exception) {

        }
    }

    override fun showJdAd(jdBean: JDAdResponseBean?) {
        // Builds one banner entry per ad but does not display them; they appear when showBanners
        // next calls showTopBanner.
        topBanners.clear()
        try {
            jdBean?.ads?.let {
                for (ad in it) {
                    val dataBean: BannerDataBean.DataBean = BannerDataBean.DataBean()
                    // Takes the first creative URL; if a get throws, the catch ends the loop
                    // quietly and the entries already added stay.
                    dataBean.setCoverPic(ad.creative?.urls?.get(0))
                    dataBean.setLinkType(13)
                    dataBean.linkUrl = ad.creative?.landingurl
                    topBanners.add(dataBean)
                }
            }
        } catch (e: Exception) {

        }
    }

    private var firstResume = true

    /**
     * Taken from the latest task config event; taskRecordId is sent with the report when the
     * countdown finishes.
     */
    private var taskVisitTime = 0
    private var taskRecordId = 0
    private var countdownDisposable: Disposable? = null

    @Subscribe
    fun onTaskConfigEvent(appState: AppState) {
        // Events with any other version are ignored; a null extra gives 0 for both values, and
        // startCountdown does nothing for 0.
        if (appState.version == 10038) {
            taskVisitTime = (appState.extra as TaskConfigDataBean.DataBean?)?.visitTime ?: 0
            taskRecordId = (appState.extra as TaskConfigDataBean.DataBean?)?.recordId ?: 0
            startCountdown(taskVisitTime)
        }
    }

    private fun loadJazzDialog() {
        val popupNewVo: PopupNewVo? = CacheUtils.getObject("jazz_dialog", PopupNewVo::class.java)
        // The cached popup may be null; it is passed to the presenter as it is.
        presenter?.loadPopup(popupNewVo)
    }

    private fun showTopBanner(b: List<BannerDataBean.DataBean>?) {
        // A null or empty list hides the banner; otherwise each entry's cover picture becomes one
        // image.
        if (CollectionUtils.isEmpty(b)) {
            findCachedView(R.id.banner_top)?.setVisibility(View.GONE)
        } else {

            val bannerImages =
                b?.map { it.coverPic }?.toMutableList() ?: mutableListOf()
            // Looked up straight from the view with the R class of another package, not through
            // findCachedView.
            val banner: Banner<String, ImageAdapter>? = view?.findViewById(com.zendelia.funlife.jlys.R.id.banner_top)
            if (banner != null) {

                banner.setVisibility(View.VISIBLE)
                val imageAdapter: ImageAdapter = ImageAdapter(mActivity, bannerImages)
                banner.setAdapter(imageAdapter)
                banner.setOnBannerListener(object : OnBannerListener<String> {
                    override fun OnBannerClick(data: String?, position: Int) {
                        // The click is handled only when checkLogin returns false; position
                        // indexes the same list b that supplied the images.
                        if (!mActivity.checkLogin()) {
                            mActivity.onBannerClick(b?.get(position))
                        }
                    }
                })
                banner.setIndicator(CircleIndicator(activity))
                banner.start()

                // Turns off nested scrolling of the pager's first child and the banner's
                // interception of touches.
                banner.viewPager2?.getChildAt(0)?.isNestedScrollingEnabled = false
                banner.setIntercept(false)
            }
        }
    }


    /**
     * Shared by the network path and the cached path; a non-empty list selects title 0 and
     * replaces the data in both adapters.
     */
    private fun applyCategoryData(categoryData: List<GoodsCategoryDataBean>?) {
        try {
            this.categoryData = categoryData
            if (CollectionUtils.isNotEmpty(categoryData)) {
                lastFirstPosition = 0
                (findCachedView(R.id.status_view) as StatusView?)?.showContent()
                titleAdapter?.setSelectedPosition(0)
                titleAdapter?.setNewData(this.categoryData)
                categoryAdapter?.setNewData(this.categoryData)
                // The footer is attached again after each data replacement.
                categoryAdapter?.setFooterView(footerView)
            } else {
                (findCachedView(R.id.status_view) as StatusView?)?.showEmpty()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        (findCachedView(R.id.refresh_layout) as SmartRefreshLayout?)?.finishRefresh()
        // Lets onFragmentShown complete the task later when the data arrived while the page was
        // hidden.
        dataLoaded2 = true
        if (isVisible) {
            TaskActions.completeTask(
                mActivity,
                114,
                null,
                0
            )
        }
    }

    private var dataLoaded2 = false
    private var singlePage = false

    private var titleAdapter: EquityTitleAdapter? = null

    /**
     * With the no-arg constructor, activity2 is taken from the host activity when the page is first
     * shown.
     */
    constructor(context: BaseActivity?) : this() {
        this.activity2 = context
        this.singlePage = false
    }

    constructor(context: BaseActivity?, isSinglePage: Boolean) : this() {
        this.singlePage = isSinglePage
        this.activity2 = context

    }

    private fun initListeners2() {
        // A pull-to-refresh reloads without switching the status view to loading.
        var layout = findCachedView(R.id.refresh_layout)
        (layout as SmartRefreshLayout?)?.setOnRefreshListener { refreshLayout ->
            loadData()
        }
        initRecyclerScroll()
        categoryAdapter?.setOnChildPositionListener(object :
            EquityCategoryAdapter.OnChildPositionListener {
            override fun onChildSelected(childrenBean: Item?) {
                onItemClicked(childrenBean)
            }
        })
        titleAdapter?.setOnItemClickListener { adapter, view, position ->
            //点击左右联动
            titleAdapter?.setSelectedPosition(position)
            titleAdapter?.notifyDataSetChanged()
            // Cleared so that the scroll started by this tap does not move the title selection
            // again while it runs.
            touching = false
            scrollToCategory(
                layoutManager,
                findCachedView(R.id.rv_equity_type) as RecyclerView?,
                position
            )
        }
        bindClickListeners()
    }

    /**
     * Both adapters start empty and get data from applyCategoryData; this must run before
     * initListeners2, which attaches listeners to these adapters.
     */
    private fun initAdapters() {
        categoryAdapter = EquityCategoryAdapter(mActivity, ArrayList<GoodsCategoryDataBean>())
        layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        (findCachedView(R.id.rv_equity_type) as RecyclerView?)?.setLayoutManager(layoutManager)
        (findCachedView(R.id.rv_equity_type) as RecyclerView?)?.setAdapter(categoryAdapter)

        // 初始化左侧Title
        titleAdapter = EquityTitleAdapter(mActivity, ArrayList<GoodsCategoryDataBean>())
        (findCachedView(R.id.rv_equity_title) as RecyclerView?)?.setAdapter(titleAdapter)

    }

    /**
     * Maps view ids to views found under the current root view; onDestroyView empties it.
     */
    private var viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Picks one of three ways to scroll. Example with items 3 to 7 visible: target 2 uses
     * smoothScrollToPosition; target 5 scrolls by the top of child 2 (5 minus 3) so it reaches the
     * top; target 10 uses smoothScrollToPosition and marks a second pass at the next scroll-state
     * change.
     */
    private fun scrollToCategory(
        manager: LinearLayoutManager?,
        mRecyclerView: RecyclerView?,
        position: Int
    ) {
        try {
            val firstItem = manager?.findFirstVisibleItemPosition() ?: 0
            val lastItem = manager?.findLastVisibleItemPosition() ?: 0
            if (position <= firstItem) {
                mRecyclerView?.smoothScrollToPosition(position)
            } else if (position <= lastItem) {
                val top = mRecyclerView?.getChildAt(position - firstItem)?.top ?: 0
                mRecyclerView?.smoothScrollBy(0, top)
            } else {
                mRecyclerView?.smoothScrollToPosition(position)
                targetPosition = position
                scrollPending = true
            }
        } catch (e: Exception) {

        }
    }

    override fun initListeners() {
        super.initListeners()
        // EventBus throws if an object is registered twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        (findCachedView(R.id.status_view) as StatusView?)?.setConfig(
            StatusViewConfig.StatusViewConfigBuilder().showEmptyRetry(true)
                .setOnEmptyRetryClickListener { reloadData() }.showErrorRetry(true)
                .setOnErrorRetryClickListener { reloadData() }
                .setOnNoNetworkRetryClickListener { reloadData() }
                .build()
        )
        // The back button shows only in single-page mode.
        findCachedView(R.id.btn_back)?.setVisibility(if (singlePage) View.VISIBLE else View.GONE)
        val inflater: LayoutInflater = LayoutInflater.from(mActivity)
        // Inflated once here; applyCategoryData attaches it under the categories.
        footerView = inflater.inflate(R.layout.layout_footer_equity, null)

        val textView: TextView? = footerView?.findViewById(R.id.tv_email)
        textView?.setText(
            Html.fromHtml(
                "如您想提供优质的品牌权益,请将合作需" +
                        "<br />求以邮件的形式发送至：<font color='#EC513D'>partner@brand.example</font>"
            )
        )

        // Adapters come first, because initListeners2 binds to them, and data loading comes last.
        initAdapters()
        initListeners2()
        reloadData()
    }

    private fun bindClickListeners() {
        findCachedView(R.id.btn_back)?.setOnClickListener(View.OnClickListener {
            activity2?.finish()
        })
        findCachedView(R.id.btn_search)?.setOnClickListener(View.OnClickListener {
            // A negative request code makes this act like a plain startActivity, with no result
            // delivered.
            mActivity.startActivityForResult(
                Intent(
                    mActivity,
                    SearchActivity::class.java
                ), -1, null
            )
        })
        findCachedView(R.id.btn_shengqian)?.setOnClickListener(View.OnClickListener {
            activity2?.openWebPage(
                "省钱攻略",
                AppUrls.saveMoneyStrategyUrl() + "course"
            )
        })
    }

    override fun onFragmentHidden() {
        super.onFragmentHidden()
        // Stopping the countdown here also skips reportTaskRule; only a new task config event
        // starts it again.
        countdownDisposable?.dispose()
        findCachedView(R.id.tv_time_down)?.setVisibility(View.GONE)
    }

    private fun reloadData() {
        (findCachedView(R.id.status_view) as StatusView?)?.showLoading()
        loadData()
        // Also runs the show logic: status bar, behavior record, first-time popup and task
        // completion.
        onFragmentShown()
    }

    override fun onFragmentShown() {
        super.onFragmentShown()
        // Fills activity2 when the no-argument constructor was used.
        if (activity2 == null) activity2 = activity as? BaseActivity
        StatusBarUtils.setLightStatusBar(activity2)
        if (!singlePage) {
            ClickRecordUtil.recordMobileBehavior(activity2, "privileges")
        }
        // The popup is loaded only on the first show of this instance.
        if (firstResume) {
            firstResume = false
            loadJazzDialog()
        }
        if (dataLoaded2) {
            TaskActions.completeTask(
                mActivity,
                114,
                null,
                0
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initRecyclerScroll() {
        findCachedView(R.id.rv_equity_type)?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                touching = true
            }
            if (event.action == MotionEvent.ACTION_MOVE) {
                touching = true
            }
            // Returning false leaves the touch to the RecyclerView, so this only records that a
            // drag is happening.
            false
        }
        (findCachedView(R.id.rv_equity_type) as RecyclerView?)?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // This second pass takes the scroll from the branch for items below the view back
                // into scrollToCategory, which then decides again from the new visible range.
                if (scrollPending) {
                    scrollPending = false
                    scrollToCategory(layoutManager, recyclerView, targetPosition)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (touching) {
                    val currentPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
                    // The title is updated only when the first visible position changes and data
                    // exists, which avoids redrawing on every scroll pixel.
                    if (lastFirstPosition != currentPosition && CollectionUtils.isNotEmpty(categoryData)) {
                        //左右联动
                        titleAdapter?.setSelectedPosition(currentPosition)
                        titleAdapter?.notifyDataSetChanged()
                    }
                    lastFirstPosition = currentPosition
                }
            }
        })
    }

    /**
     * Example with taskSecond 3: it ticks right away and then each second, take(4) maps the ticks
     * 0 to 3 to 3, 2, 1 and 0, and completion hides the label and reports the task. Errors are
     * ignored.
     */
    private fun startCountdown(taskSecond: Int) {
        if (taskSecond > 0) {
            try {
                // Any earlier countdown is disposed first, so only one runs at a time.
                countdownDisposable?.dispose()
                findCachedView(R.id.tv_time_down)?.setVisibility(View.VISIBLE)
                countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(taskSecond + 1L)
                    .map { taskSecond - it }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ remainingSeconds ->
                        (findCachedView(R.id.tv_time_down) as TextView?)?.setText("${remainingSeconds}s")
                    }, { error ->
                    }, {
                        findCachedView(R.id.tv_time_down)?.setVisibility(View.GONE)
                        TaskActions.reportTaskRule(
                            mActivity,
                            114,
                            null,
                            taskRecordId
                        )
                    })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun loadData() {
        // Online, the presenter is started; offline, the page uses the cached banner and
        // categories and shows a loading dialog for a short time.
        if (NetworkUtils2.isConnected(mActivity)) {
            presenter?.start()
        } else {
            showEmpty()
            showLoadError()
            mActivity.showLoadingDialogBriefly()
        }
    }


    /**
     * 右侧区域内所有item选中事件
     *
     * @param childrenBean
     */
    private fun onItemClicked(childrenBean: Item?) {
        // Records leaving with the item's spuId; type 1 routes by linkType, and any other type,
        // null included, opens jumpUrl as a web page.
        if (mActivity != null && childrenBean != null) {
            ClickRecordUtil.recordPageLeave(childrenBean.spuId.toString())
            if (childrenBean.type != null && childrenBean.type == 1) {
                mActivity.openByLinkType(
                    childrenBean.linkType,
                    childrenBean.title,
                    childrenBean.linkUrl,
                    0,
                    0
                )
            } else {
                mActivity.openWebPage(childrenBean.title, childrenBean.jumpUrl)
            }
        }
    }

    override fun onDestroy() {
        // Unregisters and stops the countdown before super.onDestroy.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        countdownDisposable?.dispose()
        super.onDestroy()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    fun findCachedView(id: Int): View? {
        // If there is no root view or no match, the non-local return gives null without caching,
        // so a later call tries again; found views stay cached until clearViewCache.
        return viewCache.getOrPut(id) {
            view?.findViewById(id)
                ?: return null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A new root view may be created later, so cached views from the old one are dropped.
        clearViewCache()
    }
}
