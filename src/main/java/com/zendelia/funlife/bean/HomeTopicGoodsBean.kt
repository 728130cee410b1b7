/*
 * Holds a page id and a goods list, both non-null and empty by default.
 */
package com.zendelia.funlife.bean

data class HomeTopicGoodsBean(
    val pageId: String = "",
    val specialGoods: List<SpecialGood> = listOf()
)
