/*
 * Category as two non-null strings, each empty when not given.
 */
package com.zendelia.funlife.bean

data class Category(
    val categoryId: String = "",
    val categoryValue: String = ""
)
