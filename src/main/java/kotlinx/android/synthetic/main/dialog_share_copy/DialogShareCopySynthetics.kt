// Stands in for Kotlin Android Extensions' synthetic view properties of layout dialog_share_copy, which no Kotlin 2 compiler plugin generates.
package kotlinx.android.synthetic.main.dialog_share_copy

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.zendelia.funlife.R

val Fragment.ll_share_text: LinearLayout? get() = view?.findViewById(R.id.ll_share_text)
val Fragment.btn_cancel: ImageView? get() = view?.findViewById(R.id.btn_cancel)
