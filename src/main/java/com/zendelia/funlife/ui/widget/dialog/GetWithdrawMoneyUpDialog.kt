/*
 * Shows a withdraw amount and a line counting down until it disappears. An RxJava interval
 * rewrites that line once per second on the main thread. The amount and countdown values live in
 * the arguments bundle. The click callback runs from the withdraw button before dismiss. The
 * subscription is held in countdownDisposable and disposed in onDismiss, so ticks stop whichever
 * way the dialog closes. When the countdown ends, the completion action only logs.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.zendelia.funlife.R
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import app.util.AppLog
import app.util.DateFormatter
import java.util.concurrent.TimeUnit

/**
 *  ================================================
 *
 *  @desc 获得提现金额提升弹框
 *
 *  ================================================
 */
class GetWithdrawMoneyUpDialog(
    amount: String? = "",
    countdown: Long = 0,
    val click: () -> Unit = {  }) : BaseDialogFragment() {

    init { arguments = bundleOf("amount" to amount, "countdown" to countdown) }
    private val amount get() = requireArguments().getString("amount")
    // Read as seconds, because it is the take count for a one-second interval.
    val countdown get() = requireArguments().getLong("countdown")

    private var countdownDisposable: Disposable? = null

    override fun getLayoutResId() = R.layout.dialog_withdraw_up_quota

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        requireView().findViewById<TextView?>(R.id.tv_withdraw)?.apply {
            setOnNotMultiClickListener {
                click()
                dismiss()
            }
        }

        requireView().findViewById<ImageView?>(R.id.iv_close)?.apply {
            setOnClickListener {
                dismiss()
            }
        }

        requireView().findViewById<TextView?>(R.id.tv_money)?.apply {
            this.text = amount
        }
        requireView().findViewById<TextView?>(R.id.tv_dismiss_down)?.apply {
            // This shows the full countdown before the first tick arrives. The first tick, at
            // value 0, then shows the same number.
            this.text = String.format("%s后消失", DateFormatter.formatHms(countdown))
        }

        // Started after the views exist, because each tick looks up tv_dismiss_down through view.
        startCountdown()

        requireView().findViewById<TextView?>(R.id.tv_title)?.apply {
            this.text = "很遗憾，金额未获得提升\n下次再接再厉"
        }
        requireView().findViewById<TextView?>(R.id.tv_title)?.apply {
            // The title text contains a newline, so it spans two lines. A multiplier of 1.1 widens
            // the gap between them.
            this.setLineSpacing(0f, 1.1f)
        }
        requireView().findViewById<TextView?>(R.id.tv_sub_title)?.apply {
            this.text = "当前提现金额"
        }
    }

    /**
     * 开始倒计时
     */
    private fun startCountdown() {
        // interval(0, 1, SECONDS) emits 0, 1, 2 and so on, the first one immediately, and
        // take(countdown) stops after that many values. Example: countdown 3 emits 0, 1, 2, which
        // map to 3, 2, 1, so the label never shows 0. A countdown of 0 completes with no ticks.
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(countdown)
            .map { value -> // map函数变换了泛型
                AppLog.error("增量：$value")
                val result = countdown - value
                AppLog.error("极速提现倒计时发射：$value")
                result
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Long> {
                AppLog.error("极速提现倒计时接收：$it")
                // view is null once the view is destroyed, and the safe call then skips the update
                // instead of throwing.
                view?.findViewById<TextView?>(R.id.tv_dismiss_down)?.apply {
                    this.text = String.format("%s后消失", DateFormatter.formatHms(it))
                }
            }, Consumer<Throwable> {
            }, Action {
                AppLog.error("极速提现倒计时结束")
            })
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Disposing before super.onDismiss stops pending ticks. The safe call skips this when no
        // countdown was ever started.
        countdownDisposable?.dispose()
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
