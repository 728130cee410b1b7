/*
 * Mutable holder keeping amounts and order identifiers as nullable strings.
 */
package com.zendelia.funlife.bean

class RebatePackDataBean {
    /**
     * An Int, not a Boolean, defaulting to 0.
     */
    var isZero = 0
    var normalAmount: String? = ""
    var zunJueAmount: String? = ""
    var orderId: String? = ""
    var orderSource: String? = ""
}
