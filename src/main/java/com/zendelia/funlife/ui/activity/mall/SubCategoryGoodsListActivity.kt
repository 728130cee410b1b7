/*
 * Shows a paged, sortable list of goods for one sub-category of a mall. initViews reads the
 * category, mall and level data from the Intent, sets up the status view and adapter, and loads
 * page 1. The sort view, pull-to-refresh, load-more and retry all come back through loadGoods,
 * which builds the request from pageNumber, sortBy and categoryId and picks the API by mallId.
 * Results go to CacheUtils.showListData along with whether this is the first page. A failure stops
 * the refresh indicators and steps pageNumber back after a failed load-more. Tapping an item opens
 * its detail after a fast-click check and a login check.
 */
package com.zendelia.funlife.ui.activity.mall

import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.goods.GoodsListAdapter
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.RetrofitProvider
import com.zendelia.funlife.ui.widget.status_view.StatusView
import com.zendelia.funlife.ui.widget.view.MallSortTitleView
import com.zendelia.funlife.utils.ext.ToastHelper
import retrofit2.Call
import status.StatusViewConfig
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.util.ApiCallback
import app.util.CacheUtils
import app.util.ClickUtils
import app.util.GoodsNavigator

/**
 * 子分类商品列表
 */
class SubCategoryGoodsListActivity : BaseActivity() {

    //当前的页数
    private var pageNumber = 1

    //排序字段
    private var sortBy = 0

    private var goodsAdapter: GoodsListAdapter? = null

    /**
     * mallId decides which API loadGoods calls; levelItemId and level are used only for 1001.
     */
    private var mallId = 1003
    private var categoryId = 0
    private var title2 = ""

    //1001特有，标记映射的分类ID
    private var levelItemId = 0
    /**
     * Only for 1001, level forms the request key; for example, level "2" gives the key level2Id,
     * which carries levelItemId.
     */
    private var level = ""

