package com.zendelia.funlife.utils.advert.tableplaque

import android.app.Activity
import app.melrano.InstallConfig
import app.util.CacheUtils
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.zendelia.funlife.utils.ext.fillAdInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * TopOn interstitial (table plaque) for the code seat of the bean. The show count
 * (InstallSettings.tableShowCount, raised on each show by BaseTablePlaqueManager) starts again
 * each day, and no ad is requested once it reaches DAILY_CAP for the day.
 */
class TopOnTablePlaqueManager : BaseTablePlaqueManager() {

    private var interstitial: ATInterstitial? = null

    /** A click already closed the ad (BaseTablePlaqueManager.onAdClick), so its close is not reported again. */
    private var closed = false

    override fun loadTablePlaqueAd(tablePlaqueBean: TablePlaqueBean) {
        if (reachedDailyCap()) {
            LogUtils.e(logTag, "daily cap reached")
            tablePlaqueBean.showBlock?.invoke(false)
            return
        }
        super.loadTablePlaqueAd(tablePlaqueBean)
        closed = false
        interstitial = ATInterstitial(tablePlaqueBean.activity, tablePlaqueBean.codeSeat.codeSeatNum).apply {
            setAdListener(object : ATInterstitialListener {
                override fun onInterstitialAdLoaded() {
                    onAdResponse(true)
                }

                override fun onInterstitialAdLoadFail(error: AdError?) {
                    LogUtils.e(logTag, "load fail: ${error?.fullErrorInfo}")
                    onAdResponse(false)
                }

                override fun onInterstitialAdShow(info: ATAdInfo?) {
                    fillAdInfo(tablePlaqueBean.codeSeat, info)
                    onAdShow()
                }

                override fun onInterstitialAdClicked(info: ATAdInfo?) {
                    closed = true
                    onAdClick()
                }

                override fun onInterstitialAdClose(info: ATAdInfo?) {
                    if (!closed) {
                        closed = true
                        onAdClose()
                    }
                }

                override fun onInterstitialAdVideoStart(info: ATAdInfo?) {
                }

                override fun onInterstitialAdVideoEnd(info: ATAdInfo?) {
                }

                override fun onInterstitialAdVideoError(error: AdError?) {
                    LogUtils.e(logTag, "show fail: ${error?.fullErrorInfo}")
                    onAdShowError()
                }
            })
        }
        // Loaded only once held here: the load may report back at once, and its show needs the ad.
        interstitial?.load()
    }

    override fun onAdPrepareShow(bean: TablePlaqueBean, activity: Activity?) {
        super.onAdPrepareShow(bean, activity)
        val ad = interstitial ?: return
        if (ad.isAdReady) {
            ad.show(activity ?: bean.activity)
        } else {
            onAdShowError()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        interstitial?.setAdListener(null)
        interstitial = null
    }

    companion object {
        const val DAILY_CAP = 30

        private fun dayKey() = CacheUtils.getUserKeyPrefix() + "table_show_day"

        /**
         * True once today's shows reached DAILY_CAP. On the first call of a new day the show count
         * goes back to 0.
         */
        @JvmStatic
        fun reachedDailyCap(): Boolean {
            val today = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
            val settings = InstallConfig.InstallSettings
            if (SPUtils.getInstance().getString(dayKey()) != today) {
                SPUtils.getInstance().put(dayKey(), today)
                settings.tableShowCount = 0
            }
            return settings.tableShowCount >= DAILY_CAP
        }
    }
}
