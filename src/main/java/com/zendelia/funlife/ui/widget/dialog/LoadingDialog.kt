/*
 * Shows a modal dialog that plays an animated loading GIF. show() is skipped when the owning
 * activity is finishing or destroyed, because adding a dialog window to such an activity fails.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.zendelia.funlife.R
import app.util.ActivityStateUtils

class LoadingDialog(private val activity: Activity) :
    Dialog(activity, R.style.wechat_dialog) {
    /**
     * This must run after setContentView, or iv_loading is not found. onCreate keeps that order.
     */
    private fun loadLoadingGif() {
        val ivLoading = findViewById<ImageView>(R.id.iv_loading)

        Glide.with(activity).asGif().load(R.mipmap.iv_loading2).into(ivLoading)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_load_video_dialog)
        // Outside touches do not close it, but the back key still cancels it because cancelable is
        // left unchanged.
        setCanceledOnTouchOutside(false)
        loadLoadingGif()
    }

    override fun show() {
        // Returns without showing, so callers can call show() without checking the activity first.
        val isFinished = ActivityStateUtils.isFinishedOrDestroyed(activity)
        if (isFinished) {
            return
        }
        super.show()
    }

}
