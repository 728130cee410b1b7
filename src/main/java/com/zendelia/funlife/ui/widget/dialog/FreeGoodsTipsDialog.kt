/*
 * Shows a tip text in a dialog that ignores outside touches and hands its close button to an
 * optional back-click listener; the caller supplies the text at construction and the listener
 * through the setter.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zendelia.funlife.R

class FreeGoodsTipsDialog(mContext: Context, private var tipsContent: String) :
  Dialog(mContext, R.style.wechat_dialog) {
  private var listener: OnBackClickListener? = null


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.layout_dialog_free_goods_tips)
    setCanceledOnTouchOutside(false)

    findViewById<TextView>(R.id.tv_tips)?.text = tipsContent

    findViewById<TextView>(R.id.btn_close)?.setOnClickListener {
      onConfirmClick(it)
    }
  }

  /**
   * Only notifies the listener and leaves closing the dialog to it; with no listener set, the
   * click does nothing.
   */
  private fun onConfirmClick(view: View?) {
    listener?.onBackClick()
  }

  fun setOnBackClickListener(listener: OnBackClickListener?) {
    this.listener = listener
  }

  interface OnBackClickListener {
    fun onBackClick()
  }
}
