/*
 * Shows a centered, full-width dialog that counts down from the given milliseconds and passes taps
 * on its buy button to a listener set by the caller. onCreate sizes the window, binds the button
 * and then starts a CountDownTimer, and each tick of that timer redraws the CountdownView. dismiss
 * cancels the timer and stops the view before closing. show does nothing once the owning activity
 * is finished or destroyed.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.NonNull
import cn.iwgang.countdownview.CountdownView
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import app.util.ActivityStateUtils
import app.util.ClickUtils

class FirstOrderBagDialog2(context: BaseActivity, private val countdownTime: Long? = 0) : Dialog(context, R.style.wechat_dialog) {
    private val activity: BaseActivity = context
    private var buyClickListener: OnBuyClickListener? = null
    private var countDownTimer: CountDownTimer? = null
    // 购买按钮点击事件监听器
    interface OnBuyClickListener {
        fun onClick(view: View)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.layout_dialog_first_order_bag_2)

        // 设置对话框位置和大小
        val lp = window?.attributes
        window?.setGravity(Gravity.CENTER)
        window?.windowManager
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = lp

        // 点击外部可关闭
        setCanceledOnTouchOutside(true)

        bindBuyClickListener()

        startCountdown()

    }

    fun startCountdown() {
        // Zero passes this check, so a dialog built with the default shows zero and runs a
        // zero-length timer; negative values leave the view as laid out.
        if (countdownTime!! >= 0) {
            // Draws the full starting time at once rather than waiting for the timer's first tick.
            findViewById<CountdownView?>(R.id.tv_time_down)?.updateShow(countdownTime)

            // The timer is kept so that dismiss can cancel it.
            countDownTimer = CountdownTicker(countdownTime).start()
        }
    }

    // 绑定立即购买按钮点击事件
    fun bindBuyClickListener() {
        val btnFirstOrderBagBUY = findViewById<TextView?>(R.id.btn_bag_dialog_buy)
        btnFirstOrderBagBUY?.setOnClickListener {
            // 判断是否快速点击，避免误触
            if (ClickUtils.isFastClick(it)) return@setOnClickListener
            // 触发点击事件监听器
            buyClickListener?.onClick(it)
        }
    }

    /**
     * Ticks every 1000 ms; as an inner class it reaches the dialog's findViewById. onFinish is
     * empty, so the view keeps whatever the last tick drew.
     */
    inner class CountdownTicker(millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            findViewById<CountdownView?>(R.id.tv_time_down)?.updateShow(millisUntilFinished)
        }

        override fun onFinish() {
        }
    }


    fun setOnBuyClickListener(@NonNull onBuyClickListener: OnBuyClickListener) {
        this.buyClickListener = onBuyClickListener
    }

    override fun show() {
        if (ActivityStateUtils.isFinishedOrDestroyed(activity)) return
        super.show()
    }

    override fun dismiss() {
        countDownTimer?.cancel()
        findViewById<CountdownView?>(R.id.tv_time_down)?.stop()
        super.dismiss()
    }
}
