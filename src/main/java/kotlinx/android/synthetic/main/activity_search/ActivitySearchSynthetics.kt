// Stands in for Kotlin Android Extensions' synthetic view properties of layout activity_search, which no Kotlin 2 compiler plugin generates.
package kotlinx.android.synthetic.main.activity_search

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.Banner
import com.zendelia.funlife.R

val Activity.edt_search: EditText get() = findViewById(R.id.edt_search)
val Activity.rv_match: RecyclerView get() = findViewById(R.id.rv_match)
val Activity.btn_delete: ImageView get() = findViewById(R.id.btn_delete)
val Activity.tv_raiders: TextView get() = findViewById(R.id.tv_raiders)
val Activity.btn_search: TextView get() = findViewById(R.id.btn_search)
val Activity.btn_more_history: TextView get() = findViewById(R.id.btn_more_history)
val Activity.btn_clean_history: ImageView get() = findViewById(R.id.btn_clean_history)
val Activity.rv_history: RecyclerView get() = findViewById(R.id.rv_history)
val Activity.layout_history: LinearLayout get() = findViewById(R.id.layout_history)
val Activity.rv_hot_search: RecyclerView get() = findViewById(R.id.rv_hot_search)
val Activity.search_banner: Banner<*, *> get() = findViewById(R.id.search_banner)
val Activity.tv_hot_title: TextView get() = findViewById(R.id.tv_hot_title)
