/*
 * Holds a draw result, including lucky numbers, an advert code seat, a status and a type.
 */
package com.zendelia.funlife.bean

/**
 * Untyped fields default to a bare Any() object rather than null, so callers must type-check
 * before reading them.
 */
data class LotteryCallbackBean(
    val amount: Any? = Any(),
    val codeSeat: AdvertCodeBean? = AdvertCodeBean(),
    val codeSeatNum: Any? = Any(),
    val drawTime: Any? = Any(),
    val gold: Any? = Any(),
    val luckyNumber: String? = "",
    val luckyNums: List<String>? = listOf(),
    val payUrl: Any? = Any(),
    val recommendGoodsVo: Any? = Any(),
    val schemeId: Int? = 0,
    val status: Int? = 0,
    val surplus: Any? = Any(),
    val text: Any? = Any(),
    val type: Int? = 0
)
