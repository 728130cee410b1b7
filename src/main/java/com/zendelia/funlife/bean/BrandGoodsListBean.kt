/*
 * Brand goods record; unlike `Brand`, `bid` and `specialGoods` are non-null, defaulting to zero
 * and empty.
 */
package com.zendelia.funlife.bean

data class BrandGoodsListBean(
    val bid: Int= 0,
    val introduce: String? = "",
    val roundedLogo: String? = "",
    val brandLogo: String? = "",
    val specialGoods: List<SpecialGood> = emptyList(),
    val tbBrandName: String? = ""
)
