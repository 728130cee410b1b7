// Stands in for Kotlin Android Extensions' synthetic view properties of layout dialog_withdraw_quota_get, which no Kotlin 2 compiler plugin generates.
package kotlinx.android.synthetic.main.dialog_withdraw_quota_get

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zendelia.funlife.R

val Fragment.tv_money: TextView? get() = view?.findViewById(R.id.tv_money)
val Fragment.tv_go_see: TextView? get() = view?.findViewById(R.id.tv_go_see)
val Fragment.iv_close: ImageView? get() = view?.findViewById(R.id.iv_close)
