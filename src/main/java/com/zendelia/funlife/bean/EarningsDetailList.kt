/*
 * One account entry: amount, type, title and a numeric creation time.
 */
package com.zendelia.funlife.bean

data class EarningsDetailList(
    val amount: String = "",
    val type: String = "",
    val title: String = "",
    val createTime: Long = 0
)
// 体现和佣金入账 1：待确认，2：已入账，3：已失效, 4:提现
