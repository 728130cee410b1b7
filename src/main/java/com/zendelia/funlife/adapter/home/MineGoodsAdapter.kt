/*
 * Binds a three-type home goods list. Type 2 builds a rotating banner from the item's banner
 * entries, type 1 shows a single goods picture with a countdown, and any other type shows a
 * product picture, name and a styled price line. A banner click goes through dispatchBannerClick
 * to handleBannerClick, which either records a click event or passes the entry to the activity's
 * onBannerClick. A selected banner page reports a show event through PageChangeListener. For type
 * 1 the countdown starts or shows zeros when the row attaches to the window and stops when it
 * detaches.
 */
package com.zendelia.funlife.adapter.home

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.MineGoodsBean
import com.zendelia.funlife.net.ApiClient
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.widget.countdown.CountdownView
import com.zendelia.funlife.ui.widget.view.ImageRoundAdapter
import com.zendelia.funlife.utils.ext.isBlockedPage
import com.zendelia.funlife.utils.ext.runIfHalfVisible
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import app.constants.AppConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.zendelia.funlife.utils.ext.addBannerLifecycleObserverOnce

/**
 * The activity is used for banner images, indicator, lifecycle observer and banner click handling.
 */
class MineGoodsAdapter(val activity: BaseActivity) : BaseMultiItemQuickAdapter<MineGoodsBean, BaseViewHolder>(
    ArrayList<MineGoodsBean>()
) {
    /**
     * Each item's type selects one of these layouts; convert and the attach and detach hooks
     * switch on the same values 0, 1 and 2.
     */
    init {
        addItemType(0, R.layout.item_home_wanrenpin)
        addItemType(1, R.layout.item_home_bare)
        addItemType(2, R.layout.item_home_goods_list_banner)  //轮播图片
    }

    /**
     * The list is read with get, so position must lie inside it; a null list or a null entry at
     * that position does nothing.
     */
    fun dispatchBannerClick(position: Int, centerBannerList: List<BannerDataBean.DataBean?>?, mActivity: BaseActivity) {
        //轮播图 点击
        centerBannerList?.get(position)?.let {
            handleBannerClick(it, mActivity)
        }
    }

    fun handleBannerClick(data: BannerDataBean.DataBean?, mActivity: BaseActivity) {
        data ?: return
        // 满足条件且已登录时只上报点击，否则交给页面处理
        if ((data.linkType != 2 || isBlockedPage(data.linkUrl)) && mActivity.checkLogin()) {
            ClickRecordUtil.recordPairEvent("bannerClick", data.id.toString())
            return
        }
        mActivity.onBannerClick(data)
    }

    /**
     * Keeps the row's holder and item so a selected page index can be mapped back to its banner
     * entry id.
     */
    class PageChangeListener(
        private val holder: BaseViewHolder,
        private val item: MineGoodsBean?
    ) : OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        /**
         * Reports only when report mode is 0 and only inside the runIfHalfVisible check on the
         * row's view.
         */
        override fun onPageSelected(position: Int) {
            if (AppConfig.getReportMode() == 0) {
                runIfHalfVisible(holder.itemView) {
                    //上报失败时忽略异常
                    MainScope().launch(CoroutineExceptionHandler { _, _ -> }) {
                        // If the item, its banner list or the entry is null, toString on the null
                        // result sends the text "null" as the id.
                        ApiClient.configApi.reportBanner("bannerShow", item?.banner?.get(position)?.id.toString())
                    }
                }
            }
        }
        override fun onPageScrollStateChanged(state: Int) {}
    }

    override fun convert(helper: BaseViewHolder, item: MineGoodsBean?) {
        var imgUrl: String? = null

        when (helper.itemViewType) {
            2 -> { //banner
                // Any exception while building the banner is printed and the row keeps whatever
                // state it had.
                try {
                    val banner = helper.getView<Banner<String, ImageRoundAdapter>>(R.id.banner_home)
                    val images = ArrayList<String>()
                    // Cover pictures are added in list order, so a page index equals the banner
                    // entry index used by the click and page listeners.
                    item?.banner?.forEach {
                        images.add(it.coverPic)
                    }
                    banner?.setAdapter(ImageRoundAdapter(activity, images))
                        ?.setOnBannerListener { _, position ->
                            dispatchBannerClick(position, item?.banner ?: arrayListOf(), activity)
                        }
                        ?.addOnPageChangeListener(PageChangeListener(helper, item))
                        ?.setIndicator(CircleIndicator(activity))
                        ?.start()
                    banner?.addBannerLifecycleObserverOnce(activity)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                // Only the picture is bound here; the countdown for this type is set up in
                // onViewAttachedToWindow.
                imgUrl = item?.bearGoods?.goodsPic
                helper.loadImage(R.id.iv_img, imgUrl)
            }
            else -> {
                imgUrl = item?.productImg
                helper.loadImage(R.id.iv_img, imgUrl).apply {
                    setText(R.id.tv_name, item?.productName)

                    val tvPrice = helper.getView<TextView>(R.id.tv_price)
                    // Each setter applies to the span appended just before it. Example: selling
                    // 9.9 and original 29.9 give "¥9.9 最低到手价 ¥29.9", with 9.9 bold at 19 and the
                    // last part grey, struck through, at 10. A null price shows as "null".
                    SpanUtils.with(tvPrice)
                        .append("¥")
                        .append(item?.sellingPrice.toString())
                        .setFontSize(19, true)
                        .setBold()

                        .append(if (AppConfig.isLabelHidden()) " " else " 最低到手价 ")
                        .setFontSize(10, true)
                        .append("¥${item?.originalPrice}")
                        .setForegroundColor(Color.parseColor("#999999"))
                        .setFontSize(10, true)
                        .setStrikethrough()
                        .create()

                    // Set on every bind because recycled views may carry other visibility.
                    helper.getView<View>(R.id.iv_label).visibility = View.GONE
                    helper.getView<View>(R.id.icon3).visibility = View.GONE
                    helper.getView<View>(R.id.tv_icon).visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Stops the timer when the type 1 row leaves the window.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder.itemViewType) {
            1 -> {
                holder.getView<CountdownView>(R.id.tv_countDown)?.let {
                    it.stop()
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder.itemViewType) {
            1 -> {
                val countdownView = holder.getView<CountdownView>(R.id.tv_countDown)
                // endTime is compared against currentTimeMillis, so it is read as epoch
                // milliseconds; a missing value becomes 0, which always falls into the zero
                // branch.
                val endTimeTamp: Long = getItem(holder.layoutPosition)?.bearGoods?.endTime ?: 0L //倒计时时间
                // 获取时间差
                val timeDifference = endTimeTamp - System.currentTimeMillis()
                // Example: endTime 60000 ms ahead of now starts the countdown with 60000; an
                // endTime already past stops it and shows all zeros.
                if (timeDifference > 0) {
                    countdownView?.start(timeDifference)
                } else {
                    countdownView?.stop()
                    countdownView?.allShowZero()
                }
            }
        }
    }
}
