/*
 * Pairs a daily amount with a date, both stored as strings rather than as numbers or date types.
 */
package com.zendelia.funlife.bean

data class GoldConvertLogBean(
    val dailyAmount: String = "",
    val date: String = ""
)
