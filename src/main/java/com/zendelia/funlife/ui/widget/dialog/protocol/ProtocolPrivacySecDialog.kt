/*
 * Shows a non-cancelable consent dialog whose body text holds two tappable links, one to the user
 * agreement and one to the privacy policy, each opened in WebContentActivity. The two buttons
 * dismiss the dialog and then run the caller's left or right callback. Tapping a link leaves the
 * dialog open. onViewCreated wires the buttons first and then builds the spanned text.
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

/**
 * Both callbacks default to no-ops, so a dialog built without them still dismisses cleanly on
 * either button.
 */
class ProtocolPrivacySecDialog(
    private val leftClick: () -> Unit = {},
    private val rightClick: () -> Unit = {}
) : BaseDialogFragment() {

    override fun getLayoutResId(): Int = R.layout.dialog_protocolprivacysec_view


    // Dismiss comes before the callback, so the callback runs after the dialog has been asked to
    // close.
    private fun onDisagreeClicked(view: View?) {
        dismiss()
        leftClick.invoke()
    }

    private fun onConsentClicked(view: View?) {
        dismiss()
        rightClick.invoke()
    }

    private fun onUserAgreementClicked(view: View?) {
        openWebPage("用户协议", AppUrls.userAgreementUrl())
    }

    private fun onPrivacyPolicyClicked(view: View?) {
        openWebPage("隐私政策", AppUrls.privacyPolicyUrl())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside taps cannot close it, so the two buttons are the only exits.
        isCancelable = false
        // If either button id is missing from the layout, its listener is skipped.
        view.findViewById<TextView>(R.id.dialog_protocol_privacy_sec_disagree)
            ?.setOnClickListener { onDisagreeClicked(it) }

        view.findViewById<TextView>(R.id.dialog_protocol_privacy_sec_consent)
            ?.setOnClickListener { onConsentClicked(it) }

        // The early returns come after the button wiring, so the buttons still work when there is
        // no context or no content view.
        val context = context ?: return
        val textView: TextView =
            view.findViewById(R.id.dialog_protocol_privacy_sec_content) ?: return
        // A transparent highlight stops the default tap highlight from showing behind the tapped
        // link text.
        textView.setHighlightColor(Color.TRANSPARENT)

        // Each setClickSpan applies to the segment appended just before it, so only the two
        // bracketed titles get the color and click handler, with underline off (false).
        SpanUtils.with(textView)
            .append("亲爱的用户，您的信任对我们非常重要！\n我们深知个人信息对您的重要性，我们将按法律法规要求，采取相应安全保护措施，尽力保护您的个人信息安全可控。在使用锦鲤优省服务前，请您务必同意")
            .append("《用户协议》")
            .setClickSpan(ContextCompat.getColor(context, R.color.color_FF3C14), false) {
                onUserAgreementClicked(it)
            }
            .append("和")
            .append("《隐私政策》")
            .setClickSpan(ContextCompat.getColor(context, R.color.color_FF3C14), false) {
                onPrivacyPolicyClicked(it)
            }
            .append("若您仍不同意本隐私协议和用户协议，很遗憾我们将无法为您提供服务。")
            .create()
    }

    // Passes the title, URL and a false showClipBoard flag as extras, and launches nothing when
    // the fragment has no context.
    private fun openWebPage(linkTitle: String, linkUrl: String) {
        val params = Bundle()
        params.putString("Title", linkTitle)
        params.putString("URL", linkUrl)
        params.putBoolean(
            "showClipBoard",
            false
        )
        context?.let {
            val intent = Intent(it, WebContentActivity::class.java).putExtras(params)
            it.startActivity(intent)
        }
    }
}
