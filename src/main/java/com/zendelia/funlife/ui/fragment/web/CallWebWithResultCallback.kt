package com.zendelia.funlife.ui.fragment.web

import com.blankj.utilcode.util.p0_2

class CallWebWithResultCallback(private val id: String, private val fragment: BaseWebFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        // Both values go in unquoted, so each must be valid script, e.g. callWeb(7,1).
        val js = "javascript:callWeb($id,$it)"
        p0_2.o(js)
        fragment.webView.loadUrl(js)

    }
}
