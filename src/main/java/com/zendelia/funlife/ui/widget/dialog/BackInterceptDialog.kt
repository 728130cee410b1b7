/*
 * Shows a dialog that cannot be cancelled and appears when the user backs out. It offers a
 * promotional image that opens the popup's link, an optional banner ad, and an "exit" text link.
 * The isValid flag decides two things: whether the ad row is shown and requested, and whether
 * exiting sends the app to the home screen or calls the application's exitApp. Every closing path
 * goes through the overridden dismiss, which tears down the banner before the base dismiss runs.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.OperateDataBean
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.utils.advert.BannerAdView
import app.util.ImageLoader

class BackInterceptDialog(
    val activity: BaseActivity? = null,
    private val operateBean: OperateDataBean.DataBean.PopupBean? = null,
    val isValid: Boolean = false
) : BaseDialogFragment() {

    @LayoutRes
    override fun getLayoutResId() = R.layout.dialog_back_intercept

    /**
     * The banner views are removed and destroyed before the dialog closes, so the ad is released
     * on every path: close, image click and exit.
     */
    override fun dismiss() {
        findCachedView<BannerAdView>(R.id.frame_ad)!!.removeBannerViews()
        findCachedView<BannerAdView>(R.id.frame_ad)!!.destroyBanner()
        super.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches do not close the dialog. Only its three click targets
        // do.
        this.isCancelable = false
        findCachedView<ImageView>(R.id.iv_close)?.setOnClickListener {
            onCloseClick(it)
        }
        ImageLoader.loadImage(Glide.with(this), operateBean?.imgUrl, findCachedView(R.id.iv_intercept))
        findCachedView<ImageView>(R.id.iv_intercept)?.setOnClickListener {
            onInterceptClick(it)
        }
        // Builds the exit label as a clickable span in the grey colour, so only the "退出App" text
        // triggers onExitClick.
        findCachedView<TextView>(R.id.tv_exit)?.apply {
            SpanUtils.with(this)
                .append("退出App")
                .setClickSpan(this.resources.getColor(R.color.color_9A9A9A), true) {
                    onExitClick(it)
                }
                .create()
        }
        // When isValid is false the ad row is hidden and no ad is requested. When it is true, a
        // request is made only if an activity was supplied.
        findCachedView<LinearLayout>(R.id.ll_ad)?.visibility =
            if (!isValid) View.GONE else View.VISIBLE
        if (isValid) {
            activity?.let {
                findCachedView<BannerAdView>(R.id.frame_ad)!!.requestAd(it)
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * The dialog closes before the link is opened. Any exception thrown while opening the link is
     * swallowed, and nothing happens if the popup bean or the activity is null.
     */
    private fun onInterceptClick(view: View) {
        dismiss()
        try {
            operateBean?.let { popup ->
                activity?.openByLinkType(popup.linkType, popup.name, popup.linkUrl, 0, 0)
            }
        } catch (e: Exception) {
        }
    }

    private fun onExitClick(view: View) {
        dismiss()
        // In the valid case the "leave" event is logged and the home screen is started, which
        // leaves the app running in the background. Otherwise the whole app is exited through
        // BaseApplication.
        if (isValid) {
            //退出日志
            ClickRecordUtil.recordH5Event("leave")
            val intent = Intent(Intent.ACTION_MAIN)  //系统回到HOME的方法
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.addCategory(Intent.CATEGORY_HOME)
            startActivity(intent)
        } else {
            BaseApplication.getInstance().exitApp()
        }
    }
}
