/*
 * Carries what one table plaque ad needs: the host activity, the ad code info, the preload flag
 * and the callbacks BaseTablePlaqueManager calls at each stage.
 */
package com.zendelia.funlife.utils.advert.tableplaque

import android.app.Activity
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import com.zendelia.funlife.bean.AdvertCodeBean

/**
 * The manager also writes isPreload, setting it false when showPreload runs before the ad may
 * show.
 */
@Keep
data class TablePlaqueBean(
    var activity: AppCompatActivity,//主Activity
    var codeSeat: AdvertCodeBean, //广告信息
    var isPreload: Boolean, //是否预加载
    var showPreload: ((Activity?) -> Unit)? = null, //预加载回调
    var showBlock: ((Boolean) -> Unit)? = null, //广告展示回调,true-表示展示成功
    var close: (() -> Unit)? = null, //广告关闭回调
    var clickBlock: (() -> Unit)? = null, //广告点击回调
)
