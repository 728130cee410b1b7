/*
 * Holds a flat list of typed entries for a RecyclerView and routes view creation and binding to
 * per-type delegates. Callers change data through the add, change and remove methods, which wrap
 * each value with transform into an entry carrying its type and grid span, then fire the matching
 * fine-grained notify call. Each entry's type is also returned as its view type, so
 * onCreateViewHolder and onBindViewHolder both find the delegate through a registry that
 * subclasses supply once, lazily, via createDelegateManager. When the adapter is attached to a
 * grid, span sizes are read back from the same list.
 */
package com.zendelia.funlife.adapter.base

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder

abstract class BaseMultiTypeAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Wraps one payload with the view type used to pick its delegate and the number of grid
     * columns it occupies.
     */
    data class CommonAdapterItem(
        val data: Any, val type: Int, var spanSize: Int = 1
    )

    /**
     * This is the only backing store, and every mutator pairs its change here with a notify call
     * covering the same positions.
     */
    private val items = mutableListOf<CommonAdapterItem>()

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Nulls and empty lists are ignored. Any other value, a non-empty list included, becomes a
     * single entry because the statically chosen transform overload is the one taking Any.
     */
    fun addItem(item: Any?, type: Int, spanSize: Int = 1) {
        item ?: return
        if (item is List<*> && item.isEmpty()) {
            return
        }
        items += transform(item, type, spanSize)
        notifyItemRangeInserted(items.size - 1, 1)
    }

    fun addItems(items: Collection<Any>?, type: Int, spanSize: Int = 1) {
        items ?: return
        if (items.isEmpty()) return
        this.items += transform(items, type, spanSize)
        notifyItemRangeInserted(this.items.size - items.size, items.size)
    }

    /**
     * A position at or past the end appends instead of replacing, so position 7 on a 3-item list
     * adds the entry at index 3.
     */
    fun changeItem(position: Int, item: Any?, type: Int, spanSize: Int = 1) {
        item ?: return
        if (item is List<*> && item.isEmpty()) {
            return
        }

        // 改变position位置的数据
        if (position < items.size) {
            items[position] = transform(item, type, spanSize)
            notifyItemChanged(position)
        } else {
            items += transform(item, type, spanSize)
            notifyItemRangeInserted(items.size - 1, 1)
        }
    }

    /**
     * Drops everything from position onward, then appends the new batch. Example: 5 entries,
     * position 2 and 3 new values removes indices 2 to 4 and inserts 3 entries at index 2. A
     * position past the end removes nothing and only appends.
     */
    fun changeItems(
        position: Int,
        items: Collection<Any>?,
        type: Int,
        spanSize: Int = 1
    ) {
        items ?: return

        if (items.isEmpty()) return
        // 改变position后面位置的数据
        if (position < this.items.size) {
            val removed = this.items.size - position
            this.items.subList(position, this.items.size).clear()
            notifyItemRangeRemoved(position, removed)
        }
        this.items += transform(items, type, spanSize)
        notifyItemRangeInserted(this.items.size - items.size, items.size)
    }


    fun removeItem(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    fun transform(item: Any, type: Int, spanSize: Int = 1): CommonAdapterItem {
        return CommonAdapterItem(
            item, type,
            spanSize
        )
    }

    fun transform(items: Collection<Any>, type: Int, spanSize: Int = 1): List<CommonAdapterItem> {
        return items.map { item -> CommonAdapterItem(item, type, spanSize) }
    }

    /**
     * Created on the first access to manager and reused afterwards, so createDelegateManager runs
     * once per adapter.
     */
    private val delegateManager: Lazy<DelegateRegistry> =
        lazy { createDelegateManager() }

    abstract fun createDelegateManager(): DelegateRegistry

    val manager: DelegateRegistry
        get() = delegateManager.value

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    fun getItemType(position: Int): Int {
        return items[position].type
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.layoutManager?.let { layoutManager ->
            if (layoutManager is GridLayoutManager) {
                // Overrides any lookup already set so each row takes its width from its entry's
                // spanSize. Only a GridLayoutManager gets this, and other layout managers are left
                // alone.
                layoutManager.spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return items[position].spanSize
                        }
                    }
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val listItem = items[position]
        // The delegate receives the raw payload, not the wrapping entry.
        manager.getDelegate(listItem.type).bindViewHolder(holder, position, listItem.data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return manager.getDelegate(viewType).createViewHolder(parent, viewType)
    }

    interface ItemDelegate {

        fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder

        fun bindViewHolder(holder: BaseViewHolder?, position: Int, item: Any?)

        fun onViewRecycled(holder: BaseViewHolder?)
    }

    abstract class DelegateRegistry {
        val delegates = SparseArray<ItemDelegate>()

        abstract fun createDelegate(type: Int): DefaultItemDelegate

        /**
         * Caches by type. The first request for a type calls createDelegate and stores the result
         * in the SparseArray, and later requests reuse that instance.
         */
        fun getDelegate(type: Int): ItemDelegate {
            var temp = delegates.get(type)
            if (temp != null) {
                return temp
            }

            temp = createDelegate(type)
            delegates.put(type, temp)
            return temp
        }
    }

    /**
     * Inflates layoutRes without attaching it to the parent and binds nothing. Subclasses override
     * bindViewHolder to fill the views.
     */
    open class DefaultItemDelegate(@LayoutRes val layoutRes: Int) : ItemDelegate {

        override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return BaseViewHolder(
                LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
            )
        }

        override fun bindViewHolder(holder: BaseViewHolder?, position: Int, item: Any?) {}

        override fun onViewRecycled(holder: BaseViewHolder?) {}
    }
}
