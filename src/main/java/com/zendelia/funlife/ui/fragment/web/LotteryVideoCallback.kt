/*
 * Handles the lottery reply that follows a watched video by passing the bean as JSON to
 * BaseWebFragment.sendVideoAdResult.
 */
package com.zendelia.funlife.ui.fragment.web

import app.util.ApiCallback
import com.blankj.utilcode.util.LogUtils
import com.zendelia.funlife.bean.LotteryOneBean
import json.GsonProvider

class LotteryVideoCallback(private val fragment: BaseWebFragment) : ApiCallback<LotteryOneBean>() {
    override fun onSuccess(bean: LotteryOneBean?) {
        LogUtils.e("转盘看视频完成")
        BaseWebFragment.sendVideoAdResult(fragment, GsonProvider.getGson().toJson(bean))
    }

    /**
     * On failure nothing is sent to the page; only the message is logged.
     */
    override fun onError(code: Int, msg: String?, data: String?) {
        LogUtils.e("转盘看视频完成  " + msg)
    }
}
