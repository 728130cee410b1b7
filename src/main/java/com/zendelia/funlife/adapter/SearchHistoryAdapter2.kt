/*
 * Lays out search-history entries in a flexbox and can collapse them to maxLines rows plus an
 * extra trailing toggle item. setNewData stores the full list in allHistory and first shows all of
 * it. postLineCheck then waits for layout and reads the flex line count into flexLineCount; past
 * maxLines, it flips collapsed so that refreshList trims visibleHistory through
 * updateVisibleItems. Tapping the toggle item changes collapsed and heightLimited together, and
 * updateRecyclerHeight applies heightLimited to the RecyclerView. visibleHistory is filled either
 * with all of allHistory or with a leading part of it.
 */
package com.zendelia.funlife.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.SearchHistoryDataBean
import com.zendelia.funlife.ui.widget.view.MyFlexboxLayoutManager
import app.util.AppLog
import app.util.CacheUtils
import app.util.DisplayUtils

/**
 * 功能描述：搜索历史数据
 */
class SearchHistoryAdapter2(
        val context: Context,
        val layoutManagerHistory: MyFlexboxLayoutManager,
        val recyclerView: RecyclerView,
        val btnMoreHistory: TextView
) : RecyclerView.Adapter<SearchHistoryAdapter2.RecyclerHolder>() {
    // 最后一行来记录点击更多的数量
    var lastLineCount: Int = 0

    // 初始为两行，如果需要显示一行，为1
    private val maxLines = 2
    /**
     * True means the list is trimmed to the first lines and the toggle shows the down icon.
     */
    private var collapsed = true
    private var allHistory = ArrayList<SearchHistoryDataBean>()
    private var visibleHistory = ArrayList<SearchHistoryDataBean>()
    /**
     * Line count from the last check. getItemCount adds the toggle item only when this exceeds
     * maxLines, and zero means not yet measured.
     */
    private var flexLineCount = 0
    /**
     * True keeps the RecyclerView at a fixed height of one or two rows; false lets it wrap all
     * lines.
     */
    private var heightLimited = true
    /**
     * Cleared by the first setNewData call; after that, refreshList also updates the height.
     */
    private var firstLoad = true
    private val lineCheckHandler = Handler(Looper.getMainLooper())
    private fun dpToPx(dp: Int): Int {
        return DisplayUtils.dp2px(context, dp.toFloat())
    }

    /**
     * 更新可见数据
     */
    private fun updateVisibleItems() {
        try {
            // Trimming happens only when more than maxLines lines are laid out; otherwise
            // visibleHistory is left unchanged.
            if (layoutManagerHistory.flexLines.size > maxLines) {
                // Index 1 is the second flex line, the last line kept while collapsed.
                val currentLine = layoutManagerHistory.flexLines[1]
                var startIndex = currentLine.firstIndex
                val endIndex = startIndex + currentLine.itemCount
                var currentLineWidth = 0
                // 获取第二行的宽度
                for (index in startIndex until endIndex) {
                    val view = layoutManagerHistory.getChildAt(index)
                    var width = view?.width
                    currentLineWidth += width?:0
                }
                // 判断第二行+更多图片的大小是否超出屏幕，超出就要去掉最后一可以数据
                var moreImageWidth = dpToPx( 28)
                var allWidth = moreImageWidth + currentLineWidth
                // Suppose the second line starts at index 5 and holds 4 items whose widths add up
                // to 310 dp. Adding 28 dp for the toggle gives 338 dp, which is over the 332 dp
                // limit, so startIndex drops to 4 and items 0 to 7 stay visible instead of 0 to 8.
                if (allWidth > dpToPx(332)) {
                    // 文字的宽度的最大的宽度也是限制
                    if (currentLine.itemCount == 1) {
                        var childAt = layoutManagerHistory.getChildAt(startIndex)
                        var findViewById = childAt?.findViewById<TextView>(R.id.tv_history)
                        var layoutParams: ViewGroup.LayoutParams? = findViewById?.layoutParams
                        layoutParams?.width = dpToPx(280)
                        findViewById?.layoutParams = layoutParams
                    }else{
                        startIndex--
                    }
                }

                visibleHistory.clear()
                // startIndex + itemCount is the number of leading items kept, which is one fewer
                // when the last item was dropped above.
                for (i in 0 until startIndex + currentLine.itemCount) {
                    visibleHistory.add(allHistory[i])
                }
                notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 延迟处理首次自动测量和切换
     */
    private fun postLineCheck() {
        // Waits 180 ms so the flexbox has laid out the full list set in setNewData. The list is
        // shown 20 ms after the adjustment. A check still waiting is dropped so only the latest runs.
        lineCheckHandler.removeCallbacksAndMessages(null)
        lineCheckHandler.postDelayed({
            val lineCount = layoutManagerHistory.flexLines.size
            AppLog.error("加载完成行数====$lineCount")
            flexLineCount = lineCount
            if (lineCount > maxLines) {
                // setNewData left collapsed false, so flipping it here collapses a list that is
                // too tall.
                collapsed = !collapsed
                refreshList()
            } else {
                updateRecyclerHeight()
            }
            // This reveal is posted on a separate Handler, so removeCallbacksAndMessages on
            // lineCheckHandler does not cancel it.
            Handler(Looper.getMainLooper()).postDelayed({
                recyclerView.visibility = View.VISIBLE
            }, 20)
        }, 180)
    }

    override fun getItemCount(): Int {
        AppLog.error("linesNew=======${flexLineCount}")
        var itemCount = 0
        // With 10 visible entries and 3 measured lines this returns 11, the last item being the
        // toggle.
        itemCount = if (flexLineCount > maxLines) {
            visibleHistory.size + 1
        } else {
            visibleHistory.size
        }
        return itemCount
    }

    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        // When the last entry binds, the layout's line count plus one is stored. That value seeds
        // flexLineCount if no check has set it yet, so 2 laid-out lines give 3, which makes
        // getItemCount add the toggle.
        if (position == visibleHistory.size - 1) {
            lastLineCount = layoutManagerHistory.flexLines.size + 1
            AppLog.error("Lines$lastLineCount")
            if (flexLineCount == 0) {
                flexLineCount = lastLineCount
            }
        }
        // Position visibleHistory.size exists only when getItemCount added it, and it becomes the
        // icon-only toggle.
        if (position == visibleHistory.size) {
            holder.tvHistory.text = ""
            CacheUtils.setDrawableRes(holder.tvHistory, if (collapsed) R.mipmap.ic_down_more else R.mipmap.ic_top_more)
            holder.itemView.setOnClickListener {
                // Tapping the toggle expands or collapses both the height and the item list at
                // once.
                heightLimited = !heightLimited
                collapsed = !collapsed
                refreshList()
                AppLog.error("点击")
            }
            holder.tvHistory.setPadding(0, 0, 0, 0)
        } else {
            holder.tvHistory.text = visibleHistory[position].searchName
            CacheUtils.setTextStyle(holder.tvHistory)
            holder.itemView.setOnClickListener {
                if (itemClickListener != null) {
                    // The position given to the listener indexes visibleHistory.
                    itemClickListener?.onItemClick(it, position)
                }
            }
            // Padding is set for each row type because holders are reused between the toggle and
            // the entries.
            holder.tvHistory.setPadding(dpToPx(12), dpToPx(6), dpToPx(12), dpToPx(6))
        }
    }

    /**
     * Receives taps on history entries only; the toggle item sets its own handler.
     */
    var itemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(itemClickListener: OnItemClickListener?) {
        this.itemClickListener = itemClickListener
    }


    /**
     * 获取子项数据
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.layout_search_history_item, parent, false)
        return RecyclerHolder(itemView)
    }

    class RecyclerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvHistory: TextView = itemView.findViewById(R.id.tv_history)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    /**
     * 更新RecyclerView高度
     */
    private fun updateRecyclerHeight() {
        val params = recyclerView.layoutParams
        if (heightLimited) {
            // With heightLimited, one laid-out line gives 37 dp and anything else gives 74 dp
            // (maxLines × 37); otherwise the height wraps its content.
            params.height = if (layoutManagerHistory.flexLines.size==1)  dpToPx(37) else dpToPx( maxLines * 37)
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        recyclerView.layoutParams = params
    }

    /**
     * 刷新适配器数据
     */
    fun refreshList() {
        // The first setNewData call runs this before firstLoad is cleared, so the height is left
        // to postLineCheck until the layout has been measured.
        if (!firstLoad) {
            // 已测量后更新高度
            updateRecyclerHeight()
        }
        // The collapsed state trims the list using the measured layout; the expanded state shows
        // the whole stored list at once.
        if (collapsed) {
            updateVisibleItems()
        } else {
            visibleHistory.clear()
            visibleHistory.addAll(allHistory)
            notifyDataSetChanged()
        }
    }

    /**
     * 设置最新数据
     * @param data
     */
    fun setNewData(data: List<SearchHistoryDataBean>) {
        resetLineCount()
        allHistory.clear()
        allHistory.addAll(data)
        // Starts expanded so the flexbox lays out every entry; the delayed check then decides
        // whether to collapse.
        collapsed = false
        refreshList()
        // The first load, and any load while the height is limited, wait for measurement. After
        // the user has expanded the list, the line count is read at once and the list is shown
        // without delay.
        if (firstLoad) {
            // 首次加载先进行测量和可见数据展示
            firstLoad = false
            postLineCheck()
        } else if (heightLimited) {
            // 进行延迟处理再去展示
            postLineCheck()
        } else {
            // 之前未测量过一个新的列表进行更新
            flexLineCount = layoutManagerHistory.flexLines.size
            recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * 重置行数
     */
    fun resetLineCount() {
        // Zero marks the count as unmeasured, so onBindViewHolder or the next check sets it again.
        flexLineCount = 0
    }
}
