// Stands in for Kotlin Android Extensions' synthetic view properties of layout dialog_one_pay_intercept, which no Kotlin 2 compiler plugin generates.
package kotlinx.android.synthetic.main.dialog_one_pay_intercept

import android.widget.ImageView
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import com.zendelia.funlife.R

val Fragment.btn_close: ImageView? get() = view?.findViewById(R.id.btn_close)
val Fragment.iv_qg: ImageView? get() = view?.findViewById(R.id.iv_qg)
val Fragment.rb_zfb: RadioButton? get() = view?.findViewById(R.id.rb_zfb)
