/*
 * Holds a titled list of Item values, and both fields are nullable, so readers must handle null
 * despite the non-null defaults.
 */
package com.zendelia.funlife.bean

data class GoodsCategoryDataBean(
    val items: List<Item>? = listOf(),
    val title: String? = ""
)
