/*
 * Shows a percentage progress bar with a text label and a second view whose width tracks the
 * progress and which pulses sideways while attached. The layout is inflated into this view once in
 * init and its children are cached. setProgress then updates the label text, the bar value, the
 * second view's size and the label's position together. The pulse starts in onAttachedToWindow and
 * runs until stopSecondAnimation clears it.
 */
package com.zendelia.funlife.ui.widget.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import app.util.DisplayUtils

import com.zendelia.funlife.R

class SpikeProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Child views looked up from the inflated layout; each stays null if its id is absent, and
     * every later use goes through safe calls.
     */
    private var progressText: TextView? = null
    private var progressBar: ProgressBar? = null
    private var spikeRightView: View? = null
    private var secondView: View? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_spike_progress, this)
        progressText = view.findViewById(R.id.tv_progress)
        progressBar = view.findViewById(R.id.pb_spike_rate)
        spikeRightView = view.findViewById(R.id.iv_spike_right)
        secondView = view.findViewById(R.id.v_second)
    }

    fun stopSecondAnimation() {
        secondView?.clearAnimation()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // With an INFINITE repeat count and REVERSE mode the view widens along x only and narrows
        // again forever; only clearAnimation in stopSecondAnimation ends it.
        val animation = ScaleAnimation(1f, 1.4f, 1f, 1f)
        animation.repeatMode = Animation.REVERSE
        animation.repeatCount = Animation.INFINITE
        animation.interpolator = AccelerateDecelerateInterpolator()
        animation.duration = 500L
        secondView?.startAnimation(animation)
    }

    @SuppressLint("SetTextI18n")
    fun setProgress(progress: Int) {
        progressText?.text = "$progress%"
        progressBar?.progress = progress
        val layoutParams = secondView?.layoutParams as? FrameLayout.LayoutParams
        layoutParams?.height = DisplayUtils.dp2px(context, 10f)
        // Width scales so that 100% is 175 dp, e.g. progress 50 gives 87.5 dp, while the height
        // stays fixed at 10 dp.
        layoutParams?.width = DisplayUtils.dp2px(context, (progress * 175) / 100f)
        // Assigning the params back makes the view request a new layout after its fields were
        // changed in place.
        secondView?.layoutParams = layoutParams
        // The label follows the bar, and is pinned to the right edge near the end
        if (progress >= 12) {
            if (progress > 88) {
                (progressText?.layoutParams as? RelativeLayout.LayoutParams)?.addRule(ALIGN_PARENT_RIGHT)
                progressText?.layoutParams = (progressText?.layoutParams as? RelativeLayout.LayoutParams)
            } else {
                // The offset starts at 0 for 12% and grows 1.77 dp per point, e.g. 50 gives 38 ×
                // 1.77 = 67.26 dp before conversion to pixels.
                val left = DisplayUtils.dp2px(context, ((progress - 12) * 1.77).toFloat())
                (progressText?.layoutParams as? RelativeLayout.LayoutParams)?.removeRule(ALIGN_PARENT_RIGHT)
                (progressText?.layoutParams as? RelativeLayout.LayoutParams)?.setMargins(left, 0, 0, 0)
                progressText?.layoutParams = (progressText?.layoutParams as? RelativeLayout.LayoutParams)
            }
        } else {
            (progressText?.layoutParams as? RelativeLayout.LayoutParams)?.removeRule(ALIGN_PARENT_RIGHT)
            (progressText?.layoutParams as? RelativeLayout.LayoutParams)?.setMargins(0, 0, 0, 0)
            progressText?.layoutParams = (progressText?.layoutParams as? RelativeLayout.LayoutParams)
        }
    }
}
