/*
 * Shows one brand's logo, name and introduction in a list header above a two-column staggered grid
 * of its goods, paged through a presenter. The brand arrives through the static currentBean set by
 * start and is drawn at once in initViews, and then page 1 is requested. Each presenter response
 * comes back through showBrandGoods, which replaces currentBean and hands the goods to
 * CacheUtils.updateList. Pull-to-refresh and retry reset pageIndex to 1, load-more increments it,
 * and finishLoading closes the spinners and steps the index back.
 */
package com.zendelia.funlife.ui.activity.goods

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.goods.BrandGoodsAdapter
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.BrandGoodsListBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.SpecialGood
import com.zendelia.funlife.ui.widget.status_view.StatusView
import com.zendelia.funlife.ui.widget.view.ExpandTextView
import ui.contract.BrandDetailContract
import app.presenter.BrandGoodsPresenter
import status.StatusViewConfig
import app.util.CacheUtils
import app.util.ClickUtils
import app.util.DisplayUtils
import app.util.GoodsNavigator
import app.util.ImageLoader

class BrandDetailActivity : BaseMvpActivity<BrandDetailContract.BrandDetailContractView, BrandGoodsPresenter>(),
    BrandDetailContract.BrandDetailContractView {
    /**
     * Views found by id, kept until clearViewCache; a view missing from the layout is not stored,
     * so it is searched for again on every call.
     */
    private val viewCache = mutableMapOf<Int, View>()

    private fun clearViewCache() {
        viewCache.clear()
    }

    // Returns the cached view for the id, looking it up once; null when the layout has no such view
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> getCachedView(viewId: Int): T? {
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view as T?
    }

    /**
     * Page passed to loadBrandGoods; showBrandGoods tells updateList whether this is page 1.
     */
    private var pageIndex = 1
    private lateinit var headView: View

    private lateinit var ivBrandLogo: ImageView
    private lateinit var tvBrandTitle: TextView
    private lateinit var tvBrandContent: ExpandTextView

    private var adapter: BrandGoodsAdapter? = null

    companion object {
        /**
         * Held statically so start can hand the bean to the new activity without an intent extra;
         * it is shared by every instance and overwritten by each response.
         */
        private var currentBean: BrandGoodsListBean? = null
        fun start(bean: BrandGoodsListBean?) {
            currentBean = bean
            ActivityUtils.startActivity(BrandDetailActivity::class.java)
        }
    }


    override fun createPresenter(): BrandGoodsPresenter {
        return BrandGoodsPresenter(this)
    }

    override fun getLayoutId() = R.layout.activity_brand_detail

    override fun initViews() {
        getCachedView<StatusView>(R.id.multiView)?.setConfig(StatusViewConfig.StatusViewConfigBuilder()
            .showEmptyRetry(false)
            .showErrorRetry(true)
            .setOnRetryClickListener {
                pageIndex = 1
                presenter?.loadBrandGoods(currentBean?.bid, pageIndex)
            }
            .build())

        getCachedView<RecyclerView>(R.id.recyclerView)?.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        adapter = BrandGoodsAdapter(mContext, mutableListOf())
        getCachedView<RecyclerView>(R.id.recyclerView)?.adapter = adapter
        getCachedView<RecyclerView>(R.id.recyclerView)?.setPadding(DisplayUtils.dp2px(mContext, 12F), 0, DisplayUtils.dp2px(mContext, 12F), 0)
        // The header is inflated without a parent and added to the adapter, so its logo, title and
        // text views are found on it rather than through getCachedView.
        headView = layoutInflater.inflate(R.layout.layout_head_brand_detail, null)
        ivBrandLogo = headView.findViewById<ImageView>(R.id.iv_brand_logo)
        tvBrandTitle = headView.findViewById<TextView>(R.id.tv_brand_title)
        tvBrandContent = headView.findViewById<ExpandTextView>(R.id.tv_brand_content)
        adapter?.addHeaderView(headView)

        initBackButton()
        setTitleText("品牌详情")

        // Fills the header and list from the bean given to start before the network page arrives;
        // nothing happens when that bean is null.
        showBrandGoods(currentBean)

        getCachedView<StatusView>(R.id.multiView)?.showLoading()
        presenter?.loadBrandGoods(currentBean?.bid, pageIndex)
    }

    override fun finishLoading() {
        getCachedView<StatusView>(R.id.multiView)?.showContent()
        getCachedView<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
        getCachedView<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
        // For example, after load-more raised pageIndex from 2 to 3, this sets it back to 2, while
        // page 1 stays at 1.
        if (pageIndex > 1) pageIndex--
    }

    override fun initListeners() {
        getCachedView<SmartRefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener {
            pageIndex = 1
            presenter?.loadBrandGoods(currentBean?.bid, pageIndex)
        }
        getCachedView<SmartRefreshLayout>(R.id.refreshLayout)?.setOnLoadMoreListener {
            pageIndex++
            presenter?.loadBrandGoods(currentBean?.bid, pageIndex)
        }

        adapter?.setOnItemClickListener { adapter, view, position ->
            if (ClickUtils.isFastClick(view)) return@setOnItemClickListener
            // The row's item is cast to SpecialGood; missing fields fall back to source 0, an
            // empty item id and shop type 0.
            val good = adapter.data[position] as SpecialGood?
            val bean = GoodsDataBean().apply {
                this.goodsSource = good?.goodsSource?: 0
                this.itemId = good?.itemid?: ""
            }
            GoodsNavigator.openGoodsDetail(this@BrandDetailActivity, bean, good?.shopType ?: 0)
        }
    }

    override fun showBrandGoods(response: BrandGoodsListBean?) {
        if (null == response)
            return
        currentBean = response
        ImageLoader.loadImage(Glide.with(applicationContext), currentBean?.brandLogo, ivBrandLogo)
        tvBrandTitle.text = currentBean?.tbBrandName
        tvBrandContent.text = currentBean?.introduce
        // Passes whether this is page 1, plus the adapter, refresh layout, status view and goods,
        // using an empty list when specialGoods is null.
        CacheUtils.updateList(pageIndex == 1, adapter, getCachedView<SmartRefreshLayout>(R.id.refreshLayout), currentBean?.specialGoods?: mutableListOf(), getCachedView<StatusView>(R.id.multiView))
    }
}
