/*
 * Shows the progress of one withdrawal, found by the "withdrawId" extra. initViews reads the id,
 * builds the process adapter and the contact link, then asks the presenter to load the detail. The
 * presenter answers through showWithdrawDetail, which fills in the account, the amount, the
 * status, the process list and the money breakdown. Pull-to-refresh sends the same request again
 * with the stored id.
 */
package com.zendelia.funlife.ui.activity.user

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.WithdrawalProcessAdapter
import app.presenter.WithdrawDetailPresenter
import app.util.ClickUtils
import app.util.TaskActions
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.WithdrawDetialDataBean
import com.zendelia.funlife.databinding.ActivityWithdrawalDetailBinding
import ui.contract.WithdrawDetailContract

/**
 * 提现进度
 */
class WithdrawalDetailActivity : BaseMvpActivity<WithdrawDetailContract.WithdrawDetailView, WithdrawDetailPresenter>(),
    WithdrawDetailContract.WithdrawDetailView {

    /**
     * The view binding is delegated to ActivityViewBinding, built from the generated binding class and this
     * activity.
     */
    private val binding: ActivityWithdrawalDetailBinding by ActivityViewBinding(ActivityWithdrawalDetailBinding::class.java, this)

    /**
     * Set once in initViews from getStringExtra2 and passed unchanged to every load, refreshes
     * included.
     */
    private var withdrawId: String? = ""
    private var processAdapter: WithdrawalProcessAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_withdrawal_detail
    }

    override fun initViews() {
        binding.titleBar.tvTitle.text = "提现进度"
        binding.titleBar.btnBack.setOnClickListener(this::onBackClick)

        withdrawId = getStringExtra2("withdrawId")
        // The adapter must exist before the first load; otherwise the safe call in
        // showWithdrawDetail would skip filling the process list.
        initAdapter()
        setupContactSpan()

        presenter?.loadWithdrawDetail(withdrawId)

        TaskActions.reportTaskRule(this, 109, null, 0)
    }


    override fun initListeners() {
        // Only pull-to-refresh is used, because the screen shows a single record with no paging.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            presenter?.loadWithdrawDetail(withdrawId)
            // The refresh indicator stops right after the request is sent, not when the response
            // arrives.
            it.finishRefresh()
        }
    }

    override fun createPresenter(): WithdrawDetailPresenter {
        return WithdrawDetailPresenter(this)
    }

    private fun setupContactSpan() {
        SpanUtils.with(binding.tvTips)
            .append("如有疑问").setForegroundColor(ContextCompat.getColor(this, R.color.color_999999))
            .append("联系客服")
            .setClickSpan(ContextCompat.getColor(this, R.color.color_279CF3), false) {
                // Tapping the "联系客服" part of the tip goes through onContactClick, so rapid taps
                // are filtered.
                onContactClick(it)
            }
            .create()
    }

    private fun initAdapter() {
        processAdapter = WithdrawalProcessAdapter(mContext)
        binding.recyclerView.adapter = processAdapter
    }

    @SuppressLint("SetTextI18n")
    override fun showWithdrawDetail(detailData: WithdrawDetialDataBean?) {
        // A null result leaves whatever the views already show.
        if (detailData == null) {
            return
        }
        // An exception partway through keeps the fields set before it and skips the rest.
        try {
            binding.tvAccount.text = detailData.withdrawAccountNo
            binding.tvAmount.text = detailData.withdrawAmount

            // Four server status strings have their own label, and anything else counts as under
            // review. The two rejected states use the FF6D00-named color and the rest use the
            // 279CF3-named one. For example, "operate-rejected" shows 审核失败 in the first of these.
            when (detailData.withdrawStatus) {
                "in-finance-approval" -> {
                    binding.tvStatus.text = "打款中"
                    binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_279CF3))
                }
                "finance-approval" -> {
                    binding.tvStatus.text = "已完成"
                    binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_279CF3))
                }
                "operate-rejected" -> {
                    binding.tvStatus.text = "审核失败"
                    binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF6D00))
                }
                "finance-rejected" -> {
                    binding.tvStatus.text = "打款失败"
                    binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF6D00))
                }
                else -> {
                    binding.tvStatus.text = "审核中"
                    binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_279CF3))
                }
            }

            // Replaces the whole process list with the one in this response.
            processAdapter?.setNewData(detailData.withdrawProcessList)

            // The fee breakdown is filled only when withdrawMoney is present; otherwise those
            // views keep their earlier text.
            detailData.withdrawMoney?.let { money ->
                binding.tvWithdrawAmount.text = "¥${money.withdrawAmount}"
                binding.tvFee.text = "¥${money.withdrawFee}"
                binding.tvActualAmount.text = "¥${money.actualAmount}"
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onContactClick(view: View) {
        // Returns early when isFastClick reports a repeated tap, so customer service opens once.
        if (ClickUtils.isFastClick(view)) return
        openCustomerService()
    }

}
