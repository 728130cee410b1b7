/*
 * Reports 0 for the request id to the page's callWeb function, ignoring its string argument.
 */
package com.zendelia.funlife.ui.fragment.web

/**
 * 向网页回传结果0
 */
class CallWebZeroCallback(private val fragment: BaseWebFragment, private val id: String) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.webView.loadUrl("javascript:callWeb($id,0)")
    }
}
