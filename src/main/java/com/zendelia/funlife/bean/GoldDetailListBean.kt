/*
 * Groups GoldDayGet entries under one date string, and the list defaults to empty when absent.
 */
package com.zendelia.funlife.bean

data class GoldDetailListBean(
    val date: String = "",
    val list: List<GoldDayGet> = listOf()
)
