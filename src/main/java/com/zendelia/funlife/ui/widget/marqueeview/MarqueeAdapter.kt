/*
 * Feeds a RecyclerView an endless run of notice rows built from MarqueeEntity items, with
 * positions wrapped onto the list by modulo. Each bind turns winInfo from HTML into styled text
 * and loads the user's avatar into a rounded image. setData may pass null, and a null or empty
 * list leaves rows unbound.
 */
package com.zendelia.funlife.ui.widget.marqueeview

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.zendelia.funlife.R
import marquee.MarqueeEntity
import app.util.ImageLoader

class MarqueeAdapter : RecyclerView.Adapter<MarqueeViewHolder>() {

    var entities: List<MarqueeEntity>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarqueeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_home_notice_item, null)
        return MarqueeViewHolder(view)
    }

    override fun onBindViewHolder(holder: MarqueeViewHolder, position: Int) {
        if (entities.isNullOrEmpty()) {
            return
        }
        // The position wraps around the list, so position 10 with 4 entities binds entity 2.
        val entity = entities!!.getOrNull(position % entities!!.size) ?: return
        // The flag overload exists only from API 24; older devices use the one-argument form.
        val content = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(
                entity.winInfo,
                Html.FROM_HTML_MODE_LEGACY,
            )
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(entity.winInfo)
        }
        val tv = holder.itemView.findViewById<TextView>(R.id.home_notice_item_tv)
        tv?.text = content
        val iv = holder.itemView.findViewById<ShapeableImageView>(R.id.home_notice_item_iv)
        iv?.let {
            // When userUrl is null, the default head image resource is loaded instead.
            ImageLoader.loadImage(Glide.with(it), entity.userUrl ?: R.mipmap.ic_head_normal, it)
        }
    }

    override fun getItemCount(): Int {
        // The count never runs out, so the marquee can keep scrolling past the last entity.
        return Int.MAX_VALUE
    }

    fun setData(entities: List<MarqueeEntity>?) {
        this.entities = entities
    }
}
