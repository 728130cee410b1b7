/*
 * Forwards a result string to the page as callWeb(id, result) and logs the script before loading
 * it.
 */
package com.zendelia.funlife.ui.fragment.web

import com.blankj.utilcode.util.LogUtils

class CallWebWithResultCallback(private val id: String, private val fragment: BaseWebFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        // The result is inserted as raw script text, so it must already be valid script; with id 7
        // and result {"a":1} this gives javascript:callWeb(7,{"a":1}).
        val js = "javascript:callWeb($id,$it)"
        LogUtils.e(js)
        fragment.webView.loadUrl(js)

    }
}
