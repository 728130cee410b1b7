/*
 * Shows a tip message passed in by the caller. When its button is tapped, an optional callback
 * runs and then the dialog closes.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.zendelia.funlife.R
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener

/**
 *  ================================================
 *
 *  @desc 获取未达到阈值无法提现提示
 *
 *  ================================================
 */
class GetNoQuotaTipsDialog(
    tipsContent: String? = "",
    val click: (() -> Unit?)? = null
) : BaseDialogFragment() {

    /**
     * The tip text goes into the arguments bundle so the getter below can read it back from the
     * saved state. A null value leaves the text view empty.
     */
    init { arguments = bundleOf("tipsContent" to tipsContent) }
    private val tipsContent get() = requireArguments().getString("tipsContent")

    override fun getLayoutResId() = R.layout.dialog_no_threshold_tips

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView?>(R.id.tv_tips_content)?.text = tipsContent
        requireView().findViewById<TextView?>(R.id.tv_get)?.apply {
            setOnNotMultiClickListener {
                // The callback runs before dismiss. When click is null, the safe call skips it and
                // the tap only closes the dialog.
                click?.invoke()
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
