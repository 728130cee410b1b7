/*
 * Handles the lottery API reply by turning the bean into JSON with Gson and passing it to the
 * page's lotteryNow function.
 */
package com.zendelia.funlife.ui.fragment.web

import app.util.ApiCallback
import com.blankj.utilcode.util.LogUtils
import com.zendelia.funlife.bean.LotteryOneBean
import json.GsonProvider

class LotteryCallback(private val fragment: BaseWebFragment) : ApiCallback<LotteryOneBean>() {
    override fun onSuccess(bean: LotteryOneBean?) {
        LogUtils.e("不使用特权直接抽奖")
        // The %s slot takes the JSON text unchanged, so a bean serialized as {"x":1} becomes
        // javascript:lotteryNow({"x":1}), and a null bean becomes lotteryNow(null).
        fragment.webView.loadUrl(
            String.format(
                "javascript:lotteryNow(%s)",
                GsonProvider.getGson()
                    .toJson(bean)
            )
        )
    }

    override fun onError(code: Int, msg: String?, data: String?) {
    }
}
