/*
 * A consent dialog that asks the user to accept the user agreement and the privacy policy, and
 * optionally the one-key-login operator's protocol. Each protocol name is a clickable link that
 * opens its page as web content. Cancel and Confirm both dismiss the dialog before running their
 * callback.
 */
package ui.login

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.google.gson.JsonParser
import com.hi.dhl.binding.viewbind.DialogViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.databinding.DialogLoginCheckboxInterceptBinding
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.utils.ext.restOpenWebContent

class LoginProtocolDialog(
    private val mContext: Context,
    private val showOperatorProtocol: Boolean,
    private val cancel: () -> Unit,
    private val onConfirm: (() -> Unit)?
) : Dialog(mContext, R.style.wechat_dialog) {
    private val viewBinding: DialogLoginCheckboxInterceptBinding by DialogViewBinding(DialogLoginCheckboxInterceptBinding::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With both cancel paths turned off, neither a back press nor a touch outside closes the
        // dialog, so it ends only through Cancel or Confirm.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setContentView(viewBinding.root)

        viewBinding.tvCancel.setOnClickListener(::onCancelClick)

        viewBinding.tvConfirm.setOnClickListener(::onConfirmClick)
        val primaryColor = Color.parseColor("#FF3C14")
        // Each setClickSpan call applies the link color and click handler to the segment appended
        // just before it, so the separators stay plain text.
        SpanUtils.with(viewBinding.text).append("为了更好的保障您的合法权益，请阅读并同意")
            .append("《用户协议》")
            .setClickSpan(primaryColor, false, ::onUserAgreementClick)
            .append("、")
            .append("《隐私政策》")
            .setClickSpan(primaryColor, false, ::onPrivacyPolicyClick).apply {
                // Append the one-key-login operator's own protocol link
                if (showOperatorProtocol) {
                    // The operator's protocol name and URL are read from the JSON returned by the
                    // one-key-login SDK for this context.
                    val info = JsonParser.parseString(OneKeyLoginManager.getInstance().getOperatorInfo(mContext))
                        .asJsonObject
                    val protocolName = info.get("protocolName").asString
                    val protocolUrl = info.get("protocolUrl").asString
                    append("和")
                    append("《$protocolName》")
                    // The lambda captures this operator's URL and name, so the link opens that
                    // page with the name as its title.
                    setClickSpan(primaryColor, false) {
                        onProtocolClick(
                            protocolUrl,
                            protocolName,
                            it
                        )
                    }
                }
            }
            .create()
    }

    private fun onCancelClick(view: View) {
        // The dialog closes before the callback runs. The cancel callback is required, while a
        // null onConfirm just closes the dialog.
        dismiss()
        cancel.invoke()
    }

    private fun onConfirmClick(view: View) {
        dismiss()
        onConfirm?.invoke()
    }

    private fun onUserAgreementClick(view: View) {
        restOpenWebContent(context, AppUrls.userAgreementUrl(), "用户协议")
    }

    private fun onPrivacyPolicyClick(view: View) {
        restOpenWebContent(context, AppUrls.privacyPolicyUrl(), "隐私政策")
    }

    private fun onProtocolClick(url: String, name: String, view: View) =
        restOpenWebContent(context, url, name)

}
