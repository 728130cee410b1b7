/*
 * Runs one ad request: it checks the inputs, shows a loading dialog unless the ad is a preload,
 * and starts an 18-second timeout that reports failure if no result arrives. Callers feed load and
 * show outcomes into onAdLoadResult and onAdShowState, which pass them to the callbacks on
 * AdvertCodeBean, record the behaviour and stop the timer. Playback follows a set order:
 * dismissDialogDelayed or the bean's adPreShow callback reaches the onPreloadReady hook only after
 * the ad has loaded, and reportWatch hides the hint and sends the report for the scene. The lazy
 * hint view is placed on the top activity's decor view.
 */
package com.zendelia.funlife.utils.advert

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.widget.dialog.LoadingDialog
import com.zendelia.funlife.ui.widget.dialog.LoadingDialog3
import com.zendelia.funlife.utils.advert.hintview.AdHintView
import com.zendelia.funlife.utils.ext.reportAdPost
import com.zendelia.funlife.utils.ext.postEventWithData
import com.zendelia.funlife.utils.ext.reportAdPatch
import com.zendelia.funlife.utils.ext.reportAdCount
import app.util.ToastUtil
import app.util.ActivityStateUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

open class BaseAdManager {
    var activity: Activity? = null
    var dialog: Dialog? = null
    var advertBean: AdvertCodeBean? = null
    var adCode: Int? = null
    var extraInfo: String? = null
    /**
     * Timeout for a request; onAdLoadResult disposes the timer, so any load result within this
     * time stops the timeout from firing.
     */
    private val timeoutSeconds = 18L

    /**
     * 是否加载成功
     */
    var loaded = false

    /**
     * 请求流程超时的控制变量
     */
    var disposable: Disposable? = null
    /**
     * Set only by the timeout callback and never cleared here, so it stays true for the rest of
     * this manager's life.
     */
    var timedOut = false

    /**
     * Built once, on first access, from the activity held at that moment; if activity is still
     * null then, the property stays null.
     */
    val hintView: AdHintView? by lazy {
        return@lazy activity?.let {
            AdHintView(it)
        }
    }

    open fun init(
        activity: Activity?,
        advertBean: AdvertCodeBean?,
        adCode: Int?,
        extraInfo: String?
    ) {
        // The fields must be set before loadAd runs, because loadAd reads them rather than taking
        // parameters.
        this.activity = activity
        this.advertBean = advertBean
        this.adCode = adCode
        this.extraInfo = extraInfo
        loadAd()
    }

