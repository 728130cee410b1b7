/*
 * Shows a paged list of brands for the given said and categoryId, with a horizontal strip of the
 * first page's brands placed as a header row above the vertical list. Pull-to-refresh and
 * load-more change currentPage and ask the presenter for that page. Results come back through
 * showBrandGoods or finishLoading, which both read currentPage to decide how to update the views.
 * Views are looked up through a per-fragment cache that is emptied in onDestroyView.
 */
package com.zendelia.funlife.ui.fragment.mall

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.BrandHeadListAdapter
import com.zendelia.funlife.adapter.BrandListAdapter
import com.zendelia.funlife.base.BaseMvpFragmentV2
import com.zendelia.funlife.bean.BrandGoodsListBean
import com.zendelia.funlife.ui.activity.goods.BrandDetailActivity
import com.zendelia.funlife.ui.widget.status_view.StatusView
import ui.contract.BrandListContract2
import app.presenter.CategoryGoodsPresenter
import status.StatusViewConfig
import app.util.CacheUtils
import app.util.ClickUtils
import java.util.ArrayList

class BrandListFragment(said: Int = 0, categoryId: Int = 0) : BaseMvpFragmentV2<BrandListContract2.BrandListView, CategoryGoodsPresenter>(), BrandListContract2.BrandListView {

    /**
     * The values go into the arguments bundle, and the getters below read them back from it on
     * each use instead of keeping them in fields.
     */
    init { arguments = bundleOf("said" to said, "categoryId" to categoryId) }
    private val said get() = requireArguments().getInt("said")
    private val categoryId get() = requireArguments().getInt("categoryId")

    private lateinit var headerView: View
    /**
     * Refresh and retry reset this to 1 and load-more adds one. finishLoading moves it back by one
     * when it is above 1.
     */
    private var currentPage = 1
    private lateinit var rvBrandHeader: RecyclerView
    private var brandAdapter: BrandListAdapter? = null
    private var brandHeadAdapter: BrandHeadListAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_fragment_brand_list
    }

    // Runs after initListener, which makes the adapters these listeners go on.
    override fun initData() {
        brandHeadAdapter?.setOnItemClickListener { adapter, view, position ->
            if (ClickUtils.isFastClick(view)) {
                return@setOnItemClickListener
            }
            // Both click handlers open the detail screen for the item at the clicked position and
            // ignore a click that ClickUtils treats as too fast.
            BrandDetailActivity.start(adapter.data[position] as BrandGoodsListBean)
        }
        brandAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (ClickUtils.isFastClick(view)) {
                return@setOnItemChildClickListener
            }
            BrandDetailActivity.start(adapter.data[position] as BrandGoodsListBean)
        }
        (findViewById(R.id.refreshLayout) as SmartRefreshLayout?)?.run {
            setOnRefreshListener {
                currentPage = 1
                presenter?.getBrandGoodsList(said, categoryId, currentPage)
            }
            setOnLoadMoreListener {
                // For example, after page 1 has loaded, load-more asks for page 2.
                currentPage++
                presenter?.getBrandGoodsList(said, categoryId, currentPage)
            }
        }
    }

    override fun initListener() {
        brandAdapter = BrandListAdapter(activityOrThrow, ArrayList())
        (findViewById(R.id.recyclerView) as RecyclerView?)?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        (findViewById(R.id.recyclerView) as RecyclerView?)?.adapter = brandAdapter
        (findViewById(R.id.recyclerView) as RecyclerView?)?.setPadding(0, 0, 0, 0)
        headerView = layoutInflater.inflate(R.layout.layout_head_brand_list, null)
        rvBrandHeader = headerView.findViewById<View>(R.id.rv_brand_head) as RecyclerView
        rvBrandHeader.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        brandHeadAdapter = BrandHeadListAdapter(activityOrThrow, ArrayList())
        rvBrandHeader.adapter = brandHeadAdapter
        // Adding the strip as a header of the vertical list makes it scroll away together with the
        // list.
        brandAdapter?.addHeaderView(headerView)
    }

    override fun initView() {
        (findViewById(R.id.multiView) as StatusView?)?.setConfig(StatusViewConfig.StatusViewConfigBuilder().setAutoLoading(false).setRetryEnabled(true).setOnRetryClickListener { currentPage = 1;onFirstResumed() }
            .build()
        )
    }

    override fun onFirstResumed() {
        (findViewById(R.id.multiView) as StatusView?)?.showLoading()
        presenter?.getBrandGoodsList(said, categoryId, currentPage)
    }

    override fun finishLoading() {
        (findViewById(R.id.refreshLayout) as SmartRefreshLayout?)?.finishRefresh()
        (findViewById(R.id.refreshLayout) as SmartRefreshLayout?)?.finishLoadMore()
        // Only a first-page result switches the status view from loading to content.
        if (currentPage == 1) {
            (findViewById(R.id.multiView) as StatusView).showContent()
        }
        // For example, if load-more moved the counter to 3, it goes back to 2 here, so the next
        // load-more asks for page 3 again.
        if (currentPage > 1) currentPage--
    }

    override fun createPresenter(): CategoryGoodsPresenter {
        return CategoryGoodsPresenter(activityOrThrow)
    }

    override fun showBrandGoods(listBean: List<BrandGoodsListBean>?) {
        // A null list is passed on as an empty one. The first argument tells handlePageData
        // whether this is page 1.
        CacheUtils.handlePageData(
            currentPage == 1, brandAdapter, findViewById(R.id.refreshLayout) as SmartRefreshLayout?, listBean
            ?: ArrayList(), findViewById(R.id.multiView) as StatusView?
        )
        // The header strip is refilled only from page 1, with a copy of that page's brands. A null
        // list leaves the strip empty.
        if (currentPage == 1) {
            val brandHeadList: MutableList<BrandGoodsListBean> = ArrayList()
            if (listBean != null) {
                for (brand in listBean) {
                    brandHeadList.add(brand)
                }
            }
            brandHeadAdapter?.setNewData(brandHeadList)
        }
    }

    // Views looked up by id, kept until the fragment's view is destroyed
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun clearViewCache() {
        viewCache.clear()
    }

    fun findViewById(id: Int): View? {
        // A cached view is returned directly. On a miss the view is looked up in the root view. If
        // there is no root view or no match, the result is null and nothing is cached.
        var view = viewCache[id]
        if (view == null) {
            view = getView()?.findViewById(id) ?: return null
            viewCache[id] = view
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache here keeps views from the destroyed layout from being returned once
        // the view is created again.
        clearViewCache()
    }
}
