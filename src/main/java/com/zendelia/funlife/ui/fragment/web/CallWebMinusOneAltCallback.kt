/*
 * Ignores its string argument and reports -1 for the request id to the page's callWeb function.
 */
package com.zendelia.funlife.ui.fragment.web

/**
 * 向网页回传结果-1
 */
class CallWebMinusOneAltCallback(private val fragment: BaseWebFragment, private val id: String) : (String) -> Unit {
    override fun invoke(it: String) {
        // The id goes into the script unquoted, so the page reads it as a script value.
        fragment.webView.loadUrl("javascript:callWeb($id,-1)")
    }
}
