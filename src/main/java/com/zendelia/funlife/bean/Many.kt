/*
 * Groups one record's entry and landing backgrounds and colors, link type and URL, sort value and
 * special channels.
 */
package com.zendelia.funlife.bean

/**
 * Every property has a default, so an instance can be built with no arguments.
 */
data class Many(
    val category: ArrayList<Any> = arrayListOf(),
    val entryBackground: String = "",
    val entryBackgroundColor: String = "",
    val id: Int = 0,
    val landingBackground: String = "",
    val landingBackgroundColor: String = "",
    val linkType: Int = 0,
    val linkUrl: String = "",
    val sort: Int = 0,
    val specialChannel: ArrayList<SpecialChannel> = arrayListOf(),
    val specialGoods: Any? = Any(),
    val title: String = ""
)
