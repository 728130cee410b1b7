/*
 * Runs a timed browse task and a red packet reward flow on one screen. If the intent carries
 * browse_task and a positive visitTime, the countdown starts at once. Otherwise the presenter
 * loads task config, and showTaskConfig starts the countdown with the returned visitTime and
 * recordId. When the count reaches zero, the timer text is hidden and the task is reported. A
 * rebate pack is loaded on an AppState event, or on resume when the application flag is set.
 * showRebatePack then builds a RedPacketDialog, and later results reach that dialog through
 * showTaskAdvert.
 */
package com.zendelia.funlife.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.RebatePackDataBean
import com.zendelia.funlife.bean.TaskConfigDataBean
import com.zendelia.funlife.databinding.ActivityEleMeBinding
import com.zendelia.funlife.ui.activity.user.MyEarningsActivity
import com.zendelia.funlife.ui.activity.web.NonVipWebActivity
import com.zendelia.funlife.ui.widget.dialog.RedPacketDialog
import app.constants.AppState
import app.presenter.HomeTaskPresenter
import app.util.DisplayUtils
import app.util.TaskActions
import ui.contract.TaskRewardContract.TaskRewardView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class EleMeActivity : BaseMvpActivity<TaskRewardView, HomeTaskPresenter>(), TaskRewardView {
    private val binding: ActivityEleMeBinding by ActivityViewBinding(ActivityEleMeBinding::class.java, this)
    private var rebateDialog: RedPacketDialog? = null
    /**
     * Kept so that onStop can dispose the running countdown; each new countdown replaces it.
     */
    private var countdownDisposable: Disposable? = null
    private var browseTask: String? = null
    /**
     * Countdown length in seconds, taken from the intent or from task config; a value of 0 or less
     * never starts a countdown.
     */
    private var visitTime = 0
    private var recordId = 0

    override fun createPresenter(): HomeTaskPresenter {
        return HomeTaskPresenter(this)
    }

    private fun onBackClick(v: View) = finish()

    private fun onMainClick(v: View) {
        // The browse task is requested only when checkLogin() returns false.
        if (!checkLogin()) {
            presenter?.loadTaskConfig()
        }
    }

    private fun onRebateOpen(data: RebatePackDataBean?) {
        presenter?.claimTask(data?.orderId)
    }

    private fun openEarnings() {
        val bundle = Bundle()
        bundle.putInt("earningType", 1)
        val intent = Intent(this, MyEarningsActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)

        rebateDialog?.cancel()
    }

    private fun openNonVipWeb() {
        startActivity(Intent(this, NonVipWebActivity::class.java))

        rebateDialog?.cancel()
    }

    private fun onCountdownComplete() {
        binding.timeDownText.visibility = View.GONE
        // Reached only from the countdown's completion callback. browseTask is whatever the intent
        // supplied, since showTaskConfig never sets it.
        TaskActions.reportTaskRule(
            this,
            104, browseTask, recordId
        )
    }

    override fun showTaskAdvert(id: String?, link: BannerDataBean.DataBean?) {
        // If no dialog has been built yet, the safe call drops the result.
        rebateDialog?.showResult(id, link)
    }

    override fun showRebatePack(dataBean: RebatePackDataBean?) {
        // The previous dialog is cancelled before it is replaced, so only the newest pack's dialog
        // is held and shown.
        rebateDialog?.cancel()
        rebateDialog = RedPacketDialog(mContext)
        rebateDialog?.setOnOpenClickListener {
            onRebateOpen(dataBean)
        }
        rebateDialog?.setOnCheckClickListener {
            openEarnings()
        }
        rebateDialog?.setOnUpgradeClickListener {
            openNonVipWeb()
        }
        rebateDialog?.setOnBannerClickListener { link: BannerDataBean.DataBean? ->
            this.onBannerClick(
                link
            )
        }
        // When dataBean is null, both amounts are null and the zero flag falls back to 0.
        rebateDialog?.showWithData(
            dataBean?.normalAmount,
            dataBean?.zunJueAmount,
            dataBean?.isZero ?: 0
        )
    }

    override fun showTaskConfig(data: TaskConfigDataBean.DataBean?) {
        // Null config is ignored; otherwise the server values overwrite those read from the
        // intent.
        if (data != null) {
            visitTime = data.visitTime
            recordId = data.recordId
            startCountdown(visitTime)
        }
    }

    @Subscribe
    fun onMessageEvent(appState: AppState) {
        // Only version 10018 triggers a reload; other AppState values are ignored here.
        when (appState.version) {
            10018 -> presenter?.loadRebatePack()
        }
    }

    override fun onDestroy() {
        // Unregisters the subscriber registered in initViews, and stops the endlessly repeating
        // blink animation on the image.
        EventBus.getDefault().unregister(this)
        binding.redBagImage.clearAnimation()
        super.onDestroy()
    }

    override fun onResume() {
        BaseApplication.getInstance().active = true
        super.onResume()
        // The flag is consumed here. The rebate pack reloads once per time the flag is set, not on
        // every resume.
        if (BaseApplication.getInstance().eleRebatePending) {
            presenter?.loadRebatePack()
            BaseApplication.getInstance().eleRebatePending = false
        }
    }

    override fun onStop() {
        // Disposing stops further ticks and the completion callback. The task is therefore
        // reported only if the screen stays visible until the count hits zero, and onResume does
        // not restart it.
        val disposable = countdownDisposable
        if (disposable != null) {
            disposable.dispose()
            binding.timeDownText.visibility = View.GONE
        }
        super.onStop()
    }

    /**
     * 红包闪动
     */
    private fun startBlinkAnimation() {
        // Scales between 100% and 90% around a pivot given in pixels, 135dp from the image's left
        // edge and 23dp from its top. With REVERSE and 500ms, one shrink-and-grow cycle takes
        // 1000ms.
        val animation = ScaleAnimation(
            1.0f, 0.9f,
            1.0f, 0.9f,
            DisplayUtils.dp2px(this, 135f).toFloat(), DisplayUtils.dp2px(this, 23f)
                .toFloat()
        )
        //重复模式
        animation.repeatMode = Animation.REVERSE
        //重复次数
        animation.repeatCount = Animation.INFINITE
        //补间器（加速和减速）
        animation.interpolator = AccelerateDecelerateInterpolator()
        //动画时间
        animation.duration = 500
        //开始动画
        binding.redBagImage.startAnimation(animation)
    }

    private fun startCountdown(taskSecond: Int) {
        if (taskSecond > 0) {
            try {
                binding.timeDownText.visibility = View.VISIBLE
                // interval(0, 1s) emits 0, 1, 2 and so on, starting at once, and take(taskSecond +
                // 1) keeps 0..taskSecond before completing. For taskSecond = 3 the text shows 3s,
                // 2s, 1s, 0s over about three seconds, then onCountdownComplete runs.
                countdownDisposable = Observable
                    .interval(0, 1, TimeUnit.SECONDS) // 每秒发射一个事件
                    .take(taskSecond + 1L) // 取 taskSecond + 1 个事件
                    .map { aLong -> taskSecond - aLong } // 将事件值转换为剩余秒数
                    .subscribeOn(Schedulers.io()) // 在IO线程执行
                    .observeOn(AndroidSchedulers.mainThread()) // 在主线程观察
                    .subscribe(
                        { number: Long -> binding.timeDownText.text = String.format("%ss", number) },
                        { }) { this.onCountdownComplete() }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ele_me
    }

    override fun initViews() {
        // Registered here and unregistered in onDestroy, so onMessageEvent receives AppState
        // events for as long as the activity exists.
        EventBus.getDefault().register(this)
        binding.headerBar.tvTitle.text = "饿了么"
        binding.headerBar.btnBack.setOnClickListener {
            this.onBackClick(it)
        }
        //任务上报
        browseTask = getStringExtra2("browse_task")
        visitTime = getIntExtra2("visitTime", 0)
        recordId = getIntExtra2("recordId", 0)
        // A non-empty browse_task and a positive visitTime are both needed to skip the config
        // request.
        if (!TextUtils.isEmpty(browseTask) && visitTime > 0) {
            startCountdown(visitTime)
        } else {
            presenter?.loadTaskConfig()
        }
        //上报任务
        TaskActions.completeTask(this, 108, null, 0)
        startBlinkAnimation()
    }

    override fun initListeners() {
        binding.redBagImage.setOnClickListener {
            this.onMainClick(it)
        }
    }
}
