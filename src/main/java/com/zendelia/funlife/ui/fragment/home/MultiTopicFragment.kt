/*
 * Home-page topic block. It fetches up to six goods for one topic channel, shows them in a grid
 * inside a StatusView, and offers a "see more" link to the channel's web page. The request runs in
 * onFirstResumed and runs again from onVisible while the adapter is still empty. Because of that,
 * becoming visible again retries after an error or an empty reply. Constructor values live in the
 * arguments bundle and are read back on each access. Both click paths do nothing unless
 * checkLogin() returns false, and both record a "TOPIC" click.
 */
package com.zendelia.funlife.ui.fragment.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.ArrayMap
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.HomeTopicGoodsAdapter
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseFragmentV2
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.HomeTopicGoodsBean
import com.zendelia.funlife.bean.SpecialGood
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.RetrofitProvider
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.ui.widget.status_view.StatusView
import com.zendelia.funlife.ui.widget.view.GridItemDecoration
import app.util.ApiCallback
import app.util.GoodsNavigator

/**
 * 描述: 首页专题组件
 */
class MultiTopicFragment(said: Int? = 0,
                         linkUrl: String? = "",
                         linkType: Int? = 0,
                         title: String? = "",
                         topicId: Int? = 0) : BaseFragmentV2() {
    /**
     * The values are stored in arguments, which survive recreation through the no-argument
     * constructor, so every getter below reads from the bundle.
     */
    init { arguments = bundleOf("said" to said, "linkUrl" to linkUrl, "linkType" to linkType, "title" to title, "topicId" to topicId) }
    /**
     * Casting with as Int? gives null when the key is missing or was stored as null.
     */
    private val said get() = requireArguments().get("said") as Int?
    val linkUrl get() = requireArguments().getString("linkUrl")
    val linkType get() = requireArguments().get("linkType") as Int?
    val title get() = requireArguments().getString("title")
    private val topicId get() = requireArguments().get("topicId") as Int?
    private val goodsAdapter: HomeTopicGoodsAdapter by lazy { HomeTopicGoodsAdapter() }
    override fun getLayoutId(): Int = R.layout.fragment_multi_topic

    override fun initView() {
    }

    override fun initListener() {
        // Relies on the fragment's view already existing; if view is null, no adapter is attached.
        view?.findViewById<RecyclerView>(R.id.rv_multi_goods)?.apply {
            adapter = goodsAdapter
        }
        val goodsDecoration: RecyclerView.ItemDecoration = GridItemDecoration.Builder(BaseApplication.getInstance().applicationContext)
            .setSpacingRes(R.dimen.dp_5)
            .setDividerSizeRes(R.dimen.dp_5)
            .setColor(Color.TRANSPARENT)
            .setIncludeTop(false).build()
        // The decoration is added only when the RecyclerView has none. A second call to
        // initListener on the same view therefore does not stack the 5dp spacing.
        if ((view?.findViewById<RecyclerView>(R.id.rv_multi_goods)?.itemDecorationCount ?: 0) <= 0) {
            view?.findViewById<RecyclerView>(R.id.rv_multi_goods)?.apply {
                addItemDecoration(goodsDecoration)
            }
        }
        goodsAdapter.setOnItemClickListener() { adapter, view, position ->
            if (!activityOrThrow.checkLogin()) {
                ClickRecordUtil.recordOneClick("TOPIC")
                // Reads the tapped item from the adapter's data list and casts it to SpecialGood?.
                val getItem = goodsAdapter.data[position] as SpecialGood?
                val bean = GoodsDataBean()
                // The mapping supplies defaults for missing values: goodsSource becomes 0, itemId
                // becomes "" and the coupon amount becomes 0. Null prices become the text "null"
                // through toString.
                bean.goodsSource = getItem?.goodsSource ?: 0
                bean.itemId = getItem?.itemid ?: ""
                bean.originalPrice = getItem?.originalPrice.toString()
                bean.vipPrice = GoodsDataBean.PriceBean()
                bean.vipPrice?.rebatePrice = getItem?.rebatePrice.toString()
                bean.couponInfo = GoodsDataBean.CouponInfoBean()
                bean.couponInfo?.amount = getItem?.couponPrice ?: 0
                // A missing shopType falls back to 0.
                GoodsNavigator.openGoodsDetail(activity, bean, getItem?.shopType ?: 0)
            }
        }
    }

    override fun initData() {
        view?.findViewById<LinearLayout>(R.id.tv_see_more)?.setOnClickListener {
            if (!activityOrThrow.checkLogin()) {
                ClickRecordUtil.recordOneClick("TOPIC")
                val b = Bundle()
                b.putString("browse_task", linkType.toString())
                b.putString("Title", title)
                // For example, if linkUrl is "topic?a=1" and topicId is 5, the URL becomes
                // serverUrl + "#/topic?a=1&specialChannelId=5".
                b.putString("URL", AppUrls.serverUrl + "#/" + linkUrl + "&specialChannelId=" + topicId)
                b.putInt("shopType", 1)
                val intent = Intent(activityOrThrow, WebContentActivity::class.java)
                intent.putExtras(b)
                // A negative request code means no result is delivered back to the activity.
                activityOrThrow.startActivityForResult(intent, -1, null)
            }
        }
    }

    override fun onFirstResumed() {
        view?.findViewById<StatusView>(R.id.multiView)?.showLoading()
        // Always asks for page 1 with six items, so this block never pages further.
        val map = ArrayMap<String, Int?>().apply {
            put("said", said)
            put("specialChannelId", topicId)
            put("pageNumber", 1)
            put("pageSize", 6)
        }
        //专题商品
        RetrofitProvider.retrofit.create(AppUrls.MainApi::class.java).getSpecialGoods(map).enqueue(object : ApiCallback<HomeTopicGoodsBean?>() {
            override fun onError(code: Int, msg: String?, error: String?) {
                view?.findViewById<StatusView>(R.id.multiView)?.showError()
            }

            override fun onSuccess(t: HomeTopicGoodsBean?) {
                // The comparison with false is true only when specialGoods is non-null and
                // non-empty. An empty list is shown as an error, the same as a failed call.
                if (t?.specialGoods?.isNullOrEmpty() == false) {
                    view?.findViewById<StatusView>(R.id.multiView)?.showContent()
                    val goodList = t?.specialGoods
                    goodList?.apply {
                        // The list is capped at six even if the server returns more. For example,
                        // with eight goods only the first six are shown, as a subList view of the
                        // reply's list.
                        goodsAdapter.setNewData(if (this.size > 6) this.subList(0, 6) else this)
                    }
                } else {
                    view?.findViewById<StatusView>(R.id.multiView)?.showError()
                }
            }
        })
    }

    override fun onVisible() {
        super.onVisible()
        // An empty adapter means nothing has loaded yet or the last load failed, so each time the
        // block becomes visible it requests again.
        if (goodsAdapter.data == null || goodsAdapter.data.isNullOrEmpty()) {
            onFirstResumed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
