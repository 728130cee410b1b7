package popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import com.zendelia.funlife.adapter.CategoriesExpandableAdapter
import com.zendelia.funlife.bean.CategoryDataBean
import com.zendelia.funlife.databinding.LayoutPopupAllCategoriesBinding

/**
 * Drop-down with every sub-category of a mall (MallGoodsListActivity shows it below the tab bar).
 * Tapping a category hands its position, which is also its tab index, to the listener set with
 * setOnClick and closes the popup; the close button and the blank area below just close it.
 */
class CategoryPopupWindow(
    context: Context,
    categories: List<CategoryDataBean.DataBean.ChildrenBean>
) : PopupWindow(context) {

    private val binding = LayoutPopupAllCategoriesBinding.inflate(LayoutInflater.from(context))
    private val adapter = CategoriesExpandableAdapter(categories)
    private var onClick: ((Int) -> Unit)? = null

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.rvAllCategories.layoutManager = GridLayoutManager(context, 4)
        binding.rvAllCategories.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            onClick?.invoke(position)
            dismiss()
        }
        binding.btnClose.setOnClickListener { dismiss() }
        binding.morePopBlank.setOnClickListener { dismiss() }
    }

    fun setOnClick(listener: (Int) -> Unit) {
        onClick = listener
    }
}
