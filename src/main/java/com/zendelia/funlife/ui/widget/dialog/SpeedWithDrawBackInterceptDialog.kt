/*
 * A non-cancelable dialog shown to intercept going back after a withdrawal. Both of its buttons
 * close it and set the speed-back flag in UserSession to false.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.os.Bundle
import android.view.View
import com.zendelia.funlife.R
import kotlinx.android.synthetic.main.dialog_speed_back.*
import app.util.UserSession

/**
 * 提现后 返回 的拦截 极速返现任务
 */
class SpeedWithDrawBackInterceptDialog : BaseDialogFragment() {

    override fun getLayoutResId(): Int {
        return R.layout.dialog_speed_back
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false

        btn_cancel?.let { cancel ->
            cancel.setOnClickListener {
                this.dismiss()
                // Both buttons clear the flag, so either choice ends the intercept state in the
                // same way.
                UserSession.setSpeedBack(context, false)
            }
        }
        tv_continue?.let { conti ->
            conti.setOnClickListener {
                this.dismiss()
                UserSession.setSpeedBack(context, false)
            }
        }
    }
}
