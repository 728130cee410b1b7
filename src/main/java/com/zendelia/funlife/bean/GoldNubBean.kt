/*
 * Carries several gold-bean counts as Ints alongside an amount that is kept as a String.
 */
package com.zendelia.funlife.bean

data class GoldNubBean(
    val accumulatedGoldBean: Int = 0,
    val amount: String = "",
    val goldBean: Int = 0,
    val todayGoldBean: Int = 0
)
