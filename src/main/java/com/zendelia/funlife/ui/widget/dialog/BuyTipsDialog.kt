/*
 * Shows a purchase tip comparing the normal cash-back with the larger VIP cash-back, and offers
 * three actions: buy, upgrade and close. It inflates its own layout and caches views the same way
 * as BaseDialogFragment. When the view is created, it builds three styled rebate texts and wires
 * the buttons. Buying is delegated to a listener the caller registers, upgrading opens
 * NonVipWebActivity from the supplied activity, and closing dismisses the dialog. On each
 * dismissal, the state of the "tips" checkbox is saved to UserSession as 1 or 0.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.SpanUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.ui.activity.web.NonVipWebActivity
import app.util.UserSession

class BuyTipsDialog(
    private val context: BaseActivity? = null,
    private val normalRebate: Double = 0.0,
    private val vipRebate: Double = 0.0
) : DialogFragment() {

    /**
     * Maps view ids to resolved views. It is filled on first lookup and emptied in onDestroyView.
     */
    private val viewCache = mutableMapOf<Int, View>()

    interface BuyClickListener {
        fun onBuy()
    }

    /**
     * Set by setOnBuyClickListener. While it is null, the buy button does nothing.
     */
    private var buyClickListener: BuyClickListener? = null

    fun setOnBuyClickListener(buyClickListener: BuyClickListener) {
        this.buyClickListener = buyClickListener
    }

    private fun <T : View> findCachedView(@IdRes id: Int): T? {
        @Suppress("UNCHECKED_CAST")
        val cached = viewCache[id] as? T
        if (cached != null) {
            return cached
        }
        val resolved = view?.findViewById<T>(id)
        if (resolved != null) {
            viewCache[id] = resolved
            @Suppress("UNCHECKED_CAST")
            return resolved as? T
        }
        return null
    }

    private fun clearViewCache() {
        viewCache.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.style_dialog_packet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_dialog_buy_tips, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outside touches do not dismiss the dialog. It is closed through the close or upgrade
        // buttons.
        dialog?.setCanceledOnTouchOutside(false)
        bindRebateText()
        bindClickListeners()
    }

    private fun bindRebateText() {
        // Without an activity, no colours can be resolved, so all three texts keep whatever the
        // layout defines.
        if (context == null) {
            return
        }
        // The amount shown is the VIP rebate minus the normal rebate, formatted to two decimals.
        // For example, vipRebate 5.0 and normalRebate 3.2 give "1.80". A VIP value lower than the
        // normal one would show a negative amount.
        SpanUtils.with(findCachedView<TextView>(R.id.tv_reduce_amount))
            .append("升级甄选卡可")
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_7C4810))
            .setFontSize(16, true)
            .setBold()
            .append("多返")
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_7C4810))
            .setFontSize(16, true)
            .append("${String.format("%.2f", (vipRebate - normalRebate))}")
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_FF3C14))
            .setFontSize(23, true)
            .append("元")
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_FF3C14))
            .setFontSize(16, true)
            .create()
        // The normal rebate is shown to two decimals in brown, followed by the currency unit and a
        // "下单返现" caption on a second line.
        SpanUtils.with(findCachedView<TextView>(R.id.tv_normal_rebate))
            .append("${String.format("%.2f", normalRebate)}")
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_7C4810))
            .setFontSize(16, true)
            .append("元")
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_7C4810))
            .setFontSize(9, true)
            .append("\n下单返现")
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_995511))
            .setFontSize(12, true)
            .create()
        // The VIP rebate uses the same layout as the normal one, but in red with larger digits and
        // a lighter caption colour.
        SpanUtils.with(findCachedView<TextView>(R.id.tv_vip_rebate))
            .append("${String.format("%.2f", vipRebate)}")
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_FF3C14))
            .setFontSize(19, true)
            .append("元")
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_FF3C14))
            .setFontSize(12, true)
            .append("\n下单返现")
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_FFFAEF))
            .setFontSize(13, true)
            .create()
    }


    private fun bindClickListeners() {
        findCachedView<TextView>(R.id.btn_buy)?.setOnClickListener {
            onBuyClick(it)
        }
        findCachedView<TextView>(R.id.btn_upgrade)?.setOnClickListener {
            onUpgradeClick(it)
        }
        findCachedView<ImageView>(R.id.btn_close)?.setOnClickListener {
            onCloseClick(it)
        }
    }

    /**
     * The dialog stays open here. Closing it after a purchase is left to the listener.
     */
    private fun onBuyClick(view: View) {
        buyClickListener?.onBuy()
    }

    private fun onUpgradeClick(view: View) {
        context?.let {
            val intent: Intent = Intent(
                it,
                NonVipWebActivity::class.java
            )
            // A negative request code means no result is delivered back to the activity, so this
            // behaves like a plain startActivity.
            it.startActivityForResult(intent, -1, null)
        }
        // The dialog is dismissed even when there is no activity and nothing was launched.
        dialog?.dismiss()
    }

    private fun onCloseClick(view: View) {
        dialog?.dismiss()
    }

    /**
     * The checkbox state is written before the base dismissal runs. It is stored under
     * "upgrade_tips_checked" as 1 when the box is checked, and as 0 when it is unchecked or cannot
     * be found.
     */
    override fun onDismiss(dialog: DialogInterface) {
        UserSession.putInt(
            context,
            "upgrade_tips_checked",
            if (findCachedView<CheckBox>(R.id.check_box_tips)?.isChecked == true) {
                1
            } else {
                0
            }
        )
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
