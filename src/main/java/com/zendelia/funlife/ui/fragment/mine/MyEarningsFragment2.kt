package com.zendelia.funlife.ui.fragment.mine

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.presenter.RebatePresenter2
import app.util.ToastUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.EarningsAdapter2
import com.zendelia.funlife.base.BaseMvpFragmentV2
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.EarningsDataBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.OrderDetailVo
import com.zendelia.funlife.ui.activity.user.MyEarningsActivity
import ui.contract.MyEarningsContract

/**
 * 我的收益里的一页：[rebateType] 是页下标（0..3），也是请求收益列表时的 rebateType。
 * 列表依次是顶部 banner、收益订单；没有订单时显示空提示和“猜你喜欢”推荐商品。
 */
class MyEarningsFragment2(rebateType: Int = 0) :
    BaseMvpFragmentV2<MyEarningsContract.MyEarningsView, RebatePresenter2>(),
    MyEarningsContract.MyEarningsView {

    init { arguments = bundleOf("rebateType" to rebateType) }
    private val rebateType get() = requireArguments().getInt("rebateType")

    private var adapter: EarningsAdapter2? = null
    private val banners = ArrayList<BannerDataBean.DataBean>()
    private val orders = ArrayList<OrderDetailVo>()
    private val goods = ArrayList<GoodsDataBean>()
    private var goodsRequested = false

    override fun getLayoutId(): Int = R.layout.layout_fragment_earnings_list2

    override fun createPresenter(): RebatePresenter2 = RebatePresenter2(activityOrThrow)

    private fun refreshLayout() = findViewCached(R.id.refreshLayout) as? SmartRefreshLayout

    override fun initView() {
        if (adapter == null) {
            adapter = EarningsAdapter2(activityOrThrow, rebateType)
        }
        (findViewCached(R.id.rv_earnings_list) as? RecyclerView)?.let {
            it.layoutManager = LinearLayoutManager(activityOrThrow)
            it.adapter = adapter
        }
    }

    override fun initListener() {
        refreshLayout()?.setOnRefreshListener { onFirstResumed() }
        refreshLayout()?.setOnLoadMoreListener { presenter?.loadRebateEarnings(rebateType, true) }
    }

    override fun initData() {
    }

    /** Loads page 1 of the earnings and the banners; also used by the activity's reload. */
    override fun onFirstResumed() {
        presenter?.loadRebateBanners()
        presenter?.loadRebateEarnings(rebateType, false)
    }

    override fun showRebateBanners(banners: List<BannerDataBean.DataBean>) {
        this.banners.clear()
        this.banners.addAll(banners)
        render()
    }

    override fun showRebateGoods(goods: List<GoodsDataBean>) {
        this.goods.clear()
        this.goods.addAll(goods)
        render()
    }

    override fun showRebateSummary(data: EarningsDataBean) {
        (activity as? MyEarningsActivity)?.updateEarnings(data)
    }

    override fun showOrderDetails(orders: List<OrderDetailVo>) {
        val refreshing = presenter?.refreshing ?: true
        refreshLayout()?.finishRefresh()
        if (refreshing) {
            this.orders.clear()
        }
        this.orders.addAll(orders)
        if (orders.isEmpty() && !refreshing) {
            refreshLayout()?.finishLoadMoreWithNoMoreData()
        } else {
            refreshLayout()?.finishLoadMore()
        }
        // No orders at all: recommend goods below the empty hint, requested once.
        if (this.orders.isEmpty() && !goodsRequested) {
            goodsRequested = true
            presenter?.loadRebateGoods(1, true)
        }
        render()
    }

    override fun onFailed(message: String?) {
        refreshLayout()?.finishRefresh()
        refreshLayout()?.finishLoadMore()
        ToastUtil.showToast(message)
    }

    private fun render() {
        val adapter = adapter ?: return
        adapter.clear()
        adapter.addItem(ArrayList(banners), EarningsAdapter2.TYPE_TOP_BANNER)
        if (orders.isNotEmpty()) {
            adapter.addItems(ArrayList<Any>(orders), EarningsAdapter2.TYPE_EARNINGS_ITEM)
        } else {
            adapter.addItem(rebateType, EarningsAdapter2.TYPE_EMPTY_HINT)
            if (goods.isNotEmpty()) {
                adapter.addItem(rebateType, EarningsAdapter2.TYPE_GUESS_LIKE)
                adapter.addItems(ArrayList<Any>(goods), EarningsAdapter2.TYPE_RECOMMEND_GOODS)
            }
        }
    }
}
