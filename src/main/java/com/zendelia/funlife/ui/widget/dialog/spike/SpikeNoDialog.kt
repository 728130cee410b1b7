/*
 * Shows a non-cancelable dialog in one of two modes, chosen by whether `data.toAppointed` has
 * entries. With entries, it shows a carousel of appointed goods: the previous and next arrows move
 * `position` with wrap-around, `updateGoodsView` redraws the item at `position`, and the book
 * button passes that item to `onAccClick`. With no entries, it fetches banners from the network
 * instead, and tapping a banner forwards its bean to `onBannerClick` and then dismisses. In both
 * modes, `bindUsers` fills two user lists with up to three records.
 */
package com.zendelia.funlife.ui.widget.dialog.spike

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.CollectionUtils
import com.bumptech.glide.Glide
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.SpikeUserAdapter
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.GrabUserListDataBean
import com.zendelia.funlife.bean.ToAppointed
import com.zendelia.funlife.net.RetrofitProvider
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.ui.widget.dialog.BaseDialogFragment
import com.zendelia.funlife.ui.widget.marqueeview.MarqueeAdapter
import com.zendelia.funlife.ui.widget.marqueeview.MarqueeView
import com.zendelia.funlife.ui.widget.view.ImageAdapter
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.util.BannerUtils
import kotlinx.android.synthetic.main.dialog_no_spike.*
import marquee.MarqueeEntity
import app.util.ApiCallback
import app.util.ImageLoader

