/*
 * Presents a popup of goods that the user can cycle through, open as a web page, or leave for a
 * broader lottery page. currentGoods starts at the first list item and is replaced on each change
 * click, and updateContent redraws the title, struck-through original price, picture and a random
 * luck value from it. Each button action records a key-value event tagged with the popup id, and
 * show() also records the exposure and marks the popup as shown for HomePopupManager's current
 * position. Back press and outside touch cannot cancel it, so only its buttons or a direct call
 * close it.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.hi.dhl.binding.viewbind.DialogViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.bean.onepay.DialogGoodsBean
import com.zendelia.funlife.databinding.DialogOneSpikeBinding
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.fragment.HomePopupManager
import com.zendelia.funlife.utils.ext.restOpenWebContent
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener
import kotlin.random.Random
import app.util.CacheUtils
import app.util.ImageLoader

class OneSpikeDialog(context: Context, val goodsList: List<DialogGoodsBean>?, val popup: PopupNewVo?) : Dialog(context, R.style.wechat_dialog) {

    private val binding: DialogOneSpikeBinding by DialogViewBinding(DialogOneSpikeBinding::class.java)

    private var currentGoods: DialogGoodsBean? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_one_spike)
        setCancelable(false)

        // A null or empty list leaves currentGoods null.
        currentGoods = goodsList?.getOrNull(0)

        bindListeners()
        updateContent()
    }

    private fun bindListeners() {
        binding.ivClose.setOnClickListener { onCloseClick(it) }
        binding.tvChange.setOnNotMultiClickListener { onChangeClick(it) }
        binding.tvGo.setOnNotMultiClickListener { onGoClick(it) }
        binding.tvSeeMore.setOnNotMultiClickListener { onSeeMoreClick(it) }

        ImageLoader.loadImage(Glide.with(context), R.mipmap.icon_red_hand, binding.ivHand)
    }

    private fun onCloseClick(view: View?) {
        dismiss()
    }

    /**
     * Position of currentGoods in goodsList; it starts at 0 to match the first item chosen in
     * onCreate.
     */
    var index = 0
    private fun onChangeClick(view: View?) {
        changeGoods()
    }

    private fun onGoClick(view: View?) {
        // Opens the goods page before dismissing; the URL is the goods base URL followed by the
        // current item id.
        jumpToGoods()
        dismiss()
    }

    private fun onSeeMoreClick(view: View?) {
        trackEvent("more")
        restOpenWebContent(context, AppUrls.codeLotteryHomeUrl())
        dismiss()
    }

    private fun changeGoods() {
        trackEvent("change")
        index++
        // Wrap back to the first item after the last one
        if (index + 1 > (goodsList?.size ?: 0)) {
            index = 0
        }
        currentGoods = goodsList?.getOrNull(index)
        updateContent()
    }

    private fun jumpToGoods() {
        trackEvent("justnow")
        restOpenWebContent(context, AppUrls.codeLotteryGoodsUrl() + currentGoods?.itemId)
    }

    private fun updateContent() {
        binding.tvGoodsName.text = currentGoods?.title
        SpanUtils.with(binding.tvPrice)
            .append((("¥" + (currentGoods?.originalPrice ?: ""))))
            .setFontSize(12, true)
            .setForegroundColor(Color.parseColor("#A6A6A6"))
            .setStrikethrough()
            .create()

        val glide = Glide.with(context)
        ImageLoader.loadImage(glide, currentGoods?.pictUrl, binding.sivGoods)

        val tvLucky = binding.tvLucky
        SpanUtils.with(tvLucky)
            .append("幸运值：")
            .append(Random.nextInt(85, 95).toString())
            .setForegroundColor(ContextCompat.getColor(tvLucky.context, R.color.color_FF3C14))
            .create()
    }

    private fun trackEvent(event: String) {
        ClickRecordUtil.recordKeyValueEvent(event, popup?.id.toString())
    }

    override fun show() {
        super.show()
        trackEvent("expose")
        CacheUtils.recordPopupShown(HomePopupManager.currentPosition, popup)
    }
}
