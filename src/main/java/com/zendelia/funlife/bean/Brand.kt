/*
 * Brand record whose fields are all nullable, each with a default when omitted.
 */
package com.zendelia.funlife.bean

data class Brand(
    val id: Int? = 0,
    val bid: Int? = 0,
    val introduce: String? = "",
    val brandLogo: String? = "",
    val roundedLogo: String? = "",
    val specialGoods: ArrayList<SpecialGood>? = ArrayList(),
    val tbBrandName: String? = ""
)
