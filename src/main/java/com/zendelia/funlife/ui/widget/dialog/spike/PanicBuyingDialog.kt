/*
 * Shows a non-cancelable "panic buying in progress" dialog with a progress view and a count, and
 * closes it only through the close icon. Both values live in the fragment arguments. A value of
 * zero means none was given, so onViewCreated replaces it with a random number through the
 * setters.
 */
package com.zendelia.funlife.ui.widget.dialog.spike

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.zendelia.funlife.R
import com.zendelia.funlife.ui.widget.dialog.BaseDialogFragment
import kotlinx.android.synthetic.main.dialog_spiking.*
import kotlin.random.Random

/**
 * 正在疯狂抢购中
 */
@SuppressLint("SetTextI18n")
class PanicBuyingDialog(
    progress: Int = 0,
    spikingNub: Int = 0
) : BaseDialogFragment() {

    init { arguments = bundleOf("progress" to progress, "spikingNub" to spikingNub) }
    /**
     * The setter writes into the same arguments Bundle that getInt reads, so the property and the
     * Bundle always agree.
     */
    var progress
        get() = requireArguments().getInt("progress")
        set(value) = requireArguments().putInt("progress", value)
    private var spikingNub
        get() = requireArguments().getInt("spikingNub")
        set(value) = requireArguments().putInt("spikingNub", value)

    override fun getLayoutResId(): Int = R.layout.dialog_spiking

    private fun onCloseClicked(view: View?) {
        dismiss()
    }

    /**
     * Stops the progress animation before the dialog closes.
     */
    override fun dismiss() {
        spv_spiking?.stopSecondAnimation()
        super.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        iv_close?.setOnClickListener { onCloseClicked(it) }

        // nextInt excludes its upper bound, so a zero progress becomes 30 to 59. A caller cannot
        // make the dialog show 0.
        if (progress == 0) {
            progress = Random.nextInt(30, 60)
        }
        spv_spiking?.setProgress(progress)
        //绝对随机
        if (spikingNub == 0) {
            // Range is 300 to 998. It is written back to the arguments, so a recreated view or
            // dialog shows the same number.
            spikingNub = Random.nextInt(300, 999)
        }
        // The number is passed as a string into the format resource.
        tv_spiking_nub?.text =
            getString(R.string.string_spiking_nub, "$spikingNub")
    }
}
