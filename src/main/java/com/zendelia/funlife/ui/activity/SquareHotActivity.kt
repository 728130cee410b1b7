/*
 * Shows a refreshable, pageable list of posts and turns a tap on a post into a payment request.
 * The first load, the retry buttons and pull-to-refresh all call presenter.loadPayUrl, and
 * load-more calls presenter.loadSquareHot. The SquareHotView callbacks below set the status view
 * and fill squareHotAdapter. A tap stores the post in selectedHot and sends onSquareHotClick with
 * payType. showPayUrl can open a dialog that sends the same request again with another payType,
 * and showPayUrlResult either opens the web payment screen and closes this one or shows a toast.
 */
package com.zendelia.funlife.ui.activity

import android.content.Intent
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.SquareHotAdapter
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.SquareHot
import com.zendelia.funlife.bean.onepay.CurrentGoodsBean
import com.zendelia.funlife.bean.onepay.PayUrlBean
import com.zendelia.funlife.databinding.ActivityListBinding
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.ui.widget.dialog.OnePayInterceptDialog
import com.zendelia.funlife.utils.ext.ToastHelper
import ui.contract.SquareHotContract
import json.GsonProvider
import app.presenter.SquarePresenter
import status.StatusViewConfig
import util.currentIssueNumber

/**
 * 晒单广场
 */
class SquareHotActivity : BaseMvpActivity<SquareHotContract.SquareHotView, SquareHotContract.SquareHotPresenter>(), SquareHotContract.SquareHotView {

    val binding: ActivityListBinding by ActivityViewBinding(ActivityListBinding::class.java, this)
    val squareHotAdapter: SquareHotAdapter by lazy { SquareHotAdapter() }
    /**
     * Payment mode sent with each pay request and passed on to the web screen. It is reset to 1 on
     * every item tap and replaced by the value chosen in OnePayInterceptDialog.
     */
    var payType: Int = 1
    /**
     * Post from the last tap. The dialog callback and showPayUrlResult read it later, so it must
     * be set before any pay request is sent.
     */
    var selectedHot: SquareHot? = null

    override fun createPresenter(): SquarePresenter = SquarePresenter(this)

    override fun getLayoutId(): Int = R.layout.activity_list

    override fun initViews() {
        binding.includeBar.btnBack.setOnClickListener { finish() }
        binding.includeBar.tvTitle.text = "晒单广场"
        binding.includeList.refreshLayout.apply {
            setOnRefreshListener {
                // Clears the no-more-data state that showSquareHotMore can set, so load-more works
                // again after a refresh.
                resetNoMoreData()
                presenter?.loadPayUrl()
            }
            setOnLoadMoreListener { presenter?.loadSquareHot() }
        }
        binding.includeList.multiView.setConfig(
            StatusViewConfig.StatusViewConfigBuilder()
                .setLoadingClickable(false).showEmptyRetry(true)
                .setOnEmptyRetryClickListener { reloadList() }
                .showErrorRetry(true)
                .setOnErrorRetryClickListener { reloadList() }
                .build()
        )
        binding.includeList.recyclerView.adapter = squareHotAdapter
        // The loading state set here stays until showSquareHotList switches to the error, empty or
        // content view.
        reloadList()
        ClickRecordUtil.recordClickEvent("presetPub")
    }

    override fun initListeners() {
        squareHotAdapter.setOnItemChildClickListener { _, _, position ->
            selectedHot = squareHotAdapter.getItem(position)
            // Posts whose flag is true are ignored. The item view labels the same posts
            // differently.
            if (selectedHot?.flag == true) return@setOnItemChildClickListener
            // The loading dialog shown here is dismissed in showPayUrlResult, whatever the result.
            loadingDialog?.show()
            payType = 1
            presenter?.onSquareHotClick(selectedHot, payType)
        }
    }

    override fun showSquareHotList(data: ArrayList<SquareHot>?, isSuccess: Boolean) {
        binding.includeList.refreshLayout.finishRefresh()
        // On failure the error view is shown, and its retry runs reloadList. On success, an empty
        // or null list shows the empty view and any items show the content.
        if (!isSuccess) {
            binding.includeList.multiView.showError()
        } else {
           if (data.isNullOrEmpty()) {
               binding.includeList.multiView.showEmpty()
           } else {
               binding.includeList.multiView.showContent()
           }
        }
        // The adapter receives data on failure and on empty results too, not only when there are
        // items.
        squareHotAdapter.setNewData(data)
    }

    override fun showSquareHotMore(data: ArrayList<SquareHot>?, isSuccess: Boolean) {
        // A successful page with no items takes the finishLoadMoreWithNoMoreData branch. A failed or non-empty page takes finishLoadMore.
        // Null data is added as an empty list.
        if (isSuccess && data.isNullOrEmpty()) {
            binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            binding.includeList.refreshLayout.finishLoadMore()
        }
        binding.includeList.refreshLayout.finishLoadMore()
        squareHotAdapter.addData(data ?: arrayListOf())
    }

    override fun showPayUrl(payBean: PayUrlBean?) {
        // Only type 4 opens the dialog, and any other type does nothing here. The dialog callback
        // stores the chosen payType and sends the pay request again for the same selectedHot.
        if (payBean?.type == 4) {
            val onePayInterceptDialog = OnePayInterceptDialog{
                payType = it
                loadingDialog?.show()
                presenter?.onSquareHotClick(selectedHot, payType)
            }
            onePayInterceptDialog.show(supportFragmentManager, "")
        }
    }

    override fun showPayUrlResult(payBean: PayUrlBean?) {
        loadingDialog?.dismiss()
        // Navigation needs a non-null bean, a non-null payUrl and a type other than 3. Every other
        // case, including a null bean, ends in the toast.
        if (payBean != null && payBean.type != 3 && payBean.payUrl != null) {
            val goods = CurrentGoodsBean()
            // A null selectedHot or a null goodsId is sent as id 0.
            goods.id = selectedHot?.goodsId ?: 0L
            goods.issueNumber = currentIssueNumber()
            startActivity(Intent(this, WebContentActivity::class.java).apply {
                // payUrl and goods are passed as JSON strings. payType holds the mode set by the
                // tap or by the dialog.
                putExtra("onePayUrl", GsonProvider.getGson().toJson(payBean.payUrl))
                putExtra("URL", AppUrls.codeLotteryPayUrl())
                putExtra("goodsItem", GsonProvider.getGson().toJson(goods))
                putExtra("payType", payType)
            })
            trackEvent(10039)
            // The activity closes after starting the payment page, so going back from it does not
            // return to this list.
            finish()
        } else {
            ToastHelper.showCustom("您已支付，请看视频获取更多抽奖码")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun getCurrentGoods() {
        presenter?.loadSquareDetail(selectedHot?.goodsId ?: 0L)
    }

    fun reloadList() {
        // Used by initViews and by both retry buttons. It makes the same request as
        // pull-to-refresh, but also shows the loading view first.
        binding.includeList.multiView.showLoading()
        presenter?.loadPayUrl()
    }
}
