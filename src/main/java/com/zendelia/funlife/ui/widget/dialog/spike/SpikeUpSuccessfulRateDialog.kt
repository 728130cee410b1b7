/*
 * Shows a non-cancelable dialog with a progress view set to `initialProgress` and a pulsing
 * accelerate button; tapping the button dismisses the dialog and then calls `accelerateListener`.
 * `setRateData` may run before the view exists. It only stores the values, and `onViewCreated`
 * later applies them through `showRate`, which switches to the larger background and shows either
 * a plain no-increase message or a styled percentage. The overridden `dismiss` stops both
 * animations on every close path.
 */
package com.zendelia.funlife.ui.widget.dialog.spike

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.SpanUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.ui.widget.dialog.BaseDialogFragment
import kotlinx.android.synthetic.main.dialog_spike_up.*
import app.ui.startPulse
import app.util.CacheUtils

class SpikeUpSuccessfulRateDialog(
    initialProgress: Int? = 0,
    private val accelerateListener: (() -> Unit)? = null,
) : BaseDialogFragment() {

    /**
     * Kept in the arguments and read back by the getter below; a null value falls back to 0 when
     * used.
     */
    init { arguments = bundleOf("initialProgress" to initialProgress) }
    val initialProgress get() = requireArguments().get("initialProgress") as Int?

    private var hasUpRate: Boolean = false
    private var upRate: Int = 0
    private var progress: Int = 0

    override fun getLayoutResId(): Int = R.layout.dialog_spike_up

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isCancelable = false

        iv_close?.setOnClickListener {
            dismiss()
        }

        spv_up?.setProgress(initialProgress ?: 0)
        iv_accelerate?.setOnClickListener {
            dismiss()
            accelerateListener?.invoke()
        }
        // The small background is the default; `showRate` replaces it with the full one.
        ll_spike_up_root?.setBackgroundResource(R.mipmap.ic_spike_up_bg_small)
        if (hasUpRate) {
            showRate(upRate, progress)
        }
        iv_accelerate?.startPulse()
    }

    /**
     * Stores the values without touching views, with nulls becoming 0. Once the view exists,
     * calling this has no visible effect until `showRate` is called.
     */
    fun setRateData(upRate: Int?, progress: Int?) {
        hasUpRate = true
        this.upRate = upRate ?: 0
        this.progress = progress ?: 0
    }

    fun showRate(upRate: Int, progress: Int) {
        spv_up?.setProgress(progress)
        tv_temp_text?.visibility = View.VISIBLE
        ll_spike_up_root?.setBackgroundResource(R.mipmap.ic_spike_up_bg)

        // A zero rate shows a plain grey message. Otherwise two coloured spans are built: the
        // label at size 17 and the percentage, for example "15%", at size 27.
        if (upRate == 0) {
            tv_up_rate?.apply {
                text = "秒杀成功率暂未获得提升"
                CacheUtils.setTextColorRes(this, R.color.color_CCCCCC)
            }
        } else {
            tv_up_rate?.apply {
                SpanUtils.with(this).apply {
                    append("秒杀成功率提升")
                    setForegroundColor(ContextCompat.getColor(context, R.color.color_FF3C14))
                    setFontSize(17, true)
                    append("${upRate}%")
                    setForegroundColor(ContextCompat.getColor(context, R.color.color_FF3C14))
                    setFontSize(27, true)
                }.create()
            }
        }
    }

    /**
     * Stops the progress view's second animation and the pulse before the dialog goes away, both
     * for the close button and for the accelerate button.
     */
    override fun dismiss() {
        spv_up?.stopSecondAnimation()
        iv_accelerate?.clearAnimation()
        super.dismiss()
    }
}
