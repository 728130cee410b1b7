/*
 * Holds share text, prices, images and links for one goods item.
 */
package com.zendelia.funlife.bean

/**
 * Only linkUrl and passwordSimple lack defaults, so callers must pass them, even as null.
 */
data class GoodsShareTextBean(
    val banners: List<String>? = listOf(),
    val circleText: String? = "",
    val couponInfo: CouponInfo? = CouponInfo(),
    val finalPrice: String? = "",
    val goodsTitle: String? = "",
    val linkUrl: String?,
    val passwordSimple: String?,
    val originalPrice: String? = "",
    val rebatePrice: String? = "",
    val sharePrice: String? = "",
    val shareUrl: String? = "",
    val volume: Int? = 0,
    val goodsSource: Int? = 0
)
