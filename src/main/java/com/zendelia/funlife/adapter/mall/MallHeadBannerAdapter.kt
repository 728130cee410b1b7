/*
 * Drives a multi-type list for the mall header, where each view type id from the companion maps to
 * a delegate and unknown ids fall back to an empty-list layout. The top and center banner types
 * share bindBanners, which feeds the cover pictures of a DataBean list into a carousel. The
 * activity type lays the same kind of list out in a wrapping flexbox grid through
 * ActivityBannerImageAdapter, and the ad type binds a single DataBean. Every clickable element
 * goes through handleBannerClick, which drops null items and passes the rest to the hosting
 * BaseActivity's onBannerClick. The delegates reach the outer adapter's context and helpers
 * through the reference passed to their constructors.
 */
package com.zendelia.funlife.adapter.mall

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.util.AppLog
import app.util.DisplayUtils
import app.util.ImageLoader
import app.util.TextCheck
import com.blankj.utilcode.util.CollectionUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.base.BaseMultiTypeAdapter
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.ui.widget.view.ImageAdapter
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

class MallHeadBannerAdapter(val context: BaseActivity, val fragment: Fragment) :
    BaseMultiTypeAdapter() {

    /**
     * These are the view type ids that createDelegate switches on; an item of any other type gets
     * the empty-list layout.
     */
    companion object {
        const val TYPE_BANNER_TOP = 1
        const val TYPE_ADV = 2
        const val TYPE_BANNER_CENTER = 3
        const val TYPE_ACTIVITY_BANNER = 4
    }

    override fun createDelegateManager(): DelegateRegistry {
        return object : DelegateRegistry() {
            /**
             * This is called once per view type, and each delegate receives this adapter so it can
             * use its context and click handling.
             */
            override fun createDelegate(viewType : Int): DefaultItemDelegate {
               return when (viewType) {
                    TYPE_BANNER_TOP -> {
                        BannerTopDelegate(this@MallHeadBannerAdapter)
                    }
                    TYPE_ADV -> {
                        AdvDelegate(this@MallHeadBannerAdapter)
                    }
                    TYPE_BANNER_CENTER -> {
                        BannerCenterDelegate(this@MallHeadBannerAdapter)
                    }
                    TYPE_ACTIVITY_BANNER -> {
                        ActivityBannerDelegate(this@MallHeadBannerAdapter)
                    }
                    else -> {
                        // Any id outside 1 to 4 falls back to a plain delegate showing the
                        // empty-list layout.
                        DefaultItemDelegate(R.layout.layout_empty_list)
                    }
                }
            }
        }
    }

    /**
     * Binds the top carousel; it differs from BannerCenterDelegate only in its layout, and both
     * hand the list to bindBanners.
     */
    class BannerTopDelegate(private val adapter: MallHeadBannerAdapter) :
        DefaultItemDelegate(R.layout.layout_item_mall_banner_top) {

        override fun bindViewHolder(holder: BaseViewHolder?, position: Int, data: Any?) {
            super.bindViewHolder(holder, position, data)
            adapter.bindBanners(data, holder)
        }

    }

    class AdvDelegate(private val adapter: MallHeadBannerAdapter) : DefaultItemDelegate(R.layout.layout_item_mall_adv) {
        override fun bindViewHolder(holder: BaseViewHolder?, position: Int, data: Any?) {
            super.bindViewHolder(holder, position, data)
            // The nullable check also passes when data is null, so in that case every setter below
            // receives null values.
            if (data is BannerDataBean.DataBean?) {
                holder?.setText(R.id.tv_adv_title, data?.title)
                ImageLoader.loadImage(
                    requestManager = Glide.with(adapter.context),
                    imageUrl = data?.coverPic,
                    imageView = holder?.getView(R.id.iv_adv_mall)
                )
                ImageLoader.loadImage(
                    requestManager = Glide.with(adapter.context),
                    imageUrl = data?.labelPic,
                    imageView = holder?.getView(R.id.iv_adv_label_mall)
                )
                // The flag passed to setGone is true only when the subtitle has text, the same
                // polarity bindBanners uses for a non-empty list.
                holder?.setText(R.id.tv_adv_subtitle, data?.subTitle)
                    ?.setGone(R.id.tv_adv_subtitle, !data?.subTitle.isNullOrEmpty())
                // A click on the whole row forwards this item, and handleBannerClick drops it if
                // it is null.
                holder?.itemView?.setOnClickListener {
                    adapter.handleBannerClick(data, adapter.context)
                }
            }
        }
    }

    class BannerCenterDelegate(private val adapter: MallHeadBannerAdapter) :
        DefaultItemDelegate(R.layout.layout_item_mall_banner_center) {

        override fun bindViewHolder(holder: BaseViewHolder?, position: Int, data: Any?) {
            super.bindViewHolder(holder, position, data)
            adapter.bindBanners(data, holder)
        }

    }

    class ActivityBannerDelegate(private val adapter: MallHeadBannerAdapter) :
        DefaultItemDelegate(R.layout.item_mall_activity_banner) {

        override fun bindViewHolder(holder: BaseViewHolder?, position: Int, data: Any?) {
            super.bindViewHolder(holder, position, data)
            AppLog.error("活动banner")
            // The nullable check also admits null, and the cast is unchecked, so elements are
            // assumed to be DataBean and a null list can reach setNewData.
            if (data is ArrayList<*>?) {
                val list = data as? ArrayList<BannerDataBean.DataBean>
                val mRecyclerView = holder?.getView<RecyclerView>(R.id.rv_mall_activity_banner)
                // The local adapter shadows the delegate's field, hence this.adapter for the outer
                // adapter and adapter.adapter.context below. A fresh child adapter and layout
                // manager are built on every bind.
                val adapter = ActivityBannerImageAdapter(this.adapter)
                val flexboxLayoutManager = FlexboxLayoutManager(adapter.adapter.context)
                // Row direction with wrapping and start justification lets the images flow left to
                // right and onto new lines as their widths allow.
                flexboxLayoutManager.flexDirection = FlexDirection.ROW
                flexboxLayoutManager.flexWrap = FlexWrap.WRAP
                flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
                mRecyclerView?.layoutManager = flexboxLayoutManager
                mRecyclerView?.adapter = adapter
                mRecyclerView?.isFocusable = false
                mRecyclerView?.isFocusableInTouchMode = false
                adapter.setNewData(list)
            }
        }

    }

    class ActivityBannerImageAdapter(val adapter: MallHeadBannerAdapter) :
        BaseQuickAdapter<BannerDataBean.DataBean, BaseViewHolder>(R.layout.item_wrap_img) {
        /**
         * Any exception while loading the picture or attaching the click is caught and logged, so
         * it does not propagate out of convert.
         */
        override fun convert(helper: BaseViewHolder, item: BannerDataBean.DataBean?) {
            try {
                val string = item?.coverPic
                val imageView1 = helper.getView<ImageView?>(R.id.iv_mall_banner)
                ImageLoader.loadImage(
                    requestManager = Glide.with(adapter.context),
                    imageUrl = string,
                    imageView = imageView1
                )
                imageView1?.setOnClickListener {
                    adapter.handleBannerClick(item, adapter.context)
                }
            } catch (ex: Exception) {
                AppLog.logError("MallAdapter", "图片加载异常")
            }
        }
    }

    /**
     * Banner, activity-image and ad clicks all end here; a null item, such as a missing list
     * entry, is ignored.
     */
    fun handleBannerClick(any: BannerDataBean.DataBean?, context: BaseActivity) {
        if (any != null) {
            context.onBannerClick(any)
        }
    }

    /**
     * 获取地址中的size，x前为宽度，x后为高度
     * @param string 链接
     */
    fun setImageSizeFromUrl(string: String?, imageView: ImageView?) {
        // For example, for a link ending in ?size=300x150, str becomes "?size=300x150", start
        // parses the 300 before x and width the 150 after it. The view height is fixed at 98dp
        // converted to px (call it h), and its width becomes 300*h/150 = 2h, which keeps the
        // ratio.
        if (!TextCheck.isEmptyText(string)) {
            val str = string?.substring(string.indexOf("?size=")) ?: ""
            if (!TextCheck.isEmptyText(str)) {
                val start = str.substring(6, str.indexOf("x")).toInt()
                val width = str.substring(str.indexOf("x")).replace("x", "").toInt()
                val layoutParams = imageView?.layoutParams
                val height = DisplayUtils.dp2px(context, 98f)
                layoutParams?.height = height
                // Multiplying before dividing keeps integer precision; with h of 294, for
                // instance, the width is 300*294/150 = 588.
                layoutParams?.width = start * height / width
                imageView?.layoutParams = layoutParams
            }
        }
    }

    /**
     * 绑定轮播图数据
     */
    fun bindBanners(data: Any?, holder: BaseViewHolder?) {
        // Null also passes this check, which leaves listImg null and images empty.
        if (data is ArrayList<*>?) {
            try {
                val listImg = data as? ArrayList<BannerDataBean.DataBean>
                val banner = holder?.getView<Banner<String?, ImageAdapter>>(R.id.banner_mall)
                // There is one entry per DataBean in list order, null covers included, so a
                // carousel position indexes the same item in listImg.
                val images = ArrayList<String?>()
                listImg?.let { result ->
                    for (re in result) {
                        val item = re.coverPic
                        images.add(item)
                    }
                }
                banner?.setAdapter(ImageAdapter(context, images))
                    ?.setOnBannerListener { data, position ->
                        val any: BannerDataBean.DataBean? = listImg?.get(position)
                        handleBannerClick(any, context)
                    }?.setIndicator(CircleIndicator(context))
                    ?.start()
                // Child 0 of a ViewPager2 is its internal RecyclerView, and turning off its nested
                // scrolling keeps it from joining the scrolling of an enclosing scrollable parent.
                banner?.viewPager2?.getChildAt(0)?.isNestedScrollingEnabled = false
                banner?.setIntercept(false)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        // This runs even outside the type check; the flag is true only for a list with items, so
        // null and empty lists pass false.
        holder?.setGone(R.id.banner_mall, CollectionUtils.isNotEmpty(data as ArrayList<*>?))
    }

}
