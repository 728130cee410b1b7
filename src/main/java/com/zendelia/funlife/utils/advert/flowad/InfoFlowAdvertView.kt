/*
 * A FrameLayout that hosts one feed ad: addAdView builds a provider view for the code seat, places
 * it in the inflated root layout and loads it with a listener. That listener forwards each event
 * to advertListener, records the behaviour for the bean and stores the load and show state in
 * flags. bindLifecycle forwards resume, pause and destroy to the ad view. After 700 ms it moves
 * this view into the given parent and replays the stored state, so a listener set after the events
 * still learns the outcome.
 */
package com.zendelia.funlife.utils.advert.flowad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.blankj.utilcode.util.LogUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.net.ClickRecordUtil
import advert.AdListener
import advert.AdvertView

class InfoFlowAdvertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val logTag = "BaseAdvertView"
    private var adView: AdvertView? = null

    //加载广告请求状态
    private var waiting = true
    /**
     * waiting stays true until the first load callback; after that, responded tells whether the ad
     * loaded (true) or failed (false).
     */
    private var responded = false

    //显示状态
    private var shown = false
    /**
     * Starts true and becomes false on either show callback, so a replay reports a show result
     * only after one has happened.
     */
    private var finished = true

    // 缓存view，避免循环调用findViewById
    private val viewCache = mutableMapOf<Int, View>()

    var advertListener: AdListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_infoflowadvert_view, this)
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Only views that are found get cached; a missing id is searched again on every call, and
     * clearViewCache must be called if the layout's children are replaced.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /**
     * "request" is recorded as soon as the listener is created, before loadAd runs, and each
     * callback records its own behaviour after updating the flags.
     */
    fun createAdListener(cb: AdvertCodeBean): AdListener {
        ClickRecordUtil.recordAdvertBehavior(cb, "request")
        return object : AdListener {
            override fun close() {
            }

            override fun onAdShow() {
                finished = false
                shown = true
                advertListener?.onAdShow()
                ClickRecordUtil.recordAdvertBehavior(cb, "show")
            }

            override fun onAdLoadFail() {
                waiting = false
                responded = false
                advertListener?.onAdLoadFail()
            }

            override fun onAdLoaded() {
                waiting = false
                responded = true
                advertListener?.onAdLoaded()
                ClickRecordUtil.recordAdvertBehavior(cb, "response")
            }

            override fun onAdClick() {
                advertListener?.onAdClick()
                ClickRecordUtil.recordAdvertBehavior(cb, "click")
            }

            override fun onAdShowFail() {
                finished = false
                shown = false
                advertListener?.onAdShowFail()
                ClickRecordUtil.recordAdvertBehavior(cb, "error")
            }

        }
    }

    fun addAdView(codeSeat: AdvertCodeBean, mWidth: Int) {
        val context: Context = context ?: run {
            LogUtils.e(logTag, "context is null")
            return
        }

        // Only adId 3 produces a view; for any other id nothing is added or loaded.
        val adView = when (codeSeat.adId) {
            3 -> {
                TopOnAdvertView(context)
            }
            else -> null
        }

        if (adView != null) {
            adView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            (findCachedView(R.id.infoflow_advert_root) as LinearLayout?)?.addView(adView)
        }

        // The listener is attached before loadAd so that no early callback is missed, and adView
        // is stored so the lifecycle callbacks and destroyAd can reach it.
        if (adView is AdvertView) {
            adView.adListener = createAdListener(codeSeat)
            adView.loadAd(context, codeSeat, mWidth)
            this.adView = adView
        }
    }

    fun bindLifecycle(parentView: ViewGroup?, lifecycle: Lifecycle?) {
        lifecycle?.run {
            // The observer holds this view, so it is removed on ON_DESTROY to avoid outliving the
            // screen.
            lifecycle.addObserver(object : LifecycleObserver {

                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                fun onLifeResume() {
                    adView?.onResume()
                    LogUtils.e("onLifeResume")

                }

                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                fun onLifePause() {
                    adView?.onPause()
                    LogUtils.e("onLifePause")
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onLifeDestroy() {
                    destroyAd()
                    LogUtils.e("onLifeDestroy")

                    lifecycle.removeObserver(this)
                }
            })
        }

        // The move waits 700 ms and is skipped if the lifecycle has been destroyed by then; with a
        // null lifecycle the check passes and the move always happens.
        parentView?.postDelayed({
            if (lifecycle?.currentState != Lifecycle.State.DESTROYED) attachToParent(parentView)
        }, 700)

    }

    /**
     * Replay example: a load that succeeded followed by a failed show gives onAdLoaded then
     * onAdShowFail; a request with no load callback yet (waiting true) replays nothing.
     */
    private fun attachToParent(parentView: ViewGroup) {
        //将已有的广告状态通知监听
        if (waiting.not()) {
            if (responded) {
                advertListener?.onAdLoaded()
                if (finished.not()) {
                    if (shown) {
                        advertListener?.onAdShow()
                    } else {
                        advertListener?.onAdShowFail()
                    }
                }
            } else {
                advertListener?.onAdLoadFail()
            }
        }

        //移到新的父布局
        val currentParent = parent
        // The view is detached from its current parent first, because addView fails on a view that
        // already has a parent.
        if (currentParent is ViewGroup) {
            currentParent.removeView(this)
        }
        parentView.addView(this)
    }

    fun destroyAd() {
        // Destroys the provider view, drops the listener so that no further events are forwarded,
        // and detaches this view from its parent.
        adView?.onDestroy()
        advertListener = null
        val parent = parent
        if (parent is ViewGroup) {
            parent.removeView(this)
        }
    }
}
