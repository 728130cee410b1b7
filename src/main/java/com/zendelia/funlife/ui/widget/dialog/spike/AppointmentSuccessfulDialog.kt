/*
 * Shows a non-cancelable reservation-success dialog with a progress view, a reservation count and
 * a pulsing button that closes the dialog and then runs the optional accClick callback. The inputs
 * are stored in the fragment arguments in init and read back through getters. The overridden
 * dismiss stops both animations before closing, whichever icon was tapped.
 */
package com.zendelia.funlife.ui.widget.dialog.spike

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.ui.startPulse
import com.zendelia.funlife.R
import com.zendelia.funlife.ui.widget.dialog.BaseDialogFragment
import kotlinx.android.synthetic.main.dialog_appointment_successful.*

@SuppressLint("SetTextI18n")
class AppointmentSuccessfulDialog(
    progress: Int? = 0,
    reservationNub: Int? = 0,
    private val accClick: (() -> Unit)? = null
) : BaseDialogFragment() {

    // A null input is stored as null and shown as 0 when the view is filled.
    init { arguments = bundleOf("progress" to progress, "reservationNub" to reservationNub) }
    val progress get() = requireArguments().get("progress") as Int?
    private val reservationNub get() = requireArguments().get("reservationNub") as Int?

    override fun getLayoutResId(): Int = R.layout.dialog_appointment_successful

    private fun onCloseClicked(view: View?) {
        dismiss()
    }

    // Both stops are null-guarded, so dismiss also works when the views were never created.
    override fun dismiss() {
        spv_appoint?.stopSecondAnimation()
        iv_acc_rate?.clearAnimation()
        super.dismiss()
    }

    // The pulse is cleared inside dismiss before the callback runs.
    private fun onAccClicked(view: View?) {
        dismiss()
        accClick?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        iv_close
            ?.setOnClickListener { onCloseClicked(it) }
        spv_appoint?.setProgress(progress ?: 0)
        tv_reservation_nub?.text =
            getString(R.string.string_reservation_nub, "${reservationNub ?: 0}")

        iv_acc_rate?.setOnClickListener { onAccClicked(it) }
        iv_acc_rate?.let {
            it.startPulse()
        }
    }
}
