/*
 * Cash reward record; `countDown` and `doubleVideoCount` are `var`, so they can change after
 * construction.
 */
package com.zendelia.funlife.bean

data class CashRewardBean(
    val amount: String? = "",
    val codeSeatId: String? = "",
    var countDown :Long = 0,
    val totalAmount: String? = "",
    val appCodeSeat: AdvertCodeBean? = AdvertCodeBean(),
    var doubleVideoCount: Int? = 0
)
