/*
 * Hosts a full-width banner ad from the AnyThink SDK and reports its lifecycle to the app backend.
 * On the first requestAd the placement id is fetched from the server as code seat type 2. Once the
 * id is known, it and the created ATBannerView are kept, so later calls go straight to loadBanner.
 * loadBanner sizes and adds the banner and attaches a listener that records request, response,
 * show and click events through ClickRecordUtil. It then starts loading.
 */
package com.zendelia.funlife.utils.advert

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout

import app.util.ApiCallback

import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.RetrofitProvider

class BannerAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Code seat returned by the server; it is passed to every behavior record and is filled with
     * network details when an ad shows.
     */
    private var codeSeat: AdvertCodeBean? = null
    private var bannerView: ATBannerView? = null
    private val logTag = "BannerAdView"
    private var placementId: String = ""

    fun removeBannerViews() {
        removeAllViews()
    }

    fun destroyBanner() {
        bannerView?.destroy()
    }

    fun requestAd(activity: Activity?) {
        // Clearing first lets loadBanner add the reused bannerView again without it still being
        // attached here.
        removeAllViews()
        if (placementId.isEmpty()) {
            RetrofitProvider.retrofit.create(AppUrls.PopupCodeSeatApi::class.java)
                .getAppCodeSeat(2).enqueue(object : ApiCallback<AdvertCodeBean>() {
                    override fun onSuccess(bean: AdvertCodeBean?) {
                        if (bean == null || bean.codeSeatNum.isNullOrEmpty()) {
                            // With no usable code seat nothing is loaded and placementId stays
                            // empty, so the next requestAd asks the server again.
                            bannerView = null
                        } else {
                            codeSeat = bean
                            placementId = bean.codeSeatNum ?: ""
                            this@BannerAdView.bannerView = ATBannerView(activity)
                            loadBanner()
                        }
                    }

                    // A failed fetch also leaves placementId empty, so a later requestAd fetches
                    // again.
                    override fun onError(code: Int, msg: String?, detail: String?) {

                    }
                })
        } else {
            loadBanner()
        }
    }

    private fun loadBanner() {
        ClickRecordUtil.recordAdvertBehavior(codeSeat, "request")
        bannerView?.setPlacementId(placementId)
        val width = resources.displayMetrics.widthPixels
        // Banner keeps a 20:3 aspect ratio at full screen width
        val height = (width / 6.6666665f).toInt()
        bannerView?.layoutParams = FrameLayout.LayoutParams(width, height)
        addView(bannerView)
        bannerView?.setBannerAdListener(object : ATBannerListener {
            override fun onBannerLoaded() {
                ClickRecordUtil.recordAdvertBehavior(codeSeat, "response")
            }

            override fun onBannerFailed(adError: AdError) {
                Log.e(logTag, "onBannerFailed:" + adError.fullErrorInfo)
            }

            override fun onBannerClicked(atAdInfo: ATAdInfo) {
                ClickRecordUtil.recordAdvertBehavior(codeSeat, "click")
            }

            override fun onBannerShow(atAdInfo: ATAdInfo) {
                // Filled before the show record so that record carries the serving network's
                // placement, firm and eCPM.
                fillSubCodeInfo(codeSeat, atAdInfo)
                ClickRecordUtil.recordAdvertBehavior(codeSeat, "show")
            }

            override fun onBannerClose(atAdInfo: ATAdInfo) {
                // Closing removes the banner from whatever parent holds it; a new requestAd is
                // needed to show one again.
                if (bannerView?.parent != null) {
                    (bannerView?.parent as ViewGroup?)?.removeView(bannerView)
                }
            }

            override fun onBannerAutoRefreshFail(adError: AdError) {
                Log.e(logTag, "onBannerAutoRefreshFail:" + adError.fullErrorInfo)
            }

            override fun onBannerAutoRefreshed(atAdInfo: ATAdInfo) {
            }
        })
        bannerView?.loadAd()
    }

    private fun fillSubCodeInfo(codeSeat: AdvertCodeBean?, atAdInfo: ATAdInfo?) {
        if (codeSeat == null) {
            return
        }
        if (atAdInfo == null) {
            return
        }
        // Copies the serving network's details onto the shared code seat, so later click records
        // also include them.
        codeSeat.subCodeSeatNum = atAdInfo.networkPlacementId
        codeSeat.subProvider = atAdInfo.networkFirmId
        codeSeat.cpm = atAdInfo.ecpm
        codeSeat.jsonParam = atAdInfo.toString()
    }

}
