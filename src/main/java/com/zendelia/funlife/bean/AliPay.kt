/*
 * Wraps an Alipay app-pay response with its signature and sign type.
 */
package com.zendelia.funlife.bean

data class AliPay(
    var alipay_trade_app_pay_response: AlipayTradeAppPayResponse? = AlipayTradeAppPayResponse(),
    var sign: String? = "",
    var sign_type: String? = ""
)
