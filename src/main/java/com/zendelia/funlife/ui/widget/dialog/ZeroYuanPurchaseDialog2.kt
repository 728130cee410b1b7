/*
 * Displays a non-cancelable countdown popup with an animated GIF open button. show() records an
 * expose event with the popup id and logs the display for HomePopupManager.currentPosition. The
 * close button, countdown end and the delayed step after opening all go through dismiss, which
 * reports the countdown's remaining time to the listener and stops the countdown. setListener must
 * be called before the dialog can be dismissed or opened.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.fragment.HomePopupManager
import com.zendelia.funlife.ui.widget.countdown.CountdownView
import app.util.CacheUtils

class ZeroYuanPurchaseDialog2(
    context: Activity,
    private val countdownMillis: Long,
    private val popup: PopupNewVo?
) : Dialog(context, R.style.wechat_dialog) {
    /**
     * Read in both onOpenClick and dismiss, so either path throws if setListener has not been
     * called first.
     */
    private lateinit var mListener: PurchaseListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.dialog_zero_yuan_purchase_one)
        this.setCancelable(false)

        // 关闭
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { onCloseClick(it) }

        // 打开
        findViewById<ImageView>(R.id.iv_open).let { ivOpen ->
            ivOpen.setOnClickListener {
                onOpenClick(it)
            }
            Glide.with(context)
                .asGif()
                .load(R.mipmap.ic_open)
                .into(ivOpen)
        }

        // 倒计时
        findViewById<CountdownView>(R.id.cv_countdown).let { cvCountdown ->
            // 倒计时
            cvCountdown.start(countdownMillis)
            cvCountdown.setOnCountdownEndListener { onCountdownEnd(it) }
        }
    }

    private fun onOpenClick(view: View) {
        mListener.open()

        // Opening notifies the listener at once but closes the dialog only 200 ms later on the
        // main looper.
        Handler(Looper.getMainLooper()).postDelayed({ dismissDelayed() }, 200)
    }

    private fun onCloseClick(view: View?) {
        dismiss()
    }

    override fun show() {
        super.show()
        // A null popup makes the recorded id the string null.
        ClickRecordUtil.recordKeyValueEvent(
            "expose",
            popup?.id.toString()
        )

        CacheUtils.recordPopupShow(HomePopupManager.currentPosition, popup)
    }

    override fun dismiss() {
        super.dismiss()
        // Remaining time is read before stop() so the listener receives the value at the moment of
        // closing.
        mListener.onCountdownRemain(findViewById<CountdownView>(R.id.cv_countdown).remainTime)
        findViewById<CountdownView>(R.id.cv_countdown).stop()
    }

    private fun dismissDelayed() {
        dismiss()
    }

    private fun onCountdownEnd(view: CountdownView) {
        dismiss()
    }

    fun setListener(listener: PurchaseListener) {
        this.mListener = listener
    }

    interface PurchaseListener {
        fun open()

        fun onCountdownRemain(remainTime: Long)
    }
}
