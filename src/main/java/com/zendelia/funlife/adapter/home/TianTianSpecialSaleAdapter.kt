/*
 * Feeds a marquee with an endless list that cycles through the goods given to setData, showing
 * each one's subsidy amount and image.
 */
package com.zendelia.funlife.adapter.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.hjq.shape.view.ShapeTextView
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.home.GoodsImages
import com.zendelia.funlife.ui.widget.marqueeview.MarqueeViewHolder
import app.util.ImageLoader

/**
 * setData must be called with a non-empty list before any bind, since data is lateinit and
 * positions are wrapped with the modulo of its size.
 */
open class TianTianSpecialSaleAdapter : RecyclerView.Adapter<MarqueeViewHolder>() {
    private lateinit var data: ArrayList<GoodsImages>
    override fun onBindViewHolder(holder: MarqueeViewHolder, position: Int) {
        // Example: with 4 goods, position 9 gives 9 % 4 = 1, the second item.
        val bean = data.getOrNull(position % data.size) ?: return
        val tvPrice = holder.itemView.findViewById<ShapeTextView>(R.id.tv1)
        val iv1 = holder.itemView.findViewById<ImageFilterView>(R.id.iv1)
        // String concatenation prints a null amount as the text "null".
        tvPrice.text = "¥" + bean.subsidyAmount
        ImageLoader.loadImage(Glide.with(iv1.context), bean.productUrl, iv1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarqueeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view= inflater.inflate(R.layout.item_day_special, null)
        return MarqueeViewHolder(view)
    }

    open fun setData(data: ArrayList<GoodsImages>){
        this.data = data
    }

    override fun getItemCount(): Int {
        // The huge count keeps the marquee scrolling; binding wraps back into the real list.
        return Integer.MAX_VALUE
    }
}
