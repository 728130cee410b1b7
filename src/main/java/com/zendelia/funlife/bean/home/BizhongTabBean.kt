/*
 * Wraps a nullable list of nullable Row entries, empty by default.
 */
package com.zendelia.funlife.bean.home

data class BizhongTabBean(
    val rows: List<Row?>? = listOf()
)
