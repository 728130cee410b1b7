/*
 * A non-cancelable dialog fragment that asks the user to choose a payment option. Its action
 * button closes the dialog and passes the chosen index to an optional callback.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.os.Bundle
import android.view.View
import com.zendelia.funlife.R
import kotlinx.android.synthetic.main.dialog_one_pay_intercept.*

/**
 * 一元支付拦截
 */
class OnePayInterceptDialog(val onClick: ((idx: Int) -> Unit)? = null) : BaseDialogFragment() {

    override fun getLayoutResId(): Int {
        return R.layout.dialog_one_pay_intercept
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        btn_close?.let { close ->
            close.setOnClickListener {
                dismiss()
            }
        }

        iv_qg?.let { btn ->
            btn.setOnClickListener {
                // The dialog is closed before the callback runs.
                dismiss()
                // Returns 2 only when rb_zfb exists and is checked. Any other case, including a
                // missing view, gives 1.
                val idx = if (rb_zfb?.isChecked == true) 2 else 1
                onClick?.invoke(idx)
            }
        }
    }
}
