/*
 * Shows equity banner entries as carousel pages. onCreateHolder inflates item_home_equity to fill
 * the banner, and BannerViewHolder finds the five views once. onBindView then fills them from one
 * DataBean: the cover image loads through Glide with 4dp rounded corners, the title and
 * description become text, and one parsed colour tints both the title and the subtitle background.
 */
package com.zendelia.funlife.adapter.home

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.utils.ext.dpToPx
import com.youth.banner.adapter.BannerAdapter
import app.util.ImageLoader
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class HomeEquityBannerAdapter(val context: BaseActivity, brands: List<BannerDataBean.DataBean>) :
    BannerAdapter<BannerDataBean.DataBean, HomeEquityBannerAdapter.BannerViewHolder>(brands) {

    /**
     * A null holder binds nothing. A null data blanks both texts, hides the subtitle group and
     * falls back to the default colour.
     */
    override fun onBindView(holder: BannerViewHolder?, data: BannerDataBean.DataBean?, position: Int, size: Int) {
        holder?.run {
            var requestManager = Glide.with(context)
            ImageLoader.loadImage(
                requestManager,
                data?.coverPic,
                equityBg,
                RoundedCorners(dpToPx(4))
            )
            equityTitle.text = data?.rightsTitle
            equitySubTitle.text = data?.description
            // The whole group_sub view is hidden, not just the text, whenever description is null
            // or "".
            groupSub.visibility = if (data?.description.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Fall back to the default accent colour when the bean's colour is missing or malformed
            val colorInt = try {
                // For example "#FF6249" parses, while null, "" or "FF6249" without the '#' throws
                // and the catch uses the fallback.
                Color.parseColor(data?.color)
            } catch (e: Exception) {
                Color.parseColor("#FFFF6249")
            }
            equityTitle.setTextColor(colorInt)
            // The same colour tints the subtitle background, so the title and its badge always
            // share one colour.
            equitySubTitleBg.backgroundTintList = ColorStateList.valueOf(colorInt)
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        var itemView = LayoutInflater.from(context).inflate(R.layout.item_home_equity, parent, false)
        // MATCH_PARENT on both axes replaces the inflated params so each page fills the banner's
        // viewport.
        itemView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return BannerViewHolder(itemView)
    }

    /**
     * The views are looked up once per holder and reused on every bind.
     */
    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val equityBg: ImageView = itemView.findViewById<ImageView>(R.id.equity_bg)
        val equityTitle: TextView = itemView.findViewById<TextView>(R.id.equity_title)
        val equitySubTitleBg: ImageView = itemView.findViewById<ImageView>(R.id.equity_sub_title_bg)
        val equitySubTitle: TextView = itemView.findViewById<TextView>(R.id.equity_sub_title)
        val groupSub: View = itemView.findViewById<View>(R.id.group_sub)
    }
}
