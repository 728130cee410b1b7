// Stands in for Kotlin Android Extensions' synthetic view properties of layout dialog_spike_up, which no Kotlin 2 compiler plugin generates.
package kotlinx.android.synthetic.main.dialog_spike_up

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zendelia.funlife.R
import com.zendelia.funlife.ui.widget.view.SpikeProgressView

val Fragment.iv_close: ImageView? get() = view?.findViewById(R.id.iv_close)
val Fragment.spv_up: SpikeProgressView? get() = view?.findViewById(R.id.spv_up)
val Fragment.iv_accelerate: ImageView? get() = view?.findViewById(R.id.iv_accelerate)
val Fragment.ll_spike_up_root: LinearLayout? get() = view?.findViewById(R.id.ll_spike_up_root)
val Fragment.tv_temp_text: TextView? get() = view?.findViewById(R.id.tv_temp_text)
val Fragment.tv_up_rate: TextView? get() = view?.findViewById(R.id.tv_up_rate)
