package com.zendelia.funlife.utils.advert.flowad

import advert.AdListener
import advert.AdvertView
import advert.NativeAdRenderer
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.anythink.china.api.ATAppDownloadListener
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventExListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativePrepareExInfo
import com.anythink.nativead.api.NativeAd
import com.blankj.utilcode.util.LogUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.utils.ext.ToastHelper
import com.zendelia.funlife.utils.ext.fillAdInfo

/**
 * Shows one TopOn native ad inside a layout inflated at construction. loadAd sends the request,
 * and a successful load calls renderAd, which attaches the SDK listeners, renders into
 * native_ad_view and then prepares the ad. Ad events are forwarded to adListener.
 */
class TopOnAdvertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), AdvertView {
    /**
     * Holds the result of inflate with this as root, which is this FrameLayout itself, so renderAd
     * finds the ad containers among its own children.
     */
    var view: View?
    private var atNative: ATNative? = null
    /**
     * Set only by renderAd, so before an ad has loaded the lifecycle methods below do nothing.
     */
    private var nativeAd: NativeAd? = null
    /**
     * Set this before loadAd to get load, show, click and failure events; while it is null, events
     * are only logged.
     */
    override var adListener: AdListener? = null
    /**
     * Stored by loadAd so that renderAd can pass the same width to bindSelfRender.
     */
    var viewWidth = 0

