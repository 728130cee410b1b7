/*
 * Holds popup timing and status; only surPlusTime and zeroStatus are reassignable.
 */
package com.zendelia.funlife.bean.home

data class ZeroPopup(
    var surPlusTime: Long? = 0,
    val template: Int? = 0,
    val userId: Int? = 0,
    val zeroStartTime: Long? = 0,
    var zeroStatus: Int? = 0
)
