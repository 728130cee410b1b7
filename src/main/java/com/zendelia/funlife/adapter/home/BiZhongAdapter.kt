/*
 * Binds each RowList row into item_home_bizhong: title, prices, stock, a progress bar with a pv
 * marker, a countdown, a status button and VIP-specific styling. convert first adjusts
 * item.winProgress in place. It then turns that value into an integer percent, which drives the
 * bar, where the percent label is anchored and the marker's horizontal bias. convert sets only the
 * countdown's colors. The adapter starts the countdown in onViewAttachedToWindow and stops it in
 * onViewDetachedFromWindow, so it ticks only while a row is on screen. Because winProgress is
 * written back into the item, later binds of the same row read the adjusted value.
 */
package com.zendelia.funlife.adapter.home

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import cn.iwgang.countdownview.DynamicConfig
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.home.RowList
import com.zendelia.funlife.ui.widget.countdown.CountdownView
import com.zendelia.funlife.utils.ext.createGradient
import com.zendelia.funlife.utils.ext.dpToPx
import com.zendelia.funlife.utils.ext.formatDecimal
import app.util.CacheUtils

class BiZhongAdapter : BaseQuickAdapter<RowList, BaseViewHolder>(R.layout.item_home_bizhong) {
    override fun convert(helper: BaseViewHolder, item: RowList?) {
        // For statusTag 2 with winProgress below 1 (null counts as 0), a value between 0.9 and
        // 0.95 is derived from itemId, but a winProgress already above 0.9 is kept. Example:
        // itemId "13" gives 13 rem 6 = 1, so temp = 0.91. A winProgress of 0.5 then becomes 0.91,
        // while 0.93 stays 0.93.
        if (item != null && item.statusTag == 2) {
            if ((item.winProgress ?: 0.0) < 1) {
                // A null or non-numeric itemId gives 0, so temp is 0.9. A negative id gives a
                // negative remainder, which the clamp below lifts back to 0.9.
                val value = (item.itemId?.toLongOrNull()?.rem(6) ?: 0).toDouble()
                var temp = value * 0.01 + 0.9
                if (temp < 0.9)
                    temp = 0.9
                else if (temp > 0.95)
                    temp = 0.95
                item.winProgress = if ((item.winProgress ?: 0.0) > 0.9) item.winProgress else temp
            }
        }
        // statusTag 0 always shows zero progress, replacing whatever value the item held.
        if (item != null && item.statusTag == 0) item.winProgress = 0.0
        // The percent is truncated, not rounded: 0.919 becomes 91. The same integer feeds the
        // label, the bar and the anchoring choice below.
        val progress = ((item?.winProgress ?: 0.0) * 100).toInt()
        helper
            .setText(com.zendelia.funlife.jlys.R.id.tv_name, item?.title)
            .setText(R.id.tv_price_goods, item?.originalPrice?.formatDecimal())
            .setText(R.id.tv_nub, "${item?.stock}")
            .setText(R.id.tv_progress, "${progress}%")
            .setText(R.id.tv_all_price_goods, (item?.originalPrice?.times(item.stock ?: 0))?.formatDecimal())
            .loadImage(R.id.siv_logo, item?.pictUrl)
        val viewProgress = helper.getView<View>(R.id.tv_progress)
        val layoutParams = viewProgress.layoutParams as ConstraintLayout.LayoutParams
        // -1 clears a constraint. Above 30 percent, the label's end is tied to the start of the pv
        // marker. At 30 or below, it is tied to the bar's end instead. Each branch clears the
        // other constraint, so a recycled row never keeps both.
        if (progress > 30) {
            layoutParams.endToEnd = -1
            layoutParams.endToStart = R.id.pv
        } else {
            layoutParams.endToStart = -1
            layoutParams.endToEnd = R.id.progress_bar
        }
        // Reassigning the params is what makes the view lay out again with the changed
        // constraints.
        viewProgress.layoutParams = layoutParams

        val tvPrice = helper.getView<TextView>(com.zendelia.funlife.jlys.R.id.tv_price)
        val tvCopies = helper.getView<TextView>(R.id.tv_only_copies)
        val countdownView = helper.getView<CountdownView>(R.id.bz_down)
        // The countdown is grey once the TimeUtils.string2Millis value for fullEndTime is at or before now, and
        // red otherwise.
        if (TimeUtils.string2Millis(item?.fullEndTime) - System.currentTimeMillis() <= 0) {
            val build = DynamicConfig.Builder()
            build.setBackgroundInfo(
                DynamicConfig.BackgroundInfo().setColor(Color.parseColor("#cccccc"))
            )
            build.setSuffixTextColor(Color.parseColor("#cccccc"))
            countdownView.applyConfig(build.build())
        } else {
            val build = DynamicConfig.Builder()
            build.setBackgroundInfo(
                DynamicConfig.BackgroundInfo()
                    .setColor(Color.parseColor("#FF2E51"))
            )
            build.setSuffixTextColor(Color.parseColor("#FF2E51"))
            countdownView.applyConfig(build.build())
        }
        // 进度条
        val progressBar = helper.getView<ProgressBar>(R.id.progress_bar)
        // VIP rows get their own progress drawable, and it is swapped before progress is set on
        // every bind.
        progressBar.progressDrawable = AppCompatResources.getDrawable(
            mContext,
            if (item?.isVip == true) {
                R.drawable.style_progress_bar_biz_vip
            } else {
                R.drawable.style_progress_bar_biz
            }
        )
        progressBar.progress = progress

        val pv = helper.getView<View>(R.id.pv)
        val layoutParamsV = pv.layoutParams as ConstraintLayout.LayoutParams
        // The marker's bias follows winProgress, so 0.91 shifts it far toward the end side. VIP
        // rows make it INVISIBLE, which keeps its space in the layout.
        layoutParamsV.horizontalBias = (item?.winProgress ?: 0.0).toFloat()
        pv.layoutParams = layoutParamsV
        pv.visibility = if (item?.isVip == true) View.INVISIBLE else View.VISIBLE

        SpanUtils.with(tvCopies)
            .append("仅剩")
            .append("${item?.stock}")
            .setForegroundColor(Color.parseColor("#FF2E51"))
            .append("份")
            .create()

        // The price line is a 13dp currency sign, then the current price at 30dp (empty when price
        // is null), then the original price in 10dp grey struck-through text.
        SpanUtils.with(tvPrice)
            .append("¥").setFontSize(13, true)
            .append(
                if (item?.price == null) {
                    ""
                } else {
                    item.price?.formatDecimal() ?: ""
                }
            ).setFontSize(30, true)
            .append("原价¥${item?.originalPrice?.formatDecimal()}").setStrikethrough()
            .setForegroundColor(Color.parseColor("#999999")).setFontSize(10, true)
            .create()

        val tvGo = helper.getView<TextView>(R.id.tv_go)
        val status = item?.statusTag
        // Only statusTag 3 gets a colored gradient, and its colors differ for VIP rows. Every
        // other status, and a null item, gets a flat grey gradient with the same 5dp corner
        // radius.
        if (status == 3) {
            // 进行
            tvGo.background =
                createGradient(
                    intArrayOf(
                        if (item!!.isVip) Color.parseColor("#FF5C1C") else Color.parseColor("#FFB900"),
                        if (item.isVip) Color.parseColor("#FF5C1C") else Color.parseColor("#FF006C")
                    ),
                    dpToPx(5).toFloat()
                )
        } else {
            tvGo.background =
                createGradient(
                    intArrayOf(Color.parseColor("#cccccc"), Color.parseColor("#cccccc")),
                    dpToPx(5).toFloat()
                )
        }
        // The button, status and tv1 labels all switch on the same statusTag. Only tv1 has its own
        // case for 1, and any unlisted value falls to the last branch.
        tvGo.text = when (status) {
            3 -> {
                if (item!!.isVip) "立即参与" else "立即参与"
            }
            0 -> "尚未开启"
            else -> "已结束"
        }

        helper.getView<TextView>(R.id.tv_status).text = when (status) {
            3 -> "截止参与"
            0 -> "后开启"
            else -> "已结束"
        }
        // Statuses 0 and 3 use the ff2e51 color resource. Any other status, including null, uses
        // the CCCCCC one.
        CacheUtils.setTextColorRes(helper.getView<TextView>(R.id.tv_status),
            if (status != 0 && status != 3) R.color.color_CCCCCC else R.color.ff2e51)
        helper.getView<TextView>(com.zendelia.funlife.jlys.R.id.tv1).text = when (status) {
            3 -> "即将开奖"
            0 -> "满即开奖"
            1 -> "已开奖"
            else -> "未达成"
        }

        // tv1 becomes INVISIBLE for VIP rows and keeps its space. tv_5 is GONE unless isVip is
        // exactly false, so a null item hides tv_5 but shows tv1.
        helper.getView<TextView>(com.zendelia.funlife.jlys.R.id.tv1).isInvisible = item?.isVip == true
        helper.getView<View>(R.id.tv_5).isVisible = item?.isVip == false

        val tv4 = helper.getView<TextView>(R.id.tv_all_price_goods)
        val tv4LayoutParams = tv4.layoutParams as ConstraintLayout.LayoutParams
        // VIP rows pin the total price to the logo's bottom with a 2dp margin. Other rows align
        // its baseline with tv4 and clear the bottom constraint.
        if (item?.isVip == true) {
            tv4LayoutParams.baselineToBaseline = -1
            tv4LayoutParams.bottomToBottom = R.id.siv_logo
            tv4LayoutParams.bottomMargin = dpToPx(2)
        } else {
            tv4LayoutParams.baselineToBaseline = R.id.tv4
            tv4LayoutParams.bottomToBottom = -1
        }
        tv4.layoutParams = tv4LayoutParams

        val siv_logo = helper.getView<ImageView>(R.id.siv_logo)
        // The logo's foreground overlay switches with isVip on every bind.
        siv_logo.foreground = AppCompatResources.getDrawable(
            mContext,
            if (item?.isVip == true) R.mipmap.ic_bz_img_bg_vip else R.mipmap.ic_bz_img_bg
        )
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Stopping here halts ticking for rows that leave the window. onViewAttachedToWindow
        // restarts the countdown with a freshly computed remaining time.
        holder.getView<CountdownView>(R.id.bz_down).stop()
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val position = holder.layoutPosition
        val countdownView = holder.getView<CountdownView>(R.id.bz_down)
        var remainTime = 0L
        // The item is looked up by layoutPosition. If it is null, the else branch runs with a null
        // end time.
        val item = getItem(position)
        // Rows with statusTag 0 count down to fullBeginTime, and all others count down to
        // fullEndTime. Example: an end time 90,000 ms from now starts a 90-second countdown.
        if (item != null && item.statusTag == 0) {
            remainTime = TimeUtils.string2Millis(item.fullBeginTime) - System.currentTimeMillis()
        } else {
            remainTime = TimeUtils.string2Millis(item?.fullEndTime) - System.currentTimeMillis()
        }
        // A zero or negative remaining time stops the view and shows all zeros instead of starting
        // it.
        if (remainTime > 0L) {
            countdownView.start(remainTime)
        } else {
            countdownView.stop()
            countdownView.allShowZero()
        }
    }
}
