/*
 * Carries mutable, nullable payment parameters as one data class whose fields all have defaults.
 */
package com.zendelia.funlife.bean

/**
 * Defaults allow a no-argument instance; fields may still be set to null afterward.
 */
data class PayParamBean(
    var tradeType: Int? = 0,
    var appId: String? = "",
    var partnerId: String? = "",
    var prepayId: String? = "",
    var packageValue: String? = "",
    var noncestr: String? = "",
    var sign: String? = "",
    var timeStamp: String? = "",
    var outTradeNo: String? = "",
    var orderInfo: String? = ""
)
