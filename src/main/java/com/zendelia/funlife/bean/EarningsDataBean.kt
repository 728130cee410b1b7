/*
 * Groups the withdrawable balance, order detail rows, rebate types and a total count, each
 * defaulting to empty or zero.
 */
package com.zendelia.funlife.bean

import java.util.ArrayList

data class EarningsDataBean(
    val canWithDraw: String = "",
    val orderDetailVoList: ArrayList<OrderDetailVo> = arrayListOf(),
    val rebateTypeList: ArrayList<RebateType> = arrayListOf(),
    val totalCount: Int = 0
)
