/*
 * Shows a prompt for users with no withdrawable amount, offering a way to earn more. Its single
 * button opens MainActivity on the task page and closes the dialog.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zendelia.funlife.R
import com.zendelia.funlife.ui.activity.MainActivity

/**
 *  ================================================
 *
 *  @desc 获得未提现金额弹框
 *
 *  ================================================
 */
class GetNoWithdrawMoneyDialog : BaseDialogFragment() {

    override fun getLayoutResId() = R.layout.dialog_withdraw_get_no

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside touch stay enabled here, so the dialog can also close without the
        // button being used.
        isCancelable = true
        // 赚钱
        requireView().findViewById<TextView?>(R.id.btn_earn_cash)?.setOnClickListener {
            // Sends the same task-page extra as DoTaskDialog, but without suspending the dialog
            // queue.
            startActivity(Intent(context, MainActivity::class.java).apply {
                putExtra(MainActivity.JUMP_PAGE, MainActivity.PAGE_TASK)
            })
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
