/*
 * Holds one award's type, location, value and gold-bean totals; the untyped totals default to bare
 * Any() objects.
 */
package com.zendelia.funlife.bean

data class LotteryOneBean(
    val awardType: Int? = 0,
    val goldBeanToMoney: Any? = Any(),
    val location: Int? = 0,
    val totalGoldBean: Any? = Any(),
    val totalPiece: String? = "",
    val value: String? = "",
    val watchAdAward: Int? = 0
)
