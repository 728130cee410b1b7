/*
 * Shows a list of server URL strings in a RecyclerView, with one TextView per row. A tap on a row
 * is reported to two receivers: first the listener passed to the constructor, then the lambda
 * stored through setOnItemClick, if one has been set. Each receiver gets the row view, its layout
 * position and the URL.
 */
package com.zendelia.dratanex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class ServerDialogAdapter(
    datas: List<String>,
    onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<ServerDialogAdapter.ViewHolder>() {
    private val urls = datas
    private val listener = onItemClickListener

    init {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return this.urls.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_server_url,
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.text = this.urls[position]
        // The handler is attached again on every bind. The URL it reports comes from this bind's
        // captured position, while the reported position is read from the holder when the tap
        // happens.
        holder.textView.setOnClickListener {
            this.listener.onItemClick(
                holder.itemView,
                holder.layoutPosition,
                this.urls[position]
            )
            // Nothing runs here until setOnItemClick has been called.
            this.clickHolder?.onItemClick?.invoke(
                holder.itemView,
                holder.layoutPosition,
                this.urls[position]
            )
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView = itemView.findViewById(R.id.tv)
    }

    inner class ClickHolder {
        var onItemClick: (View, Int, String) -> Unit = { _, _, _ -> }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, text: String)
    }
    private var clickHolder: ClickHolder? = null
    /**
     * Each call replaces the earlier lambda. With no argument, a no-op lambda is stored.
     */
    fun setOnItemClick(onItemClick: (View, Int, String) -> Unit = { _, _, _ -> }) {
        this.clickHolder = ClickHolder().apply {
            this.onItemClick = onItemClick
        }
    }
}
