// Stands in for Kotlin Android Extensions' synthetic view properties of layout activity_mall_category, which no Kotlin 2 compiler plugin generates.
package kotlinx.android.synthetic.main.activity_mall_category

import android.app.Activity
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.ui.widget.status_view.StatusView

val Activity.rv_mall_title: RecyclerView get() = findViewById(R.id.rv_mall_title)
val Activity.rv_mall_category: RecyclerView get() = findViewById(R.id.rv_mall_category)
val Activity.multiView: StatusView get() = findViewById(R.id.multiView)
val Activity.layout_search: LinearLayout get() = findViewById(R.id.layout_search)
val Activity.refresh_layout: SmartRefreshLayout get() = findViewById(R.id.refresh_layout)
