/*
 * Gives every table plaque ad the same lifecycle. loadTablePlaqueAd stores the bean, ties cleanup
 * to the host activity's destruction and records a request. A subclass then reports each ad stage
 * through onAdResponse, onAdShow, onAdShowError, onAdClick and onAdClose. Each stage logs, records
 * the behaviour for the bean's codeSeat and calls the matching callback on the bean. Showing
 * depends on canShow and the bean's isPreload flag, so the ad appears either as soon as the
 * response arrives or later, when the caller invokes showPreload. TablePlaqueConfig.initialized is
 * set on a successful show and cleared on close.
 */
package com.zendelia.funlife.utils.advert.tableplaque

import app.melrano.InstallConfig
import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.blankj.utilcode.util.LogUtils
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.net.ClickRecordUtil
import app.util.ToastUtil

abstract class BaseTablePlaqueManager {

    /**
     * Set by loadTablePlaqueAd; the stage methods skip their bean work while it is null.
     */
    var plaqueBean: TablePlaqueBean? = null

    /**
     * Set to true only by a successful response and not cleared anywhere in this class.
     */
    private var canShow: Boolean = false //是否满足条件

    open fun loadTablePlaqueAd(tablePlaqueBean: TablePlaqueBean) {
        LogUtils.e(logTag, "loadTablePlaqueAd")
        plaqueBean = tablePlaqueBean
        with(tablePlaqueBean.activity) {
            // The observer removes itself on destroy so the activity no longer holds it; onDestroy
            // is where subclasses release their ad.
            lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onLifeDestroy() {
                    this@BaseTablePlaqueManager.onDestroy()
                    lifecycle.removeObserver(this)
                }
            })
        }
        // Worked case: the caller invokes showPreload before a response, so canShow is false and
        // isPreload becomes false; the later successful response then shows at once via
        // onAdPrepareShow with a null activity. If showPreload is called after a success, it shows
        // with the activity passed in.
        plaqueBean?.showPreload = {
            if (canShow) {
                onAdPrepareShow(tablePlaqueBean, it)
            } else {
                tablePlaqueBean.isPreload = false
            }
        }
        onAdRequest()
    }

    open fun onDestroy() {
        LogUtils.e(logTag, "onDestroy")
    }

    fun onAdRequest() {
        LogUtils.e(logTag, "adRequest")
        plaqueBean?.apply {
            ClickRecordUtil.recordAdvertBehavior(codeSeat, "request")
        }
    }

    /**
     * On failure only showBlock(false) runs; canShow keeps its value and no response is recorded.
     */
    open fun onAdResponse(isSuccess: Boolean) {
        LogUtils.e(logTag, "adResponse isSuccess:$isSuccess")
        plaqueBean?.apply {
            if (isSuccess) {
                canShow = true
                if (!isPreload) {
                    onAdPrepareShow(this, null)
                }
                ClickRecordUtil.recordAdvertBehavior(codeSeat, "response")
            } else {
                showBlock?.invoke(false)
            }
        }
    }

    /**
     * Hook where subclasses actually display the ad; the base only logs.
     */
    open fun onAdPrepareShow(bean: TablePlaqueBean, activity: Activity?) {
        LogUtils.e(logTag, "adPrepareShow")
    }

    open fun onAdShow() {
        LogUtils.e(logTag, "adShow")
        plaqueBean?.apply {
            ClickRecordUtil.recordAdvertBehavior(codeSeat, "show")
            onShowSuccess(codeSeat)
            showBlock?.invoke(true)
        }
    }

    /**
     * Shows a toast telling the user to load the ad first, then reports failure through
     * showBlock(false).
     */
    open fun onAdShowError() {
        LogUtils.e(logTag, "adShowError")
        ToastUtil.showToast("请先加载广告")
        plaqueBean?.apply {
            showBlock?.invoke(false)
        }
    }

    open fun onAdClick() {
        LogUtils.e(logTag, "adClick")
        plaqueBean?.apply {
            ClickRecordUtil.recordAdvertBehavior(codeSeat, "click")
            clickBlock?.invoke()
            // A click also closes the plaque, so close runs right after clickBlock.
            onAdClose()
        }
    }

    open fun onAdClose() {
        LogUtils.e(logTag, "adClose")
        TablePlaqueConfig.initialized = false
        plaqueBean?.close?.invoke()
    }

    /**
     * The bean argument is not read; the InstallSettings show count grows by one for each
     * successful show.
     */
    fun onShowSuccess(bean: AdvertCodeBean) {
        TablePlaqueConfig.initialized = true
        LogUtils.e(logTag, "showSuccess")
        InstallConfig.InstallSettings.tableShowCount++
    }

    companion object {
        /**
         * Shared by all managers; as a var, one reassignment changes the tag for every instance.
         */
        var logTag: String = "BaseTablePlaqueManager"
    }


}
