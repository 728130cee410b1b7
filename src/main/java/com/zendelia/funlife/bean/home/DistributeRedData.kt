/*
 * Holds the distribution red-packet amount and count as nullable strings, both defaulting to "0".
 */
package com.zendelia.funlife.bean.home

import androidx.annotation.Keep

@Keep
data class DistributeRedData(
    val distributionAmount: String? = "0",//分销红包金额
    val recipientsNum: String? = "0"//红包累积数量
)
