/*
 * Shows a speed-withdrawal screen. The presenter loads a SpeedWithdrawBean, and showSpeedWithdraw
 * draws the quota, the amount, a countdown and the notice ticker from it; the first load also sets
 * up a reward ad. EventBus events then drive what happens next: an event carrying ad code 106
 * advances the shared watchCount, version 10015 reloads the data, and version 10037 asks for a
 * popup once data has arrived. Withdrawing goes through hostActivity's account-bound check before
 * the presenter is called. watchCount lives in the companion object, so it outlives any single
 * instance until onDestroy resets it.
 */
package com.zendelia.funlife.ui.fragment.mine

import android.content.Intent
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseMvpFragmentV2
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.bean.CashRewardBean
import com.zendelia.funlife.bean.SpeedWithdrawBean
import com.zendelia.funlife.bean.UserDataBean
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.activity.user.WithdrawalActivity2
import com.zendelia.funlife.ui.activity.user.WithdrawalSucceedActivity
import com.zendelia.funlife.ui.widget.dialog.DoTaskDialog
import com.zendelia.funlife.ui.widget.dialog.GetNoQuotaTipsDialog
import com.zendelia.funlife.ui.widget.dialog.GetNoWithdrawMoneyDialog
import com.zendelia.funlife.ui.widget.dialog.GetWithdrawMoneyDialog
import com.zendelia.funlife.ui.widget.dialog.GetWithdrawMoneyUpDialog
import com.zendelia.funlife.ui.widget.dialog.GetWithdrawQuotaDialog
import com.zendelia.funlife.ui.widget.dialog.LoadingDialog
import com.zendelia.funlife.ui.widget.view.OnSpanClickListener
import com.zendelia.funlife.utils.ext.showRewardAd
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener
import ui.contract.CashWithdrawContract
import app.constants.AppState
import kotlinx.android.synthetic.main.layout_fragment_speed_withdrawal.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.presenter.CashWithdrawPresenter
import app.util.CacheUtils
import app.util.ClickUtils
import app.util.DateFormatter

/**
 * hostActivity may be null at construction; createPresenter fills it from activity when that
 * activity is a WithdrawalActivity2.
 */
