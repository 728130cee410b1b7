/*
 * Immutable titled entry holding category and special-goods lists, link type and URL, a sort
 * value, and entry and landing backgrounds with colors.
 */
package com.zendelia.funlife.bean

/**
 * Each list defaults to a new empty ArrayList per instance.
 */
data class Single(
        val category: ArrayList<Category> = arrayListOf(),
        val entryBackground: String = "",
        val entryBackgroundColor: String = "",
        val id: Int = 0,
        val landingBackground: String = "",
        val landingBackgroundColor: String = "",
        val linkType: Int = 0,
        val linkUrl: String = "",
        val sort: Int = 0,
        val specialChannel: ArrayList<Any> = arrayListOf(),
        val specialGoods: ArrayList<SpecialGood> = arrayListOf(),
        val title: String = ""
)
