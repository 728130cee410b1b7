/*
 * Adapts a list of CrowActiveListBean into three row kinds: a product card with a styled price, a
 * single goods image, and an auto-playing image banner. convert picks the binding by item type,
 * while the attach and detach callbacks start or stop a countdown view on type 1 rows from the
 * item's bearGoods end time. Banner taps go through openBannerAt to openBanner, which either
 * records a click after a login check or hands the entry to the activity. Banner page changes send
 * a show report in a coroutine whose errors are swallowed.
 */
package com.zendelia.funlife.adapter.home

import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.constants.AppConfig
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.home.CrowActiveListBean
import com.zendelia.funlife.net.ApiClient
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.widget.countdown.CountdownView
import com.zendelia.funlife.ui.widget.view.ImageRoundAdapter
import com.zendelia.funlife.utils.ext.isBlockedPage
import com.zendelia.funlife.utils.ext.runIfHalfVisible
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.zendelia.funlife.utils.ext.addBannerLifecycleObserverOnce

/**
 * The activity supplies the context for banner adapters and indicators and receives banner clicks.
 */
class WanRenPinAdapter(val activity: BaseActivity) :
    BaseMultiItemQuickAdapter<CrowActiveListBean, BaseViewHolder>(ArrayList<CrowActiveListBean>()) {
    /**
     * Type 0 rows are bound by the else branch of convert; types 1 and 2 have their own branches.
     */
    init {
        addItemType(0, R.layout.item_home_wanrenpin)
        addItemType(1, R.layout.item_home_bare)
        addItemType(2, R.layout.item_home_goods_list_banner)
    }

    override fun convert(helper: BaseViewHolder, item: CrowActiveListBean?) {
        when (helper.itemViewType) {
            1 -> {
                helper.loadImage(com.zendelia.funlife.jlys.R.id.iv_img, item?.bearGoods?.goodsPic)

            }
            2 -> {
                try {
                    val bannerView: Banner<String, ImageRoundAdapter>? = helper.getView(R.id.banner_home)
                    // Collects each banner entry's coverPic in order, so page index i matches
                    // item.banner[i] in the click and show handlers.
                    val pics: MutableList<String> = ArrayList()
                    item?.banner?.forEach { v ->
                        pics.add(v.coverPic)

                    }

                    bannerView?.setAdapter(ImageRoundAdapter(activity, pics))
                        ?.setOnBannerListener { _, i ->
                            val centerBannerList = item?.banner ?: mutableListOf()
                            openBannerAt(
                                i, centerBannerList, activity
                            )
                        }
                        ?.addOnPageChangeListener(object : OnPageChangeListener {

                            override fun onPageScrolled(
                                position: Int, positionOffset: Float, positionOffsetPixels: Int
                            ) {
                            }

                            override fun onPageSelected(position: Int) {
                                // Show reports go out only when the report status is 0, and the
                                // block is passed to runIfHalfVisible with this row's item view.
                                if (AppConfig.getReportStatus() == 0) {
                                    runIfHalfVisible(helper.itemView) {
                                        // A new MainScope runs each report; the empty handler
                                        // drops any failure so it cannot crash the app.
                                        MainScope().launch(CoroutineExceptionHandler { _, _ -> }) {
                                            ApiClient.configApi.reportBanner(
                                                "bannerShow", item?.banner?.get(
                                                    position
                                                )?.id.toString()
                                            )
                                        }
                                    }
                                }
                            }

                            override fun onPageScrollStateChanged(state: Int) {
                            }
                        })?.let { banner ->
                            banner.viewPager2?.getChildAt(0)?.let {
                                // Disables nested scrolling on the ViewPager2's first child, so
                                // its drags are not dispatched as nested scrolls to parent views.
                                it.isNestedScrollingEnabled = false
                            }

                            banner.setIntercept(false)
                            banner.addBannerLifecycleObserverOnce(activity)
                            banner.setIndicator(CircleIndicator(activity))
                                ?.start()
                        }

                } catch (e: Exception) {
                    // Any failure while building the banner is only printed, leaving the row as it
                    // was.
                    e.printStackTrace()
                }
            }
            else -> {
                // Type 0 product card: image and name first, then the price line built below.
                helper.loadImage(com.zendelia.funlife.jlys.R.id.iv_img, item?.productUrl)
                    .setText(com.zendelia.funlife.jlys.R.id.tv_name,item?.productName)
                SpanUtils.with(helper.getView<TextView>(com.zendelia.funlife.jlys.R.id.tv_price))
                    .append("¥")
                    .append((if (item != null && item.specialShowFlag == 1)item.payAmount?.formatPrice() else item?.bottomPrice?.formatPrice()).toString())
                    .setFontSize(19, true)
                    .setBold()
                    .append(if (AppConfig.isSimpleMode()) " " else " 最低到手价 ")
                    .setFontSize(10, true)
                    .append("¥${item?.sellingPrice?.formatPrice()}")
                    .setForegroundColor(Color.parseColor("#999999"))
                    .setFontSize(10, true)
                    .setStrikethrough()
                    .create()
                // icon3 and tv_icon exclude each other: specialShowFlag 1 shows icon3 and hides
                // tv_icon, while any other value or a null item does the reverse.
                helper.getView<View>(R.id.icon3).visibility =
                    if (item != null && item.specialShowFlag == 1) View.VISIBLE else View.GONE
                helper.getView<View>(R.id.tv_icon).visibility =
                    if (item != null && item.specialShowFlag == 1) View.GONE else View.VISIBLE
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Stops the countdown when a type 1 row leaves the window.
        when (holder.itemViewType) {
            1 -> {
                //View 和窗口分离，结束倒计时
                val view = holder.getView<CountdownView>(R.id.tv_countDown)
                view?.stop()
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder.itemViewType) {
            1 -> {
                //重新和窗口绑定
                val view = holder.getView<CountdownView>(R.id.tv_countDown)
                val item = getItem(holder.layoutPosition)
                val endTime = item?.bearGoods?.endTime ?: 0L
                // E.g. an endTime 60,000 ms ahead of now gives restTime 60000 and the countdown
                // starts from it; a missing endTime becomes 0, so restTime is negative and the
                // view stops showing zeros.
                val restTime = endTime - System.currentTimeMillis()
                if (restTime > 0) {
                    view?.start(restTime)
                } else {
                    view?.stop()
                    view?.allShowZero()
                }
            }
        }
    }

    /**
     * 首页banner
     */
    fun openBannerAt(
        position: Int, centerBannerList: List<BannerDataBean.DataBean>?, mActivity: BaseActivity
    ) {
        // position is the banner page index, matching the order of the list the banner pages were
        // built from.
        centerBannerList?.get(position)?.let {
            openBanner(it, mActivity)
        }

    }

    /**
     * Nothing happens when data is null.
     */
    fun openBanner(data: BannerDataBean.DataBean?, mActivity: BaseActivity) {
        run {
            if (data != null) {
                // Entries whose linkType is not 2, or for which isBlockedPage(linkUrl) is true, go
                // through checkLogin first.
                if (data.linkType != 2 || isBlockedPage(data.linkUrl)) {
                    if (mActivity.checkLogin()) {
                        // When checkLogin returns true, only the click is recorded and
                        // onBannerClick is skipped; return@run leaves the run block, which ends
                        // the method.
                        ClickRecordUtil.recordPairEvent("bannerClick", data.id.toString())
                        return@run
                    }
                }
                // Reached for unblocked linkType 2 entries, or when checkLogin returns false.
                mActivity.onBannerClick(data)
            }
        }
    }
}
