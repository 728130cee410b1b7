// Stands in for Kotlin Android Extensions' synthetic view properties of layout dialog_no_spike, which no Kotlin 2 compiler plugin generates.
package kotlinx.android.synthetic.main.dialog_no_spike

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.zendelia.funlife.R

val Fragment.tv_close: TextView? get() = view?.findViewById(R.id.tv_close)
val Fragment.iv_close: ImageView? get() = view?.findViewById(R.id.iv_close)
val Fragment.ll_one: LinearLayout? get() = view?.findViewById(R.id.ll_one)
val Fragment.ll_two: LinearLayout? get() = view?.findViewById(R.id.ll_two)
val Fragment.iv_pre: ImageView? get() = view?.findViewById(R.id.iv_pre)
val Fragment.iv_next: ImageView? get() = view?.findViewById(R.id.iv_next)
val Fragment.tv_book_now: TextView? get() = view?.findViewById(R.id.tv_book_now)
val Fragment.img_spike_goods: ShapeableImageView? get() = view?.findViewById(R.id.img_spike_goods)
val Fragment.tv_goods_name: TextView? get() = view?.findViewById(R.id.tv_goods_name)
val Fragment.tv_spike_price: TextView? get() = view?.findViewById(R.id.tv_spike_price)
val Fragment.tv_time: TextView? get() = view?.findViewById(R.id.tv_time)
val Fragment.rv_user_one: RecyclerView? get() = view?.findViewById(R.id.rv_user_one)
val Fragment.rv_user_two: RecyclerView? get() = view?.findViewById(R.id.rv_user_two)
val Fragment.tv_spike_user_tips: TextView? get() = view?.findViewById(R.id.tv_spike_user_tips)
val Fragment.tv_spike_user_tips2: TextView? get() = view?.findViewById(R.id.tv_spike_user_tips2)
