/*
 * Shows a non-cancelable loading dialog with a Glide-loaded background and status text whose
 * trailing dots animate. updateLoadingText runs once from onCreate, then reposts itself via
 * dotRunnable every 500 ms, with dotCount carrying the state between ticks.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.zendelia.funlife.R
import app.util.ImageLoader

class LoadingDialog3(val context: Activity) : Dialog(context, R.style.wechat_dialog) {
    /** 点 */
    private var dotCount = 3

    private val dotRunnable = Runnable { onDotTick() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.dialog_videoloading_view)
        this.setCancelable(false)

        // 初始化背景
        findViewById<ImageView?>(R.id.dialog_videoloading_iv)?.let {
            ImageLoader.loadImage(
                Glide.with(context),
                R.mipmap.ic_dialog_video_loading_bg,
                it
            )
        }

        // 初始化加载文本
        updateLoadingText()
    }

    private fun onDotTick() {
        updateLoadingText()
    }

    /**
     * Renders dotCount dots, advances the counter and posts dotRunnable to call this method again.
     * From the initial 3 the frames go 3, 1, 2, 3 dots, since values above 3 wrap back to 1.
     */
    fun updateLoadingText() {
        if (dotCount > 3) {
            dotCount = 1
        }

        var text = "抢购码生成中"
        var i = 1
        while (i <= dotCount) {
            text += "."
            i += 1
        }
        dotCount++

        findViewById<TextView?>(R.id.dialog_videoloading_loading)?.text = text
        findViewById<TextView?>(R.id.dialog_videoloading_loading)
            ?.postDelayed(dotRunnable, 500)
    }
}
