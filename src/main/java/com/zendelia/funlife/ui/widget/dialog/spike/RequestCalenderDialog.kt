/*
 * Explains the calendar permission before it is requested. The allow button and the clickable
 * "不允许" text each dismiss the dialog and then run their optional callback. onCreateView returns
 * the root of a view binding, so the layout comes from that binding delegate.
 */
package com.zendelia.funlife.ui.widget.dialog.spike

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SpanUtils
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.databinding.DialogRequestCalenderBinding
import com.zendelia.funlife.ui.widget.dialog.BaseDialogFragment

/**
 *读取日历权限说明
 */
@SuppressLint("SetTextI18n")
class RequestCalenderDialog(
    private val allowClick: (() -> Unit)? = null,
    private val notAllowClick: (() -> Unit)? = null
) : BaseDialogFragment() {

    override fun getLayoutResId(): Int = R.layout.dialog_request_calender


    /**
     * The delegate supplies the binding on first access, which here is onCreateView, so the
     * binding fields are ready in onViewCreated.
     */
    private val binding: DialogRequestCalenderBinding by FragmentViewBinding(DialogRequestCalenderBinding::class.java, this)

    private fun onAllowClicked(view: View?) {
        dismiss()
        allowClick?.invoke()
    }

    private fun onNotAllowClicked(view: View?) {
        dismiss()
        notAllowClick?.invoke()
    }

    /**
     * Returning binding.root makes the binding's inflated view the fragment's view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvAllow.setOnClickListener { onAllowClicked(it) }
        // The whole "不允许" string is a single click span, grey and underlined (true), that acts as
        // the decline button.
        binding.tvClose.apply {
            SpanUtils.with(this)
                .append("不允许")
                .setClickSpan(resources.getColor(R.color.color_B3B3B3), true) {
                    onNotAllowClicked(it)
                }
                .create()
        }
    }
}
