/*
 * A dialog fragment with a copy row and a cancel button. Tapping the row calls the registered
 * CopyListener and then closes the dialog, and tapping cancel only closes it. The listener has to
 * be set through setClickListener before the user taps, or the row just closes the dialog.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zendelia.funlife.R
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener
import kotlinx.android.synthetic.main.dialog_share_copy.*

class ShareCopyDialog : DialogFragment() {

    private var copyListener: CopyListener? = null

    interface CopyListener {
        fun onCopy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if it is called before the fragment creates its dialog, which
        // is why it is in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.wechat_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_share_copy, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Touches outside the dialog do not close it, but the dialog's cancelable flag is left as
        // it is.
        dialog?.setCanceledOnTouchOutside(false)


        ll_share_text?.let { copy ->
            copy.setOnNotMultiClickListener {

                copyListener?.onCopy()
                this.dismiss()
            }
        }

        btn_cancel?.let { cancel ->
            cancel.setOnClickListener {
                this.dismiss()
            }
        }
    }

    fun setClickListener(listenerBuilder: CopyListener) {
        this.copyListener = listenerBuilder
    }
}
