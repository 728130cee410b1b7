/*
 * Feeds a marquee with an endless list that cycles through the goods set by setData, showing
 * price, image and an optional label.
 */
package com.zendelia.funlife.adapter.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.hjq.shape.view.ShapeTextView
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.home.GoodsImages
import com.zendelia.funlife.ui.widget.marqueeview.MarqueeViewHolder
import app.constants.AppConfig
import app.util.ImageLoader

/**
 * setData must be called with a non-empty list before any bind, because data is lateinit and the
 * position is taken modulo its size.
 */
open class SuperBargainingAdapter : RecyclerView.Adapter<MarqueeViewHolder>() {
    private lateinit var data: ArrayList<GoodsImages>
    override fun onBindViewHolder(holder: MarqueeViewHolder, position: Int) {
        // Positions wrap around the list. Example: with 3 goods, position 7 gives 7 % 3 = 1, the
        // second item.
        val bean = data.getOrNull(position % data.size) ?: return
        val tvPrice = holder.itemView.findViewById<ShapeTextView>(R.id.tv_price)
        val iv1 = holder.itemView.findViewById<ImageFilterView>(R.id.iv1)
        val tvLabel = holder.itemView.findViewById<ImageView>(R.id.tv_label)
        // A missing bottomPrice shows as "¥0.0".
        tvPrice.text = "¥" + (bean.bottomPrice ?: 0.0)
        ImageLoader.loadImage(Glide.with(iv1.context), bean.productUrl, iv1)
        // Label visibility is set on every bind so recycled views follow the current AppConfig
        // setting.
        tvLabel.visibility = if (AppConfig.isLabelHidden()) View.GONE else View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarqueeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view= inflater.inflate(R.layout.item_home_top_activity_wrp, null)
        return MarqueeViewHolder(view)
    }

    open fun setData(data: ArrayList<GoodsImages>){
        this.data = data
    }

    override fun getItemCount(): Int {
        // Integer.MAX_VALUE items let the marquee keep scrolling while onBindViewHolder wraps back
        // into the real list.
        return Integer.MAX_VALUE
    }
}
