/*
 * Shows a guide dialog announcing a received red-packet amount and offering a way to log in. The
 * amount comes from BaseApplication.redAmount and is styled into the content text when the dialog
 * is created. The continue button dismisses, records a click event, opens LoginActivity and sets
 * BaseApplication.updating, while the close icon only dismisses. Every dismissal resets
 * BaseApplication.launchCount to 0.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.activity.login.LoginActivity
import listener.ListenerBuilder

class LoginGuideDialog(context: Activity) : Dialog(context, R.style.wechat_dialog) {
  val activity: Activity = context

  private var listener: ListenerBuilder? = null

  fun setListener(listenerBuilder: ListenerBuilder) {
    this.listener = listenerBuilder
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.dialog_ad_guide_login)
    val tvContent = findViewById<TextView>(R.id.tv_content)
    // Spans are built only when the layout has tv_content. The amount is shown at size 26,
    // and the two following pieces at size 17.
    val builder = if (tvContent == null) null else SpanUtils.with(tvContent)
      .append(BaseApplication.redAmount.orEmpty())
      .setForegroundColor(ContextCompat.getColor(tvContent.context, R.color.color_FFFA7F))
      .setFontSize(26, true)
      .append("元")
      .setForegroundColor(ContextCompat.getColor(tvContent.context, R.color.color_FFFA7F))
      .setFontSize(17, true)
      .append("红包领取成功！")
      .setForegroundColor(ContextCompat.getColor(tvContent.context, R.color.white))
      .setFontSize(17, true)
    // create() applies the built spans to tv_content; when that view is absent the builder is null
    // and no text is set.
    builder?.create()

    val tvContinueLogin = findViewById<TextView>(R.id.tv_continue_login)
    tvContinueLogin?.setOnClickListener { onLoginClick(it) }

    val ivClose = findViewById<ImageView>(R.id.iv_close)
    ivClose?.setOnClickListener { onCloseClick(it) }
  }

  /**
   * Dismiss runs first, so launchCount is already reset to 0 before the login screen starts.
   */
  private fun onLoginClick(view: View?) {
    dismiss()
    ClickRecordUtil.recordShareEvent("loginButtonClick")
    activity.startActivity(Intent(activity, LoginActivity::class.java))
    BaseApplication.updating = true
  }

  private fun onCloseClick(view: View?) {
    dismiss()
  }

  /**
   * Overridden so the launchCount reset happens on every path that closes the dialog, not just the
   * close icon.
   */
  override fun dismiss() {
    super.dismiss()
    BaseApplication.launchCount = 0
  }
}
