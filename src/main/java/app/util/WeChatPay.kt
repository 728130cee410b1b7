/*
 * Sends a WeChat OpenSDK payment request built from PayParamBean. Before sending, it records the
 * order number in type. The IWXAPI is created once from the application context when the object is
 * first used. PayResultCode holds the result codes 0, -1 and -2.
 */
package app.util

import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zendelia.funlife.bean.PayParamBean

object WeChatPay {

    private const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"

    private val api: IWXAPI = WXAPIFactory.createWXAPI(Utils.getApp(), WECHAT_APP_ID)

    /** 当前支付类型或订单号 */
    var type: String = "NONE"
        private set

    object PayResultCode {
        const val SUCCESS = 0
        const val ERROR = -1
        const val CANCEL = -2
    }

    /**
     * 微信支付发起入口
     */
    fun pay(data: PayParamBean) {
        // A null order number becomes an empty string, so type still leaves "NONE".
        type = data.outTradeNo ?: ""

        val req = PayReq().apply {
            appId = data.appId
            partnerId = data.partnerId
            prepayId = data.prepayId
            packageValue = data.packageValue
            nonceStr = data.noncestr
            timeStamp = data.timeStamp
            sign = data.sign
        }

        // sendReq only hands the request to the SDK; the payment outcome arrives later.
        api.sendReq(req)
    }

    /**
     * 设置支付类型
     */
    fun updateType(type: String) {
        this.type = type
    }

}
