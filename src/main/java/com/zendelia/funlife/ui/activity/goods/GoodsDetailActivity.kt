/*
 * Displays one shopping item from the goodsBean intent extra and drives its purchase, reservation
 * and rebate flows through GoodsDetailPresenter. initViews reads the extras and starts loadData,
 * which asks the presenter for the detail, the similar goods and the first-order bag. The
 * presenter answers through the show* callbacks, and renderDetail picks the free (activityFlag 1),
 * spike (activityFlag 2 with an activity) or normal price layout. The buy buttons funnel into
 * startBuyFlow, which branches on activityFlag and can end in startBuy, where the goods source
 * decides how the platform is opened. The skeleton stays up until both detailLoaded and dataLoaded
 * are set, and isSkipTabSelect, isTabScrollEnabled and scrollPercent keep the tabs, the header
 * fade and the scroll position from re-triggering one another.
 */
package com.zendelia.funlife.ui.activity.goods

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.ethanhua.skeleton.Skeleton
import com.google.android.material.tabs.TabLayout
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.goods.DetailRecomAdapter
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.FirstOrderBagDataBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.GrabUserListDataBean
import com.zendelia.funlife.bean.PddAuthBean
import com.zendelia.funlife.bean.RebatePackDataBean
import com.zendelia.funlife.bean.TaskConfigDataBean
import com.zendelia.funlife.bean.ToAppointed
import com.zendelia.funlife.bean.seckill.SeckillBean
import com.zendelia.funlife.databinding.ActivityGoodsDetailBinding
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.RetrofitProvider
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.user.FindOrderActivity
import com.zendelia.funlife.ui.activity.user.MyEarningsActivity
import com.zendelia.funlife.ui.activity.web.NonVipWebActivity
import com.zendelia.funlife.ui.widget.dialog.AuthPddDialog
import com.zendelia.funlife.ui.widget.dialog.BuyTipsDialog
import com.zendelia.funlife.ui.widget.dialog.DetailJumpDialog
import com.zendelia.funlife.ui.widget.dialog.DetailJumpDialog2
import com.zendelia.funlife.ui.widget.dialog.FirstOrderBagDialog
import com.zendelia.funlife.ui.widget.dialog.FirstOrderBagDialog2
import com.zendelia.funlife.ui.widget.dialog.FreeGoodsTipsDialog
import com.zendelia.funlife.ui.widget.dialog.LoadingDialog
import com.zendelia.funlife.ui.widget.dialog.MemberTipsDialog
import com.zendelia.funlife.ui.widget.dialog.NoOrderDialog
import com.zendelia.funlife.ui.widget.dialog.RedPacketDialog
import com.zendelia.funlife.ui.widget.dialog.VipTipsDialog
import com.zendelia.funlife.ui.widget.dialog.spike.AppointmentSuccessfulDialog
import com.zendelia.funlife.ui.widget.dialog.spike.PanicBuyingDialog
import com.zendelia.funlife.ui.widget.dialog.spike.SpikeNoDialog
import com.zendelia.funlife.ui.widget.dialog.spike.SpikeUpSuccessfulRateDialog
import com.zendelia.funlife.ui.widget.view.AdvView
import com.zendelia.funlife.ui.widget.view.DetailScrollView
import com.zendelia.funlife.ui.widget.view.ImageAdapter
import com.zendelia.funlife.utils.ext.isVipMember
import com.zendelia.funlife.utils.ext.showRewardAd
import com.youth.banner.listener.OnPageChangeListener
import ui.contract.HomeGoodsContract
import app.constants.AppState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.MessageFormat
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import json.GsonProvider
import jump.JdJumpHelper
import app.presenter.GoodsDetailPresenter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.ethanhua.skeleton.SkeletonScreen
import app.util.ActivityStateUtils
import app.util.AppLog
import app.util.CacheUtils
import app.util.ClickUtils
import app.util.DateFormatter
import app.util.DisplayUtils
import app.util.ImageLoader
import app.util.LocationPermissionHelper
import app.util.PinduoduoLauncher
import app.util.TaskActions
import app.util.TextCheck
import app.util.ToastUtil
import app.util.UserSession
import kotlin.math.abs

/**
 * The activity is both the presenter's view and the shared click listener for every view
 * registered in initClicks.
 */
