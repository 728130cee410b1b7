/*
 * Sends a Boolean pull status to the page as a Gson-serialized LoginParam tagged pullStatus.
 */
package com.zendelia.funlife.ui.fragment.web

import com.blankj.utilcode.util.LogUtils
import com.zendelia.funlife.ui.activity.web.LoginParam
import json.GsonProvider

class PullStatusNotifyCallback(private val fragment: BaseWebFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        val loginParam = LoginParam("pullStatus", isPullStatus = value)
        // jsCallbackName is inserted unquoted as the first callWeb argument, and the JSON object
        // is passed as the second.
        val js = "javascript:callWeb(${fragment.jsCallbackName},${
            GsonProvider.getGson().toJson(loginParam)
        })"
        LogUtils.e(js)
        fragment.webView.loadUrl(js)
    }
}
