/*
 * Immutable goods record whose prices and coupon amounts are kept as nullable strings.
 */
package com.zendelia.funlife.bean

/**
 * itemId defaults to the text "0", not a number.
 */
data class PhoneBillGoodsBean(
    val couponId: Int? = 0,
    val coverPic: String? = "",
    val goodsTitle: String? = "",
    val itemId: String? = "0",
    val originalPrice: String? = "",
    val couponLimitAmount: String? = "",
    val couponAmount: String? = "",
)
