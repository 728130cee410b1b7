/*
 * Pairs a total income string with its list of account entries.
 */
package com.zendelia.funlife.bean

import java.util.ArrayList

data class EarningsDetailBean(
    val totalIncoming: String = "",
    val accountListVos: ArrayList<EarningsDetailList> = arrayListOf()
)
