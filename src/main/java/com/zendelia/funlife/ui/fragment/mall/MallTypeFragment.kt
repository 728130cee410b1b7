/*
 * Shows one mall tab: a header of banners, activity images, a brand carousel and topic lists,
 * above a two-column paged goods grid. When online, data arrives through presenter callbacks; when
 * offline, it is read from CacheUtils. Each arriving part increments loadCount, and tryShowContent
 * renders the whole page once enough parts are in: three for mallId 1000, two for any other
 * mallId. Network results are cached per mallId and passed through MallHandler, so fields change
 * on the main thread. onLazyLoad resets the counter and must run before results are counted; the
 * first show or bindRefreshLayout triggers it.
 */
package com.zendelia.funlife.ui.fragment.mall

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.constants.AppState
import app.presenter.MallPresenter2
import app.util.CacheUtils
import app.util.ClickUtils
import app.util.DisplayUtils
import app.util.ImageLoader
import app.util.AppLog
import app.util.NetworkUtils2
import app.util.TextCheck
import com.blankj.utilcode.util.CollectionUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.HomeBrandBannerAdapter
import com.zendelia.funlife.adapter.mall.MallAdapter
import com.zendelia.funlife.adapter.mall.MallGoodsListAdapter
import com.zendelia.funlife.adapter.mall.MallHeadBannerAdapter
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BaseMvpFragment
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.Brand
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.HomeTopicBean
import com.zendelia.funlife.bean.mall.MallBannersBean
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.activity.goods.BrandListActivity
import com.zendelia.funlife.ui.widget.status_view.StatusView
import com.zendelia.funlife.ui.widget.view.GridItemDecoration
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.util.BannerUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.lang.ref.WeakReference
import ui.contract.MallContract

class MallTypeFragment @JvmOverloads constructor(var mallId: Int = 1000) : BaseMvpFragment<MallContract.MallTypeView?, MallPresenter2?>(), MallContract.MallTypeView {
    /**
     * Holds the listener that is told whether the goods list can still scroll up. The default is a
     * no-op, so invoking it before a listener is set does nothing.
     */
    class ScrollCallback {
        var callback: (Boolean) -> Unit = {}
    }

    /**
     * This is the refresh layout supplied by bindRefreshLayout, and tryShowContent finishes its
     * refresh. It is not the R.id.refresh_layout inside this fragment's view, which the paging
     * code looks up separately.
     */
    var refreshLayout: SmartRefreshLayout? = null


    private var visible = false
    private var loaded = false
    private var needsReload = false

    private var banners: MallBannersBean? = null
    private var topic: HomeTopicBean? = null

    private var goods: ArrayList<GoodsDataBean>? = null // 对应的商品
    private var loadCount = 0 // 数据加载计数器
    private var scrollCallback: ScrollCallback? = null
    val goodsAdapter by lazy { MallGoodsListAdapter(mActivity) }
    private var page: Int = 1
    private val cacheKeyPrefix: String = "rebate_shop_$mallId" // 缓存键前缀

    private var canScrollUp: Boolean = true


    @Subscribe
    fun onScrollEvent(state: AppState) {
        // Only this version value triggers a refresh of canScrollUp. If the view or list is gone,
        // the value falls back to false.
        if (state.version == 10021) {
            canScrollUp = view
                ?.findViewById<RecyclerView>(R.id.rv_mall)?.canScrollVertically(-1) ?: false
        }

    }


    // 活动banner区域（流式布局）
    private fun setupActivityBanner(rootView: View, acBanner: ArrayList<BannerDataBean.DataBean>) {
        val rvActivityBanner = rootView.findViewById<RecyclerView>(R.id.rv_mall_activity_banner)
        val mallAdapter: BaseQuickAdapter<BannerDataBean.DataBean, BaseViewHolder> =
            object : BaseQuickAdapter<BannerDataBean.DataBean, BaseViewHolder>(R.layout.item_wrap_img) {
                // A malformed size hint throws inside resizeBannerImage. The catch then skips the
                // image load and the click listener for that item only, so the rest of the list
                // still binds.
                override fun convert(helper: BaseViewHolder, item: BannerDataBean.DataBean?) {
                    try {
                        val imgUrl = item?.coverPic
                        val ivBanner = helper.getView<ImageView>(R.id.iv_mall_banner)

                        // 调整图片尺寸
                        resizeBannerImage(imgUrl, ivBanner)

                        // 加载图片
                        ImageLoader.loadImage(Glide.with(mActivity), imgUrl, ivBanner)

                        // 设置点击事件
                        ivBanner?.setOnClickListener {
                            handleBannerClick(item, mActivity)
                        }
                    } catch (e: Exception) {
                        AppLog.logError("MallAdapter",  "图片加载异常" )
                    }
                }
            }

        // 设置FlexboxLayoutManager
        val flexboxLayoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }

