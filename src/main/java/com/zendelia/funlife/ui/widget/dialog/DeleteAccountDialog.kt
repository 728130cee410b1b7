package com.zendelia.funlife.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import com.zendelia.funlife.R
import com.zendelia.funlife.utils.ext.ToastHelper

/**
 * Shows an account-deletion dialog that requires a reason. It records the id of the checked radio
 * button, refuses to confirm until a reason is chosen, then runs the caller's confirm callback and
 * dismisses. It inflates its own layout and caches view lookups by id until the view is destroyed.
 * Cancelling only dismisses.
 */
class DeleteAccountDialog : DialogFragment() {

    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Wraps the confirm callback so that it can be replaced as a whole by setConfirmClick.
     */
    inner class ConfirmClickHolder {
        var confirmClick: () -> Unit = {}
    }

    private var confirmHolder: ConfirmClickHolder? = null

    /**
     * Holds the id of the checked reason button, or -1 when none is checked. This is also the
     * value RadioGroup reports when its selection is cleared.
     */
    private var selectedReason = -1

    /**
     * If this is never called, confirming with a chosen reason only dismisses the dialog.
     */
    fun setConfirmClick(confirmClick: () -> Unit = {}) {
        confirmHolder = ConfirmClickHolder().apply {
            this.confirmClick = confirmClick
        }
    }

    private fun <T : View> findCachedView(@IdRes id: Int): T? {
        @Suppress("UNCHECKED_CAST")
        val cached = viewCache[id] as? T
        if (cached != null) {
            return cached
        }
        val resolved = view?.findViewById<T>(id)
        if (resolved != null) {
            viewCache[id] = resolved
            @Suppress("UNCHECKED_CAST")
            return resolved as? T
        }
        return null
    }

    private fun clearViewCache() {
        viewCache.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.wechat_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_delete_account, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outside touches do not close the dialog. It is closed through confirm or the cancel
        // icon.
        dialog?.setCanceledOnTouchOutside(false)
        findCachedView<RadioGroup>(R.id.rg_reason)?.setOnCheckedChangeListener { group, checkedId ->
            onReasonChanged(group, checkedId)
        }
        findCachedView<TextView>(R.id.btn_confirm)?.setOnClickListener {
            onConfirmClick(it)
        }
        findCachedView<ImageView>(R.id.btn_cancel)?.setOnClickListener {
            onCancelClick(it)
        }
    }

    private fun onReasonChanged(group: RadioGroup?, checkedId: Int) {
        // The id is stored as-is. Only whether it equals -1 is checked later.
        selectedReason = checkedId
    }

    private fun onConfirmClick(view: View) {
        // With no reason selected, a toast asks the user to choose one and the dialog stays open.
        if (selectedReason == -1) {
            ToastHelper.showCustom("请选择您的注销原因")
            return
        }
        // The callback runs before the dismissal.
        confirmHolder?.confirmClick?.invoke()
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
