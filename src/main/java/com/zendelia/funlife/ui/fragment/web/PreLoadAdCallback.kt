/*
 * Logs each ad preload outcome; on failure it clears isPreLoadAd on the fragment's advertCode, if
 * one is set.
 */
package com.zendelia.funlife.ui.fragment.web

import com.blankj.utilcode.util.LogUtils

class PreLoadAdCallback(private val fragment: BaseWebFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        LogUtils.e("广告加载完成$it")
        if (!it) {
            fragment.advertCode?.isPreLoadAd = false
        }
    }
}
