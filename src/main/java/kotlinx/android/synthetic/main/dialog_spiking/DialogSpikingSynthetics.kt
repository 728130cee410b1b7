// Stands in for Kotlin Android Extensions' synthetic view properties of layout dialog_spiking, which no Kotlin 2 compiler plugin generates.
package kotlinx.android.synthetic.main.dialog_spiking

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zendelia.funlife.R
import com.zendelia.funlife.ui.widget.view.SpikeProgressView

val Fragment.spv_spiking: SpikeProgressView? get() = view?.findViewById(R.id.spv_spiking)
val Fragment.iv_close: ImageView? get() = view?.findViewById(R.id.iv_close)
val Fragment.tv_spiking_nub: TextView? get() = view?.findViewById(R.id.tv_spiking_nub)
