/*
 * Describes one prize as a title, URL, integer price and integer type, all nullable with defaults.
 */
package com.zendelia.funlife.ui.activity.web

import androidx.annotation.Keep

@Keep
data class PrizeBean(
    val goodsTitle: String? = "",
    val goodsUrl: String? = "",
    val goodsPrice: Int?=0,
    val goodsType: Int?=0,
)
