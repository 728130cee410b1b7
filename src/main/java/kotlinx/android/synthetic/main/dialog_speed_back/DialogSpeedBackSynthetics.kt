// Stands in for Kotlin Android Extensions' synthetic view properties of layout dialog_speed_back, which no Kotlin 2 compiler plugin generates.
package kotlinx.android.synthetic.main.dialog_speed_back

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zendelia.funlife.R

val Fragment.btn_cancel: ImageView? get() = view?.findViewById(R.id.btn_cancel)
val Fragment.tv_continue: TextView? get() = view?.findViewById(R.id.tv_continue)
