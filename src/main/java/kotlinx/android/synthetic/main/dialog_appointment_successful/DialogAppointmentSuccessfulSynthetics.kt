// Stands in for Kotlin Android Extensions' synthetic view properties of layout dialog_appointment_successful, which no Kotlin 2 compiler plugin generates.
package kotlinx.android.synthetic.main.dialog_appointment_successful

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zendelia.funlife.R
import com.zendelia.funlife.ui.widget.view.SpikeProgressView

val Fragment.spv_appoint: SpikeProgressView? get() = view?.findViewById(R.id.spv_appoint)
val Fragment.iv_acc_rate: ImageView? get() = view?.findViewById(R.id.iv_acc_rate)
val Fragment.iv_close: ImageView? get() = view?.findViewById(R.id.iv_close)
val Fragment.tv_reservation_nub: TextView? get() = view?.findViewById(R.id.tv_reservation_nub)