class SpikeNoDialog(
    data: GrabUserListDataBean? = null,
    private val onAccClick: ((ToAppointed?) -> Unit)? = null,
    private val onBannerClick: ((BannerDataBean.DataBean?) -> Unit)? = null
) : BaseDialogFragment() {

    /**
     * Only `data` is put into the arguments bundle; the two callbacks are held as plain
     * constructor fields.
     */
    init { arguments = bundleOf("data" to data) }
    /**
     * Deserialized from the arguments on every access, and null when no data was passed.
     */
    private val data get() = requireArguments().getSerializable("data") as GrabUserListDataBean?

    private var position: Int = 0

    override fun getLayoutResId(): Int = R.layout.dialog_no_spike

    /**
     * Requests the banners stored under a fixed code. On success it fills and starts
     * `spike_banner`; `onError` does nothing, so on failure the banner stays empty.
     */
    fun loadBanners() {
        val api = RetrofitProvider.retrofit.create(AppUrls.MainApi::class.java)
        api.getBannerByCode("seckill_banner_result")
            .enqueue(object : ApiCallback<List<BannerDataBean.DataBean>>() {
                override fun onSuccess(data: List<BannerDataBean.DataBean>?) {
                    // The response can arrive after the view is destroyed; a null view skips all
                    // banner setup.
                    view?.apply root@{
                        // A null response gives an empty list. Image i comes from `data[i]`, and
                        // `BannerClickListener` relies on this order to map a clicked index back
                        // to its bean.
                        val bannerList = data?.map { it.coverPic } ?: emptyList()
                        findViewById<Banner<String, ImageAdapter>?>(R.id.spike_banner)?.apply {
                            setAdapter(ImageAdapter(this@root.context, bannerList))
                            setIndicator(RectangleIndicator(this@root.context))
                            viewPager2?.getChildAt(0)?.isNestedScrollingEnabled = false
                            setIndicatorSelectedWidth(BannerUtils.dp2px(13f))
                            setIndicatorNormalWidth(BannerUtils.dp2px(6f))
                            setIndicatorHeight(BannerUtils.dp2px(4f))
                            setIndicatorRadius(BannerUtils.dp2px(2f))
                            setIndicatorNormalColor(Color.parseColor("#DDDDDD"))
                            setIndicatorSelectedColor(Color.parseColor("#FF3C14"))
                            setIntercept(false)
                            // The listener gets the full bean list, not just the image URLs, so a
                            // click can return the whole bean.
                            setOnBannerListener(BannerClickListener(this@SpikeNoDialog, data))
                        }?.start()
                    }

                }

                override fun onError(code: Int, message: String?, data: String?) {
                }
            })

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps do not dismiss the dialog; only the two close views do.
        isCancelable = false

        tv_close?.setOnClickListener {
            dismiss()
        }

        iv_close?.setOnClickListener {
            dismiss()
        }

        // A null or empty `toAppointed` hides the goods carousel, shows the banner layout and
        // starts the banner request.
        if (CollectionUtils.isEmpty(data?.toAppointed)) {
            ll_one?.visibility = View.GONE
            ll_two?.visibility = View.VISIBLE
            loadBanners()
        } else {
            ll_one?.visibility = View.VISIBLE
            ll_two?.visibility = View.GONE
        }

        updateGoodsView()
        iv_pre?.setOnClickListener {
            // Wraps backwards: with 3 items, position 0 goes to 2. If there is no list, position
            // stays 0.
            if (position == 0) {
                position = data?.toAppointed?.size?.minus(1) ?: 0
            } else {
                position--
            }
            updateGoodsView()
        }

        iv_next?.setOnClickListener {
            // Wraps forwards: with 3 items, position 2 goes to 0.
            if (position == (data?.toAppointed?.size?.minus(1) ?: 0)) {
                position = 0
            } else {
                position++
            }
            updateGoodsView()
        }

        tv_book_now?.setOnClickListener {
            onAccClick?.invoke(data?.toAppointed?.get(position))
        }

        bindUsers()
    }

    fun updateGoodsView() {
        // `getOrNull` turns a missing list or an out-of-range index into a null item, so the
        // fields are filled from nulls instead of throwing.
        val curr = data?.toAppointed?.getOrNull(position)
        ImageLoader.loadImage(
            Glide.with(this),
            curr?.img,
            img_spike_goods
        )

        tv_goods_name?.text = curr?.goodsName
        tv_spike_price?.text = curr?.seckillPrice
        tv_time?.text = "${curr?.seckillTime}开抢"
    }

    fun bindUsers() {
        val list = data?.userSeckillRecordVos
        if (!list.isNullOrEmpty()) {
            // Keeps at most the first three records; for example, 5 records give indices 0 to 2.
            // Both adapters share this same sublist.
            val users = list.subList(0, minOf(3, list.size))
            val adapter1 = SpikeUserAdapter(users)
            val adapter2 = SpikeUserAdapter(users)
            rv_user_one?.adapter = adapter1
            rv_user_two?.adapter = adapter2
        }

        // Both tip views appear only when there are at least three records.
        tv_spike_user_tips?.visibility = if (!list.isNullOrEmpty() && list.size >= 3) View.VISIBLE else View.GONE
        tv_spike_user_tips2?.visibility = if (!list.isNullOrEmpty() && list.size >= 3) View.VISIBLE else View.GONE
    }

    fun getPosition(): Int = position

    /**
     * Only stores the index and does not redraw; call `updateGoodsView` to show the new item.
     */
    fun setPosition(position: Int) {
        this.position = position
    }

    /**
     * Reuses the adapter already set on the marquee's RecyclerView, or creates a `MarqueeAdapter`;
     * `setUniform(true)` runs only at that creation. Data is pushed only when the adapter is a
     * `MarqueeAdapter`, and scrolling then starts.
     */
    fun setMarqueeData(marqueeView: MarqueeView?, winData: List<MarqueeEntity>?) {
        val recyclerView = marqueeView?.recyclerView
        var adapter = recyclerView?.adapter
        if (adapter == null) {
            adapter = MarqueeAdapter()
            marqueeView?.setUniform(true)
            recyclerView?.adapter = adapter
        }

        if (adapter is MarqueeAdapter) {
            adapter.setData(winData)
        }

        marqueeView?.adapter = adapter
        marqueeView?.startScroll()
    }

    /**
     * Maps a clicked banner index to the bean at the same index, passes it to the dialog's
     * `onBannerClick`, then dismisses the dialog.
     */
    class BannerClickListener(
        private val dialog: SpikeNoDialog,
        private val bannerList: List<BannerDataBean.DataBean>?
    ) : OnBannerListener<String> {
        override fun OnBannerClick(data: String?, position: Int) {
            dialog.onBannerClick?.invoke(bannerList?.get(position))
            dialog.dismiss()
        }
    }

}
