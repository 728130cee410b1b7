/*
 * Shows a titleless dialog with a shop logo and a "heading to" line above an animated
 * shopping-cart GIF. Which shop appears depends on a source number passed at construction. That
 * number is kept in the fragment arguments, not in a field. onViewCreated reads it, maps values 0
 * to 3 onto a logo resource and a shop name, then fills the two views.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.zendelia.funlife.R
import app.util.ImageLoader

class DetailJumpDialog2(source: Int) : DialogFragment() {

    /**
     * Writing the value into the arguments bundle makes it part of the fragment's saved state. The
     * getter below reads the bundle back on each access and caches nothing.
     */
    init { arguments = bundleOf("source" to source) }
    private val source get() = requireArguments().getInt("source")

    private var logoRes: Int? = 0
    private var shopName: String? = null

    /**
     * The framework recreates fragments through a no-arg constructor, then replaces source 0 with
     * the saved arguments, so a recreated dialog shows its original source.
     */
    constructor() : this(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.wechat_dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_dialog_detail_jump_2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touching outside the window no longer dismisses the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        ImageLoader.loadGif(Glide.with(this), R.mipmap.gif_shopping_cart, requireView().findViewById(R.id.iv_go))
        // Example: source 2 picks the third branch, so the logo becomes logo_jd and the text reads
        // 正在前往 followed by that shop name. Any value outside 0 to 3 leaves both fields at their
        // initial values.
        when (source) {
            0 -> {
                logoRes = R.mipmap.logo_taobao
                shopName = "淘宝"
            }
            1 -> {
                logoRes = R.mipmap.logo_tianmao_big
                shopName = "天猫"
            }
            2 -> {
                logoRes = R.mipmap.logo_jd
                shopName = "京东"
            }
            3 -> {
                logoRes = R.mipmap.logo_pdd
                shopName = "拼多多"
            }
        }
        // Because the value is a resource id, setImageResource uses it directly.
        logoRes?.apply {
            val iv_logo_shop = requireView().findViewById<ImageView?>(R.id.iv_logo_shop)
            iv_logo_shop?.setImageResource(this)
        }
        val tv_jump_type = requireView().findViewById<TextView?>(R.id.tv_jump_type)
        tv_jump_type?.apply {
            // The format fills %s with shopName, so the label reads "heading to" plus the chosen
            // shop.
            text = String.format("正在前往%s", shopName)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
