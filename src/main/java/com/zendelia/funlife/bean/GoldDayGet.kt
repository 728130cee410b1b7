/*
 * Describes one gold-bean entry with a creation time, a bean count, a logo, a title and an integer
 * type code.
 */
package com.zendelia.funlife.bean

data class GoldDayGet(
    val createTime: Long = 0L,
    val goldBean: Int = 0,
    val logo: String = "",
    val title: String = "",
    val type: Int = 0
)
