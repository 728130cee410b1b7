/*
 * Immutable bean whose defaults are 0, true, the string "0" and AdvertCodeBean().
 */
package com.zendelia.funlife.bean

data class BackBean(
    val backType: Int? = 0,
    val userType: Int? = 0,
    val loginPopup: Boolean? = true,
    val redAmount: String? = "0",
    val appCodeSeat: AdvertCodeBean? = AdvertCodeBean()
)
