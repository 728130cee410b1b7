/*
 * Holds one category row: its id, title and cover picture, each nullable with a default.
 */
package com.zendelia.funlife.bean.home

data class Row(
    val categoryId: Int? = 0,
    val title: String? = "",
    val coverPic: String? = ""
)