    /**
     * Each call builds a new ATNative and replaces atNative; the load listener captures this bean
     * and context for renderAd.
     */
    override fun loadAd(context: Context, bean: AdvertCodeBean, parentViewWidth: Int) {
        val banId = bean.codeSeatNum
        viewWidth = parentViewWidth

        // 加载信息流广告, 并设置事件监听器
        atNative = ATNative(context, banId, object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                LogUtils.e(TAG, "onNativeAdLoaded")
                // Load success is reported before rendering, so a listener can get onAdLoaded
                // followed by onAdShowFail when rendering throws.
                adListener?.onAdLoaded()

                renderAd(bean, context)
            }

            override fun onNativeAdLoadFail(adError: AdError) {
                LogUtils.e(TAG, "onNativeAdLoadFail, " + adError.fullErrorInfo)
                // On failure nothing is rendered and nativeAd keeps its previous value.
                adListener?.onAdLoadFail()
            }
        })

        // 本地附加参数设置，传入广告位宽高
        atNative?.let { native ->
            val localMap: MutableMap<String, Any> = HashMap()
            localMap["key_width"] = parentViewWidth
            // Height is three quarters of the width, using integer division, e.g. a width of 1080
            // gives 810 and a width of 0 gives 0.
            localMap["key_height"] = parentViewWidth * 3 / 4
            localMap["tt_image_height"] = 0
            localMap["gdtad_height"] = -2
            native.setLocalExtra(localMap)
            // The request is made only after setLocalExtra, so this request carries the size
            // extras.
            native.makeAdRequest()
        }
    }

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.layout_gdtadvert_view_small, this)
        view = root
    }

    private fun renderAd(bean: AdvertCodeBean, context: Context) {
        // If no ad is available this is null: each nativeAd?. call is skipped, but the self-render
        // branch still runs with null material.
        val nativeAd = atNative?.nativeAd

        // Replaced on every render so that onPause, onResume and onDestroy act on the latest ad.
        this.nativeAd = nativeAd
        // 设置广告事件监听器
        nativeAd?.setNativeEventListener(AdEventListener(bean, this))
        // 设置广告关闭回调
        nativeAd?.setDislikeCallbackListener(DislikeListener())
        // 设置下载类广告下载进度监听器
        nativeAd?.setAdDownloadListener(AppDownloadListener())
        // 设置广告下载二次确认化提醒弹框监听
        nativeAd?.setDownloadConfirmListener { context, adInfo, view, confirmInfo ->
            onDownloadConfirm(context, adInfo, view, confirmInfo)
        }

        // Express ads use only this container; self-rendered ads are drawn into selfRenderView,
        // which is passed in here.
        val nativeAdView = view?.findViewById<ATNativeAdView>(R.id.native_ad_view)
        val selfRenderView = view?.findViewById<View>(R.id.native_selfrender_view)
        // bindSelfRender fills this object, and prepare reads it after rendering; express ads pass
        // it to prepare unchanged.
        val exInfo = ATNativePrepareExInfo()

        // A render failure is printed and reported as a show failure, and prepare is skipped.
        try {
            // A null ad fails this check and falls into the self-render branch.
            if (nativeAd != null && nativeAd.isNativeExpress) { // 模版渲染
                nativeAd.renderAdContainer(nativeAdView, null)
            } else { // 调用开发者自己的布局逻辑
                val customRender = nativeAd?.adMaterial
                // Uses the width recorded by loadAd to lay out the self-rendered material.
                NativeAdRenderer.bindSelfRender(context, customRender, selfRenderView, exInfo, viewWidth)
                nativeAd?.renderAdContainer(nativeAdView, selfRenderView)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            adListener?.onAdShowFail()
            return
        }
        // "准备"后进行广告展示和交互逻辑
        nativeAd?.prepare(nativeAdView, exInfo)
    }

    /**
     * Releases only the current ad; atNative and the inflated layout stay in place.
     */
    override fun onDestroy() {
        nativeAd?.destory()
        LogUtils.e(TAG, "onDestroy")
    }

    override fun onPause() {
        nativeAd?.onPause()
        LogUtils.e(TAG, "onPause $nativeAd")
    }

    override fun onResume() {
        nativeAd?.onResume()
        LogUtils.e(TAG, "onResume $nativeAd")
    }

    /**
     * 下载二次确认回调，提示开始下载
     */
    private fun onDownloadConfirm(
        context: Context,
        adInfo: ATAdInfo,
        view: View,
        confirmInfo: ATNetworkConfirmInfo
    ) {
        // Shows a toast each time the SDK asks for download confirmation; this callback does not
        // block or cancel the download.
        ToastHelper.showCustom("开始下载")
    }

    /**
     * Every callback has an empty body, so download progress is never passed on to adListener.
     */
    class AppDownloadListener : ATAppDownloadListener {
        override fun onDownloadStart(
            adInfo: ATAdInfo?,
            totalBytes: Long,
            currentBytes: Long,
            fileName: String?,
            appName: String?
        ) {
        }

        override fun onDownloadUpdate(
            adInfo: ATAdInfo?,
            totalBytes: Long,
            currentBytes: Long,
            fileName: String?,
            appName: String?
        ) {
        }

        override fun onDownloadPause(
            adInfo: ATAdInfo?,
            totalBytes: Long,
            currentBytes: Long,
            fileName: String?,
            appName: String?
        ) {
        }

        override fun onDownloadFinish(
            adInfo: ATAdInfo?,
            totalBytes: Long,
            fileName: String?,
            appName: String?
        ) {
        }

        override fun onDownloadFail(
            adInfo: ATAdInfo?,
            totalBytes: Long,
            currentBytes: Long,
            fileName: String?,
            appName: String?
        ) {
        }

        override fun onInstalled(adInfo: ATAdInfo?, fileName: String?, appName: String?) {
        }
    }

    /**
     * A nested, non-inner class, so it is given the owning view explicitly. It reads adListener
     * when each event arrives, so it picks up a listener that was replaced after rendering.
     */
    class AdEventListener(
        private val bean: AdvertCodeBean,
        private val advertView: TopOnAdvertView
    ) : ATNativeEventExListener {

        override fun onAdImpressed(view: ATNativeAdView, entity: ATAdInfo) {
            LogUtils.e(TAG, "native ad onAdImpressed:\n$entity")
            // fillAdInfo runs before onAdShow, so a listener that reacts to the show sees the bean
            // after this call.
            fillAdInfo(bean, entity)
            advertView.adListener?.onAdShow()
        }

        override fun onAdClicked(view: ATNativeAdView, entity: ATAdInfo) {
            LogUtils.e(TAG, "native ad onAdClicked:\n$entity")
            advertView.adListener?.onAdClick()
        }

        /**
         * The video start, end and progress events are only logged and are not forwarded.
         */
        override fun onAdVideoStart(view: ATNativeAdView) {
            LogUtils.e(TAG, "native ad onAdVideoStart")
        }

        override fun onAdVideoEnd(view: ATNativeAdView) {
            LogUtils.e(TAG, "native ad onAdVideoEnd")
        }

        override fun onAdVideoProgress(view: ATNativeAdView, progress: Int) {
            LogUtils.e(TAG, "native ad onAdVideoProgress:$progress")
        }

        override fun onDeeplinkCallback(
            view: ATNativeAdView,
            adInfo: ATAdInfo,
            isSuccess: Boolean
        ) {
            // The deeplink result is only logged; adListener is not told whether it succeeded.
            LogUtils.e(TAG, "onDeeplinkCallback:$adInfo--status:$isSuccess")
        }
    }

    /**
     * Closing removes only the ATNativeAdView from its parent. TopOnAdvertView stays attached, and
     * adListener is not notified.
     */
    class DislikeListener : ATNativeDislikeListener() {
        override fun onAdCloseButtonClick(view: ATNativeAdView, entity: ATAdInfo) {
            LogUtils.e(TAG, "native ad onAdCloseButtonClick")
            // The check skips removal when the view has no ViewGroup parent, for example when it
            // is already detached.
            if (view.parent is ViewGroup) {
                (view.parent as ViewGroup).removeView(view)
            }
        }
    }

    companion object {
        /**
         * Declared in the companion object so the nested listener classes can log under the same
         * tag.
         */
        const val TAG = "TopOnAdvertView"
    }
}