class SpeedWithdrawalFragment(private var hostActivity: WithdrawalActivity2? = null):
    BaseMvpFragmentV2<CashWithdrawContract.View, CashWithdrawPresenter>(), CashWithdrawContract.View {

    /**
     * Shown in requestGetMoney while the preloaded ad is triggered, and dismissed by the bean's
     * adShow callback.
     */
    private val quotaDialog by lazy { LoadingDialog(activityOrThrow) }

    /**
     * Guards setupAdCode so the ad bean is configured only on the first showSpeedWithdraw, not on
     * later refreshes.
     */
    var firstLoad = true
    private var speedWithdrawBean: SpeedWithdrawBean? = null
    private var adCodeBean: AdvertCodeBean? = null
    /**
     * True only when the response's enable is not 1 and its amount is zero or missing;
     * requestGetMoney does nothing while it is false.
     */
    private var isGetMoneyEnabled = false
    private var countDownTimer: CountDownTimer? = null
    /**
     * Read from the host on first resume and passed to every load and withdraw call.
     */
    private var withdrawType = 0

    /**
     * The popup needs both flags: data loaded and event 10037 received, in either order.
     */
    private var isDataLoaded = false
    private var shouldShowPopup = false

    override fun getLayoutId(): Int {
        return R.layout.layout_fragment_speed_withdrawal
    }

    override fun initListener() {
        // The check keeps a second initListener call from registering twice, which EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        ClickRecordUtil.recordPayEvent("VISIT")
        ClickRecordUtil.recordPageShow(6)
    }

    override fun initData() {
        btn_modify_ali?.setOnNotMultiClickListener { hostActivity?.showBindDialog() } // 绑定支付宝
        btn_get_money?.setOnNotMultiClickListener { requestGetMoney() } // 立即领取
        btn_withdrawal?.setOnNotMultiClickListener { requestWithdraw() } // 立即提现
    }

    override fun initView() {
        val context = context ?: return
        tv_loop_text?.setTextColor(
            context.resources.getColor(R.color.color_333333))
        tv_loop_text?.setTextSize(context.resources.getDimension(R.dimen.sp_12))
        tv_loop_text?.setIsReplaceFont(false)
    }

    override fun onFirstResumed() {
        withdrawType = (hostActivity?.getWithdrawalType() ?: 0)
        // isRefresh=false here, so a pending popup may be shown when this first load returns.
        presenter?.loadSpeedWithdraw(false, withdrawType)
    }

    override fun showSpeedWithdraw(response: SpeedWithdrawBean?, isRefresh: Boolean) {
        this.speedWithdrawBean = response
        if (firstLoad) {
            firstLoad = false
            // 广告
            setupAdCode()
        }
        tv_amount_current?.text = response?.quota
        tv_withdraw_tips?.text = Html.fromHtml(response?.explain ?: "")
        tv_get_money?.let {
            CacheUtils.setDrawableRes(it, 0)
        }
        // Cancels any earlier timer so repeated loads never leave two timers writing to
        // tv_get_money.
        countDownTimer?.cancel()
        // enable==1 locks the button and counts down. For example, countDown 90 starts a 90000 ms
        // timer that ticks each second with 90, 89, … seconds passed to formatHms.
        if (response != null && response.enable == 1) {
            // 不可领取
            iv_mark?.visibility = View.GONE
            btn_get_money?.setBackgroundResource(R.drawable.corner_stroke_999999_20dp)
            tv_get_money?.isEnabled = false
            isGetMoneyEnabled = false
            tv_get_money?.text =
                String.format("无门槛极速提现%s", DateFormatter.formatHms(response.countDown))
            countDownTimer = object : CountDownTimer(response.countDown * 1000L, 1000) {
                override fun onTick(l: Long) {
                    tv_get_money?.text =
                        String.format("无门槛极速提现%s", DateFormatter.formatHms(l / 1000))
                }

                override fun onFinish() {}
            }
            countDownTimer?.start()
        } else {
            // 可领取
            iv_mark?.visibility = View.VISIBLE
            btn_get_money?.setBackgroundResource(R.drawable.corner_stroke_ff6d1d_20dp)
            tv_get_money?.isEnabled = true
            // If amount is "0.5", the button shows "0.5元极速提现" and taps are ignored. If amount is
            // null or "0", it shows the prompt with an arrow icon and taps are allowed.
            val mAmount = response?.amount?.toFloat() ?: 0.0f
            if (mAmount > 0.0f) {
                isGetMoneyEnabled = false
                tv_get_money?.text = String.format(
                    "%s元极速提现",
                    response?.amount
                )
            } else {
                isGetMoneyEnabled = true
                tv_get_money?.text = "获取今日提现金额"
                tv_get_money?.let {
                    CacheUtils.setDrawableRes(
                        it,
                        R.mipmap.icon_jiantou_normal
                    )
                }
            }
        }
        // 立即提现
        val amount = response?.amount?.toFloat() ?: 0.0f
        tv_withdraw_amount?.text = "${amount}元"
        // Withdrawal needs both values positive; amount "0.5" with quota "0" leaves the button
        // disabled.
        btn_withdrawal?.isEnabled =
            (amount > 0.0f && (response?.quota?.toFloat() ?: 0.0f) > 0.0f)

        isDataLoaded = true

        // Refresh loads skip this, so only the first-resume load shows a pending popup.
        if (!isRefresh && shouldShowPopup) {
            showPopupByType()
        }

        // Each notice becomes an HTML string with the amount wrapped in a font tag; an empty list
        // gives the ticker no items.
        val noticeBeanList = response?.noticeBar ?: ArrayList()
        val strNoticeBar = ArrayList<String>()
        for (noticeBean in noticeBeanList) {
            strNoticeBar.add(
                "${noticeBean.mobile}用户 在${noticeBean.second}秒前极速提现<font color='#FF3C14'>${noticeBean.amount}元</font>成功"
            )
        }
        tv_loop_text?.setTipList(strNoticeBar)

    }

    override fun openWithdrawSucceed() {
        // Request code 116 is matched in onActivityResult.
        startActivityForResult(
            Intent(context, WithdrawalSucceedActivity::class.java),
            116
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code, including a cancel, shows DoTaskDialog.
        if (116 == requestCode) {
            DoTaskDialog()
                .show(childFragmentManager, "")
        }
    }

    override fun showRewardDialog(rewardBean: CashRewardBean?) {
        // A null bean returns before the reload below.
        if (rewardBean == null) return
        // Three cases: a total of zero or less shows the no-money dialog, a total equal to amount
        // shows the normal dialog, and otherwise a dialog with the extra flag shows only when
        // watchCount is exactly 2. For example, total "1.0", amount "0.5" and watchCount 1 show
        // nothing and only reload.
        if ((rewardBean.totalAmount?.toFloat() ?: 0.0f) <= 0) {
            GetNoWithdrawMoneyDialog()
                .show(childFragmentManager, "")
        } else if (rewardBean.totalAmount?.toFloat() == rewardBean.amount?.toFloat()) {
            GetWithdrawMoneyDialog(activityOrThrow, rewardBean)
                .show(childFragmentManager, "")
        } else {
            if (watchCount == 2) {
                GetWithdrawMoneyDialog(activityOrThrow, rewardBean, true)
                    .show(childFragmentManager, "")
            }
        }
        presenter?.loadSpeedWithdraw(true, withdrawType)
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        countDownTimer?.cancel()
        // watchCount is static, so it is reset here or the next instance would continue the count.
        watchCount = 0
        super.onDestroy()
    }

    /**
     * events
     *
     * @param event App State
     */
    @Subscribe
    fun onEventReceived(event: AppState) {
        when (event.version) {
            // The event's data is cast to Int and must be one, or the cast throws.
            10032 -> {
                val adCode = event.data as Int
                if (106 == adCode) {
                    // The first and second events load the cash reward; from the third on, an up
                    // dialog offers requestWithdraw directly.
                    watchCount += 1
                    if (watchCount > 2) {
                        // 弹出提现框
                        GetWithdrawMoneyUpDialog(
                            speedWithdrawBean?.amount,
                            speedWithdrawBean?.countDown ?: 0L
                        ) { requestWithdraw() }
                            .show(childFragmentManager, "")
                    } else {
                        presenter?.loadCashReward()
                    }
                }
            }
            10015 -> {
                // Reloads as a refresh, so no popup is triggered.
                presenter?.loadSpeedWithdraw(true, withdrawType)
            }
            10037 -> {
                // If data is not loaded yet, the flag makes the next non-refresh showSpeedWithdraw
                // show the popup.
                shouldShowPopup = true
                if (isDataLoaded) {
                    showPopupByType()
                }
            }
            else -> {}
        }
    }

    /**
     * 设置广告参数
     */
    private fun setupAdCode() {
        // Keeps a reference to the same appCodeSeat object, so changes below also apply to
        // speedWithdrawBean's seat.
        adCodeBean = speedWithdrawBean?.appCodeSeat
        adCodeBean?.isPreLoadAd = true
        adCodeBean?.adLoadState = { isLoadSuccess: Boolean ->
            LogUtils.e("广告加载完成${isLoadSuccess}")
            if (!isLoadSuccess && adCodeBean != null) {
                adCodeBean!!.isPreLoadAd = false
            }
        }
        adCodeBean?.adShow = { isLoadSuccess: Boolean ->
            quotaDialog.dismiss()
        }
        showRewardAd(activityOrThrow, adCodeBean, 106, "")
    }

    /**
     * 立即领取
     */
    private fun requestGetMoney() {
        if (!isGetMoneyEnabled) return
        val quota = speedWithdrawBean?.quota?.toFloat() ?: 0.0f
        if (quota <= 0) {
            hostActivity?.let { Toast.makeText(it, "提现额度为零，无法获取提现金额", Toast.LENGTH_SHORT).show() }
            return
        }
        // A null isPreLoadAd also counts as preloaded. After adPreShow is used once, the flag is
        // cleared so the next tap takes the showRewardAd path.
        if (adCodeBean != null && adCodeBean?.isPreLoadAd != false) {
            quotaDialog.show()
            adCodeBean?.adPreShow?.invoke()
            adCodeBean?.isPreLoadAd = false
        } else {
            showRewardAd(activityOrThrow, speedWithdrawBean?.appCodeSeat, 106, "")
        }
        // Only withdrawal type 2 records this extra event.
        if ((hostActivity?.getWithdrawalType() ?: 0) == 2) {
            ClickRecordUtil.recordShareEvent("watchAdUser")
        }
    }

    private fun requestWithdraw() {
        // Stops when the host reports no bound account; with no host, the withdrawal proceeds.
        if (hostActivity != null && !hostActivity!!.checkAccountBound()) {
            return
        }
        // Sends the loaded amount string, the fixed value 2 and the current withdrawType.
        presenter?.withdraw(
            speedWithdrawBean?.amount, 2, withdrawType
        )
    }

    override fun createPresenter(): CashWithdrawPresenter {
        // This can run before the constructor argument is available, so the host is taken from the
        // attached activity.
        if (hostActivity == null) hostActivity = activity as? WithdrawalActivity2
        return CashWithdrawPresenter(hostActivity)
    }

    /**
     * 显示无额度提示弹窗
     */
    private fun showNoQuotaTips(tipsContent: String?) {
        // The dialog's action reruns requestGetMoney, which still applies the enabled and quota
        // checks.
        GetNoQuotaTipsDialog(tipsContent) { requestGetMoney() }
            .show(childFragmentManager, "")
    }

    private fun showPopupByType() {
        // popupType 1 shows the no-quota tip directly; 2 shows the quota dialog, whose callback
        // then shows the tip; other values show nothing.
        when (speedWithdrawBean?.popupType) {
            1-> {
                showNoQuotaTips("您还未获得今日无门槛提现金额")
            }
            2 -> {
                val desc = "看广告获得极速提现金额"
                GetWithdrawQuotaDialog(speedWithdrawBean?.quota) {
                    showNoQuotaTips(desc)
                }.show(childFragmentManager, "")
            }
            else -> {

            }
        }
    }

    fun bindAliAccount(data: UserDataBean?) {
        // A non-empty account number is shown with a clickable "修改" span and the separate button
        // is hidden; otherwise the text is cleared and the button is shown. A null context returns
        // from the whole function.
        if (data?.account != null && !TextUtils.isEmpty(data.account?.accountNo)) {
            SpanUtils.with(tv_ali_account_number)
                .append(data.account?.accountNo ?: "")
                .setForegroundColor(ContextCompat.getColor(context?:return, R.color.color_1A1A1A))
                .append("  修改")
                .setForegroundColor(ContextCompat.getColor(context?:return, R.color.color_FF6D1D))
                .setClickSpan(object : OnSpanClickListener() {
                    override fun onClick(widget: View) {
                        // Ignores rapid repeat taps on the span.
                        if (ClickUtils.isFastClick(widget)) {
                            return
                        }
                        hostActivity?.showBindDialog()
                    }
                })
                .create()
            btn_modify_ali?.visibility = View.GONE
        } else {
            tv_ali_account_number?.text = null
            btn_modify_ali?.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Shared by every instance of this fragment and read by both showRewardDialog and the
         * event handler.
         */
        var watchCount = 0
    }

}
