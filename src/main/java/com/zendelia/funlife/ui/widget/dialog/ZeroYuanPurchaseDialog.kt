/*
 * Shows a zero-yuan purchase popup with a countdown. It closes itself when the timer ends, when
 * the close icon is tapped, or shortly after the rush-now button. Every dismissal reports the
 * remaining countdown time to the PurchaseListener and stops the timer, so setListener must be
 * called before the dialog can be dismissed or the lateinit access throws. show() records an
 * exposure event and marks the popup as shown for the current home position.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.fragment.HomePopupManager
import com.zendelia.funlife.ui.widget.countdown.CountdownView
import app.util.CacheUtils

class ZeroYuanPurchaseDialog(
  context: Context, private val countdownTime: Long, val popup: PopupNewVo?
) : Dialog(context, R.style.wechat_dialog) {
  private lateinit var mListener: ZeroYuanPurchaseDialog2.PurchaseListener

  fun setListener(listenerBuilder: ZeroYuanPurchaseDialog2.PurchaseListener) {
    this.mListener = listenerBuilder
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.dialog_zero_yuan_purchase_two)
    // Back press and outside touch cannot close it, so dismiss runs only through the three paths
    // in this class or a direct call.
    setCancelable(false)

    findViewById<ImageView>(R.id.iv_close).setOnClickListener { onCloseClick(it) }
    findViewById<TextView>(R.id.tv_rush_now).setOnClickListener { onRushNowClick(it) }
    findViewById<CountdownView>(R.id.cv_countdown).start(countdownTime)
    findViewById<CountdownView>(R.id.cv_countdown).setOnCountdownEndListener {
      onCountdownEnd(
        it
      )
    }
  }

  private fun onCountdownEnd(view: CountdownView?) {
    dismiss()
  }

  private fun onCloseClick(view: View?) {
    dismiss()
  }

  private fun onRushNowClick(view: View?) {
    mListener.open()
    findViewById<CountdownView>(R.id.cv_countdown).stop()
    // open() runs at once, while the dismissal and its remaining-time report wait 200 ms on the
    // main thread.
    Handler(Looper.getMainLooper()).postDelayed({ dismissAfterDelay() }, 200)
  }

  private fun dismissAfterDelay() {
    dismiss()
  }

  override fun dismiss() {
    super.dismiss()
    // Hand the remaining countdown time back to the caller before stopping the timer
    mListener.onCountdownRemain(findViewById<CountdownView>(R.id.cv_countdown).getRemainTime())
    findViewById<CountdownView>(R.id.cv_countdown).stop()
  }

  override fun show() {
    super.show()
    ClickRecordUtil.recordKeyValueEvent("expose", popup?.id.toString())
    CacheUtils.recordPopupShown(HomePopupManager.currentPosition, popup)
  }
}
