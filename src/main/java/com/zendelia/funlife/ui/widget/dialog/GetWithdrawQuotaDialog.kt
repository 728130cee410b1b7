/*
 * A non-cancelable dialog fragment that shows an amount string. Its go button runs the caller's
 * action and then closes the dialog, while the close icon only closes it.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.zendelia.funlife.R
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener
import kotlinx.android.synthetic.main.dialog_withdraw_quota_get.*

/**
 * 获取提现额度弹窗
 */
class GetWithdrawQuotaDialog(amount: String? = "", val click: () -> Unit = {  }) : BaseDialogFragment() {

    // The amount is kept in the arguments so it can be read back after the fragment is recreated.
    // The click lambda is held only as a property, so a recreated instance gets its empty default.
    init { arguments = bundleOf("amount" to amount) }
    private val amount get() = requireArguments().getString("amount")

    override fun getLayoutResId(): Int {
        return R.layout.dialog_withdraw_quota_get
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        tv_money?.let {
            // A null amount leaves the text empty.
            it.text = amount
        }

        tv_go_see?.let { tvGoSee ->
            tvGoSee.setOnNotMultiClickListener {
                click.invoke()
                dismiss()
            }
        }

        iv_close?.let { close ->
            close.setOnClickListener {
                dismiss()
            }
        }

    }
}
