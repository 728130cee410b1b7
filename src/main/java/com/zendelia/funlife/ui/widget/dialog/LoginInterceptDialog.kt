/*
 * Shows a non-cancelable prompt offering a new-user cash reward, with the amount in a larger red
 * span between two grey sentences. Continuing to log in only closes the dialog; exiting closes it
 * and then calls open() on the listener passed to setListener, if one was set.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import listener.ListenerBuilder
import com.blankj.utilcode.util.SpanUtils
import com.zendelia.funlife.R

class LoginInterceptDialog(context: Context, val amount: String?) :
    Dialog(context, R.style.wechat_dialog) {
        /**
         * Optional; while it is null the exit button just dismisses.
         */
        private var listener: ListenerBuilder? = null
    /**
     * The content text is built only if tv_content exists, and a null amount falls back to 88 in
     * the highlighted span.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.dialog_login_intercept)
        this.setCancelable(false)

        // 文本
        findViewById<TextView?>(R.id.tv_content)?.let { view ->
            SpanUtils.with(view)
                .append("登录即可领取新人专享现金红包")
                .setForegroundColor(ContextCompat.getColor(view.context, R.color.color_333333))
                .setFontSize(14, true)
                .append("${amount ?: "88"}元")
                .setForegroundColor(ContextCompat.getColor(view.context, R.color.color_F5101E))
                .setFontSize(18, true)
                .append("支付宝提现秒到账")
                .setForegroundColor(ContextCompat.getColor(view.context, R.color.color_333333))
                .setFontSize(14, true)
                .create()
        }

        // 继续登录
        findViewById<RelativeLayout>(R.id.tv_continue_login)?.setOnClickListener {
            onContinueLoginClick(it)
        }

        // 退出
        findViewById<TextView>(R.id.tv_exit)?.setOnClickListener {
            onExitClick(it)
        }
    }

    private fun onExitClick(view: View?) {
        dismiss()
        // Runs after dismiss, so the listener acts with the dialog already closed.
        listener?.open()
    }

    private fun onContinueLoginClick(view: View?) {
        dismiss()
    }

    fun setListener(listener: ListenerBuilder) {
        this.listener = listener
    }
}
