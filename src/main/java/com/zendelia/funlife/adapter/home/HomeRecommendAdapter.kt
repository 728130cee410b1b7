/*
 * Drives the home recommendation list, which has two row kinds: view type 1 shows a banner
 * carousel and view type 2 shows a single goods image. Any other type gets an empty layout. Both
 * delegates send taps back to handleBannerClick, which passes the item to the activity's
 * onBannerClick or records a click event. The banner delegate also reports each selected page
 * while the carousel is at least half visible. The goods delegate reads the picture size from a
 * "?size=" tag in the image URL and uses calcImageHeight to set the image's height.
 */
package com.zendelia.funlife.adapter.home

import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.base.BaseMultiTypeAdapter
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.net.ApiClient
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.widget.view.ImageAdapter
import com.zendelia.funlife.utils.ext.isBlockedPage
import com.zendelia.funlife.utils.ext.runIfHalfVisible
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.constants.AppConfig
import app.util.AppLog
import app.util.ImageLoader
import app.util.TextCheck
import com.zendelia.funlife.utils.ext.addBannerLifecycleObserverOnce

class HomeRecommendAdapter(val activity: BaseActivity) :
    BaseMultiTypeAdapter() {
    override fun createDelegateManager(): BaseMultiTypeAdapter.DelegateRegistry {
        return object : BaseMultiTypeAdapter.DelegateRegistry() {
            override fun createDelegate(viewType: Int): BaseMultiTypeAdapter.DefaultItemDelegate {
                return when (viewType) {
                    // Each delegate gets the outer adapter so it can reach the activity and the
                    // shared click handling.
                    TYPE_BANNER -> RecommendBannerItemDelegate(this@HomeRecommendAdapter )
                    TYPE_GOODS -> RecommendGoodsItemDelegate(this@HomeRecommendAdapter )
                    else -> BaseMultiTypeAdapter.DefaultItemDelegate(R.layout.item_empty)
                }
            }
        }
    }

    /**
     * Looks up the tapped entry by carousel position. A null list does nothing, and a position
     * past the end throws here.
     */
    fun onBannerItemClick(
        i: Int,
        centerBannerList: ArrayList<BannerDataBean.DataBean>?,
        mActivity: BaseActivity
    ) {
        if (centerBannerList == null) {
            return
        }
        val dataBean = centerBannerList[i] ?: return
        handleBannerClick(dataBean, mActivity)
    }

    fun handleBannerClick(
        dataBean: BannerDataBean.DataBean?,
        mActivity: BaseActivity
    ) {
        dataBean ?: return
        // A linkType of 2 whose URL isBlockedPage does not flag goes straight to the activity;
        // every other link goes through the checkLogin branch.
        if (dataBean.linkType == 2 && !isBlockedPage(dataBean.linkUrl)) {
            mActivity.onBannerClick(dataBean)
        } else {
            // When checkLogin returns false, the tap is still passed to onBannerClick and nothing
            // is recorded. When it returns true, only a "bannerClick" pair event with the item id
            // is recorded.
            if (!mActivity.checkLogin()) {
                mActivity.onBannerClick(dataBean)
                return
            }
            ClickRecordUtil.recordPairEvent("bannerClick", dataBean.id.toString())
        }
    }

    /**
     * Returns a height for an image drawn at a quarter of the screen width, keeping the picture's
     * aspect ratio in integer math. With a 1080 px screen and a 300x450 picture, the width is 270
     * and the height is 270*450/300 = 405. A picWidth of 0 throws ArithmeticException.
     */
    fun calcImageHeight(picWidth:Int,picHeight:Int):Int{
        val dm = DisplayMetrics()
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm)
        val screenWidth = dm.widthPixels
        val imageWidth = screenWidth / 4
        return imageWidth * picHeight / picWidth
    }
    /**
     * These values must match the view types of the items supplied to the adapter, because
     * createDelegate switches on them.
     */
    companion object {
        const val TYPE_BANNER = 1
        const val TYPE_GOODS = 2
    }

    /**
     * 条目-Banner栏
     */
    class RecommendBannerItemDelegate(private val adapter: HomeRecommendAdapter) :
        BaseMultiTypeAdapter.DefaultItemDelegate(R.layout.item_home_banner) {
        /**
         * Null data passes the type check and binds an empty carousel; data that is neither null
         * nor an ArrayList leaves the row unbound.
         */
        override fun bindViewHolder(holder: BaseViewHolder?, i: Int, data: Any?) {
            super.bindViewHolder(holder, i, data)
            if (data != null && data !is ArrayList<*>) return
            try{
                @Suppress("UNCHECKED_CAST")
                val bannerList = data as? ArrayList<BannerDataBean.DataBean>
                val banner = holder?.getView<Banner<*, ImageAdapter>>(R.id.banner_home)
                val list = ArrayList<String?>()
                // The URLs keep the order of bannerList, so a click position or page position
                // indexes the same entry in bannerList.
                bannerList?.forEach { list.add(it.coverPic) }
                banner?.setAdapter(ImageAdapter( adapter.activity, list))
                    ?.setOnBannerListener { any, i -> onBannerItemClick(adapter,bannerList, any, i) }
                    ?.setIndicator(CircleIndicator( adapter.activity))
                    ?.start()
                (banner?.getViewPager2()?.getChildAt(0))?.setNestedScrollingEnabled(false)
                // The page listener keeps the same bannerList, so the selected position maps to
                // the entry shown.
                banner?.setIntercept(false)?.addOnPageChangeListener(BannerPageChangeListener( banner, bannerList))
                banner?.addBannerLifecycleObserverOnce(adapter.activity)

            }catch (e:Exception){
                // Any failure during setup is only printed, and the row keeps whatever state it
                // had.
                e.printStackTrace()
            }

        }

        private fun onBannerItemClick(adapter: HomeRecommendAdapter,bannerList: ArrayList<BannerDataBean.DataBean>?, obj: Any?, i: Int) {
            adapter.onBannerItemClick(i, bannerList, adapter.activity)
        }

        class BannerPageChangeListener(
            private val banner: Banner<*, ImageAdapter>,
            private val bannerList: ArrayList<BannerDataBean.DataBean>?
        ) : OnPageChangeListener {

            override fun onPageSelected(position: Int) {
                // Impressions are reported only when AppConfig.getMode() is 0 and runIfHalfVisible
                // accepts the banner.
                if (AppConfig.getMode() != 0) return
                runIfHalfVisible(banner) {
                    // Each selection starts a new coroutine in a fresh MainScope, and the empty
                    // handler swallows any reporting error.
                    MainScope().launch(CoroutineExceptionHandler { _, throwable ->
                        // 忽略上报异常
                    }) {
                        ApiClient.configApi
                            .reportBanner("bannerShow", bannerList?.get(position)?.id.toString())
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }
    }

    class RecommendGoodsItemDelegate(private val adapter: HomeRecommendAdapter) :
        BaseMultiTypeAdapter.DefaultItemDelegate(R.layout.layout_goods_recommend_item) {

        /**
         * A tapped item that is not a DataBean becomes null, and handleBannerClick then ignores
         * it.
         */
        private fun onItemClick(adapter: HomeRecommendAdapter,obj: Any?, view: View?) {
            adapter.handleBannerClick(obj as? BannerDataBean.DataBean,adapter.activity)
        }

        override fun bindViewHolder(holder: BaseViewHolder?, i: Int, data: Any?) {
            super.bindViewHolder(holder, i, data)
            // Null data is let through and binds with a null URL; any other type leaves the row
            // unbound.
            if (data != null && data !is BannerDataBean.DataBean) return
            try{
                val dataBean = data as? BannerDataBean.DataBean
                val imgUrl = dataBean?.coverPic
                val iv = holder?.getView<ImageView>(R.id.iv_recom_logo)
                if (!TextCheck.isEmptyText(imgUrl)){
                    // 图片地址以 ?size=宽x高 携带尺寸
                    val sizeIndex = imgUrl?.indexOf("?size=") ?: -1
                    // widthStr starts at the tag itself. For "a.png?size=300x450" it is
                    // "?size=300x450"; with no tag it is empty and the layout params are left
                    // alone.
                    var widthStr = if (sizeIndex >= 0) imgUrl?.substring(sizeIndex) ?: "" else ""
                    if (!TextCheck.isEmptyText(widthStr)){
                        // Characters 6 up to the first "x" give the width (300), and the rest
                        // after the "x" gives the height (450). A missing "x" or non-digit text
                        // throws and ends up in the catch.
                        val picWidth = widthStr.substring(6, widthStr.indexOf("x")).toInt()
                        val picHeight = widthStr.substring(widthStr.indexOf("x")).replace("x","").toInt()
                        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        // The view is MATCH_PARENT wide, but its height comes from
                        // calcImageHeight's quarter-screen width.
                        params.height = adapter.calcImageHeight(picWidth,picHeight)
                        iv?.layoutParams = params
                    }
                }
                // The image still loads when there is no size tag, using the existing layout
                // params.
                ImageLoader.loadImage(Glide.with(adapter.activity), imgUrl, iv)
                iv?.setOnClickListener { view -> onItemClick(adapter,data, view) }
            }catch (e:Exception){
                // A parsing or layout failure skips both the image load and the click listener, so
                // that row shows no image and ignores taps.
                AppLog.logError("GoodsRecommendAdapter","图片加载异常")
            }

        }

    }
}
