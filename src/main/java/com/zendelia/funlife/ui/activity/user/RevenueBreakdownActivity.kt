/*
 * Displays an income total and a paged list of earnings entries, with pull-to-refresh, load-more
 * and a status view for empty and error states. loadData hands CacheUtils.checkNetwork the content
 * and no-network layouts plus two callbacks: one requests the first page behind the loading
 * dialog, and the other shows a no-network message. Pages come back through showEarningsDetail,
 * which passes them to CacheUtils.setListData together with the presenter's isRefreshing flag.
 * Failures come back through onFailed. Both callbacks dismiss the loading dialog.
 */
package com.zendelia.funlife.ui.activity.user

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.EarningsDetailAdapter
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.EarningsDetailBean
import com.zendelia.funlife.bean.EarningsDetailList
import com.zendelia.funlife.ui.widget.status_view.StatusView
import ui.contract.EarningsDetailContract
import app.presenter.EarningsDetailPresenter
import status.StatusViewConfig
import app.util.CacheUtils
import app.util.ToastUtil

class RevenueBreakdownActivity : BaseMvpActivity<EarningsDetailContract.RevenueBreakdownView, EarningsDetailPresenter>(),
        EarningsDetailContract.RevenueBreakdownView {
    /**
     * Assigned in initViews; showEarningsDetail reads it, so a response arriving before initViews
     * would throw.
     */
    private lateinit var mAdapter: EarningsDetailAdapter
    /**
     * Backing list handed to the adapter when it is created.
     */
    private val dataList = ArrayList<EarningsDetailList>()

    override fun createPresenter(): EarningsDetailPresenter {
        return EarningsDetailPresenter(this)
    }

    override fun showEarningsDetail(data: EarningsDetailBean?) {
        val tvEarning = findViewById<TextView>(R.id.tv_amount)
        tvEarning.text = data?.totalIncoming
        // A null response or a null accountListVos becomes an empty list, so setListData always
        // receives a list.
        val list = data?.accountListVos ?: ArrayList()
        // With no presenter, the page is treated as a refresh (true).
        CacheUtils.setListData(presenter?.isRefreshing ?: true, mAdapter,
                findViewById(R.id.refreshLayout), list, findViewById(R.id.multiView))

        // Listeners are attached again after every page that arrives while refreshing, not after
        // load-more pages.
        if (presenter?.isRefreshing == true) {
            initListeners()
        }
        loadingDialog?.dismiss()
    }

    private fun showLoadingDialog() {
        loadingDialog?.show()
    }

    private fun loadData() {
        val llContent = findViewById<LinearLayout>(R.id.ll_content)
        val llNoNet = findViewById<LinearLayout>(R.id.layout_no_net)
        // The reload callback passes false, while the load-more listener in initListeners passes
        // true.
        CacheUtils.checkNetwork(this, llContent, llNoNet,
                reloadData = {
                    showLoadingDialog()
                    presenter?.loadEarnings(false)
                },
                toast = {
                    showLoadingDialogBriefly()
                    ToastUtil.showToastRes(R.string.notnetwork)
                })

    }

    override fun onFailed(message: String?) {
        // Both are finished because the failed request could have come from either a
        // pull-to-refresh or a load-more.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
        // A failed first page switches the list area to the error state; a failed later page keeps
        // the rows already shown and only shows a toast.
        if (presenter?.isRefreshing == true) {
            findViewById<StatusView>(R.id.multiView).showError()
        } else {
            ToastUtil.showToast(message)
        }
        loadingDialog?.dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_revenue_breakdown
    }

    override fun initViews() {
        val btnBack = findViewById<ImageView>(R.id.btn_back)
        btnBack.setOnClickListener { this.finish() }
        findViewById<TextView>(R.id.tv_title)?.text = "收益明细"
        mAdapter = EarningsDetailAdapter(dataList)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter

        loadData()

        // Configures the empty state to show its own text with no button.
        findViewById<StatusView>(R.id.multiView).setConfig(StatusViewConfig.StatusViewConfigBuilder()
                .setEmptyText("暂无明细")
                .setEmptyButtonVisible(false)
                .build())
    }


    override fun initListeners() {
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // Pull-to-refresh goes through loadData and so repeats the network check, whereas
        // load-more calls the presenter directly.
        refreshLayout?.setOnRefreshListener { loadData() }
        refreshLayout?.setOnLoadMoreListener { presenter?.loadEarnings(true) }
        // The retry button also restarts from loadData.
        findViewById<TextView>(R.id.tv_retry).setOnClickListener { loadData() }
    }
}
