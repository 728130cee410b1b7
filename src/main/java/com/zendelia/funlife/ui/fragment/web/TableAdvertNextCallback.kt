/*
 * Tells the page to move on by calling showTableAdvertNextCallback with no arguments.
 */
package com.zendelia.funlife.ui.fragment.web

class TableAdvertNextCallback(private val fragment: BaseWebFragment) : () -> Unit {
    override fun invoke() {
        fragment.webView.loadUrl("javascript:showTableAdvertNextCallback()")
    }

}
