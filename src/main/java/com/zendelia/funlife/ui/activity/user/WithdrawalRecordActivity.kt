/*
 * Shows a paged list of withdrawal records under two tabs. withdrawalType decides which tab is
 * highlighted and which presenter method loads it, and pageNum is the page shared by refresh,
 * load-more and tab switches. Every load goes through loadRecords. The presenter returns rows to
 * showRecords, which hands them to CacheUtils.updateList together with a flag that is true only
 * for page 1. Tapping a row opens its detail only on the rebate tab.
 */
package com.zendelia.funlife.ui.activity.user

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.WithdrawalRecordAdapter
import app.presenter.WithdrawalRecordPresenter
import app.util.CacheUtils
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.WithdrawalRecordDataBean
import ui.contract.WithdrawalRecordContract
import com.zendelia.funlife.ui.widget.status_view.StatusView
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 提现记录
 */
class WithdrawalRecordActivity :
    BaseMvpActivity<WithdrawalRecordContract.RecordView, WithdrawalRecordPresenter>(),
    WithdrawalRecordContract.RecordView {

    private var adapter: WithdrawalRecordAdapter? = null
    /**
     * 0 selects the rebate tab and refreshRecords, and 1 selects the speed tab and
     * loadMoreRecords. The first value comes from the "withdrawalType" extra and defaults to 0.
     */
    private var withdrawalType: Int = 0
    /**
     * Page numbers start at 1. Refresh and tab switches set it back to 1, and each load-more adds
     * one.
     */
    private var pageNum = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_withdrawal_record
    }

    override fun initViews() {
        setTitleText("提现记录")
        findViewById<View>(R.id.title_line)?.visibility = View.GONE
        initBackButton()

        withdrawalType = getIntExtra2("withdrawalType", 0)
        adapter = WithdrawalRecordAdapter(mContext, ArrayList())

        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        loadRecords()
    }

    override fun initListeners() {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.let {
            it.setOnRefreshListener { f -> onRefresh(f) }
            it.setOnLoadMoreListener { f -> onLoadMore(f) }
        }

        adapter?.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }

        findViewById<TextView>(R.id.tab_rebate)?.setOnClickListener { v -> onRebateTabClick(v) }
        findViewById<TextView>(R.id.tab_speed)?.setOnClickListener { v -> onSpeedTabClick(v) }
    }

    override fun createPresenter(): WithdrawalRecordPresenter {
        return WithdrawalRecordPresenter(this)
    }

    override fun showRecords(data: List<WithdrawalRecordDataBean>) {
        // The flag marks the first page. For example, after two load-mores pageNum is 3, so it is
        // false.
        CacheUtils.updateList(pageNum == 1, adapter, findViewById(R.id.refreshLayout), data,findViewById(R.id.multiView))
    }

    private fun onRefresh(it: RefreshLayout) {
        pageNum = 1
        // Clears the no-more-data state so load-more works again after the last page was reached.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).resetNoMoreData()
        loadRecords()
    }

    private fun onLoadMore(it: RefreshLayout) {
        // The page number goes up before the request, so going from page 1 asks for page 2.
        pageNum++
        loadRecords()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A missing record passes id 0 to openDetail.
        val record = adapter.getItem(position) as WithdrawalRecordDataBean?
        if (withdrawalType == 0) {
            presenter?.openDetail(record?.withdrawId ?: 0)
        }
    }

    private fun onRebateTabClick(view: View) {
        // Tapping the tab that is already active does nothing, which avoids a reload.
        if (withdrawalType == 0) return
        withdrawalType = 0
        pageNum = 1
        // Shows the loading state while the other tab's first page is fetched.
        findViewById<StatusView>(R.id.multiView)?.showLoading()
        loadRecords()
    }

    private fun onSpeedTabClick(view: View) {
        if (withdrawalType == 1) return
        withdrawalType = 1
        pageNum = 1
        findViewById<StatusView>(R.id.multiView)?.showLoading()
        loadRecords()
    }

    private fun loadRecords() {
        // This is the only place the tab highlight is set, so it always matches the data being
        // requested.
        if (1 == withdrawalType) {
            findViewById<TextView>(R.id.tab_rebate)?.isSelected = false
            findViewById<TextView>(R.id.tab_speed)?.isSelected = true
            presenter?.loadMoreRecords(pageNum)
        } else {
            //返利
            findViewById<TextView>(R.id.tab_rebate)?.isSelected = true
            findViewById<TextView>(R.id.tab_speed)?.isSelected = false
            presenter?.refreshRecords(pageNum)
        }
    }

}
