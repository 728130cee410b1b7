/*
 * Takes no argument and reports -2 for the request id to the page's callWeb function.
 */
package com.zendelia.funlife.ui.fragment.web

/**
 * 向网页回传结果-2
 */
class CallWebMinusTwoCallback(private val fragment: BaseWebFragment, private val id: String) : () -> Unit {
    override fun invoke() {
        fragment.webView.loadUrl("javascript:callWeb($id,-2)")
    }
}