class GoodsDetailActivity : BaseMvpActivity<HomeGoodsContract.HomeGoodsView, GoodsDetailPresenter>(),
    HomeGoodsContract.HomeGoodsView, View.OnClickListener {

    companion object {
        /**
         * Shared by all instances. onAccelerate and loadRewardAd set it to activityId + 112 before
         * showing a reward ad, event 10032 compares its payload with it, and onDestroy resets it
         * to 0. With activityId 5 the value is 117.
         */
        var requestCode = 112

        /** The sold-out dialog of [activity], if one was built. */
        fun getSpikeNoDialog(activity: GoodsDetailActivity): SpikeNoDialog? = activity.spikeNoDialog

        /** The loading dialog of [activity]. */
        fun getLoadingDialog(activity: GoodsDetailActivity) = activity.getLoadingDialog()
    }

    private var zeroBuyTipsDialog: MemberTipsDialog? = null
    var quanLayout: LinearLayout? = null
    private var mLoginDialog: FreeGoodsTipsDialog? = null
    private var payLayout: LinearLayout? = null
    private var couponLayout: LinearLayout? = null
    private var rebateLayout: LinearLayout? = null
    /**
     * When true, the rebate tutorial section (layoutProcess) is hidden. renderRebateGuide seeds it
     * and the title tap in renderTutorial flips it.
     */
    private var rebateTipsCollapsed = false
    private var shareTipsLayout: LinearLayout? = null
    /**
     * Set in renderPrice only when the price bean carries a non-zero share price. showShareTips
     * shows nothing while this stays at or below 0.0.
     */
    private var sharePrice = 0.0
    private var similarGoods: ArrayList<GoodsDataBean>? = null
    /**
     * Milliseconds left on the first-order bag. Every bagTimer tick refreshes it, so
     * showCountdownBuyDialog opens with the current value.
     */
    private var remainTime: Long = 0
    private var recomAdapter: DetailRecomAdapter? = null
    private var bagTimer: CountDownTimer? = null
    private var bagLayout: RelativeLayout? = null
    private var isOnceLogin = false
    /**
     * Last header fade fraction, from 0 to 1, used to colour the tabs in onTabSelected.
     * onScrollTabColor updates it, and onTabSelected forces it to 1 for any tab after the first.
     */
    private var scrollPercent = 0f
    private var bgPopup: BuyTipsDialog? = null
    private lateinit var titles: Array<String>
    private var goodsBean: GoodsDataBean? = null
    private var detailJumpDialog: DetailJumpDialog2? = null
    private var banners: List<String>? = null
    /**
     * Latest spike success rate in percent, stored by renderSpikeRate. A rate of zero is never
     * stored. The value seeds PanicBuyingDialog and the success-rate dialog opened from the rate
     * text.
     */
    var sampleRate = 0
    private var details: MutableList<GoodsDataBean.DetailsBean>? = null
    private var countdownSubscription: Disposable? = null
    private var rebateDialog: RedPacketDialog? = null
    /**
     * Set when the reserved-spike countdown in startSpikeCountdown completes. A later
     * showGrabUsers call that builds its dialog then reloads the whole page through loadData.
     */
    private var activityEnded = false
    /**
     * Order id from the last rebate pack. It is kept so that event 10018 can ask the presenter to
     * refresh that pack.
     */
    private var orderId: String? = null
    private var countdownBuyDialog: FirstOrderBagDialog2? = null
    /**
     * Set by onTabSelected before it scrolls. The scroll and indicator callbacks that follow then
     * skip their own tab reselection or recolouring once and clear it.
     */
    private var isSkipTabSelect = false
    /**
     * Spike activity id used both for the reward-ad requestCode and for accelerateSeckill. It is
     * set when a reserved spike renders, when the success-rate text is tapped, or when event 10040
     * arrives.
     */
    private var activityId = 0
    /**
     * Guards showWaitDialog so only one 20-second order-confirmation timer runs. It is cleared
     * when that timer finishes without a rebate pack.
     */
    private var confirmingOrder = false
    private var payTimer: CountDownTimer? = null
    private var advert: AdvertCodeBean? = null
    /**
     * Set once showRebatePack runs. After that, the order polling in showWaitDialog and the button
     * in showFindOrder stop acting.
     */
    private var rebatePackShown = false
    private var findOrderDialog: NoOrderDialog? = null
    private var waitDialog: DetailJumpDialog? = null
    /**
     * Marks that an order query was sent, either by the polling timer or by onResume.
     * showFindOrder only reveals the find-order button after such a query, and event 10018 clears
     * the flag.
     */
    private var hasQueriedOrder = false
    private var taskSubscription: Disposable? = null
    private var panicBuyingDialog: PanicBuyingDialog? = null
    private var spikeNoDialog: SpikeNoDialog? = null
    private var mSkeletonScreen: SkeletonScreen? = null
    /**
     * detailLoaded is set by renderDetail and dataLoaded by showSimilarGoods. checkHideLoading
     * removes the skeleton only when both are true, so whichever reply arrives last hides it.
     */
    private var detailLoaded = false
    private var dataLoaded = false
    /**
     * Set at the end of every renderSpikePrice call. The sold-out branch therefore requests grab
     * users only if status 4 appears on the first spike render.
     */
    private var grabUsersRequested = false
    /**
     * Read from the "reservation" bundle value. Together with pendingReservation, it makes the
     * first renderDetail call run reserveSpike once.
     */
    private var reservation = false
    private var shopType = 0
    private var isNewJd = false

    //选中Tab时是否同步滚动到对应位置
    private var isTabScrollEnabled = true
    private val logTag = "GoodsDetailActivity"
    private var goodsSourceStr = ""
    private var goodSign = ""
    /**
     * recordVisit and the free-buy click both map this value to a location-behavior type: 13 gives
     * 2, 14 gives 3, 1000 gives 1, and anything else gives 0.
     */
    private var goodsFrom: Int? = 0
    private val binding by ActivityViewBinding(ActivityGoodsDetailBinding::class.java, this)
    /**
     * Cleared the first time renderDetail starts a reservation, so later detail reloads do not
     * reserve again.
     */
    private var pendingReservation = true
    private val loadingDialogAlias by lazy { LoadingDialog(this) }
    /**
     * Lets renderSpikePrice request the advert code only on the first reserved-spike render. Later
     * reloads reuse the stored advert.
     */
    private var firstLoadAdvert = true

    //秒杀倒计时，结束后刷新详情
    private val countdownTask = Runnable {
        // Runs once a second on countdownExecutor's thread and moves to the main thread for view
        // work. endTimeNew is set in renderSpikeProgress. If it is missing, the 0 fallback makes
        // the first tick count as ended.
        runOnUiThread {
            try {
                val currentTimeMillis = System.currentTimeMillis()
                val endTimeNew = goodsBean?.activity?.endTimeNew ?: 0L
                // Once the wall clock reaches endTimeNew, the detail is reloaded so the server's
                // new status is rendered, and the executor is shut down. stopCountdown runs right
                // after the reload request is sent.
                if (currentTimeMillis >= endTimeNew) {
                    AppLog.info("倒计时结束")
                    loadGoodsDetail()
                    stopCountdown()
                } else {
                    // tvTimeDown receives the remaining milliseconds. For example, an endTimeNew
                    // 60000 ms ahead of now passes 60000.
                    binding.tvTimeDown.updateShow(endTimeNew - currentTimeMillis)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Single-thread scheduler for countdownTask. stopCountdown shuts it down and sets it to null,
     * and startCountdown builds a new one when it is null.
     */
    var countdownExecutor: ScheduledExecutorService? = ScheduledThreadPoolExecutor(1)

    /**
     * Wires the scroll view, tabs, banner, pull-to-refresh, recommendation list and buttons. The
     * tab and scroll listeners depend on each other through isSkipTabSelect and
     * isTabScrollEnabled.
     */
    override fun initListeners() {
        initScrollListeners()
        initTabListener()
        initBannerListener()
        initRefreshListener()
        initRecomListener()
        initClicks()
    }

    override fun initViews() {
        //注册eventbus
        EventBus.getDefault().register(this)
        // goodsBean, shopType and isNewJd must be read before initTabs and loadData, because the
        // tab titles depend on isTaobaoGoods and every request is built from these values. A
        // missing goodsBean extra leaves it null, and then loadData sends no request.
        goodsBean = intent.getSerializableExtra("goodsBean") as GoodsDataBean?
        shopType = intent.getIntExtra("shopType", 0)
        isNewJd = intent.getBooleanExtra("isNewJd", false)
        reservation = getBundleValueBoolean("reservation", false)
        goodSign = goodsBean?.goodSign ?: ""
        goodsFrom = goodsBean?.goodsFrom
        // initRecom creates the details and similarGoods lists and the adapter that
        // initRecomListener later attaches to.
        initRecom()
        initTabs()
        // Anchors are computed from the empty layout here. They are recomputed after each render
        // and each tab selection, once the real section offsets exist.
        updateScrollAnchors()
        //最顶部初始alpha为0
        applyTitleAlpha(0f)
        // The task-config countdown is only requested for logged-in users.
        if (isLogin()) {
            presenter?.getTaskConfig()
        }
        recordVisit()
        // The skeleton and loading dialog go up before loading starts. checkHideLoading removes
        // them once both the detail and the similar goods have arrived.
        showSkeleton()
        loadData()
        // Retrying from the no-network view repeats the same skeleton-and-load sequence as the
        // first open.
        binding.includeNoNet.tvRetry.setOnClickListener {
            showSkeleton()
            loadData()
        }
    }

    /**
     * Sends exposure and visit analytics, using goodsSourceStr built from the intent bean. The
     * location-behavior record is sent only for activityFlag 1 goods, with the same goodsFrom
     * mapping as the free-buy button; for example, goodsFrom 14 becomes type 3.
     */
    private fun recordVisit() {
        goodsBean?.let {
            goodsSourceStr = "${it.goodsSource}"
            ClickRecordUtil.recordGoodsExposure(mContext, it)
            if (goodsBean?.activityFlag == 1) {
                val type = when (goodsFrom) {
                    13 -> 2
                    14 -> 3
                    1000 -> 1
                    else -> 0
                }
                ClickRecordUtil.recordLocationBehavior(mContext, "productDetail", type)
            }
        }
        // Any non-zero shopType extra adds a mine-visit record.
        if (shopType != 0) {
            ClickRecordUtil.recordMineVisit()
        }
        ClickRecordUtil.recordMobilePairEvent(mContext, "detailVisit", goodsSourceStr)
        // The second paired event depends on account type: normal users are logged under one event
        // name and all other users under the other.
        ClickRecordUtil.recordMobilePairEvent(mContext, if (isNormalUser()) "commonVisit" else "jazzVisit", goodsSourceStr)
    }

    /**
     * CacheUtils.checkNetwork gets two callbacks. The first sends the requests, and the second
     * shows the no-network view and removes the loading indicators. The first sends nothing when
     * goodsBean is null.
     */
    private fun loadData() {
        CacheUtils.checkNetwork(mContext, binding.refreshLayout, binding.includeNoNet.root, {
            if (goodsBean != null) {
                loadGoodsDetail()
                // JD goods ask for similar goods with item id "0" instead of their own id. Other
                // sources use itemId, falling back to "0".
                presenter?.getSimilarGoods(
                    if (isJdGoods()) "0" else (goodsBean?.itemId ?: "0"),
                    goodsBean?.goodsSource ?: 0,
                    goodSign
                )
                // The first-order bag is only requested for logged-in users viewing goods with
                // activityFlag 0.
                if (goodsBean?.activityFlag == 0 && isLogin()) {
                    presenter?.getFirstOrderBag()
                }
            }
        }, {
            onNoNetwork()
            getLoadingDialog()?.dismiss()
            mSkeletonScreen?.hide()
        })
    }

    /**
     * Builds the scroll offsets DetailScrollView uses to map tab positions to sections. Index 0 is
     * the top, Taobao-type goods add the comment block, then come the details and the
     * recommendations. Each offset subtracts the header height so the section lands just under the
     * pinned header; with a 150 px header and layoutDetail.top 1200, the offset is 1050. The list
     * has 4 entries for Taobao-type goods and 3 otherwise, matching the tab titles from initTabs
     * index for index.
     */
    private fun updateScrollAnchors() {
        val headerHeight = measureHeight(binding.headerParent)
        binding.apply {
            detailScrollView.bindTopView(bannerImgs, headerHeight)
            val arrayList = ArrayList<Int>()
            arrayList.add(0)
            if (isTaobaoGoods()) arrayList.add(llImgs.top - headerHeight)
            arrayList.add(layoutDetail.top - headerHeight)
            arrayList.add(layoutRecommend.top - headerHeight)
            detailScrollView.setArrayDistance(arrayList)
        }
    }

    /**
     * Measures with UNSPECIFIED specs in both directions, so the result is the view's preferred
     * height whether or not it has been laid out yet. A null view gives 0.
     */
    private fun measureHeight(view: View?): Int {
        val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view?.measure(w, h)
        return view?.measuredHeight ?: 0
    }

    /**
     * Goods sources 0 and 1 count here. These goods get the comment tab and anchor, the rebate
     * rule text, and the convertLink path in startBuy and shareGoods.
     */
    private fun isTaobaoGoods(): Boolean {
        return goodsBean != null && (goodsBean!!.goodsSource == 0 || goodsBean!!.goodsSource == 1)
    }

    private fun isJdGoods(): Boolean {
        return goodsBean != null && goodsBean!!.goodsSource == 2
    }

    private fun isPddGoods(): Boolean {
        return goodsBean != null && goodsBean!!.goodsSource == 3
    }

    /**
     * A spike needs both activityFlag 2 and a non-null activity. activityFlag 2 without an
     * activity falls through to the normal price layout in renderDetail.
     */
    private fun isSpikeGoods(): Boolean {
        return goodsBean != null && goodsBean!!.activityFlag == 2 && goodsBean!!.activity != null
    }

    /**
     * True only for a logged-in non-member viewing an activity marked isVipExclusive == 1.
     * Logged-out users are never treated as excluded here.
     */
    private fun isVipExclusive(): Boolean {
        return goodsBean != null && goodsBean!!.activity != null && goodsBean!!.activity?.isVipExclusive == 1 && isLogin() && !isVipMember()
    }

    /**
     * Renders every section from goodsBean inside one try block, so an exception in any renderer
     * stops the remaining ones and is only logged. detailLoaded is set afterwards even when the
     * title is blank or rendering failed, so the skeleton can still be removed. The one-time
     * reservation runs here because it needs the activity data from the fetched detail.
     */
    private fun renderDetail() {
        try {
            goodsSourceStr = "${goodsBean?.goodsSource}"
            if (goodsBean != null && !TextCheck.isEmptyText(goodsBean?.goodsTitle)) {
                initBanners(goodsBean?.banners ?: ArrayList())
                // A non-zero activityFlag prefixes six spaces to the title, leaving room for the
                // shop logo made visible just below.
                binding.tvGoodsName.text = String.format(
                    "%s%s",
                    if (goodsBean?.activityFlag == 0) "" else "      ",
                    goodsBean?.goodsTitle
                )
                if (goodsBean?.activityFlag != 0) {
                    binding.ivShopLogoName.visibility = View.VISIBLE
                    Glide.with(mContext).load(goodsBean?.goodsSourceLogo).into(binding.ivShopLogoName)
                } else {
                    binding.ivShopLogoName.visibility = View.GONE
                }
                Glide.with(mContext).load(goodsBean?.goodsSourceLogo).into(binding.ivShopLogo)
                // Order matters: activityFlag 1 is checked before the spike test, and anything
                // that is neither free nor a valid spike uses the normal price layout.
                if (goodsBean?.activityFlag == 1) {
                    renderFreePrice()
                } else if (isSpikeGoods()) {
                    AppLog.info("goodsActivity>>>>>" + GsonProvider.getGson().toJson(goodsBean?.activity))
                    renderSpikePrice()
                } else {
                    renderNormalPrice()
                }
                renderSales()
                // The rebate guide runs only on the first render. It reads and rewrites the
                // details_visit_count preference, so running it again would collapse its own
                // tutorial on reload.
                if (!detailLoaded) {
                    renderRebateGuide()
                }
                renderComment()
                renderShop()
                renderCouponLayout()
                renderDetails(goodsBean?.details ?: ArrayList())
                isJdGoods()
                binding.tvTitleRecommend.text = "为您推荐"
                // Sections have just changed height, so the scroll anchors are rebuilt from the
                // new offsets.
                updateScrollAnchors()
            }
        } catch (e: Exception) {
            AppLog.info("商品详情展示异常：" + e.message)
        }
        detailLoaded = true
        checkHideLoading()
        if (reservation && pendingReservation) {
            pendingReservation = false
            reserveSpike()
        }
    }

    /**
     * A rate of 0 leaves both the text and sampleRate untouched. A rate of 35 stores 35 and builds
     * a 14sp label, a bold 18sp "35%" and a 16sp action label.
     */
    private fun renderSpikeRate(spikeRate: Int) {
        if (spikeRate == 0) return
        sampleRate = spikeRate
        SpanUtils.with(binding.tvSpikeSuccessRate).append("当前成功率").setFontSize(14, true)
            .append("$spikeRate%").setFontSize(18, true).setBold()
            .append(" 去提升").setFontSize(16, true).create()
    }

    /**
     * Layout for status 3. For VIP-exclusive goods viewed by a non-member, it shows an upgrade
     * label and the member final price instead of the grab label.
     */
    private fun renderSpikeOngoing() {
        renderSpikeProgress()
        if (isVipExclusive()) {
            binding.tvBuySpike.text = "升级锦鲤优省会员"
            binding.tvPriceSpike.visibility = View.VISIBLE
            binding.tvPriceSpike.text = String.format("立享¥%s秒杀价", goodsBean?.vipPrice?.finalPrice)
        } else {
            binding.tvBuySpike.text = "马上抢"
            binding.tvPriceSpike.visibility = View.GONE
        }
    }

    /**
     * Layout before the spike starts: the countdown and progress rows are hidden, and the total
     * limited count and the start-time message take their place.
     */
    private fun renderSpikeNotStarted() {
        binding.layoutTimeDown.visibility = View.GONE
        binding.layoutProgress.visibility = View.GONE
        binding.tvCountLimit.visibility = View.VISIBLE
        binding.tvCountLimit.text = String.format("限量%s件", goodsBean?.activity?.totalCount)
        binding.tvStartTime.visibility = View.VISIBLE
        binding.tvStartTime.text = String.format("%s开始", goodsBean?.activity?.startTimeMsg)
        binding.btnBuySpike.setBackgroundResource(R.drawable.corner_gradient_f5101e_20dp)
    }

    /**
     * Progress is the integer percent of obtainCount over totalCount, raised to 10 whenever
     * anything has been taken. For example, 3 of 100 gives 3, shown as 10; 0 of 100 stays 0; 45 of
     * 60 gives 75. A null totalCount divides by 1.
     */
    private fun renderSpikeProgress() {
        binding.btnBuySpike.visibility = View.VISIBLE
        binding.layoutTimeDown.visibility = View.VISIBLE
        binding.layoutProgress.visibility = View.VISIBLE
        binding.tvCountLimit.visibility = View.GONE
        binding.tvStartTime.visibility = View.GONE
        binding.llXxx.visibility = View.GONE
        var progress = (goodsBean?.activity?.obtainCount ?: 0) * 100 / (goodsBean?.activity?.totalCount ?: 1)
        if ((goodsBean?.activity?.obtainCount ?: 0) > 0 && progress < 10) {
            progress = 10
        }
        AppLog.info("progress>>>$progress")
        binding.progressBar.progress = progress
        binding.tvProgress.text = String.format("已抢%s件", goodsBean?.activity?.obtainCount)
        val currentTimeMillis = System.currentTimeMillis()
        // endTimeNew is rebuilt on every render as now plus remainSec, so remainSec is treated as
        // milliseconds here. countdownTask compares the clock against this absolute time. The
        // executor is stopped before restarting, so only one schedule ticks.
        goodsBean?.activity?.endTimeNew = (goodsBean?.activity?.remainSec ?: 0L) + currentTimeMillis
        if (currentTimeMillis < (goodsBean?.activity?.endTimeNew ?: 0L)) {
            stopCountdown()
            startCountdown()
        }
        binding.btnBuySpike.setBackgroundResource(R.drawable.corner_gradient_f5101e_20dp)
    }

    /**
     * Replaces the detail image views. The old AdvView children and the previous list are cleared
     * before the new list is taken, and an empty or null list hides the whole detail section.
     */
    private fun renderDetails(detailsImgs: MutableList<GoodsDataBean.DetailsBean>?) {
        if (details != null && (details?.size ?: 0) > 0) {
            binding.llSpikeUp.removeAllViews()
            details?.clear()
        }
        details = detailsImgs
        if ((detailsImgs?.size ?: 0) > 0) {
            binding.layoutDetail.visibility = View.VISIBLE
            details?.forEach { bean ->
                binding.llSpikeUp.addView(AdvView(this, bean))
            }
        } else {
            binding.layoutDetail.visibility = View.GONE
        }
    }

    /**
     * down2 is in milliseconds, and anything under one second starts nothing. The count is in
     * whole seconds: 5500 gives 5, and the label shows 5, 4, 3, 2, 1 one second apart. On
     * completion, the status is set to 3 locally and the ongoing layout is rendered without a new
     * request. activityEnded then makes a later showGrabUsers reload the page.
     */
    private fun startSpikeCountdown(down2: Long) {
        AppLog.info("秒杀倒计时---->$down2")
        if (down2 < 1000L) return
        val count = down2 / 1000
        //如果任务已经启动，在启动新的任务之前先取消它
        if (countdownSubscription != null && countdownSubscription?.isDisposed == false) {
            countdownSubscription?.dispose()
        }
        // The interval is subscribed on the io scheduler and observed on the main thread, because
        // the callbacks touch views.
        countdownSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .take(count)
            .map { aLong -> count - aLong }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ aLong ->
                binding.tvCountDownSpike.text = String.format("(%s)", DateFormatter.formatHms(aLong))
            }, { throwable -> throwable.printStackTrace() }) {
                goodsBean?.activity?.status = 3
                renderSpikeOngoing()
                activityEnded = true
            }
    }

    /**
     * A null detail keeps the previous goodsBean and rendering and only shows a failure toast.
     * detailLoaded is not set on this path.
     */
    override fun showGoodsDetail(detailData: GoodsDataBean?) {
        if (detailData != null) {
            goodsBean = detailData
            renderDetail()
        } else {
            ToastUtil.showToast("请求失败")
        }
    }

    /**
     * Chooses between the reduced-price row and the normal price layout. A non-empty reducePrice
     * that parses above zero, such as "5.0", shows "¥5.0". If sharePrice is also non-zero, it is
     * shown and stored for showShareTips. A null bean, empty text or a value of zero or less shows
     * the normal layout. Text that does not parse as a number throws, and renderDetail's catch
     * absorbs it.
     */
    private fun renderPrice(priceBean: GoodsDataBean.PriceBean?) {
        if (priceBean != null && !TextUtils.isEmpty(priceBean.reducePrice)) {
            if ((priceBean.reducePrice?.toDouble() ?: 0.0) > 0.0) {
                binding.tvPriceDsj.visibility = View.GONE
                binding.tvPriceTbj.visibility = View.VISIBLE
                binding.layoutPriceNormal.visibility = View.GONE
                binding.tvPriceReduce.visibility = View.VISIBLE
                binding.tvPriceReduce.text = String.format("¥%s", priceBean.reducePrice)
                if (priceBean.sharePrice != 0.0) {
                    binding.tvPriceShare.visibility = View.VISIBLE
                    binding.tvPriceShare.text = String.format("¥%s", priceBean.sharePrice)
                    sharePrice = priceBean.sharePrice
                    return
                }
                binding.tvPriceShare.visibility = View.GONE
                return
            }
        }
        binding.tvPriceDsj.visibility = View.GONE
        binding.tvPriceTbj.visibility = View.GONE
        binding.layoutPriceNormal.visibility = View.VISIBLE
        binding.tvPriceReduce.visibility = View.GONE
    }

    /**
     * The recommendation grid uses two columns. The adapter's data is the same similarGoods list
     * that showSimilarGoods refills in place.
     */
    private fun initRecom() {
        details = ArrayList()
        similarGoods = ArrayList()
        binding.rvRecommend.layoutManager = GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false)
        recomAdapter = DetailRecomAdapter()
        binding.rvRecommend.adapter = recomAdapter
    }

    /**
     * A non-empty MobileUrl in the reply means authorisation is needed: an AuthPddDialog offers
     * it, and the goods are not opened on this path. Otherwise the wait dialog is shown, and half
     * a second later the goods open with their click URL and PDD mobile short URL.
     * setFromBackground(true) is called on both paths when the app is left.
     */
    override fun showPddAuth(response: PddAuthBean?) {
        if (response != null && !response.MobileUrl.isNullOrEmpty()) {
            val authDialog = AuthPddDialog {
                BaseApplication.getInstance().setFromBackground(true)
                PinduoduoLauncher.openPinduoduoOrWeb(mContext, response.SchemaUrl, response.MobileUrl)
            }
            authDialog.show(supportFragmentManager, "")
            return
        }
        waitDialog?.show()
        Handler(Looper.getMainLooper()).postDelayed({
            PinduoduoLauncher.openPinduoduoOrWeb(this, goodsBean?.clickUrl, goodsBean?.pddMobileShortUrl)
            BaseApplication.getInstance().setFromBackground(true)
        }, 500L)
    }

    /**
     * The title count must match the anchor list from updateScrollAnchors, because the tab
     * position goes straight to DetailScrollView.setPosition. There are three tabs for most
     * sources and four for Taobao-type goods, with the comment tab second.
     */
    private fun initTabs() {
        titles = if (!isTaobaoGoods()) {
            arrayOf("宝贝", "详情", "好物")
        } else {
            arrayOf("宝贝", "评价", "详情", "好物")
        }
        for (index in titles.indices) {
            binding.tabLayout.addTab(binding.tabLayout.newTab())
            binding.tabLayout.getTabAt(index)?.text = titles[index]
        }
    }

    /**
     * Shown at most once per seven days. share_tips_time is stored in epoch seconds when the tip
     * is closed, and 7*24*60*60 = 604800 seconds must pass before it appears again. Closing the
     * tip records the time; merely showing it does not. It also needs a positive sharePrice.
     */
    fun showShareTips() {
        //七天弹一次
        if (System.currentTimeMillis() / 1000 - UserSession.getLong(mContext, "share_tips_time") <= 7 * 24 * 60 * 60) return
        if (0.0 >= sharePrice) return
        if (shareTipsLayout == null) shareTipsLayout = binding.stubShare
        shareTipsLayout?.visibility = View.VISIBLE
        val tipsTv = shareTipsLayout?.findViewById<TextView>(R.id.tv_share_tips)
        tipsTv?.text = String.format("分享给好友购买赚%s元", sharePrice)
        shareTipsLayout?.findViewById<View>(R.id.btn_close_share_tips)?.setOnClickListener {
            shareTipsLayout?.visibility = View.GONE
            UserSession.putLong(mContext, "share_tips_time", System.currentTimeMillis() / 1000)
        }
    }

    /**
     * After a successful grab, the dialog closes, the detail is refreshed for the new status, and
     * the purchase starts at once without waiting for the refresh.
     */
    override fun onGrabSuccess() {
        try {
            panicBuyingDialog?.dismiss()
            loadGoodsDetail()
            startBuy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs only when checkLogin returns false and shop info exists. The jump dialog appears at
     * once, and the shop opens one second later. Sources 0 and 1 open nothing in this branch.
     */
    private fun openShopUrl() {
        if (!checkLogin()) {
            if (goodsBean != null && goodsBean?.shopInfo != null) {
                showJumpDialog(goodsBean?.goodsSource ?: 0)
                Handler(Looper.getMainLooper()).postDelayed({
                    when (goodsBean?.goodsSource) {
                        0, 1 -> {
                        }
                        2 -> JdJumpHelper.openJd(this, goodsBean?.shopInfo?.clickUrl) {}
                        3 -> PinduoduoLauncher.openPinduoduoOrWeb(
                            this,
                            goodsBean?.shopInfo?.clickUrl,
                            goodsBean?.shopInfo?.pddMobileShortUrl
                        )
                    }
                }, 1000L)
            }
        }
    }

    /**
     * The platform opens after 1000 ms behind the DetailJumpDialog dialog. Sources 0 and 1 go through
     * convertLink, and the reply in onConvertLink cancels that dialog. Any exception is swallowed,
     * leaving the user on this page.
     */
    override fun startBuy() {
        try {
            panicBuyingDialog?.dismiss()
            // The rebate shown in the wait dialog follows account type: normal users see the
            // normal rebate, and all other users see the member rebate.
            val rebatePrice = if (isNormalUser()) {
                goodsBean?.normalPrice?.rebatePrice
            } else {
                goodsBean?.vipPrice?.rebatePrice
            }
            waitDialog = DetailJumpDialog(mContext, goodsBean?.goodsSource ?: 0, rebatePrice, isSpikeGoods()).also { it.show() }
            Handler(Looper.getMainLooper()).postDelayed({
                when (goodsBean?.goodsSource) {
                    0, 1 -> {
                        TaskActions.completeTask(this, 105, null, 0)
                        presenter?.convertLink(goodsBean?.itemId ?: "0", shopType, goodsBean?.activityFlag ?: 0, false)
                    }
                    2 -> {
                        JdJumpHelper.openJd(this, goodsBean?.clickUrl) { waitDialog?.cancel() }
                        BaseApplication.getInstance().setFromBackground(true)
                    }
                    // PDD first asks whether the user has authorised it; showPddAuth opens the goods.
                    3 -> presenter?.getPddAuth(goodsBean?.itemId)
                }
                // Task 112 is completed for every source after the source-specific step. For
                // sources 0 and 1, this comes after the call for task 105.
                TaskActions.completeTask(this, 112, null, 0)
            }, 1000L)
        } catch (e: Exception) {
        }
    }

    /**
     * 返回true时拦截本次购买
     */
    private fun interceptBuy(): Boolean {
        var intercept = true
        // The tips dialog needs both price beans with non-empty rebate text. If any of them is
        // missing, intercept stays true and the buy is blocked without a dialog.
        if (goodsBean != null && goodsBean?.vipPrice != null && goodsBean?.normalPrice != null
            && !TextUtils.isEmpty(goodsBean?.normalPrice?.rebatePrice)
            && !TextUtils.isEmpty(goodsBean?.vipPrice?.rebatePrice)
        ) {
            // Normal users who have not set upgrade_tips_checked see the normal-versus-member
            // rebate comparison. Its buy button calls startBuyFlow itself, so the caller must stop
            // here. Members, and users who already checked the tip, pass through with false.
            if (isNormalUser() && UserSession.getInt(applicationContext, "upgrade_tips_checked") == 0) {
                val normalRebate = goodsBean?.normalPrice?.rebatePrice?.toDouble() ?: 0.0
                val vipRebate = goodsBean?.vipPrice?.rebatePrice?.toDouble() ?: 0.0
                bgPopup = BuyTipsDialog(this, normalRebate, vipRebate)
                bgPopup?.setOnBuyClickListener(object : BuyTipsDialog.BuyClickListener {
                    override fun onBuy() {
                        startBuyFlow()
                        bgPopup?.dismiss()
                    }
                })
                bgPopup?.show(supportFragmentManager, "")
            } else {
                intercept = false
            }
        }
        return intercept
    }

    /**
     * Opens the member center page with scenes 7 for activityFlag 2 goods and 6 otherwise, for
     * example memberCenterUrl() + "?scenes=7".
     */
    private fun openRebateWeb() {
        val scenes = if (goodsBean != null && goodsBean!!.activityFlag == 2) 7 else 6
        val intent = Intent(this, NonVipWebActivity::class.java)
        intent.putExtra("linkUrl", AppUrls.memberCenterUrl() + "?scenes=" + scenes)
        startActivity(intent)
    }

    /**
     * When loadRewardAd has marked the advert preloaded (isPreLoadAd not false), the loading
     * dialog is shown and adPreShow is invoked. The adShow callback set in loadRewardAd dismisses
     * that dialog, and the flag is cleared. Without a preloaded ad, or with no advert at all,
     * showRewardAd is called directly. In both cases requestCode is activityId + 112, which event
     * 10032 checks.
     */
    private fun onAccelerate() {
        ClickRecordUtil.recordCategoryVisit("accelerate")
        requestCode = activityId + 112
        // 判断广告是否预加载
        val bean = advert
        if (bean != null && bean.isPreLoadAd != false) {
            loadingDialogAlias.show()
            advert?.adPreShow?.invoke()
            advert?.isPreLoadAd = false
        } else {
            showRewardAd(this, advert, requestCode, activityId.toString())
        }
    }

    /**
     * Marks the advert preloaded, installs the load and show callbacks, and calls showRewardAd
     * with the same requestCode rule as onAccelerate. It runs when the advert code arrives and
     * again after each accepted event 10032.
     */
    private fun loadRewardAd() {
        advert?.isPreLoadAd = true
        advert?.adLoadState = { success ->
            AppLog.info("广告加载完成")
            // 如果广告加载失败 默认不再预加载
            if (!success) advert?.isPreLoadAd = false
        }
        advert?.adShow = {
            loadingDialogAlias.dismiss()
        }
        requestCode = activityId + 112
        showRewardAd(this, advert, requestCode, activityId.toString())
    }

    /**
     * The schedule has zero initial delay, so the first tick runs at once and later ticks follow
     * every 1000 ms.
     */
    private fun startCountdown() {
        if (countdownExecutor == null) {
            countdownExecutor = ScheduledThreadPoolExecutor(1)
        }
        countdownExecutor?.scheduleAtFixedRate(countdownTask, 0L, 1000L, TimeUnit.MILLISECONDS)
    }

    /**
     * The clicked position indexes similarGoods, the same list the adapter displays. Rapid repeat
     * taps are dropped.
     */
    private fun initRecomListener() {
        if (recomAdapter == null) return
        recomAdapter?.setOnItemClickListener { _, view, position ->
            if (ClickUtils.isFastClick(view)) return@setOnItemClickListener
            presenter?.onGoodsClick(similarGoods?.get(position))
        }
    }

    /**
     * Load-more is disabled. The refresh indicator closes immediately while loadData's requests
     * continue, and a pull-to-refresh does not bring back the skeleton.
     */
    private fun initRefreshListener() {
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            loadData()
            binding.refreshLayout.finishRefresh()
        }
    }

    /**
     * VIP-exclusive goods viewed by non-members go to the member page instead of being reserved.
     * Otherwise, a calendar event is added for the activity's startTime to endTime window. Nothing
     * happens when the goods have no activity.
     */
    private fun reserveSpike() {
        if (isVipExclusive()) {
            openRebateWeb()
        } else {
            goodsBean?.activity?.let { activity ->
                addCalendarEventWithPermission(
                    goodsBean?.itemId.toString(), activity.id, activity.startTime, activity.endTime,
                    getString(R.string.calender_notice), 3, false
                )
            }
        }
    }

    /**
     * onPercentChanged fades the header on every scroll. Right after a tab tap (isSkipTabSelect),
     * it skips tab recolouring once and then clears the flag.
     */
    private fun initScrollListeners() {
        binding.detailScrollView.setOnScrollChangedColorListener(object : DetailScrollView.OnScrollChangedColorListener {
            override fun onPercentChanged(percent: Float) {
                applyTitleAlpha(percent)
                if (!isSkipTabSelect) {
                    onScrollTabColor(percent)
                }
                isSkipTabSelect = false
            }

            override fun onScrollUp(percent: Float) {}
            override fun onScrollDown(percent: Float) {}
        })
        // Scrolling into a new section reports its index here, and onTabIndicatorChanged selects
        // the matching tab.
        binding.detailScrollView.setOnSelectedIndicateChangedListener { index ->
            onTabIndicatorChanged(index)
        }
    }

    /**
     * isTabScrollEnabled is lowered around select(), so the resulting onTabSelected does not
     * scroll back to the section start during the user's scroll. When the change came from a tab
     * tap, isSkipTabSelect prevents a second select. An index with no tab makes getTabAt(index)!!
     * throw, and the catch only prints it.
     */
    private fun onTabIndicatorChanged(index: Int) {
        try {
            isTabScrollEnabled = false
            if (!isSkipTabSelect) {
                binding.tabLayout.getTabAt(index)!!.select()
            }
            isSkipTabSelect = false
            isTabScrollEnabled = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Banners start only when goodsBean has at least one banner. The counter is shown for more
     * than one image, and the page-change listener fills in its text.
     */
    private fun initBanners(banners: List<String>?) {
        if (goodsBean?.banners != null && (goodsBean?.banners?.size ?: 0) > 0) {
            AppLog.info("bannerImgs>>>>>" + banners)
            this.banners = banners
            if (banners != null && banners.size > 0) {
                binding.bannerImgs.setAdapter(ImageAdapter(this, banners))
                    .isAutoLoop(true)
                    .start()
                if ((this.banners?.size ?: 0) > 1) binding.tvBannerCount.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Without commentInfo, the whole comment block is hidden. With commentInfo but no single
     * comment, only the title with the total count is filled, and the user row keeps its previous
     * content.
     */
    private fun renderComment() {
        if (goodsBean?.commentInfo == null) {
            binding.llImgs.visibility = View.GONE
            return
        }
        binding.llImgs.visibility = View.VISIBLE
        AppLog.info("宝贝评价" + GsonProvider.getGson().toJson(goodsBean?.commentInfo))
        binding.tvTitleComment.text = MessageFormat.format("宝贝评价（{0}）", goodsBean?.commentInfo?.totalCount)
        if (goodsBean?.commentInfo?.comment == null) return
        val comment = goodsBean?.commentInfo?.comment
        Glide.with(mContext).load(comment?.headPic).into(binding.ivCommentUser)
        binding.tvCommentUser.text = comment?.userName
        binding.tvComment.text = comment?.content
    }

    /**
     * Forwards the banner reply to the rebate dialog built in showRebatePack. Nothing happens if
     * no dialog exists yet.
     */
    override fun showRebateBanner(data: String?, dataBean: BannerDataBean.DataBean?) {
        rebateDialog?.showResult(data, dataBean)
    }

    /**
     * onTabSelected recolours every tab from the current scrollPercent and forces the header
     * opaque for any tab after the first. It then scrolls to that section only when
     * isTabScrollEnabled is true, which is false while onTabIndicatorChanged is selecting the tab.
     * isSkipTabSelect is set first, so the scroll callbacks this causes do not reselect or
     * recolour.
     */
    private fun initTabListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                try {
                    updateScrollAnchors()
                    isSkipTabSelect = true
                    // Only the tapped tab is given the custom layout here. The loop below then
                    // reads text1 from the custom view of every tab.
                    if (tab?.customView == null && tab != null) tab.setCustomView(R.layout.custom_tab_layout_text)
                    val tabCount = binding.tabLayout.tabCount
                    for (i in 0 until tabCount) {
                        val tabAt = binding.tabLayout.getTabAt(i)!!
                        val textView = tabAt.customView!!.findViewById<TextView>(android.R.id.text1)
                        textView?.setTextColor(
                            if (tabAt.isSelected) {
                                buildTabSelectedColor(scrollPercent)
                            } else {
                                buildTabTextColor(scrollPercent)
                            }
                        )
                    }
                    binding.tabLayout.setSelectedTabIndicatorColor(buildTabSelectedColor(scrollPercent))
                    if (tab == null || tab.position != 0) {
                        //当不是第一个tab时，头部Title应为不透明颜色
                        scrollPercent = 1f
                        applyTitleAlpha(scrollPercent)
                    }
                    if (isTabScrollEnabled) {
                        binding.detailScrollView.setPosition(tab?.position ?: 0)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * A rebate pack ends the order-confirmation flow. The find-order button, its dialog, the
     * 20-second timer and any older rebate dialog are all cancelled, and rebatePackShown stops
     * further polling. Spike goods are reloaded first so their counts refresh. The new dialog is
     * shown only while the activity is alive and the dialog is not already showing. Logged-in
     * users then get both the direct first-order bag call and the presenter's request.
     */
    override fun showRebatePack(packData: RebatePackDataBean?) {
        if (packData == null) return
        try {
            if (isSpikeGoods()) {
                loadGoodsDetail()
            }
            orderId = packData.orderId
            rebatePackShown = true
            binding.btnFindOrder.visibility = View.GONE
            findOrderDialog?.cancel()
            payTimer?.cancel()
            rebateDialog?.cancel()
            rebateDialog = RedPacketDialog(mContext)
            // orderId is kept on the activity as well as in the dialog, because event 10018 later
            // refreshes the pack by this id.
            rebateDialog?.setRequestId(orderId)
            rebateDialog?.setOnOpenClickListener {
                presenter?.openRebatePack(orderId)
            }
            rebateDialog?.setOnCheckClickListener {
                val bundle = Bundle()
                bundle.putInt("earningType", 1)
                val intent = Intent(this, MyEarningsActivity::class.java)
                intent.putExtras(bundle)
                startActivityForResult(intent, -1, null)
                rebateDialog?.cancel()
            }
            rebateDialog?.setOnUpgradeClickListener {
                startActivityForResult(Intent(this, NonVipWebActivity::class.java), -1, null)
                rebateDialog?.cancel()
            }
            rebateDialog?.setOnBannerClickListener { bean -> onBannerClick(bean) }
            if (!ActivityStateUtils.isFinishedOrDestroyed(this) && rebateDialog?.isShowing == false) {
                rebateDialog?.showWithData(packData.normalAmount, packData.zunJueAmount, packData.isZero)
                BaseApplication.getInstance().setFromBackground(false)
            }
            if (isLogin()) {
                loadFirstOrderBag()
                presenter?.getFirstOrderBag()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fades the white header in as the page scrolls. Values above 0.9 snap to fully shown for the
     * background, tabs and dark back button, while the white back icon goes fully transparent;
     * past 0.4 the white button's view alpha drops from 0.4 to 0. At 0.5: background alpha 127,
     * tabs 0.5, dark back icon 127, white back icon 127 with view alpha 0. At exactly 0 the tabs
     * are INVISIBLE and take no taps. The title colour uses the raw value with no snapping.
     */
    private fun applyTitleAlpha(percentage: Float) {
        //渐变透明
        val color = buildBackgroundColor(if (percentage > 0.9f) 1f else percentage)
        binding.headerParent.background = ColorDrawable(color)
        binding.tvTitle.setTextColor(buildTextColor(percentage))
        binding.tabLayout.alpha = if (percentage > 0.9f) 1f else percentage
        binding.btnBack.imageAlpha = ((if (percentage > 0.9f) 1f else percentage) * 255).toInt()
        binding.btnBackWhite.imageAlpha = ((if (percentage > 0.9f) 0f else 1 - percentage) * 255).toInt()
        binding.btnBackWhite.alpha = if (percentage > 0.4f) 0f else 0.4f
        binding.tabLayout.visibility = if (percentage == 0f) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Every listed view routes to onClick, which drops fast repeat taps before dispatching by id.
     */
    private fun initClicks() {
        binding.btnBack.setOnClickListener(this)
        binding.btnBuy.setOnClickListener(this)
        binding.btnBuyWithNoquan.setOnClickListener(this)
        binding.btnShopDetail.setOnClickListener(this)
        binding.btnAllComment.setOnClickListener(this)
        binding.btnBackWhite.setOnClickListener(this)
        binding.header.setOnClickListener(this)
        binding.btnBackHome.setOnClickListener(this)
        binding.btnBuyFree.setOnClickListener(this)
        binding.btnShare.setOnClickListener(this)
        binding.tvPriceDsj.setOnClickListener(this)
        binding.tvPriceTbj.setOnClickListener(this)
        binding.btnBuySpike.setOnClickListener(this)
        binding.layoutPriceNormal.setOnClickListener(this)
        binding.btnFindOrder.setOnClickListener(this)
        binding.btnOpenVip.setOnClickListener(this)
        binding.layoutShop.setOnClickListener(this)
        binding.tvSpikeSuccessRate.setOnClickListener(this)
        binding.llXxx.setOnClickListener(this)
    }

    /**
     * Logged-in members at VIP level 2 are priced from vipPrice. All other users, including
     * logged-out ones, are priced from normalPrice. The member final price text is still written
     * whenever vipPrice exists.
     */
    private fun renderNormalPrice() {
        binding.layoutPriceFree.visibility = View.GONE
        binding.layoutPriceSpike.visibility = View.GONE
        binding.layoutOne.visibility = View.VISIBLE
        binding.btnBuyFree.visibility = View.GONE
        binding.btnBuySpike.visibility = View.GONE
        binding.layoutBuyNormal.visibility = View.VISIBLE
        if (goodsBean?.vipPrice != null) {
            binding.tvPriceDsj.text = goodsBean?.vipPrice?.finalPrice
        }
        binding.tvPriceTbj.text = String.format("¥ %s %s", goodsBean?.originalPrice, goodsBean?.goodsSourceMsg)
        if (isLogin() && UserSession.getVipLevel(mContext) == 2) {
            renderPrice(goodsBean?.vipPrice)
        } else {
            renderPrice(goodsBean?.normalPrice)
        }
    }

    /**
     * The counter is 1-based: the third page of five shows "3/5".
     */
    private fun initBannerListener() {
        binding.bannerImgs.addOnPageChangeListener(object : OnPageChangeListener {
            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                binding.tvBannerCount.text = "${position + 1}/${banners?.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })
    }

    /**
     * Free-goods layout. The buy button is enabled only when the member finalPrice is exactly the
     * string "0"; any other text, such as "0.00", greys it out. Without vipPrice, the button is
     * left as it was. A coupon with a non-zero amount switches the label to the coupon wording,
     * and the full-refund note appears only when the member rebate text is non-empty.
     */
    private fun renderFreePrice() {
        binding.layoutPriceFree.visibility = View.VISIBLE
        binding.layoutOne.visibility = View.GONE
        binding.layoutPriceSpike.visibility = View.GONE
        binding.btnBuySpike.visibility = View.GONE
        binding.btnBuyFree.visibility = View.VISIBLE
        binding.layoutBuyNormal.visibility = View.GONE
        if (goodsBean?.vipPrice != null) {
            val finalPrice = goodsBean?.vipPrice?.finalPrice
            binding.tvPriceDsjFree.text = finalPrice
            if ("0" != finalPrice) {
                binding.btnBuyFree.setBackgroundResource(R.drawable.corner_c6c6c6_20dp)
                binding.btnBuyFree.isClickable = false
                binding.tvBuy.text = "该商品已不参与活动"
                binding.tvBuy.setTextColor(ContextCompat.getColor(application, R.color.white))
                binding.tvAmountXdf.visibility = View.GONE
            } else {
                binding.btnBuyFree.setBackgroundResource(R.drawable.corner_gradient_ec513d_20dp)
                binding.btnBuyFree.isClickable = true
                binding.tvBuyPrice.text = goodsBean?.vipPrice?.payPrice
                binding.tvBuy.setTextColor(ContextCompat.getColor(application, R.color.color_FFE393))
                if (goodsBean?.couponInfo != null) {
                    if (goodsBean?.couponInfo?.amount == 0) {
                        binding.tvBuy.text = "立即购买¥ "
                    } else {
                        binding.tvBuy.text = "领券购买¥ "
                    }
                } else {
                    binding.tvBuy.text = "立即购买¥ "
                }
                if (goodsBean?.vipPrice != null) {
                    if (!TextCheck.isEmptyText(goodsBean?.vipPrice?.rebatePrice)) {
                        binding.tvAmountXdf.visibility = View.VISIBLE
                        binding.tvAmountXdf.text = String.format("首单全额返¥%s", goodsBean?.vipPrice?.rebatePrice)
                    } else {
                        binding.tvAmountXdf.visibility = View.GONE
                    }
                } else {
                    binding.tvAmountXdf.visibility = View.GONE
                }
            }
        }
        binding.tvPriceTbjFree.text = String.format("%s ¥%s", goodsBean?.goodsSourceMsg, goodsBean?.originalPrice)
    }

    /**
     * For a positive visitTime, the label counts down in seconds. For example, visitTime 3 emits
     * 3, 2, 1, 0 over four ticks, and then onTaskDone reports the task. onStop disposes the
     * subscription and hides the label, so leaving the page before zero means the task is not
     * reported.
     */
    override fun showTaskConfig(dataBean: TaskConfigDataBean.DataBean?) {
        try {
            if (dataBean != null && dataBean.visitTime > 0) {
                binding.tvTaskTime.visibility = View.VISIBLE
                val visitTime = dataBean.visitTime
                taskSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .take((visitTime + 1).toLong())
                    .map { aLong -> visitTime - aLong }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ aLong ->
                        binding.tvTaskTime.text = String.format("%ss", aLong)
                    }, { throwable -> throwable.printStackTrace() }) { onTaskDone(dataBean) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the countdown label and reports task 107 with the config's recordId.
     */
    private fun onTaskDone(dataBean: TaskConfigDataBean.DataBean) {
        binding.tvTaskTime.visibility = View.GONE
        TaskActions.reportTaskRule(this, 107, null, dataBean.recordId)
    }

    /**
     * Spike layout. Logged-in users below VIP level 2 see the normal final price; everyone else,
     * including logged-out users, sees the member price. The layout is then chosen by activity
     * status. Statuses 1 and 2 use the not-started rows, and 2 adds the reserved marker, success
     * rate and countdown. Status 3 renders the ongoing layout, 5 the progress layout with its own
     * label, and 4 the sold-out layout. Other values leave only the price rows filled.
     */
    private fun renderSpikePrice() {
        binding.layoutPriceSpike.visibility = View.VISIBLE
        binding.layoutPriceFree.visibility = View.GONE
        binding.layoutOne.visibility = View.GONE
        binding.btnBuySpike.visibility = View.VISIBLE
        binding.btnBuyFree.visibility = View.GONE
        binding.layoutBuyNormal.visibility = View.GONE
        binding.tvPriceTbjSpike.paint.flags = 17
        binding.tvPriceTbjSpike.text = String.format("%s ¥%s", goodsBean?.goodsSourceMsg, goodsBean?.originalPrice)
        if (isLogin() && UserSession.getVipLevel(mContext) != 2) {
            if (goodsBean?.normalPrice != null) {
                binding.tvPriceDsjSpike.text = goodsBean?.normalPrice?.finalPrice
            }
        } else {
            if (goodsBean?.vipPrice != null) {
                binding.tvPriceDsjSpike.text = goodsBean?.vipPrice?.finalPrice
            }
        }
        if (goodsBean?.activity != null) {
            when (goodsBean?.activity?.status) {
                1 -> {
                    renderSpikeNotStarted()
                    binding.tvBuySpike.text = "立即预约"
                    binding.tvPriceSpike.visibility = View.VISIBLE
                    binding.tvPriceSpike.text = String.format("(%s)", goodsBean?.activity?.startTimeMsg)
                }
                2 -> {
                    renderSpikeNotStarted()
                    binding.tvBuySpike.text = "已预约秒杀"
                    binding.tvPriceSpike.visibility = View.GONE
                    binding.btnBuySpike.visibility = View.GONE
                    binding.llXxx.visibility = View.VISIBLE
                    renderSpikeRate(goodsBean?.activity?.successRate ?: 0)
                    // Adding 1000 to remainSec gives the countdown at least one extra second:
                    // remainSec 4500 becomes 5500 and counts from 5 down to 1. A missing activity
                    // passes 0 and starts nothing.
                    startSpikeCountdown(goodsBean?.activity?.let { it.remainSec + 1000 } ?: 0L)
                    activityId = goodsBean?.activity?.id ?: 0
                    // The advert code is requested once. Its reply lands in showAdvertCode, which
                    // prepares the reward ad that onAccelerate uses.
                    if (firstLoadAdvert) {
                        firstLoadAdvert = false
                        presenter?.getAdvertCode()
                    }
                }
                3 -> renderSpikeOngoing()
                5 -> {
                    renderSpikeProgress()
                    binding.tvBuySpike.text = "立即下单"
                    binding.tvPriceSpike.visibility = View.GONE
                }
                4 -> {
                    // Grab users are fetched only while grabUsersRequested is still false, that
                    // is, on the first spike render. The result may open the sold-out dialog in
                    // showGrabUsers.
                    if (!grabUsersRequested) {
                        presenter?.getGrabUsers(goodsBean?.activity?.id ?: 0)
                    }
                    binding.layoutTimeDown.visibility = View.VISIBLE
                    binding.layoutProgress.visibility = View.GONE
                    binding.tvCountLimit.visibility = View.VISIBLE
                    binding.tvCountLimit.text = "已抢光"
                    binding.tvStartTime.visibility = View.GONE
                    binding.progressBar.progress =
                        (goodsBean?.activity?.obtainCount ?: 0 / (goodsBean?.activity?.totalCount ?: 1)) * 100
                    binding.tvProgress.text = String.format("已抢%s件", goodsBean?.activity?.obtainCount)
                    binding.progressBar.alpha = 0.3f
                    binding.tvBuySpike.text = "已抢光"
                    binding.tvPriceSpike.visibility = View.GONE
                    binding.btnBuySpike.setBackgroundResource(R.drawable.corner_gradient_b3b3b3_20dp)
                }
            }
        }
        grabUsersRequested = true
    }

    /**
     * Handles the reply to an acceleration request. The success-rate text is refreshed, and the
     * dialog offers another acceleration through onAccelerate, repeating the reward-ad cycle. A
     * null reply passes a rate of 0, which leaves the stored rate and text unchanged.
     */
    override fun showSeckill(response: SeckillBean?) {
        //秒杀加速
        AppLog.info("秒杀成功率提升")
        val rate = response?.totalAppointRate ?: 0
        renderSpikeRate(rate)
        val dialog = SpikeUpSuccessfulRateDialog(rate) {
            onAccelerate()
        }
        dialog.setRateData(response?.appointRate, rate)
        dialog.show(supportFragmentManager, "")
        ClickRecordUtil.recordCategoryVisit("detailAccelerate")
    }

    /**
     * Shared buy entry. It stops when checkLogin returns true or when there is no goods.
     * activityFlag 1 asks the presenter about membership and then either buys the free goods or
     * shows the member tip. activityFlag 2 dispatches on the spike status, and any other flag
     * starts the purchase directly.
     */
    private fun startBuyFlow() {
        if (checkLogin()) {
            return
        }
        if (goodsBean == null) {
            return
        }
        when (goodsBean?.activityFlag) {
            1 -> {
                presenter?.checkVip { isVip ->
                    if (isVip) {
                        presenter?.buyZeroGoods(goodsBean?.itemId ?: "0")
                    } else {
                        val dialog = VipTipsDialog("zero")
                        dialog.show(supportFragmentManager, "")
                    }
                }
            }
            2 -> {
                handleActivityStatus()
            }
            else -> {
                startBuy()
            }
        }
    }

    /**
     * The order label depends on the source: JD, PDD and source 1 each get their own, and every
     * other source gets the default. Taobao-type goods also get the rebate rule link. For
     * activityFlag 0 goods, the tutorial starts expanded only while details_visit_count is still
     * 0. The count is then set to 1, so later visits start collapsed. Activity goods always start
     * expanded.
     */
    private fun renderRebateGuide() {
        Glide.with(mContext).load(goodsBean?.goodsSourceLogo).into(binding.ivOrderType)
        binding.tvOrderType.text = if (isJdGoods()) {
            "京东下单"
        } else if (isPddGoods()) {
            "拼多多下单"
        } else if (goodsBean?.goodsSource == 1) {
            "天猫下单"
        } else {
            "淘宝下单"
        }
        binding.tvRebateTime.text = if (isTaobaoGoods()) "10分钟内" else "输入订单号"
        binding.tvRebateResult.text = if (goodsBean?.activityFlag == 1) "全额\n返现" else "领取\n返现"
        if (goodsBean?.activityFlag != 0) {
            rebateTipsCollapsed = false
        } else {
            rebateTipsCollapsed = 1 <= UserSession.getInt(mContext, "details_visit_count")
            UserSession.putInt(mContext, "details_visit_count", 1)
        }
        renderTutorial()
        if (isTaobaoGoods()) {
            binding.tvRebateRule.visibility = View.VISIBLE
            val ruleSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivityForResult(Intent(this@GoodsDetailActivity, RebateRuleActivity::class.java), -1, null)
                }
            }
            SpanUtils.with(binding.tvRebateRule)
                .append("提示：使用天猫红包和购物券将影响返现到账，详见")
                .setForegroundColor(ContextCompat.getColor(applicationContext, R.color.color_A3A3A3))
                .append("返现规则")
                .setForegroundColor(ContextCompat.getColor(applicationContext, R.color.color_E6513E)).setClickSpan(ruleSpan).create()
        }
    }

    /**
     * Buy-button action for each spike status. Status 1 reserves and 2 only shows a reminder.
     * Status 3 sends excluded users to the member page and otherwise shows PanicBuyingDialog and
     * sends the grab request. Status 5 buys directly, and 4 or unknown values do nothing. The
     * panic dialog is created once and reused; onGrabSuccess, onGrabFailed and showGrabUsers
     * dismiss it.
     */
    private fun handleActivityStatus() {
        try {
            if (goodsBean != null && goodsBean?.activity != null) {
                when (goodsBean?.activity?.status) {
                    1 -> reserveSpike()
                    2 -> ToastUtil.showToast("已预约秒杀，开抢前3分钟会提醒")
                    3 -> {
                        if (isVipExclusive()) {
                            startActivityForResult(Intent(this, NonVipWebActivity::class.java), -1, null)
                        } else {
                            if (panicBuyingDialog == null) {
                                panicBuyingDialog = PanicBuyingDialog(sampleRate, 0)
                            }
                            panicBuyingDialog?.show(supportFragmentManager, "")
                            presenter?.grabSeckill(goodsBean?.activity?.id ?: 0)
                        }
                    }
                    5 -> startBuy()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Re-runs itself on each title tap. The listener flips rebateTipsCollapsed and renders again,
     * which switches the section's visibility and the trailing expand/collapse label.
     */
    private fun renderTutorial() {
        binding.tvTitleProcess.setOnClickListener {
            rebateTipsCollapsed = !rebateTipsCollapsed
            renderTutorial()
        }
        binding.layoutProcess.visibility = if (rebateTipsCollapsed) View.GONE else View.VISIBLE
        SpanUtils.with(binding.tvTitleProcess).append("返现领取教程  ")
            .setForegroundColor(ContextCompat.getColor(applicationContext, R.color.color_333333))
            .append(if (rebateTipsCollapsed) "展开" else "收起")
            .setForegroundColor(ContextCompat.getColor(applicationContext, R.color.color_FF3C14))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {}
            }).create()
    }

    override fun onGrabFailed() {
        panicBuyingDialog?.dismiss()
    }

    private fun stopCountdown() {
        if (countdownExecutor != null && countdownExecutor?.isShutdown == false) {
            // Nulling after shutdown lets startCountdown create a fresh executor. countdownTask
            // calls this on the main thread when time runs out.
            countdownExecutor?.shutdown()
            countdownExecutor = null
        }
    }

    /**
     * Calls the API directly, without going through the presenter. Only a body with code 0 and
     * non-null data opens FirstOrderBagDialog, and failures are ignored.
     */
    private fun loadFirstOrderBag() {
        try {
            RetrofitProvider.retrofit.create(AppUrls.MainApi::class.java).getFirstTimeBag()
                .enqueue(object : Callback<FirstOrderBagDataBean> {
                    override fun onFailure(call: Call<FirstOrderBagDataBean>, t: Throwable) {
                    }

                    override fun onResponse(
                        call: Call<FirstOrderBagDataBean>,
                        response: Response<FirstOrderBagDataBean>
                    ) {
                        val bagBean = response.body()
                        if (bagBean != null && bagBean.code == 0 && bagBean.data != null) {
                            FirstOrderBagDialog(this@GoodsDetailActivity, bagBean.data, null).show()
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses three layouts from view stubs, each inflated on first use and reused afterwards.
     * Activity goods (activityFlag not 0) use the active block, which shows spike rebates or the
     * first-order pay and rebate amounts. Normal goods show the coupon block when a non-zero
     * coupon exists. Otherwise they show the rebate block, but only for non-normal users with a
     * positive rebate.
     */
    private fun renderCouponLayout() {
        if (goodsBean?.activityFlag != 0) {
            if (payLayout == null) payLayout = binding.stubRebateActive.root
            payLayout?.visibility = View.VISIBLE
            val ivActive = payLayout?.findViewById<ImageView>(R.id.iv_active)
            val tvTitlePay = payLayout?.findViewById<TextView>(R.id.tv_title_pay)
            val tvPayFirst = payLayout?.findViewById<TextView>(R.id.tv_pay_first)
            val tvTitleRebate = payLayout?.findViewById<TextView>(R.id.tv_title_rebate)
            val tvRebateFirst = payLayout?.findViewById<TextView>(R.id.tv_rebate_first)
            quanLayout = payLayout?.findViewById(R.id.layout_quan)
            val tvQuan = payLayout?.findViewById<TextView>(R.id.tv_quan)
            val tvLimitQuan = payLayout?.findViewById<TextView>(R.id.tv_limit_quan)
            // A coupon with amount 0 counts as no coupon.
            if (goodsBean?.couponInfo != null && goodsBean?.couponInfo?.amount != 0) {
                quanLayout?.visibility = View.VISIBLE
                tvQuan?.text = String.format("¥%s", goodsBean?.couponInfo?.amount)
                tvLimitQuan?.text = goodsBean?.couponInfo?.couponExpireMsg
            } else {
                quanLayout?.visibility = View.GONE
            }
            if (isSpikeGoods()) {
                ivActive?.setImageResource(R.mipmap.icon_detail_spike)
                tvTitlePay?.visibility = View.GONE
                tvPayFirst?.visibility = View.GONE
                tvTitleRebate?.text = "秒杀返利"
                // Same account rule as the spike price: a logged-in user below VIP level 2 with a
                // normal price bean gets the normal rebate. Otherwise the member rebate is shown,
                // if that bean exists.
                if (isLogin() && UserSession.getVipLevel(mContext) != 2 && goodsBean?.normalPrice != null) {
                    tvRebateFirst?.text = String.format("¥%s", goodsBean?.normalPrice?.rebatePrice)
                } else if (goodsBean?.vipPrice != null) {
                    tvRebateFirst?.text = String.format("¥%s", goodsBean?.vipPrice?.rebatePrice)
                }
                binding.btnOpenVip.visibility = if (isVipExclusive()) View.VISIBLE else View.GONE
            } else {
                ivActive?.setImageResource(R.mipmap.icon_detail_free)
                tvTitlePay?.visibility = View.VISIBLE
                tvTitlePay?.text = "新人领券支付"
                tvTitleRebate?.text = "锦鲤优省返"
                if (goodsBean?.vipPrice != null) {
                    tvPayFirst?.visibility = View.VISIBLE
                    tvPayFirst?.text = String.format("¥%s", goodsBean?.vipPrice?.payPrice)
                    tvRebateFirst?.text = String.format("¥%s", goodsBean?.vipPrice?.rebatePrice)
                }
                binding.btnOpenVip.visibility = View.GONE
            }
        } else {
            // rebatePrice follows isNormalUser: normal users see the normal rebate, and all other
            // users see the member rebate.
            val rebatePrice = if (isNormalUser()) {
                goodsBean?.normalPrice?.rebatePrice
            } else {
                goodsBean?.vipPrice?.rebatePrice
            }
            if (goodsBean?.couponInfo != null && goodsBean?.couponInfo?.amount != 0) {
                if (couponLayout == null) couponLayout = binding.stubRebateQuan.root
                couponLayout?.visibility = View.VISIBLE
                val tvRebate = couponLayout?.findViewById<TextView>(R.id.tv_rebate_1)
                val tvQuan = couponLayout?.findViewById<TextView>(R.id.tv_quan_1)
                val tvLimitQuan = couponLayout?.findViewById<TextView>(R.id.tv_limit_quan_1)
                val layoutQuan = couponLayout?.findViewById<LinearLayout>(R.id.layout_quan)
                couponLayout?.findViewById<View>(R.id.btn_buy_with_quan)?.setOnClickListener {
                    ClickRecordUtil.recordMobilePairEvent(mContext, "collectCouponsShop", goodsSourceStr)
                    // The coupon buy button checks login and the upgrade tip before startBuyFlow,
                    // which checks login again itself.
                    if (!checkLogin() && !interceptBuy()) {
                        startBuyFlow()
                    }
                }
                tvRebate?.visibility = if (isNormalUser()) View.GONE else View.VISIBLE
                if (isNormalUser()) {
                    layoutQuan?.setBackgroundResource(R.mipmap.bg_detail_quan_1)
                    layoutQuan?.setPadding(
                        DisplayUtils.dp2px(applicationContext, 20f), 0,
                        DisplayUtils.dp2px(applicationContext, 22f), 0
                    )
                } else {
                    layoutQuan?.setBackgroundResource(R.mipmap.bg_detail_quan)
                    layoutQuan?.setPadding(
                        DisplayUtils.dp2px(applicationContext, 11f), 0,
                        DisplayUtils.dp2px(applicationContext, 11f), 0
                    )
                }
                SpanUtils.with(tvRebate).append(if (isNormalUser()) "下单返现" else "购物返现").setFontSize(12, true)
                    .append("\n¥").setFontSize(15, true).setBold()
                    .append(rebatePrice ?: "").setFontSize(15, true).setBold().create()
                SpanUtils.with(tvQuan).append("¥").setFontSize(11, true)
                    .append(goodsBean?.couponInfo?.amount.toString()).setFontSize(22, true).create()
                SpanUtils.with(tvLimitQuan).append("专享优惠券\n").setFontSize(13, true)
                    .append(goodsBean?.couponInfo?.couponExpireMsg ?: "").setFontSize(10, true).create()
                binding.tvVip.visibility = if (isNormalUser()) View.GONE else View.VISIBLE
            } else if (!TextUtils.isEmpty(rebatePrice) && (rebatePrice?.toDouble() ?: 0.0) > 0.0 && !isNormalUser()) {
                // Reached only without a usable coupon, for a non-normal user whose rebate parses
                // above zero. Otherwise neither block is made visible here.
                if (rebateLayout == null) rebateLayout = binding.stubRebate.root
                rebateLayout?.visibility = View.VISIBLE
                val tvRebate = rebateLayout?.findViewById<TextView>(R.id.tv_rebate_2)
                rebateLayout?.findViewById<View>(R.id.btn_buy_with_rebate)?.setOnClickListener {
                    if (!checkLogin() && !interceptBuy()) {
                        startBuyFlow()
                    }
                }
                SpanUtils.with(tvRebate)
                    .append((if (isNormalUser()) "" else "        ") + "下单最高返现 ").setFontSize(13, true)
                    .append("¥").setFontSize(16, true).setBold()
                    .append(rebatePrice ?: "").setFontSize(16, true).setBold().create()
                binding.tvVip.visibility = View.VISIBLE
            }
            binding.btnOpenVip.visibility =
                if (!isNormalUser() || !((rebatePrice?.toDoubleOrNull() ?: 0.0) > 0.0)) View.GONE else View.VISIBLE
        }
        // The upgrade text always quotes the member rebate, even when the user is shown the normal
        // one.
        binding.tvOpenVip.text = if (isSpikeGoods()) {
            "现在升级甄选卡 享专属商品秒杀"
        } else {
            "现在升级甄选卡 最高可返现  ¥" + goodsBean?.vipPrice?.rebatePrice
        }
    }

    override fun createPresenter(): GoodsDetailPresenter {
        return GoodsDetailPresenter(this)
    }

    /**
     * Polls for the order for 20 seconds after find-order is tapped. Each tick shows the whole
     * seconds left and queries the presenter when that number is a multiple of five, roughly at
     * 15, 10 and 5. A rebate pack arriving in showRebatePack stops the queries and cancels the
     * timer. If the timer ends with no pack, the button text is restored and NoOrderDialog offers
     * another try or the find-order page.
     */
    private fun showWaitDialog() {
        if (!confirmingOrder) {
            confirmingOrder = true
            binding.tvFindOrder.text = "正在确认订单... （20s）"
            binding.ivFindOrder.visibility = View.GONE
            payTimer = object : CountDownTimer(20000L, 1000L) {
                override fun onFinish() {
                    if (!rebatePackShown) {
                        binding.tvFindOrder.setText(R.string.str_find_order)
                        binding.ivFindOrder.visibility = View.VISIBLE
                        confirmingOrder = false
                        showNoOrderDialog()
                    }
                }

                override fun onTick(millisUntilFinished: Long) {
                    val seconds = millisUntilFinished / 1000
                    binding.tvFindOrder.text = String.format("正在确认订单... （%ss）", seconds.toString())
                    AppLog.logDebug(logTag, "l/1000 ==$seconds")
                    val remainder = seconds % 5
                    AppLog.logDebug(logTag, "l/1000 % 5 ==$remainder")
                    //每5秒查询一次订单
                    if (remainder == 0L && !rebatePackShown) {
                        presenter?.queryOrder()
                        hasQueriedOrder = true
                    }
                }
            }.start()
        }
    }

    /**
     * The presenter's signal reveals the find-order button only after this page has sent an order
     * query and before any rebate pack has arrived.
     */
    override fun showFindOrder() {
        if (hasQueriedOrder && !rebatePackShown) {
            binding.btnFindOrder.visibility = View.VISIBLE
            BaseApplication.getInstance().setFromBackground(false)
        }
    }

    /**
     * Converts the fraction to an alpha on white: 0.5 gives alpha 127 and 1 gives 255.
     */
    private fun buildBackgroundColor(percentage: Float): Int {
        return Color.argb((percentage * 255).toInt(), 255, 255, 255)
    }

    /**
     * The score row is hidden only when all three grades are empty. The shop row is visible only
     * when there is a shop click URL, which openShopUrl uses.
     */
    private fun renderShop() {
        if (goodsBean?.shopInfo != null) {
            binding.apply {
                ivShopLogo.visibility = View.VISIBLE
                ImageLoader.loadImage(Glide.with(mContext), goodsBean?.shopInfo?.shopLogo, ivShop)
                tvShop.text = goodsBean?.shopInfo?.shopTitle
                if (TextUtils.isEmpty(goodsBean?.shopInfo?.goodsGrade) && TextCheck.isEmptyText(goodsBean?.shopInfo?.logisticsGrade) && TextCheck.isEmptyText(goodsBean?.shopInfo?.merchantGrade)) {
                    layoutShopScore.visibility = View.GONE
                } else {
                    layoutShopScore.visibility = View.VISIBLE
                    tvScore1.text = Html.fromHtml("宝贝描述 <font color='#000000'>${goodsBean?.shopInfo?.goodsGrade}</font>")
                    tvScore2.text = Html.fromHtml("卖家服务 <font color='#000000'>${goodsBean?.shopInfo?.merchantGrade}</font>")
                    tvScore3.text = Html.fromHtml("物流服务 <font color='#000000'>${goodsBean?.shopInfo?.logisticsGrade}</font>")
                }
                layoutShop.visibility = if (TextUtils.isEmpty(goodsBean?.shopInfo?.clickUrl)) View.GONE else View.VISIBLE
            }
        } else {
            binding.ivShopLogo.visibility = View.GONE
        }
    }

    override fun onClick(view: View?) {
        if (ClickUtils.isFastClick(view)) return
        when (view?.id) {
            R.id.btn_back_white, com.zendelia.funlife.jlys.R.id.btn_back -> {
                finish()
            }
            R.id.header -> {
            }
            com.zendelia.funlife.jlys.R.id.btn_back_home -> {
                startActivityForResult(Intent(this, MainActivity::class.java), -1, null)
                trackEvent(10002)
            }
            R.id.btn_share -> {
                shareGoods()
            }
            com.zendelia.funlife.jlys.R.id.btn_buy -> {
                ClickRecordUtil.recordMobilePairEvent(mContext, if (!isNormalUser()) "jazzPrice" else "commonPrice", goodsSourceStr)
                // The main buy button stops when checkLogin returns true or when interceptBuy
                // shows the upgrade tip. The tip's own buy button calls startBuyFlow later.
                if (checkLogin() || interceptBuy()) return
                startBuyFlow()
            }
            R.id.btn_buy_with_noquan -> {
                // This button skips interceptBuy, so no upgrade tip appears before buying.
                if (checkLogin()) return
                ClickRecordUtil.recordMobilePairEvent(mContext, if (!isNormalUser()) "jazzPrice" else "commonPrice", goodsSourceStr)
                startBuyFlow()
            }
            R.id.btn_buy_free -> {
                // Uses the same goodsFrom-to-type mapping as recordVisit before starting the buy.
                val type = when (goodsFrom) {
                    13 -> 2
                    14 -> 3
                    1000 -> 1
                    else -> 0
                }
                ClickRecordUtil.recordLocationBehavior(mContext, "buy", type)
                startBuyFlow()
            }
            R.id.btn_buy_spike -> {
                startBuyFlow()
            }
            R.id.btn_find_order -> {
                if (!checkLogin()) {
                    showWaitDialog()
                }
            }
            R.id.btn_open_vip -> {
                if (!checkLogin()) openRebateWeb()
            }
            R.id.btn_all_comment -> openAllComment()
            R.id.btn_shop_detail -> openShopUrl()
            R.id.tv_spike_success_rate -> {
                // activityId is refreshed from the goods before the dialog opens, because
                // onAccelerate builds requestCode from it.
                activityId = goodsBean?.activity?.id ?: 0
                SpikeUpSuccessfulRateDialog(sampleRate) {
                    onAccelerate()
                }.show(supportFragmentManager, "")
                ClickRecordUtil.recordCategoryVisit("detailAccelerate")
            }
            R.id.ll_xxx -> {
                ToastUtil.showToast("已预约秒杀，开抢前3分钟会提醒")
            }
        }
    }

    /**
     * Stops the executor countdown, the Rx countdown, both CountDownTimers, the banner and the
     * dialogs so none of them keeps running after the activity is gone. The shared requestCode
     * goes back to 0, so a late event 10032 matches this page only if its payload is 0.
     */
    override fun onDestroy() {
        requestCode = 0
        //注销eventbus
        EventBus.getDefault().unregister(this)
        stopCountdown()
        binding.tvTimeDown.stop()
        binding.bannerImgs.stop()
        payTimer?.cancel()
        bagTimer?.cancel()
        panicBuyingDialog?.dismiss()
        spikeNoDialog?.dismiss()
        getLoadingDialog()?.cancel()
        countdownSubscription?.dispose()
        super.onDestroy()
    }

    /**
     * Marks the detail page as resumed before super.onResume. When BaseApplication's
     * isOpenAliOrKepler returns true, the page queries the order, reports the task for Taobao-type
     * goods, and reloads spike goods. It also sets hasQueriedOrder so a find-order reply can show
     * the button. Otherwise, a pending isOnceLogin triggers a single reload. Banners with content
     * restart in both cases.
     */
    override fun onResume() {
        BaseApplication.getInstance().setDetailResumed(true)
        super.onResume()
        AppLog.logDebug(logTag, "onResume")
        if (BaseApplication.getInstance().isOpenAliOrKepler()) {
            AppLog.logDebug(logTag, "isOpenAliOrKepler || isBuyVipSucceed")
            presenter?.queryOrder()
            if (isTaobaoGoods()) {
                TaskActions.reportTaskRule(this, 105, null, 0)
            }
            if (isSpikeGoods()) {
                loadGoodsDetail()
            }
            hasQueriedOrder = true
        } else if (isOnceLogin) {
            loadGoodsDetail()
            isOnceLogin = false
        }
        if (banners != null && (banners?.size ?: 0) > 0) {
            binding.bannerImgs.start()
        }
    }

    /**
     * Leaving the page closes the wait dialog and stops the visit countdown. The visit task is
     * then only reported if that countdown already reached zero.
     */
    override fun onStop() {
        super.onStop()
        waitDialog?.cancel()
        taskSubscription?.dispose()
        binding.tvTaskTime.visibility = View.GONE
    }

    /**
     * Both buy and share conversions reply here, so the wait dialog from startBuy is cancelled
     * first. Empty data returns at once. The share page opens only for share requests whose data
     * is not "no"; buy requests (isShare false) have no further step here.
     */
    override fun onConvertLink(data: String?, isShare: Boolean) {
        waitDialog?.cancel()
        if (TextUtils.isEmpty(data)) return
        if ("no" != data && isShare) {
            GoodsShareTextActivity.start(
                goodsBean?.goodsSource, goodsBean?.itemId, goodsBean?.activity?.id,
                goodsBean?.activityFlag, goodsBean?.shopType, goodSign
            )
        }
    }

    /**
     * Registered in initViews and unregistered in onDestroy. Event 10018 sets VIP level 2,
     * refreshes the stored rebate pack and reloads. Event 10032 accelerates the spike and
     * re-prepares the ad, but only when its Int payload equals requestCode. Event 10040 applies to
     * this item only, matched by item id string. Events 10021 and 10022 just reload.
     */
    @Subscribe
    fun onEvent(event: AppState) {
        when (event.version) {
            10018 -> {
                UserSession.setVipLevel(mContext, 2)
                if (!TextCheck.isEmptyText(orderId)) {
                    presenter?.refreshRebatePack(orderId)
                }
                hasQueriedOrder = false
                refreshAfterLogin()
            }
            10032 -> {
                // event.data must be an Int here; the cast throws for any other payload.
                if (requestCode == event.data as Int) {
                    AppLog.info("秒杀成功率视频看完")
                    presenter?.accelerateSeckill(activityId)
                    loadRewardAd()
                }
            }
            10040 -> {
                AppLog.info("详情页预约成功" + event.data)
                if (event.data == goodsBean?.itemId.toString()) {
                    loadGoodsDetail()
                    binding.tvBuySpike.text = "已预约秒杀"
                    binding.tvPriceSpike.visibility = View.GONE
                    activityId = goodsBean?.activity?.id ?: 0
                    // For a matching item, event.extra must be a SeckillBean; its rates fill the
                    // appointment dialog, which can start onAccelerate.
                    val seckillBean = event.extra as SeckillBean
                    val totalAppointRate = seckillBean.totalAppointRate
                    val appointRate = seckillBean.appointRate
                    AppointmentSuccessfulDialog(appointRate, totalAppointRate) {
                        onAccelerate()
                    }.show(supportFragmentManager, "")
                    ClickRecordUtil.recordCategoryVisit("popappointment")
                }
            }
            10021, 10022 -> refreshAfterLogin()
        }
    }

    /**
     * Reloads the detail and the similar goods, then decides the open-member button. VIP-exclusive
     * goods always show it. Otherwise it is hidden for logged-out users, for VIP level 2, and for
     * activity goods, and it is shown for logged-in lower-level users on normal goods.
     */
    private fun refreshAfterLogin() {
        AppLog.logDebug(logTag, "UPGRADE_VIP_SUCCEED || LOGIN_SUCCEED")
        loadGoodsDetail()
        presenter?.getSimilarGoods(if (isJdGoods()) "0" else goodsBean?.itemId, goodsBean?.goodsSource, goodSign)
        if (!isVipExclusive()) {
            if (!isLogin() || UserSession.getVipLevel(mContext) == 2) {
                binding.btnOpenVip.visibility = View.GONE
                return
            }
            if (goodsBean?.activityFlag != 0) {
                binding.btnOpenVip.visibility = View.GONE
                return
            }
        }
        binding.btnOpenVip.visibility = View.VISIBLE
    }

    /**
     * Recolours each tab's text by the scroll fraction, with the selected tab in the selected
     * colour and the others in grey. It also stores the fraction for onTabSelected. Tabs that have
     * no custom view get one first.
     */
    fun onScrollTabColor(percentage: Float) {
        if (abs(percentage - scrollPercent) >= 0f) {
            val tabCount = binding.tabLayout.tabCount
            for (i in 0 until tabCount) {
                val tabAt = binding.tabLayout.getTabAt(i)
                if (tabAt?.customView == null && tabAt != null) {
                    tabAt.setCustomView(R.layout.custom_tab_layout_text)
                }
                val textView = tabAt?.customView?.findViewById<TextView>(android.R.id.text1)
                if (textView != null && tabAt != null) {
                    textView.setTextColor(
                        if (tabAt.isSelected) buildTabSelectedColor(percentage) else buildTabTextColor(percentage)
                    )
                }
                binding.tabLayout.setSelectedTabIndicatorColor(buildTabSelectedColor(percentage))
            }
            scrollPercent = percentage
        }
    }

    /**
     * When adId is missing, advertisementProviderId is copied into it before the ad is prepared. A
     * null reply leaves advert null.
     */
    override fun showAdvertCode(response: AdvertCodeBean?) {
        advert = response
        if (response?.adId == null) {
            advert?.adId = advert?.advertisementProviderId
        }
        loadRewardAd()
    }

    /**
     * A volume of 0 leaves the default text. Values of 10000 or more are shown in units of ten
     * thousand, rounded down: 25000 gives "2w+" and "2万". 9999 is shown as is.
     */
    private fun renderSales() {
        if (goodsBean?.volume == 0) return
        val amount = goodsBean?.volume ?: 0
        val sales = if (amount >= 10000) "${amount / 10000}w+" else goodsBean?.volume.toString()
        binding.apply {
            tvVolume.text = String.format("月销\n%s", sales)
            tvVolumeFree.text = String.format(
                "月销%s件",
                if (amount >= 10000) "${amount / 10000}万" else goodsBean?.volume.toString()
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_goods_detail
    }

    /**
     * Taobao-type goods without a taobaoSpecialid first go through convertLink with isShare true,
     * and onConvertLink then opens the share page. All other goods open it directly.
     */
    private fun shareGoods() {
        if (goodsBean != null && !checkLogin()) {
            ClickRecordUtil.recordCountedEvent("BUTTON", goodsBean?.goodsSource ?: 0)
            if (isTaobaoGoods() && TextUtils.isEmpty(goodsBean?.taobaoSpecialid)) {
                presenter?.convertLink(goodsBean?.itemId ?: "0", shopType, goodsBean?.activityFlag ?: 0, true)
                return
            }
            GoodsShareTextActivity.start(
                goodsBean?.goodsSource, goodsBean?.itemId ?: "0", goodsBean?.activity?.id ?: 0,
                goodsBean?.activityFlag, goodsBean?.shopType, goodSign
            )
        }
    }

    /**
     * Every detail reload passes the current goodsBean. After the first reply, requests are built
     * from the bean the server returned, not the one from the intent.
     */
    private fun loadGoodsDetail() {
        presenter?.getGoodsDetail(goodsBean, shopType, isNewJd)
    }

    /**
     * Rebuilt on every call, so the dialog starts from the latest remainTime kept by bagTimer.
     */
    private fun showCountdownBuyDialog() {
        countdownBuyDialog?.dismiss()
        countdownBuyDialog = FirstOrderBagDialog2(this, remainTime)
        countdownBuyDialog?.setOnBuyClickListener(object : FirstOrderBagDialog2.OnBuyClickListener {
            override fun onClick(view: View) {
                startBuyFlow()
                countdownBuyDialog?.dismiss()
            }
        })
        countdownBuyDialog?.show()
    }

    /**
     * Copies the reply into the adapter's own list in place, so click positions still index the
     * list the adapter shows; a null reply becomes an empty list. dataLoaded is set even when
     * rendering fails, so the skeleton can still be hidden.
     */
    override fun showSimilarGoods(similarGoods: List<GoodsDataBean>?) {
        try {
            if (this.similarGoods == null) this.similarGoods = ArrayList()
            this.similarGoods?.clear()
            this.similarGoods?.addAll(similarGoods ?: ArrayList())
            recomAdapter?.setNewData(this.similarGoods)
        } catch (e: Exception) {
            AppLog.logDebug(logTag, "数据展示异常")
        }
        dataLoaded = true
        checkHideLoading()
    }

    /**
     * Grey with alpha taken from the fraction: 0.5 gives 127, and 0 makes unselected tab text
     * fully transparent.
     */
    fun buildTabTextColor(percentage: Float): Int {
        return Color.argb((percentage * 255).toInt(), 102, 102, 102)
    }

    private fun openAllComment() {
        if (checkLogin()) return
        when (goodsBean?.goodsSource) {
            0, 1 -> {
            }
            2 -> {
            }
            3 -> {
            }
        }
    }

    fun buildTabSelectedColor(percentage: Float): Int {
        return Color.argb((percentage * 255).toInt(), 236, 81, 61)
    }

    /**
     * Only one jump dialog is kept: the previous one is dismissed before a new one is shown for
     * this source.
     */
    private fun showJumpDialog(source: Int) {
        detailJumpDialog?.dismiss()
        detailJumpDialog = DetailJumpDialog2(source)
        detailJumpDialog?.show(supportFragmentManager, "")
    }

    /**
     * Confirming calls startBuy directly, skipping the login and activity checks in startBuyFlow.
     * Cancelling only closes the tip.
     */
    override fun showZeroBuyTips() {
        zeroBuyTipsDialog?.cancel()
        zeroBuyTipsDialog = MemberTipsDialog(
            mContext, "温馨提示",
            "0元购商品为活动商品\n下单成功后取消则不再享有0元购资格", true
        )
        zeroBuyTipsDialog?.setCloseVisible(true)
        zeroBuyTipsDialog?.setCancelButton("我再想想") {
            zeroBuyTipsDialog?.cancel()
        }
        zeroBuyTipsDialog?.setConfirmButton("继续购买") {
            startBuy()
            zeroBuyTipsDialog?.cancel()
        }
        zeroBuyTipsDialog?.show()
    }

    private fun buildTextColor(percentage: Float): Int {
        return Color.argb((percentage * 255).toInt(), 51, 51, 51)
    }

    /**
     * Both buttons check login first. The retry button restarts the 20-second polling in
     * showWaitDialog.
     */
    private fun showNoOrderDialog() {
        findOrderDialog = NoOrderDialog(mContext)
        findOrderDialog?.setOnOnceAgainClickListener {
            if (!checkLogin()) {
                showWaitDialog()
                findOrderDialog?.cancel()
            }
        }
        findOrderDialog?.setOnFindOrderClickListener {
            if (!checkLogin()) {
                startActivityForResult(Intent(this, FindOrderActivity::class.java), -1, null)
                findOrderDialog?.cancel()
            }
        }
        findOrderDialog?.show()
    }

    /**
     * Replaces any earlier error dialog. Its back action closes the whole page.
     */
    override fun showErrorDialog(message: String?) {
        mLoginDialog?.cancel()
        mLoginDialog = FreeGoodsTipsDialog(mContext, message ?: "")
        mLoginDialog?.setOnBackClickListener(object : FreeGoodsTipsDialog.OnBackClickListener {
            override fun onBackClick() {
                finish()
            }
        })
        mLoginDialog?.show()
    }

    private fun checkHideLoading() {
        if (detailLoaded && dataLoaded) {
            mSkeletonScreen?.hide()
            getLoadingDialog()?.cancel()
        }
    }

    /**
     * Binds a new skeleton over the scroll view on every call, both at first open and on retry.
     */
    private fun showSkeleton() {
        getLoadingDialog()?.show()
        mSkeletonScreen = Skeleton.bind(binding.detailScrollView)
            .load(R.layout.layout_img_skeleton_detail)
            .shimmer(false)
            .show()
    }

    /**
     * The sold-out dialog is built at most once per page. Later calls only dismiss the panic
     * dialog and return before any reload. A non-empty record list opens it, and its reserve
     * callback asks for calendar permission and adds the chosen appointment, using 0 for a missing
     * id or time. If the reserved countdown had ended, the whole page reloads.
     */
    override fun showGrabUsers(data: GrabUserListDataBean?) {
        try {
            panicBuyingDialog?.dismiss()
            if (spikeNoDialog != null) return
            if (data != null) {
                if (data.userSeckillRecordVos!!.size > 0) {
                    spikeNoDialog = SpikeNoDialog(data, { appointed: ToAppointed? ->
                        if (appointed != null) {
                            LocationPermissionHelper.requestPermissions({
                                addCalendarEventWithPermission(
                                    appointed.itemId.toString(), appointed.id ?: 0, appointed.seckillStartTimeTimeStamp ?: 0L,
                                    appointed.endTime ?: 0L, getString(R.string.calender_notice), 3, false
                                )
                            }, {}, "CALENDAR")
                        }
                    }) { bean: BannerDataBean.DataBean? -> onBannerClick(bean) }
                    spikeNoDialog?.show(supportFragmentManager, "")
                }
            }
            if (activityEnded) loadData()
        } catch (e: Exception) {
            AppLog.logDebug(logTag, "秒杀失败弹窗异常" + e.message)
        }
    }

    /**
     * Status 0 shows the floating bag with a countdown of expireTime - nowTime milliseconds; for
     * example, 90000 passes 90 seconds to formatHms. A negative difference shows the bag without a
     * timer. Any other status, or a null bean, hides the bag. Tapping the bag opens
     * showCountdownBuyDialog.
     */
    override fun showFirstOrderBag(bagBean: FirstOrderBagDataBean.DataBean?) {
        if (bagBean != null && bagBean.status == 0) {
            if (bagLayout == null) bagLayout = binding.layoutFloat
            bagLayout?.visibility = View.VISIBLE
            ImageLoader.loadImage(
                Glide.with(this), R.mipmap.gif_detail_bag,
                bagLayout?.findViewById<ImageView>(R.id.iv_detail_bag)
            )
            val tvTime = bagLayout?.findViewById<TextView>(R.id.tv_detail_bag)
            bagTimer?.cancel()
            remainTime = bagBean.expireTime - bagBean.nowTime
            AppLog.logDebug(logTag, "time$remainTime")
            if (remainTime >= 0L) {
                tvTime?.text = DateFormatter.formatHms(remainTime / 1000)
                bagTimer = object : CountDownTimer(remainTime, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        AppLog.logDebug(logTag, "k$millisUntilFinished")
                        tvTime?.text = DateFormatter.formatHms(millisUntilFinished / 1000)
                        remainTime = millisUntilFinished
                    }

                    override fun onFinish() {}
                }.start()
            }
            bagLayout?.findViewById<View>(R.id.layout_float)?.setOnClickListener { v ->
                if (ClickUtils.isFastClick(v)) return@setOnClickListener
                showCountdownBuyDialog()
            }
            return
        }
        bagLayout?.visibility = View.GONE
    }
}
