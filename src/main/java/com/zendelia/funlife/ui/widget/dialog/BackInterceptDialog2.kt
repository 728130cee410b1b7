/*
 * Shows a dialog that cannot be cancelled and tells the user how much cash red packet is still
 * unclaimed, with the amount styled in the middle of the message. The primary button closes the
 * dialog. For types 1 and 2 it also records a click event and launches a reward ad through
 * launchAdvert. Any other type only closes. The exit button closes the dialog and calls
 * listener.open().
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SpanUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.utils.ext.showRewardAd
import listener.ListenerBuilder
import app.util.UserSession

/**
 * 返回拦截弹窗，提示还有未领取的现金红包
 */
class BackInterceptDialog2(
    val activity: Activity,
    private val advertCode: AdvertCodeBean?,
    private val type: Int,
    val balance: String?
) : Dialog(activity, R.style.wechat_dialog) {
    /**
     * Only the exit button calls this listener. When it is null, exit just closes the dialog.
     */
    var listener: ListenerBuilder? = null

    /**
     * Type 110 passes the logged-in mobile, and every other type passes DeviceUtils.getAndroidID().
     */
    private fun launchAdvert(type: Int) {
        // The parameter shadows the constructor's type, so this checks the advert type passed by
        // the click handler (107 or 110), not the dialog type.
        val mobile = if (type == 110) {
            UserSession.getLoginMobile(activity)
        } else {
            DeviceUtils.getAndroidID()
        }

        showRewardAd(activity, advertCode, type, mobile)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_home_back_intercept)
        // With this set, the back key does not close the dialog, so only the two buttons can close
        // it.
        setCancelable(false)

        findViewById<TextView>(R.id.tv_content)?.apply {
            // Builds the message from three spans, where setFontSize(..., true) means dp. For
            // example, balance "5.2" shows 您还有 at 14, 5.2元 in red at 17, and 现金红包没有领取 at 14. A
            // null balance shows 88元.
            SpanUtils.with(this)
                .append("您还有").setForegroundColor(ContextCompat.getColor(context, R.color.color_333333)).setFontSize(14, true)
                .append("${balance ?: "88"}元").setForegroundColor(ContextCompat.getColor(context, R.color.color_FF3C14))
                .setFontSize(17, true)
                .append("现金红包没有领取").setForegroundColor(ContextCompat.getColor(context, R.color.color_333333))
                .setFontSize(14, true)
                .create()
        }

        // Types 1 and 2 set the same label. Any other type keeps the text from the layout.
        when (type) {
            1 -> {
                findViewById<TextView>(R.id.tv_continue_login)?.apply {
                    text = "看视频立即领取"
                }
            }
            2 -> {
                findViewById<TextView>(R.id.tv_continue_login)?.apply {
                    text = "看视频立即领取"
                }
            }
            else -> {}
        }


        findViewById<TextView>(R.id.tv_continue_login)?.apply {
            setOnClickListener {
                // The dialog closes before the event is recorded and the ad starts, so the ad is
                // not shown under it.
                this@BackInterceptDialog2.dismiss()
                // For any type other than 1 or 2, the tap only closes the dialog, with no event
                // and no ad.
                when (type) {
                    1 -> {
                        ClickRecordUtil.recordShareEvent("watchVideoClick")
                        // Type 1 loads advert 107 with the DeviceUtils.getAndroidID() value. Type 2 loads advert 110
                        // with the login mobile.
                        launchAdvert(107)
                    }
                    2 -> {
                        ClickRecordUtil.recordShareEvent("acquireButtonClick")
                        launchAdvert(110)
                    }
                    else -> {}
                }

            }
        }
        findViewById<TextView>(R.id.tv_exit)?.apply {
            setOnClickListener {
                this@BackInterceptDialog2.dismiss()
                listener?.open()
            }
        }
    }
}
