/*
 * Draws a sort bar of four titles (complex, sales, price, ratio) and turns taps into an integer
 * sort code passed to the callback given to setClickListener. Sales, price and ratio each toggle
 * between a pair of codes through onSortClicked, while the complex title reports 0 or, when the
 * mall source is 1003, opens a SortPopupWindow whose choice becomes the code. currentSort holds
 * the last code and decides the next toggle, and isComplexSort with pendingSort lets a later
 * complex tap restore the popup choice. setViewState paints the same state from an external code
 * without firing the callback, and each handler calls clearSelection first so only one title
 * appears selected.
 */
package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.zendelia.funlife.R
import popup.SortPopupWindow
import app.util.CacheUtils

import kotlin.jvm.JvmOverloads

class MallSortTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private var complexView: TextView? = null
    private var salesView: TextView? = null
    private var priceView: TextView? = null
    private var ratioView: TextView? = null
    private var ratioLayout: View? = null
    /**
     * True while the complex title is the active sort; in source 1003 a complex tap opens the
     * popup only when this is true, otherwise it restores pendingSort.
     */
    private var isComplexSort = true

    /**
     * Last code reported or set by setViewState; onSortClicked compares it with the alternate code
     * of a pair to choose the next direction.
     */
    private var currentSort = 0
    /**
     * Popup choice remembered so that, after switching to a directional sort, tapping complex
     * again reports it without reopening the popup; only the popup listener writes it.
     */
    private var pendingSort = 0
    private var mallSource: Int = 0

    init {
        // 加载布局
        val rootView: View =
            LayoutInflater.from(context).inflate(R.layout.layout_mall_goods_sort_title, this)

        // 初始化控件
        complexView = rootView.findViewById(R.id.tv_complex)
        salesView = rootView.findViewById(com.zendelia.funlife.jlys.R.id.tv_sales)
        priceView = rootView.findViewById(com.zendelia.funlife.jlys.R.id.tv_price)
        ratioView = rootView.findViewById(R.id.tv_ratio)
        ratioLayout = rootView.findViewById(R.id.ll_ratio)

        // 设置点击事件
        complexView?.setOnClickListener { onComplexClicked(it, context) }
        salesView?.setOnClickListener { onSalesClicked(it) }
        priceView?.setOnClickListener { onPriceClicked(it) }
        ratioView?.setOnClickListener { onRatioClicked(it) }

        // 初始化箭头样式
        resetArrows()
        // Default source; only 1003 enables the popup, so setMallSource must be called for it to
        // appear.
        mallSource = 1002
    }

    inner class SortClickHolder {
        var sortClick: (Int) -> Unit = {}
    }

    /**
     * Null until setClickListener is called, so taps before then update the titles but notify no
     * one.
     */
    private var clickHolder: SortClickHolder? = null

    private fun onComplexClicked(v: View, context: Context) {
        clearSelection()
        complexView?.run {
            run {
                CacheUtils.setTextDrawable(this, R.mipmap.ic_down_read)
                isSelected = true
            }
        }
        if (mallSource == 1003) {
            if (isComplexSort) {
                // 弹出综合排序选项，选中后更新标题并回调
                val popupWindow = SortPopupWindow(context)
                popupWindow.setOnSortSelectedListener { sort ->
                    currentSort = sort
                    pendingSort = currentSort
                    // Label mapping: 14 shows 佣金, 15 shows 店铺评分, and any other code from the popup
                    // shows 综合.
                    when (sort) {
                        14 -> complexView?.text = "佣金"
                        15 -> complexView?.text = "店铺评分"
                        else -> complexView?.text = "综合"
                    }
                    clickHolder?.sortClick?.invoke(currentSort)
                }
                // The popup opens anchored below the complex title.
                popupWindow.showAsDropDown(complexView)
            } else {
                // Returning from a directional sort: e.g. after sales set currentSort to 6, this
                // reports pendingSort (0 if the popup was never used) without reopening the popup.
                isComplexSort = true
                currentSort = pendingSort
                clickHolder?.sortClick?.invoke(currentSort)
            }
        } else {
            // Any source other than 1003 reports 0 on every complex tap and never shows the popup.
            currentSort = 0
            clickHolder?.sortClick?.invoke(currentSort)
        }

    }

    private fun onSalesClicked(v: View) {
        onSortClicked(salesView, 5, 6) // 销量排序状态切换
    }

    private fun onPriceClicked(v: View) {
        onSortClicked(priceView, 3, 4) // 价格排序状态切换
    }

    private fun onRatioClicked(v: View) {
        onSortClicked(ratioView, 1, 2) // 比例排序状态切换
    }

    /**
     * Toggle for a directional title: for sales (5, 6) with currentSort 0, the first tap reports 6
     * with the up triangle, the next sees 6 and reports 5 with the down triangle, then 6 again; a
     * different title restarts at its alternate code because currentSort no longer matches.
     */
    private fun onSortClicked(
        titleView: TextView?,
        defaultState: Int,
        alternateState: Int
    ) {
        clearSelection()
        // Marks the complex sort inactive so the next complex tap in source 1003 restores
        // pendingSort instead of opening the popup.
        isComplexSort = false
        titleView?.run {
            setSelected(true)
            val state = if (currentSort == alternateState) {
                defaultState // 切换到默认状态
            } else {
                alternateState // 切换到备用状态
            }
            // The arrow is chosen from currentSort before it is overwritten below, so it matches
            // the new state: down for defaultState, up for alternateState.
            CacheUtils.setTextDrawable(this, if (currentSort == alternateState) {
                R.mipmap.ic_triangle_down
            } else {
                R.mipmap.ic_triangle_top
            })
            currentSort = state
            clickHolder?.sortClick?.invoke(currentSort)
        }
    }

    /**
     * 初始化箭头样式
     */
    private fun resetArrows() {
        // Initial look matches currentSort 0: complex selected, every directional title neutral.
        complexView?.run {
            isSelected = true
            CacheUtils.setTextDrawable(this, R.mipmap.ic_down_read)
        }
        salesView?.let { CacheUtils.setTextDrawable(it, R.mipmap.ic_triangle_normal) }
        priceView?.let { CacheUtils.setTextDrawable(it, R.mipmap.ic_triangle_normal) }
        ratioView?.let { CacheUtils.setTextDrawable(it, R.mipmap.ic_triangle_normal) }
    }

    /**
     * 清除所有选中状态
     */
    private fun clearSelection() {
        complexView?.isSelected = false
        salesView?.isSelected = false
        priceView?.isSelected = false
        ratioView?.isSelected = false
        // An unselected complex title gets its own default icon, while the directional titles
        // return to the neutral triangle.
        complexView?.let { CacheUtils.setTextDrawable(it, R.mipmap.icon_price_down_default) }
        salesView?.let { CacheUtils.setTextDrawable(it, R.mipmap.ic_triangle_normal) }
        priceView?.let { CacheUtils.setTextDrawable(it, R.mipmap.ic_triangle_normal) }
        ratioView?.let { CacheUtils.setTextDrawable(it, R.mipmap.ic_triangle_normal) }
    }

    /**
     * 设置点击回调
     */
    fun setClickListener(sortClick: (Int) -> Unit = {}) {
        // Replaces any earlier callback; calling with no argument installs a no-op.
        clickHolder = SortClickHolder().apply {
            this.sortClick = sortClick
        }
    }

    /**
     * 设置商城来源
     */
    fun setMallSource(source: Int) {
        mallSource = source
    }

    /**
     * 根据外部 `sortBy` 参数设置控件状态
     */
    fun setViewState(sortBy: Int) {
        clearSelection()
        // Stored without firing the callback, so the next toggle continues from it:
        // setViewState(4) followed by a price tap reports 3.
        currentSort = sortBy

        // Codes not listed here leave every title unselected while currentSort still keeps the
        // value.
        when (sortBy) {
            0 -> {
                setComplexState("综合")


            }

            1, 2 -> {
                updateArrow(ratioView, sortBy, 1)
            }

            3, 4 -> {
                updateArrow(priceView, sortBy, 3)
            }

            5, 6 -> {
                updateArrow(salesView, sortBy, 5)
            }

            14 -> setComplexState("佣金")
            15 -> setComplexState("店铺评分")
        }
    }

    /**
     * 更新箭头状态
     */
    private fun updateArrow(view: TextView?, sort: Int, ascValue: Int) {
        isComplexSort = false

        view?.apply {
            isSelected = true
            // The lower code of each pair gets the down triangle, as onSortClicked draws for its
            // default state: updateArrow(priceView, 3, 3) shows down, sort 4 shows up.
            val arrowRes = when (sort) {
                ascValue -> R.mipmap.ic_triangle_down
                else -> R.mipmap.ic_triangle_top
            }
            CacheUtils.setTextDrawable(this, arrowRes)
        }
    }

    /**
     * 设置综合状态
     */
    private fun setComplexState(text: String) {
        complexView?.run {
            CacheUtils.setTextDrawable(this, R.mipmap.ic_down_read)
            isSelected = true
            setText(text)
        }
        // Lets the next complex tap in source 1003 open the popup again.
        isComplexSort = true
    }
}