    /**
     * Like the other mall screen, start passes these as Intent extras, which initViews reads into
     * the instance.
     */
    companion object {
        fun start(
            categoryId: Int,
            title: String,
            mallId: Int,
            levelItemId: Int,
            level: String
        ) {
            val extras = Bundle()
            // These keys must match the getIntExtra and getStringExtra calls in initViews; title
            // becomes the screen title.
            extras.putInt("mallId", mallId)
            extras.putInt("categoryId", categoryId)
            extras.putString("title", title)
            extras.putInt("levelItemId", levelItemId)
            extras.putString("level", level)
            ActivityUtils.startActivity(extras, SubCategoryGoodsListActivity::class.java)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mall_sub_category
    }

    override fun initViews() {
        mallId = intent.getIntExtra("mallId", mallId)
        categoryId = intent.getIntExtra("categoryId", categoryId)
        title2 = intent.getStringExtra("title") ?: title2
        levelItemId = intent.getIntExtra("levelItemId", levelItemId)
        level = intent.getStringExtra("level") ?: level
        setTitleText(title2)
        initBackButton()
        // Retry is offered only on the error state, not on empty results, and pressing it reloads
        // page 1 with the loading dialog.
        findViewById<StatusView>(R.id.multiView)?.setConfig(
            StatusViewConfig.StatusViewConfigBuilder()
                .showEmptyRetry(false)
                .showErrorRetry(true)
                .setOnRetryClickListener { this@SubCategoryGoodsListActivity.onRetryClick(it) }
                .build()
        )
        goodsAdapter = GoodsListAdapter(mutableListOf());
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = goodsAdapter
        reloadGoods()
    }

    override fun initListeners() {
        findViewById<MallSortTitleView?>(R.id.mall_sort_view)?.setClickListener { spinnerId ->
            sortBy = spinnerId
            // A new sort restarts from page 1, so pages sorted in different orders are not mixed
            // in the list.
            reloadGoods()
        }
        findViewById<SmartRefreshLayout?>(R.id.refreshLayout)?.let {
            it.setOnRefreshListener {
                this@SubCategoryGoodsListActivity.onRefreshed(
                    it
                )
            }
            it.setOnLoadMoreListener {
                this@SubCategoryGoodsListActivity.onLoadMore(
                    it
                )
            }
        }
        goodsAdapter?.setOnItemClickListener { adapter, view, position ->
            this@SubCategoryGoodsListActivity.onGoodsItemClick(
                adapter,
                view,
                position
            )
        }
    }

    /**
     * This differs from pull-to-refresh only by showing the loading dialog; both reset pageNumber
     * to 1 before loading.
     */
    private fun reloadGoods() {
        pageNumber = 1
        this@SubCategoryGoodsListActivity.loadingDialog?.show()
        loadGoods()
    }

    private fun loadGoods() {
        val params = ArrayMap<String, Any>()
        params["pageNumber"] = pageNumber
        // Each request asks for 10 goods per page.
        params["pageSize"] = 10
        params["sortBy"] = sortBy
        params["categoryId"] = categoryId
        val api = RetrofitProvider.retrofit.create(AppUrls.HomeGoodsApi::class.java)
        // Only mallIds 1001, 1002 and 1003 send a request, and a null Call from the API is skipped
        // as well.
        when (mallId) {
            1001 -> {
                params["level${level}Id"] = levelItemId
                api.getTbkGoods(params)?.let { enqueueGoodsRequest(it) }
            }
            1002 -> {
                api.getMallGoods(params)?.let { enqueueGoodsRequest(it) }
            }
            1003 -> {
                api.getPddGoods(params)?.let { enqueueGoodsRequest(it) }
            }
        }
    }

    private fun enqueueGoodsRequest(call: Call<BaseResponse<MutableList<GoodsDataBean>>>) {
        // Both callbacks dismiss the loading dialog, because reloadGoods shows it before the
        // request.
        call.enqueue(object : ApiCallback<MutableList<GoodsDataBean>>() {
            override fun onError(status: Int, errorMsg: String?, originResponse: String?) {
                this@SubCategoryGoodsListActivity.loadingDialog?.dismiss()
                finishRefreshAndStatus()
            }

            override fun onSuccess(data: MutableList<GoodsDataBean>?) {
                this@SubCategoryGoodsListActivity.loadingDialog?.dismiss()
                renderGoods(data ?: arrayListOf())
            }
        })
    }

    private fun onRetryClick(view: View) {
        reloadGoods()
    }

    private fun onRefreshed(it: RefreshLayout) {
        pageNumber = 1
        loadGoods()
    }

    private fun onLoadMore(it: RefreshLayout) {
        // pageNumber is advanced before the request. If the request fails, finishRefreshAndStatus
        // steps it back, so the next load-more asks for the same page again.
        pageNumber++
        loadGoods()
    }

    //显示商品数据
    private fun renderGoods(goodsList: MutableList<GoodsDataBean>) {
        // The first argument passes whether this result is page 1 or a later page.
        CacheUtils.showListData(
            pageNumber == 1,
            goodsAdapter,
            findViewById(R.id.refreshLayout),
            goodsList,
            findViewById(R.id.multiView)
        )
    }

    private fun finishRefreshAndStatus() {
        // Both the load-more and refresh indicators are stopped, since the failed request may have
        // come from either one.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
        // A failed first page shows the error view with its retry button, while a failed later
        // page only shows a toast and decrements pageNumber. For example, a failed page 3 leaves
        // pageNumber at 2.
        if (pageNumber == 1) findViewById<StatusView>(R.id.multiView)?.showError() else ToastHelper.showCustom(
            ""
        )
        if (pageNumber > 1) pageNumber--
    }

    private fun onGoodsItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Fast repeat taps are ignored, and the detail is not opened when checkLogin returns true.
        if (ClickUtils.isFastClick(view)) return
        //登录判断
        if (checkLogin()) return
        val goods = adapter.getItem(position)
        // The third argument is true only for mall 1002, and an item that is not a GoodsDataBean
        // is passed as null.
        GoodsNavigator.openGoodsDetail2(
            this,
            goods as? GoodsDataBean,
            mallId == 1002,
            0
        )
    }
}
