package popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.zendelia.funlife.databinding.LayoutComplexSortBinding

/**
 * Drop-down of the "综合" title in MallSortTitleView (source 1003). Each row hands its sort code to
 * the listener set with setOnSortSelectedListener and closes the popup: 综合 0, 佣金 14, 店铺评分
 * 15 (the codes MallSortTitleView maps back to those titles). The blank area below just closes it.
 */
class SortPopupWindow(context: Context) : PopupWindow(context) {

    private val binding = LayoutComplexSortBinding.inflate(LayoutInflater.from(context))
    private var onSortSelected: ((Int) -> Unit)? = null

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.tvComplex.setOnClickListener { select(0) }
        binding.tvCommissionDesc.setOnClickListener { select(14) }
        binding.tvScore.setOnClickListener { select(15) }
        binding.viewBlank.setOnClickListener { dismiss() }
    }

    private fun select(sort: Int) {
        onSortSelected?.invoke(sort)
        dismiss()
    }

    fun setOnSortSelectedListener(listener: (Int) -> Unit) {
        onSortSelected = listener
    }
}
