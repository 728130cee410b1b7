/*
 * Shows a banner with a coloured hint about the reward for watching a full video and, when a gift
 * image URL is set, a shaking gift card whose image Glide loads. The companion's shared type and
 * giftImageUrl decide the text and the gift card. The init block reads them once, so they must be
 * set before the view is built. After that, scheduleToggle keeps flipping the hint's visibility
 * through the view's own message queue.
 */
package com.zendelia.funlife.utils.advert.hintview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.hi.dhl.binding.viewbind.ViewGroupViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.databinding.LayoutAdhintViewBinding
import com.zendelia.funlife.ui.activity.goods.GoodsDetailActivity
import com.zendelia.funlife.utils.ext.startShakeAnimation
import com.bumptech.glide.request.RequestOptions

class AdHintView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Delegated binding for the hint layout; updateContent already uses it during init, so it is
     * needed from construction on.
     */
    val binding: LayoutAdhintViewBinding by ViewGroupViewBinding(
        LayoutAdhintViewBinding::class.java,
        LayoutInflater.from(getContext())
    )

    /**
     * The init block sets this to true after the first toggle is scheduled, so the first toggle
     * two seconds later turns it false and hides the hint.
     */
    var show = false

    init {
        updateContent()
        show = true
    }

    /**
     * Maps the shared type to a quoted reward phrase; GoodsDetailActivity.requestCode and 1000
     * share a branch, and any value not listed gets the default phrase.
     */
    fun getHintText(type: Int): String {
        return when (type) {
            GoodsDetailActivity.requestCode, 1000 -> {
                "“秒杀成功率”"
            }
            1003, 1004 -> {
                "“现金红包”"
            }
            1005 -> {
                "“抢购码”"
            }
            106 -> {
                "“无门槛提现”"
            }
            else -> {
                "“免费奖励”"
            }
        }
    }

    fun updateContent() {
        SpanUtils.with(binding.adhintViewHint2)
            .append("观看完整视频可" + (if (type == 1000) "提升" else "获得"))
            .append(getHintText(type))
            .setForegroundColor(Color.parseColor("#FFF951"))
            .create()

        scheduleToggle()

        // An empty URL hides the gift card and skips the title, image load and shake below.
        binding.flGift.visibility = if (giftImageUrl.isNotEmpty()) VISIBLE else GONE

        if (giftImageUrl.isNotEmpty()) {
            SpanUtils.with(binding.tvTitle)
                .append("看完视频获抢购码，凭码")
                .append("免费拿")
                .setForegroundColor(Color.RED)
                .create()
            // Glide is bound to the current top activity, not this view's context; the default
            // gift image shows while loading and on error.
            Glide.with(ActivityUtils.getTopActivity())
                .load(giftImageUrl)
                .apply(
                    RequestOptions()
                        .placeholder(R.mipmap.ic_default_gift)
                        .error(R.mipmap.ic_default_gift)
                )
                .into(binding.ivGift)
            binding.flGift.startShakeAnimation()
        }
    }

    // Toggles the hint every 2 seconds and reschedules itself
    fun scheduleToggle() {
        this.postDelayed(
            {
                show = !show
                binding.adhintViewHint2.visibility = if (show) VISIBLE else GONE
                scheduleToggle()
            },
            2000L
        )
    }

    companion object {
        var type: Int = 0
        var giftImageUrl: String = ""
    }
}
