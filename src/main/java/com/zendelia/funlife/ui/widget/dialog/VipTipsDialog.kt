/*
 * A non-cancelable VIP prompt whose title image, tracking scene and target link depend on a
 * content type passed in through the arguments. show records a "popup" event and the continue
 * button records a "click" event, each with a scene code. The continue button then opens a member
 * page with that scene in its URL. A marquee scrolls a fixed list of six items.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.zendelia.funlife.R
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.activity.web.NonVipWebActivity
import com.zendelia.funlife.ui.widget.marqueeview.DialogMarqueeAdapter
import com.zendelia.funlife.ui.widget.marqueeview.DialogMarqueeAdapter.LogoBean
import com.zendelia.funlife.ui.widget.marqueeview.MarqueeView
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener

class VipTipsDialog(strContent: String = "") : BaseDialogFragment() {

    /**
     * Kept in the arguments so a recreated fragment reads back the same type; when the key is
     * missing it reads as "".
     */
    init { arguments = bundleOf("strContent" to strContent) }
    private val strContent get() = requireArguments().getString("strContent", "")

    companion object {
        const val TYPE_ZERO = "zero"
        const val TYPE_MEITUAN = "meituan"
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_dialog_vip_tips
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        view.apply {
            // Any value other than the two constants keeps the layout's default title image.
            if (strContent == TYPE_MEITUAN) {//美团高佣
                findViewById<ImageView>(R.id.iv_type)?.setImageResource(R.mipmap.title_huiyuan_meituan)
            } else if (strContent == TYPE_ZERO) {
                findViewById<ImageView>(R.id.iv_type)?.setImageResource(R.mipmap.title_huiyuan_0yuangou)
            }

            findViewById<ImageView>(R.id.iv_close)?.setOnClickListener { dismiss() }
            findViewById<TextView>(R.id.btn_continue)?.setOnNotMultiClickListener {
                // Maps the type to a scene code: meituan gives 4, zero gives 2 and anything else
                // gives 0. For example, "zero" records scene 2 and opens memberCenterUrl()
                // followed by "?scenes=2".
                val scenes = when (strContent) {
                    TYPE_MEITUAN -> 4
                    TYPE_ZERO -> 2
                    else -> 0
                }
                ClickRecordUtil.recordOrderStatus("click",scenes)
                // Nothing is launched if the fragment has no context, but the dialog is still
                // dismissed.
                this@VipTipsDialog.context?.let {
                    it.startActivity(Intent(this@VipTipsDialog.context,NonVipWebActivity::class.java).apply {
                        putExtra("linkUrl",AppUrls.memberCenterUrl() + "?scenes=$scenes")
                    })
                }
                dismiss()
            }
            findViewById<MarqueeView>(R.id.marquee_r)?.let { marqueeView ->
                val recyclerView = marqueeView.getRecyclerView()
                // Reuses an adapter the RecyclerView already has. Only a fresh
                // DialogMarqueeAdapter turns on uniform scrolling.
                val adapter = recyclerView?.adapter ?: DialogMarqueeAdapter().also {
                    marqueeView.setUniform(true)
                    recyclerView?.adapter = it
                }

                (adapter as? DialogMarqueeAdapter)?.run {
                    setData(getMarqueeItems())
                }
                marqueeView.setAdapter(adapter)
                marqueeView.startScroll()
            }
        }
    }

    /**
     * Records the popup after super.show. The scene codes here must match those in the continue
     * handler.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        ClickRecordUtil.recordOrderStatus("popup", when (strContent) {
            TYPE_MEITUAN -> 4
            TYPE_ZERO -> 2
            else -> 0
        })
    }


    /**
     * Builds the same six logo items in order on every call.
     */
    fun getMarqueeItems(): ArrayList<LogoBean> = arrayListOf(
        LogoBean("0元购", R.mipmap.icon_0yuangou)
    ).apply {
        add(LogoBean("1元秒杀", R.mipmap.icon_1yuanmiaosha))
        add(LogoBean("美团高佣", R.mipmap.icon_meituan))
        add(LogoBean("外卖红包", R.mipmap.icon_waimaihongbao))
        add(LogoBean("话费5折", R.mipmap.icon_huafei))
        add(LogoBean("加油5折", R.mipmap.icon_jiayou))
    }

}
