/*
 * Channel record whose untyped specialGoods defaults to a bare object, not null.
 */
package com.zendelia.funlife.bean

data class SpecialChannel(
        val id: Int = 0,
        val linkUrl: String = "",
        val specialGoods: Any? = Any(),
        val title: String = ""
)
