/*
 * Feeds a RecyclerView an endless run of rows, each showing a LogoBean's name with its drawable
 * resource beside the text. Positions wrap around the list by modulo, so the items repeat without
 * end. setData must be called before the first bind, because the list is lateinit and binding
 * reads it first.
 */
package com.zendelia.funlife.ui.widget.marqueeview

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.funlife.R
import app.util.CacheUtils

open class DialogMarqueeAdapter : RecyclerView.Adapter<MarqueeViewHolder>() {

    private lateinit var data: ArrayList<LogoBean>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarqueeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.dialog_marquee_item, null)
        return MarqueeViewHolder(view)
    }

    override fun onBindViewHolder(holder: MarqueeViewHolder, position: Int) {
        // The item count is unbounded, so an empty list would divide by zero below
        if (data.isEmpty()) {
            return
        }
        // The position wraps around the list, so position 7 with 3 items binds item 1.
        val bean = data.getOrNull(position % data.size) ?: return
        val tvTitle = holder.itemView.findViewById<TextView>(R.id.tv_title)
        tvTitle?.apply {
            text = bean.name
            CacheUtils.setTextDrawable(this, bean.img)
        }
    }

    open fun setData(list: ArrayList<LogoBean>) {
        data = list
    }

    override fun getItemCount(): Int {
        // The count never runs out, so the list can keep scrolling past its end.
        return Int.MAX_VALUE
    }

    @Keep
    data class LogoBean(
        var name: String = "",
        var img: Int = 0
    )
}
