/*
 * Lets the user enter an order number and asks RebatePresenter to claim a red packet for it. The
 * presenter answers through showRebatePack and showRebateAdvert, which drive a RedPacketDialog.
 * orderId is shared state: the input or a returned pack sets it, and an AppState event with
 * version 10018 claims it again. EventBus registration in initViews is paired with the unregister
 * in onDestroy.
 */
package com.zendelia.funlife.ui.activity.user

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.RebatePackDataBean
import com.zendelia.funlife.databinding.ActivityFindOrderBinding
import com.zendelia.funlife.ui.activity.web.NonVipWebActivity
import com.zendelia.funlife.ui.widget.dialog.RedPacketDialog
import app.constants.AppState
import app.presenter.RebatePresenter
import app.util.ActivityStateUtils
import app.util.TextCheck
import app.util.ToastUtil
import jump.JdJumpHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import ui.contract.RebateContract

/**
 * 思路  携带一个订单号称，查询是否有红包，如果有红包，则弹出红包
 */
class FindOrderActivity : BaseMvpActivity<RebateContract.RebateView, RebatePresenter>(), RebateContract.RebateView {

    /**
     * At most one dialog is kept at a time, and each new pack replaces it.
     */
    private var orderDialog: RedPacketDialog? = null

    /**
     * Stays null until the find button is pressed or a pack arrives, and onEventMessage skips the
     * claim while it is empty.
     */
    private var orderId: String? = null

    override fun createPresenter() = RebatePresenter(this)

    override fun showRebateAdvert(openUrl: String?, advertData: BannerDataBean.DataBean?) {
        // Does nothing if no pack has produced a dialog yet.
        orderDialog?.showResult(openUrl, advertData)
    }

    override fun showRebatePack(packData: RebatePackDataBean?) {
        // A null pack leaves the current dialog as it is.
        packData ?: return
        try {
            orderId = packData.orderId
            // Cancels the previous dialog before building a new one, so two dialogs never stack.
            orderDialog?.cancel()
            orderDialog = RedPacketDialog(mContext)
            // Opening asks the presenter to load the pack for the same order, and its answer comes
            // back through showRebateAdvert.
            orderDialog?.setOnOpenClickListener { presenter?.loadRebatePack(packData.orderId) }
            orderDialog?.setOnCheckClickListener {
                val bundle = Bundle()
                // Passes earningType = 1 to MyEarningsActivity as an extra.
                bundle.putInt("earningType", 1)
                val intent = Intent(this, MyEarningsActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
                orderDialog?.cancel()
            }
            orderDialog?.setOnUpgradeClickListener {
                startActivity(Intent(this, NonVipWebActivity::class.java))
                orderDialog?.cancel()
            }
            orderDialog?.setOnBannerClickListener { onBannerClick(it) }
            // 首先检查Activity是否可用
            if (ActivityStateUtils.isFinishedOrDestroyed(this)) return
            // 然后检查对话框是否正在显示
            if (orderDialog?.isShowing == false) {
                // The dialog is only shown if the activity is still alive and the dialog is not
                // already visible.
                orderDialog?.showWithData(packData.normalAmount, packData.zunJueAmount, packData.isZero)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * EventBus calls this for each posted AppState while the activity is registered, but only
     * version 10018 triggers a claim.
     */
    @Subscribe
    fun onEventMessage(event: AppState) {
        if (event.version == 10018 && !TextCheck.isEmptyText(orderId)) {
            presenter?.claimRebatePack(orderId)
        }
    }


    private val binding by ActivityViewBinding(ActivityFindOrderBinding::class.java, this)
    override fun getLayoutId(): Int = R.layout.activity_find_order

    override fun onDestroy() {
        // Unregisters before super.onDestroy so no event reaches the activity after it is torn
        // down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initViews() {
        EventBus.getDefault().register(this)
        binding.titleBar.tvTitle.text = "找回订单"
        binding.copyKeplerButton.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        binding.copyKeplerButton.paint.isAntiAlias = true
        binding.copyAlibcButton.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.copyAlibcButton.paint.isAntiAlias = true
    }

    override fun initListeners() {
        binding.titleBar.btnBack.setOnClickListener { finish() }
        binding.copyKeplerButton.setOnClickListener {
            //京东跳转
            val url = "https://wqs.jd.com/order/orderlist_merge.shtml?tab=1&ptag=7155.1.11&sceneval=2"
            JdJumpHelper.getInstance().openUrl(this@FindOrderActivity, url)
        }

        binding.findOrderButton.setOnClickListener {
            // The empty check runs on the raw text, while the stored id is trimmed.
            if (!TextCheck.isEmptyText(binding.orderNumberInput.text.toString())) {
                orderId = binding.orderNumberInput.text.toString().trim()
                presenter?.claimRebatePack(orderId)
            } else {
                ToastUtil.showToast("订单号不能为空")
            }
        }
    }

}
