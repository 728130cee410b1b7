/*
 * Mutable holder for app-pay response fields; every value, the amount included, is a nullable
 * string defaulting to empty.
 */
package com.zendelia.funlife.bean

data class AlipayTradeAppPayResponse(
    var app_id: String? = "",
    var auth_app_id: String? = "",
    var charset: String? = "",
    var code: String? = "",
    var msg: String? = "",
    var out_trade_no: String? = "",
    var seller_id: String? = "",
    var timestamp: String? = "",
    var total_amount: String? = "",
    var trade_no: String? = ""
)
