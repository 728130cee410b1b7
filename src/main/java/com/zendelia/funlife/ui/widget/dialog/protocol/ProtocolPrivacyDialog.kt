/*
 * Presents the user agreement and privacy policy consent prompt as a non-cancelable dialog
 * fragment. The body text holds two clickable spans that open WebContentActivity with the matching
 * title and URL from AppUrls. The disagree and consent buttons dismiss the fragment and then run
 * the leftClick or rightClick callbacks given to the constructor, both of which default to doing
 * nothing.
 */
package com.zendelia.funlife.ui.widget.dialog.protocol

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.ui.widget.dialog.BaseDialogFragment
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener

class ProtocolPrivacyDialog(
    private val leftClick: () -> Unit = {},
    private val rightClick: () -> Unit = {}
) : BaseDialogFragment() {
    override fun getLayoutResId(): Int {
        return R.layout.dialog_protocol_privacy
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //不可点击屏幕外消失
        setCancelable(false)

        view.findViewById<TextView>(R.id.dialog_protocol_privacy_disagree)?.apply {
            setOnNotMultiClickListener(block = ::onDisagreeClick)
        }
        view.findViewById<TextView>(R.id.dialog_protocol_privacy_consent)?.apply {
            setOnNotMultiClickListener(block = ::onConsentClick)
        }

        // 文本
        val context = context ?: return
        view.findViewById<TextView?>(R.id.dialog_protocol_privacy_content)?.let { textView ->
            textView.highlightColor = Color.TRANSPARENT
            SpanUtils.with(textView)
                .append("欢迎使用示例应用！\n我们将通过")
                .append("《用户协议》")
                .setClickSpan(ContextCompat.getColor(context, R.color.color_FF3C14), false, ::onUserAgreementClick)
                .append("和")
                .append("《隐私政策》")
                .setClickSpan(ContextCompat.getColor(context, R.color.color_FF3C14), false, ::onPrivacyPolicyClick)
                .append("帮助您了解我们收集，使用，储存和共享的个人信息的情况，特别是我们所收集的个人信息的类型与用途的对应关系。此外，您还能了解您所享有的相关权利及实现途径，以及我们为了保护好您的个人信息所采用的业界领先的安全技术。\n如您同意，请点击下方按钮开始接受我们的服务。")
                .create()
        }
    }

    private fun onUserAgreementClick(view: View?) {
        openWebPage("用户协议", AppUrls.userAgreementUrl())
    }

    private fun onPrivacyPolicyClick(view: View?) {
        openWebPage("隐私政策", AppUrls.privacyPolicyUrl())
    }

    // Dismisses before the callback, so leftClick runs with the prompt already closed;
    // onConsentClick follows the same order with rightClick.
    private fun onDisagreeClick(view: View?) {
        dismiss()
        leftClick()
    }

    private fun onConsentClick(view: View?) {
        dismiss()
        rightClick()
    }

    // Passes the title, URL and a showClipBoard flag of false as extras; if the fragment has no
    // context, no activity is started.
    fun openWebPage(linkTitle: String, linkUrl: String) {
        val bundle = Bundle()
        bundle.putString("Title", linkTitle)
        bundle.putString("URL", linkUrl)
        bundle.putBoolean("showClipBoard", false)
        context?.let { c ->
            c.startActivity(
                Intent(
                    c,
                    WebContentActivity::class.java
                ).putExtras(bundle)
            )
        }
    }
}
