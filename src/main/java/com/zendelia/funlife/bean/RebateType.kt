/*
 * Immutable rebate record whose four string fields all default to empty.
 */
package com.zendelia.funlife.bean

data class RebateType(
    val amount: String = "",
    val msg: String = "",
    val queryCode: String = "",
    val type: String = ""
)
