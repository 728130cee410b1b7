/*
 * Shows a task prompt with two buttons. One suspends the dialog queue, sets BaseApplication.killed
 * and opens MainActivity on its task page. The other only closes the prompt.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.ui.activity.MainActivity
import app.util.DialogQueue

/**
 *  ================================================
 *
 *  @desc 做任务
 *
 *  ================================================
 */
class DoTaskDialog : BaseDialogFragment() {

    override fun getLayoutResId() = R.layout.dialog_do_task

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turns off back-press and outside-touch dismissal, so the two buttons are the only way to
        // close the dialog.
        isCancelable = false
        requireView().findViewById<TextView?>(R.id.tv_go_on)?.setOnClickListener {
            // Order: suspend queued dialogs and set the flag before MainActivity starts on
            // the task page, then dismiss.
            DialogQueue.getInstance().suspendAll()
            BaseApplication.killed = true
            startActivity(Intent(context, MainActivity::class.java).apply {
                // The extra carries PAGE_TASK under the JUMP_PAGE key, for MainActivity to read
                // when it starts.
                putExtra(MainActivity.JUMP_PAGE, MainActivity.PAGE_TASK)
            })
            dismiss()
        }
        requireView().findViewById<TextView?>(R.id.tv_next)?.setOnClickListener {
            // The second button only dismisses, leaving the dialog queue and the killed flag as
            // they were.
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