    fun loadAd() {
        val activity = this.activity
        val advertBean = this.advertBean
        // With no activity, no bean or an empty code seat number, the request is dropped and the
        // preload flag is cleared, so a later adPreShow does not treat the ad as preloaded.
        if (activity == null || advertBean == null || TextUtils.isEmpty(advertBean.codeSeatNum)) {
            ToastUtil.showToast("暂无法播放广告")
            this.advertBean?.isPreLoadAd = false
            return
        }

        // A preload runs silently; only a request the user is waiting on gets a loading dialog.
        if (advertBean.isPreLoadAd == false) { //当前不是预加载，显示弹框
            this.activity?.let {
                dialog = if (isSpecialScene()) {
                    LoadingDialog3(it)
                } else {
                    LoadingDialog(it)
                }
            }
            // Showing a dialog on a finishing or destroyed activity is skipped, but the dialog
            // object is still kept, so later cancel calls act on a dialog that is not showing.
            if (ActivityStateUtils.isFinishedOrDestroyed(this.activity).not()) {
                dialog?.show()
            }
        }

        // When the bean asks to show a preloaded ad, it becomes a normal show; if the load already
        // finished, the hook runs at once, otherwise dismissDialogDelayed triggers it later.
        advertBean.adPreShow = {
            this.advertBean?.isPreLoadAd = false
            if (loaded) {
                onPreloadReady()
            }
        }

        ClickRecordUtil.recordAdvertBehavior(advertBean, "request")

        //加载计时
        disposable?.dispose()
        // Any earlier timer is disposed first so that a repeated loadAd leaves only one pending
        // timeout.
        disposable = Observable.timer(timeoutSeconds, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Log.e("BaseAdManager", "adRequest: 加载超时")
                timedOut = true
                // A timeout counts as both a load failure and a show failure; the dialog and the
                // toast apply only to a request that is not a preload.
                onAdLoadResult(false)
                onAdShowState(false)
                if (this.advertBean?.isPreLoadAd == false) {
                    dialog?.cancel()
                    ToastUtil.showToast("加载超时请重试")
                }
            }, {})
    }

    //广告加载结果
    fun onAdLoadResult(success: Boolean) {
        // loaded records the latest outcome, which the adPreShow callback checks; the bean's
        // listener gets the result first, then "response" or "error" is recorded and the timeout
        // is disposed.
        loaded = success
        val listener = advertBean?.adLoadState
        if (listener != null) {
            listener(success)
        }
        ClickRecordUtil.recordAdvertBehavior(advertBean, if (success) "response" else "error")

        //释放计时
        disposable?.dispose()

        if (!success) {
            ToastUtil.showToast("广告加载失败，请稍后再试")
            postEventWithData(10034, adCode)
        }
    }

    // 广告的显示状态
    fun onAdShowState(success: Boolean) {
        // A failed show only informs the bean's callback; a successful one records "show" and sets
        // the shared AdHintView type and prize image before showing the hint.
        val adShow = advertBean?.adShow
        if (adShow != null) {
            adShow(success)
        }
        if (success) {
            ClickRecordUtil.recordAdvertBehavior(advertBean, "show")
            // These are set on AdHintView itself rather than on hintView, so the last manager to
            // show an ad decides what every hint view displays.
            AdHintView.type = adCode ?: 0
            AdHintView.giftImageUrl = advertBean?.prizeImageUrl ?: ""
            toggleHintView(true)
        }
    }

    fun onAdClosed() {

    }

    //延时关闭弹框
    fun dismissDialogDelayed() {
        val activity = activity
        // If the activity is gone or finishing, it returns early, so neither the dialog cancel nor
        // onPreloadReady happens.
        if (activity == null || activity.isFinishing) {
            return
        }
        // The dialog is cancelled 200 ms later on the main thread, while onPreloadReady below runs
        // at once.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                dialog?.cancel()
            },
            200
        )
        if (advertBean?.isPreLoadAd == false) {
            onPreloadReady()
        }
    }

    //由子类实现
    open fun onPreloadReady() {}

    /**
     * 上报点击
     */
    fun reportClick() {
        ClickRecordUtil.recordAdvertBehavior(advertBean, "click")
    }

    fun reportClose() {
        postEventWithData(10032, adCode)
    }

    fun reportWatch() {
        ClickRecordUtil.recordAdvertBehavior(advertBean, "watch")
        toggleHintView(false)
        val scene = advertBean?.scene
        // Chooses the report by scene, and inside the default branch by adCode: for example, scene
        // 3 with adCode 110 calls reportAdPost, scene 3 with adCode 5 calls reportAdCount, and
        // scene 100 always calls reportAdPatch.
        when (scene) {
            5, 10, 11,
            14,
            15 -> { //这些场景不发送事件
            }
            100 -> {
                reportAdPatch(advertBean?.codeSeatNum, scene, extraInfo)
            }
            else -> {
                if ((adCode == 107) || (adCode == 110)) {
                    reportAdPost(advertBean?.codeSeatNum, scene, extraInfo)
                } else {
                    reportAdCount(advertBean?.codeSeatNum, scene, extraInfo)
                }
            }
        }
    }

    /**
     * 控制是否展示提示
     */
    fun toggleHintView(visible: Boolean) {
        // Works on whichever activity is on top now, which may differ from the activity the hint
        // view was built with.
        val activity = ActivityUtils.getTopActivity()
        val contentView = activity.window?.decorView?.let {
            if (it is ViewGroup) it else null
        }
        if (contentView != null) {
            Log.e("BaseAdManager", "tipsView: $visible")
            val hintView = hintView
            // The hint view is removed first so that it is never added twice; for visible=true
            // this re-attaches it as the last child, on top of the other views.
            contentView.removeView(hintView)
            if (visible && hintView?.parent == null) {  //不存在，添加
                contentView.addView(hintView)
            }
        }
    }

    fun isSpecialScene(): Boolean {
        // adCode 1005 alone selects LoadingDialog3 in loadAd.
        return 1005 == adCode
    }
}
