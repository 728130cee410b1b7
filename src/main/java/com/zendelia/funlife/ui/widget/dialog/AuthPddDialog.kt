/*
 * Shows a dialog offering a PDD authorization step: the close icon only dismisses it, while the
 * auth button dismisses it and then runs the optional callback passed to the constructor.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.zendelia.funlife.R

class AuthPddDialog(private val authClick: (() -> Unit)? = null) : BaseDialogFragment() {

    @LayoutRes
    override fun getLayoutResId() = R.layout.dialog_auth_pdd

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findCachedView<ImageView>(R.id.iv_close)?.setOnClickListener {
            onCloseClick(it)
        }
        findCachedView<TextView>(R.id.btn_pdd_auth)?.setOnClickListener {
            onAuthClick(it)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * The dialog is dismissed before the callback runs. A null callback makes this button act the
     * same as the close icon.
     */
    private fun onAuthClick(view: View) {
        dismiss()
        authClick?.invoke()
    }
}
