/*
 * Reports a Boolean pull status to the page by wrapping it in a LoginParam tagged pullStatus,
 * converting that to JSON with Gson and calling callWeb with the fragment's jsCallbackName.
 */
package com.zendelia.funlife.ui.fragment.web

import com.blankj.utilcode.util.LogUtils
import com.zendelia.funlife.ui.activity.web.LoginParam
import json.GsonProvider

class PullStatusCallback(private val fragment: BaseWebFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        val loginParam = LoginParam("pullStatus", isPullStatus = value)
        val js = "javascript:callWeb(${fragment.jsCallbackName},${
            GsonProvider.getGson().toJson(loginParam)
        })"
        LogUtils.e(js)
        fragment.webView.loadUrl(js)
    }
}
