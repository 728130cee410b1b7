// Stands in for Kotlin Android Extensions' synthetic view properties of layout layout_fragment_speed_withdrawal, which no Kotlin 2 compiler plugin generates.
package kotlinx.android.synthetic.main.layout_fragment_speed_withdrawal

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zendelia.funlife.R
import com.zendelia.funlife.ui.widget.view.LooperTextView

val Fragment.btn_modify_ali: TextView? get() = view?.findViewById(R.id.btn_modify_ali)
val Fragment.btn_get_money: LinearLayout? get() = view?.findViewById(R.id.btn_get_money)
val Fragment.btn_withdrawal: TextView? get() = view?.findViewById(R.id.btn_withdrawal)
val Fragment.tv_loop_text: LooperTextView? get() = view?.findViewById(R.id.tv_loop_text)
val Fragment.tv_amount_current: TextView? get() = view?.findViewById(R.id.tv_amount_current)
val Fragment.tv_withdraw_tips: TextView? get() = view?.findViewById(R.id.tv_withdraw_tips)
val Fragment.tv_get_money: TextView? get() = view?.findViewById(R.id.tv_get_money)
val Fragment.iv_mark: ImageView? get() = view?.findViewById(R.id.iv_mark)
val Fragment.tv_withdraw_amount: TextView? get() = view?.findViewById(R.id.tv_withdraw_amount)
val Fragment.tv_ali_account_number: TextView? get() = view?.findViewById(R.id.tv_ali_account_number)
