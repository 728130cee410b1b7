/*
 * Shows a red-packet dialog with the distributed amount and recipient count, an accept button and
 * a decline link, plus an optional feed advert. The caller passes go and notGo callbacks, which
 * run before the matching button cancels the dialog; accepting also opens the shopping envelope
 * web page. Outside touches do not close it. The advert view, if given, is bound to the activity
 * lifecycle inside the ad container after a short delay.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.SpanUtils
import com.hi.dhl.binding.viewbind.DialogViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.bean.home.DistributeRedData
import com.zendelia.funlife.databinding.LayoutDialogShoppingRedBinding
import com.zendelia.funlife.utils.advert.flowad.InfoFlowAdvertView
import com.zendelia.funlife.utils.ext.buildShoppingEnvelopeUrl
import com.zendelia.funlife.utils.ext.isHuawei
import com.zendelia.funlife.utils.ext.restOpenWebContent
import app.util.ClickUtils

class ShoppingRedDialog(
    private val mContext: AppCompatActivity,
    private val advertView: InfoFlowAdvertView? = null,
    private val data: DistributeRedData? = null,
    private val go: () -> Unit = {},
    private val notGo: () -> Unit = {}
) : Dialog(mContext, R.style.wechat_dialog) {

    private val binding: LayoutDialogShoppingRedBinding by DialogViewBinding(LayoutDialogShoppingRedBinding::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_dialog_shopping_red)
        setCanceledOnTouchOutside(false)
        bindClicks()
        fillAmounts()
        scheduleAdShow()
    }

    private fun bindClicks() {
        binding.ivGo.setOnClickListener { onGoClick(it) }
        binding.tvCancel.setOnClickListener { onNotGoClick(it) }
    }

    private fun onGoClick(view: View?) {
        // Ignore rapid repeated clicks
        if (ClickUtils.isFastClick(view)) return
        go()
        restOpenWebContent(mContext, buildShoppingEnvelopeUrl(5))
        cancel()
    }

    private fun onNotGoClick(view: View?) {
        notGo()
        cancel()
    }

    private fun fillAmounts() {
        // Any exception while building the spans is swallowed by runCatching, which leaves the
        // remaining text unset.
        runCatching {
            SpanUtils.with(binding.tvAmount)
                .append(data?.distributionAmount.toString())
                .setBold()
                .append("元")
                .setFontSize(17, true)
                .create()
            SpanUtils.with(binding.tvBuyPeople)
                .append("已有")
                .append(data?.recipientsNum ?: "0")
                .setBold()
                .append("人领取红包")
                .create()
        }
    }

    private fun scheduleAdShow() {
        // The advert is scheduled unless the device is Huawei and the application is already
        // initialized; for example, a non-Huawei device always gets it after 200 ms.
        if (!isHuawei(context) || !BaseApplication.initialized) {
            Handler(Looper.getMainLooper()).postDelayed({ showAdvert() }, 200)
        }
    }

    private fun showAdvert() {
        advertView?.bindLifecycle(binding.flFlowAd, mContext.lifecycle)
    }
}
