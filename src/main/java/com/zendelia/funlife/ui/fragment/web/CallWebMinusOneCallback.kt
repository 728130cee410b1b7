/*
 * Reports -1 for the given request id to the page's callWeb function; the string argument is
 * unused.
 */
package com.zendelia.funlife.ui.fragment.web

/**
 * 向网页回传结果-1
 */
class CallWebMinusOneCallback(private val fragment: BaseWebFragment, private val id: String) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.webView.loadUrl("javascript:callWeb($id,-1)")
    }
}