        rvActivityBanner?.apply {
            layoutManager = flexboxLayoutManager
            adapter = mallAdapter
            // 禁止焦点获取
            isFocusable = false
            isFocusableInTouchMode = false
        }

        // 设置数据
        mallAdapter.setNewData(acBanner)
    }


    // 商家品牌
    /**
     * 商家 其实也有轮播图
     */
    private fun setupBrandBanner(rootView: View, data: ArrayList<Brand>) {
        // The brand block is hidden when the list is empty, so an empty carousel is never shown.
        rootView.findViewById<View>(R.id.ll_brand)
            .setVisibility(if (data.isEmpty()) View.GONE else View.VISIBLE)
        val banner = rootView.findViewById<Banner<*, *>>(R.id.banner_brand)
        val adapter = HomeBrandBannerAdapter(mActivity, data)
        // Registering this fragment as the lifecycle observer lets the banner follow the
        // fragment's lifecycle while it auto-plays.
        banner?.addBannerLifecycleObserver(this)
            ?.setAdapter(adapter)
            ?.setIndicator(RectangleIndicator(context))
            ?.setIndicatorSelectedWidth(BannerUtils.dp2px(13f))
            ?.setIndicatorNormalWidth(BannerUtils.dp2px(4f))
            ?.setIndicatorHeight(BannerUtils.dp2px(4f))
            ?.setIndicatorRadius(BannerUtils.dp2px(4f))
            ?.setIndicatorSpace(BannerUtils.dp2px(3f))
            ?.setIndicatorNormalColor(Color.parseColor("#FFDDDDDD"))
            ?.setIndicatorSelectedColor(Color.parseColor("#FFD1A043"))
            ?.start()
        rootView.findViewById<TextView?>(R.id.tv_more_brand)?.setOnClickListener { v: View? ->
            onBrandClick(
                data, v!!
            )
        }
    }

    private fun onBrandClick(data: ArrayList<Brand>, view: View) {
        // Taps that ClickUtils counts as too fast are dropped before anything is recorded. The
        // click is recorded under BRAND before navigating.
        if (ClickUtils.isFastClick(view)) {
            return
        }
        ClickRecordUtil.recordOneClick("BRAND")
        // The brand list opens with the first brand's id, and nothing happens if that id is null.
        data[0].id?.let {
            BrandListActivity.start(it.toInt())
        }
    }

    private var firstLoad = true // 标记是否第一次加载
    private val handler: Handler = MallHandler(this) // 处理数据加载后回调

    override fun getLayoutId(): Int {
        return R.layout.layout_fragment_mall_type2
    }

    override fun initListeners() {
        super.initListeners()

        val rvMall: RecyclerView? = view?.findViewById(R.id.rv_mall)
        // 初始化商品列表
        rvMall?.layoutManager = GridLayoutManager(mActivity, 2, GridLayoutManager.VERTICAL, false)


        // 设置分割线
        val itemDecoration = GridItemDecoration.Builder(BaseApplication.getInstance().applicationContext)
            .setSpacingRes(R.dimen.dp_12)
            .setDividerSizeRes(R.dimen.dp_0)
            .setColor(Color.TRANSPARENT) // 使用透明色
            .setIncludeTop(false)
            .setIncludeBottom(false)
            .build()
        rvMall?.addItemDecoration(itemDecoration)
        // The spacing comes from dp_12, and no divider lines or top and bottom edges are drawn.
        rvMall?.adapter = goodsAdapter
        // 初始化监听器
        initListeners4()
        // The guard avoids registering twice if listeners are set up again. onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    private fun initListeners4() {
        // 设置加载更多
        val refreshLayout =
            view?.findViewById<SmartRefreshLayout?>(R.id.refresh_layout)
        // The page number is raised right after each request. The result handlers rely on this:
        // page == 2 marks a result for page 1, and a higher value marks a later page to append.
        refreshLayout?.setOnLoadMoreListener {
            presenter?.loadGoods(page)
            page++
        }
        // 设置滚动监听
        val rvMall: RecyclerView? = view?.findViewById(R.id.rv_mall)
        rvMall?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The latest scroll state is stored so onFragmentShown can report it again when
                // the tab returns.
                this@MallTypeFragment.canScrollUp = recyclerView.canScrollVertically(-1)
                if (this@MallTypeFragment.scrollCallback != null) {
                    this@MallTypeFragment.scrollCallback!!.callback.invoke(this@MallTypeFragment.canScrollUp)
                }
            }
        })
    }


    override fun onLazyLoad() {
        super.onLazyLoad()
        // Resetting the counter makes tryShowContent wait for a fresh set of results rather than
        // firing on counts left from an earlier load.
        loadCount = 0
        loaded = true
        visible = true
        needsReload = true
        if (NetworkUtils2.isConnected(context)) {
            if (firstLoad) {
                // The loading state is shown only on the very first load. Later reloads keep the
                // current content on screen.
                view?.findViewById<StatusView?>(R.id.multiView)?.showLoading()
                firstLoad = false
            }
            page = 1
            presenter?.mallId = mallId
            presenter?.start()
            presenter?.loadGoods(page)
            page++
        } else {
            // 无网络时从缓存加载数据
            page = 2
            loadBannersFromCache()
            loadTopicsFromCache()
            loadGoodsFromCache()
        }
        AppLog.error("商城子页面lazyLoadV2")
    }

    override fun onFragmentShown() {
        super.onFragmentShown()
        if (presenter != null) {
            // onLazyLoad sets loaded itself, so a shown tab loads only once. After that,
            // bindRefreshLayout or a later direct call reloads it.
            if (!loaded) {
                onLazyLoad()
                loaded = true
            }
            needsReload = false
        }
        // The host learns the current scroll state each time this tab is shown.
        this.scrollCallback?.callback?.invoke(canScrollUp)
        AppLog.error("商城子页面onVisible")
    }

    override fun onFragmentHidden() {
        visible = false
    }

    /**
     * 尝试显示内容（当所有数据加载完成时）
     */
    private fun tryShowContent() {
        // Offline with mallId 2000, the three cache loaders give counts 1, 2 and 3. Content is
        // first shown at 2, before goods are read, then shown again at 3 with the goods. With
        // mallId 1000 it waits for all three.
        if ((mallId == 1000 && loadCount >= 3) || (mallId != 1000 && loadCount >= 2)) {
            view?.findViewById<StatusView?>(R.id.multiView)?.showContent()
            refreshLayout?.finishRefresh()
            updateGoodsList(goods)
            // The header is rebuilt on every pass. addHeaderViews clears old headers first, so
            // repeated passes do not stack them.
            this.addHeaderViews(banners, topic)
        }
    }

    /**
     * 加载缓存Banner数据
     */
    override fun loadBannersFromCache() {
        banners = CacheUtils.getObject(
            this.buildCacheKey("mall_banners"), MallBannersBean::class.java
        )
        // A missing cache entry still counts, so an empty cache still reaches the render
        // threshold.
        loadCount++
        tryShowContent()
    }

    fun setScrollClickCallback(onScrollClick: (Boolean) -> Unit = {}) {
        // Each call replaces the previous listener, and the default argument installs a no-op.
        this.scrollCallback = ScrollCallback()
            .apply {
                callback = onScrollClick
            }
    }

    public override fun createPresenter(): MallPresenter2 {
        return MallPresenter2(mActivity)
    }

    /**
     * 加载缓存主题数据
     */
    override fun loadTopicsFromCache() {
        topic = CacheUtils.getObject(
            this.buildCacheKey("mall_topics"), HomeTopicBean::class.java
        )
        loadCount++
        tryShowContent()
    }

    /**
     * 加载缓存商品数据
     */
    override fun loadGoodsFromCache() {
        goods = CacheUtils.getList(
            this.buildCacheKey("mall_goods"), GoodsDataBean::class.java
        )
        loadCount++
        tryShowContent()
    }

    /**
     * 构建缓存键
     */
    private fun buildCacheKey(key: String): String {
        // For example, mall_goods with mallId 1000 gives the key mall_goods_1000, so each tab has
        // its own cache entries.
        return String.format("%s_%s", key, mallId)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 更新商品列表显示
     */
    private fun updateGoodsList(goodsList: List<GoodsDataBean>?) {
        // page == 2 means this is the first page's result, so the list is replaced and any earlier
        // no-more-data state is cleared. Later pages are appended, and a null list adds nothing.
        if (page == 2) {
            val refreshLayout =
                view?.findViewById<SmartRefreshLayout?>(R.id.refresh_layout)
            refreshLayout?.resetNoMoreData() // 刷新完成

            goodsAdapter.setNewData(goodsList)
        } else {
            if (goodsList != null) {
                goodsAdapter.addData(goodsList)
            }
        }

        // A null or empty page stops further load-more requests. Any other page just ends the
        // current load-more.
        if (CollectionUtils.isEmpty(goodsList)) {
            view?.findViewById<SmartRefreshLayout?>(R.id.refresh_layout)
                ?.finishLoadMoreWithNoMoreData() // 没有更多内容
        } else {
            view?.findViewById<SmartRefreshLayout?>(R.id.refresh_layout)
                ?.finishLoadMore()
        }
    }

    /**
     * 通过Handler发送数据加载结果
     */
    fun sendMessage(what: Int, bundle: Bundle) {
        // A fresh Message is built for each result, so the Bundle travels with it to MallHandler.
        val message = Message()
        message.what = what
        message.data = bundle
        handler.sendMessage(message)
    }


    /**
     * 商品数据加载回调处理
     */
    override fun onGoodsLoaded(goodsList: ArrayList<GoodsDataBean>?) {
        // Only the first page is cached and counted toward loadCount through the handler. Later
        // pages are appended directly and never touch the counter or the cache.
        if (page == 2) {
            CacheUtils.putObject(
                this.buildCacheKey("mall_goods"), goodsList
            )
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_KEY, goodsList)
            sendMessage(MSG_GOODS, bundle)
        } else {
            updateGoodsList(goodsList)
        }
    }

    /**
     * 获取主题
     */
    override fun onTopicLoaded(topic: HomeTopicBean?) {
        // The topic is cached before it is dispatched, so the next offline load finds it, even
        // when it is null.
        CacheUtils.putObject(
            this.buildCacheKey("mall_topics"), topic
        )
        val bundle = Bundle()
        bundle.putSerializable(BUNDLE_KEY, topic)
        sendMessage(MSG_TOPICS, bundle)
    }

    /**
     * 获取Banner
     */
    override fun onBannersLoaded(banners: MallBannersBean?) {
        // Banners follow the same path as topics: cache under mall_banners_<mallId>, then count
        // through the handler.
        CacheUtils.putObject(
            this.buildCacheKey("mall_banners"), banners
        )
        val bundle = Bundle()
        bundle.putSerializable(BUNDLE_KEY, banners)
        sendMessage(MSG_BANNERS, bundle)
    }

    /**
     * 为goodsAdapter添加headView
     * @param top
     * @param topic
     */
    private fun addHeaderViews(
        top: MallBannersBean?, topic: HomeTopicBean?
    ) {
        // Old headers are removed first, because tryShowContent can run more than once per load.
        goodsAdapter.removeAllHeaderView()
        // The head layout is inflated with no parent and then attached as the adapter header.
        val scrollableView: View = layoutInflater.inflate(R.layout.layout_mall_head, null)

        val rvMall = scrollableView!!.findViewById<RecyclerView?>(R.id.rv_mall_banner)
        // Both the header grid and the topic grid use ten spans. The numbers passed with each
        // addItem or addItems call go to the adapter unchanged.
        val manager = GridLayoutManager(mActivity, 10)

        rvMall?.setLayoutManager(manager)
        val mallAdapter = MallHeadBannerAdapter(mActivity, this)

        rvMall?.adapter = mallAdapter
        // Sections are added in a fixed order: top banner, home entries, then bottom banner. Any
        // section that is null is skipped.
        top?.top_banner?.let {
            mallAdapter.addItem(it, 1, 10)
        }
        top?.home?.let {
            mallAdapter.addItems(it, 2, 2)
        }
        top?.bottom_banner?.let {
            mallAdapter.addItem(it, 3, 10)
        }
        // 添加所有活动banner
        top?.activity_advert_banner?.let {
            setupActivityBanner(scrollableView, it)
        }

        // Brand and topic sections appear only when mallId is 1000. For any other mallId, the
        // brand block is hidden.
        if (mallId == 1000) {
            topic?.brand?.let {
                setupBrandBanner(scrollableView, it)
            }
            setupTopicList(scrollableView)
        } else {
            scrollableView.findViewById<View>(R.id.ll_brand).visibility = View.GONE
        }

        goodsAdapter.addHeaderView(scrollableView)
    }


    /**
     * 设置主题列表
     */
    private fun setupTopicList(rootView: View) {
        val rvMall = rootView.findViewById<RecyclerView>(R.id.rv_topic)

        val mallAdapter = MallAdapter(mActivity, this)

        rvMall?.layoutManager = GridLayoutManager(mActivity, 10)
        rvMall.adapter = mallAdapter

        // This reads the fragment's topic field, which tryShowContent also passes to
        // addHeaderViews, so both see the same value.
        topic?.many?.let {
            mallAdapter.addItems(it, 7, 10)
        }
        topic?.single?.let {
            mallAdapter.addItems(it, 8, 10)
        }
    }


    /**
     * 处理Banner点击事件
     */
    private fun handleBannerClick(data: BannerDataBean.DataBean?, context: BaseActivity) {
        // A null item is ignored, and the hosting activity handles any other item.
        if (data != null) {
            context.onBannerClick(data)
        }

    }

    /**
     * 调整Banner图片尺寸
     * @param url
     * @param imageView
     */
    private fun resizeBannerImage(url: String?, imageView: ImageView?) {
        // 从URL中解析尺寸信息(格式: ?size=value1xvalue2)
        val isEmptyText = TextCheck.isEmptyText(url)
        if (!isEmptyText) {
            // Parses the size hint. For "...?size=300x200", sizeStr is "?size=300x200", index 6
            // skips "?size=" to give width "300", and the part after "x" gives height "200". A URL
            // without "?size=" keeps its layout size. Non-numeric parts throw here, and the catch in convert
            // logs it, so that item gets no image load and no click listener.
            val sizeIndex = url?.indexOf("?size=") ?: -1
            val sizeStr = if (sizeIndex >= 0) url!!.substring(sizeIndex) else ""
            if (!TextCheck.isEmptyText(sizeStr)) {
                val widthStr = sizeStr.substring(6, sizeStr.indexOf("x"))
                val width = widthStr.toInt()
                val heightStr = sizeStr.substring(
                    sizeStr.indexOf("x")
                ).replace("x", "")
                val height = heightStr.toInt()

                // 根据比例计算新尺寸
                val layoutParams = imageView?.getLayoutParams()
                // The height is fixed at 105.6dp in pixels, and the width keeps the hinted ratio
                // using integer math. If this came to 300 px, a 300x200 hint gives a width of
                // 300*300/200 = 450.
                val dp205 = DisplayUtils.dp2px(mActivity, 105.6f)

                layoutParams?.height = dp205
                // A zero height leaves the width unchanged, which avoids dividing by zero.
                if (height > 0) layoutParams?.width = width * dp205 / height

                // 更新ImageView尺寸
                imageView?.setLayoutParams(layoutParams)
            }

        }
    }


    /**
     * UI线程处理数据加载结果
     */
    class MallHandler(fragment: MallTypeFragment) : Handler(Looper.getMainLooper()) {
        /**
         * The weak reference keeps a pending message from holding the fragment. If the fragment
         * has been collected, the message is dropped.
         */
        var fragmentRef: WeakReference<MallTypeFragment?> =
            WeakReference<MallTypeFragment?>(fragment)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            try {
                val fragment = fragmentRef.get()
                val bundle = msg.data
                // The payload is read before the switch. Each branch casts it back to the type its
                // loader put in.
                val `object` = bundle[BUNDLE_KEY]
                if (fragment != null) {
                    when (msg.what) {
                        MSG_BANNERS -> {
                            // Every result type raises loadCount before storing its value, so
                            // tryShowContent sees the new count together with the new data.
                            fragment.loadCount++
                            fragment.banners = `object` as MallBannersBean?
                            fragment.tryShowContent()
                        }

                        MSG_TOPICS -> {
                            fragment.loadCount++
                            fragment.topic = `object` as HomeTopicBean?
                            fragment.tryShowContent()
                        }

                        MSG_GOODS -> {
                            fragment.loadCount++
                            fragment.goods = `object` as ArrayList<GoodsDataBean>?
                            fragment.tryShowContent()
                        }

                        else -> {}
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The layout is always stored. A load starts only when the given position equals this tab's
     * mallId, and a null position never triggers one.
     */
    fun bindRefreshLayout(position: Int?, refreshLayout: SmartRefreshLayout?) {
        this.refreshLayout = refreshLayout
        if (position != null && mallId == position) {
            onLazyLoad()
        }
    }

    companion object {
        /**
         * Banner数据加载完成标识
         */
        const val MSG_BANNERS = 0x1

        /**
         * 主题数据加载完成标识
         */
        const val MSG_TOPICS = 0x2

        /**
         * 商品数据加载完成标识
         */
        const val MSG_GOODS = 0x3

        /**
         * 用于在Handler间传递数据的Bundle键
         */
        const val BUNDLE_KEY = "bundle_data"

    }
}
