/*
 * Holds an order's goods picture, order number and tracking details, each nullable with empty
 * defaults.
 */
package com.zendelia.funlife.bean

import androidx.annotation.Keep

@Keep
data class LogisticsBean(
    val goodsPic: String? = "",
    val orderNo: String? = "",
    val trackInfoVo: TrackInfoVo? = TrackInfoVo()
)
