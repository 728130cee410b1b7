/*
 * Shows a red-packet dialog. Opening it, by tapping or by autoOpen on show, swaps in the opened
 * image and requests the cash-out page for type. On success the quota fills tv_amount and
 * onReceived fires at once. After 500 ms the withdraw panel appears, the top block slides up 200dp
 * and the opened image fades out over 800 ms. On failure a toast shows and a different image
 * replaces the opened one. show() records exposure events each time it is called.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.SpeedWithdrawBean
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.RetrofitProvider
import com.zendelia.funlife.ui.fragment.HomePopupManager
import com.zendelia.funlife.utils.ext.ToastHelper
import com.zendelia.funlife.utils.ext.dpToPx
import app.util.ApiCallback
import app.util.CacheUtils
import app.util.ImageLoader

/**
 * 开红包提现弹窗
 */
class OpenRedPacketDialog(
    context: Context,
    private val type: Int,
    val popup: PopupNewVo?
) : Dialog(context, R.style.openRedDialogStyle) {
    /* 动画时长*/
    private val animDuration = 800L

    //开红包后延迟拉起红包板和关闭消息框
    private val openDelay = 500L

    /**
     * show() reads this flag, so setAutoOpen must be called before show() to take effect.
     */
    private var autoOpen = false


    /**
     * A null listener means both callbacks are skipped.
     */
    var listener: Listener? = null

    fun setAutoOpen(autoOpen: Boolean) {
        this.autoOpen = autoOpen
    }

    override fun show() {
        // super.show() goes first because the first show runs onCreate, so the layout exists
        // before loadOpenImage looks up its views.
        super.show()
        ClickRecordUtil.recordLoginEvent("redEnvelopePopup")
        // When popup is null, the recorded value is the string "null".
        ClickRecordUtil.recordKeyValueEvent("expose", popup?.id.toString())
        if (autoOpen) {
            loadOpenImage()
        }
        // Runs on every show() call, so the popup is recorded once per call.
        CacheUtils.recordPopupShown(HomePopupManager.currentPosition, popup)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_open_red_package)

        findViewById<ImageView>(R.id.iv_open)?.apply {
            setOnClickListener {
                // Each tap swaps the image and sends a new request.
                loadOpenImage()
            }
        }
        findViewById<TextView>(R.id.tv_withdraw)?.apply {
            setOnClickListener {
                listener?.onWithdraw()
                // onWithdraw runs at once, and the dialog closes 200 ms later.
                Handler(Looper.getMainLooper()).postDelayed({
                    dismiss()
                }, 200)
            }
        }
        findViewById<ImageView>(R.id.iv_close)?.apply {
            setOnClickListener {
                dismiss()
            }
        }
    }


    /**
     * The opened image is set before the request, so the user sees the packet open while the
     * network call runs.
     */
    private fun loadOpenImage() {
        ImageLoader.loadImage(
            Glide.with(context),
            R.mipmap.ic_cash_open,
            findViewById<ImageView>(R.id.iv_open)
        )
        requestWithdraw()
    }


    private fun requestWithdraw() {
        val withdrawApi = RetrofitProvider.retrofit
            .create(AppUrls.WithdrawApi::class.java)

        val call = withdrawApi.getCashOutPage(type)
        call.enqueue(object : ApiCallback<SpeedWithdrawBean>() {
            override fun onSuccess(bean: SpeedWithdrawBean?) {
                findViewById<TextView>(R.id.tv_amount)?.apply {
                    // A null bean or quota leaves tv_amount empty.
                    text = bean?.quota
                }

                Handler(Looper.getMainLooper()).postDelayed({
                    // 延迟后弹红包板，消息框隐藏
                    revealWithdrawPanel()
                }, openDelay)
                // This runs right away, about 500 ms before the panel is revealed.
                listener?.onReceived()
            }

            override fun onError(code: Int, msg: String?, detail: String?) {
                // The withdraw panel stays hidden. iv_open shows ic_red_open_two in place of the
                // opened image.
                ToastHelper.showCustom(msg)
                ImageLoader.loadImage(
                    Glide.with(context),
                    R.mipmap.ic_red_open_two,
                    findViewById<ImageView>(R.id.iv_open)
                )
            }
        })

    }

    private fun revealWithdrawPanel() {
        findViewById<LinearLayout>(R.id.ll_withdraw)?.apply {
            visibility = View.VISIBLE
        }
        // A negative distance moves the block up by 200dp, converted to pixels.
        slideView(-dpToPx(200).toFloat(), findViewById(R.id.ll_red_top))
        //拆开的红包图片透明度过渡
        val alphaAnimationClick = AlphaAnimation(1.0f, 0.0f).apply {
            duration = animDuration
            // fillAfter keeps fl_open transparent after the animation, but it still takes up
            // layout space.
            fillAfter = true
        }

        findViewById<FrameLayout>(R.id.fl_open)?.startAnimation(alphaAnimationClick)


        // Once the 800 ms fade ends, iv_open is set to GONE, so it stops taking taps that would
        // start loadOpenImage again.
        Handler(Looper.getMainLooper()).postDelayed({
            findViewById<ImageView>(R.id.iv_open)?.apply {
                visibility = View.GONE
            }
        }, animDuration)
    }

    private fun fadeIn(view: View?) {
        val alphaAnimationClick = AlphaAnimation(0f, 1f).apply {
            duration = animDuration
            fillAfter = true
        }
        view?.startAnimation(alphaAnimationClick)
    }


    /**
     * Moves the view vertically by slideDistance over 800 ms. With no fillAfter, the view is drawn
     * back at its layout position when the animation ends. It returns the animation, but
     * revealWithdrawPanel does not use it.
     */
    private fun slideView(
        slideDistance: Float,
        view: View?
    ): Animation {

        //消息框上移动画
        val animation = TranslateAnimation(
            0f, 0f,
            0f, slideDistance
        ).apply {
            duration = animDuration
        }
        view?.startAnimation(animation)

        return animation
    }

    /**
     * onReceived fires after a successful cash-out page response. onWithdraw fires when the
     * withdraw button is tapped.
     */
    interface Listener {
        fun onReceived()
        fun onWithdraw()
    }
}
