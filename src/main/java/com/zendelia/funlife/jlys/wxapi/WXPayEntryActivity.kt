/*
 * Receives WeChat SDK callbacks and turns a payment result into a WxPayEvent on the default
 * EventBus. Each incoming intent goes to the lazily created API, which calls back onReq or onResp
 * here. onResp then resets WeChatPay's type to NONE and finishes the activity, for every response
 * type.
 */
package com.zendelia.funlife.jlys.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import app.util.WeChatPay

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this@WXPayEntryActivity, "YOUR_WX_APP_ID")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Keeps getIntent pointing at the newest delivery rather than the launch intent.
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        LogUtils.e("onReq", req.transaction)
    }

    override fun onResp(resp: BaseResp) {
        LogUtils.e("onResp", resp.transaction)
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            when (resp.errCode) {
                0 -> {// 0	成功
                    EventBus.getDefault().post(WxPayEvent(WeChatPay.type, 0, resp.transaction))
                }
                -2 -> {// -2 用户取消
                    EventBus.getDefault().post(WxPayEvent(WeChatPay.type, -2))
                }
                else -> {// -1	错误
                    EventBus.getDefault().post(WxPayEvent(WeChatPay.type, -1))
                }
            }
        }
        // Runs after posting, so each event carries the type set before this reset.
        WeChatPay.updateType("NONE")
        finish()
    }
}
