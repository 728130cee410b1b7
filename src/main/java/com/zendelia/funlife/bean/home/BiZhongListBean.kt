/*
 * Holds rows and a total; rows defaults to an empty mutable list.
 */
package com.zendelia.funlife.bean.home

import androidx.annotation.Keep

@Keep
data class BiZhongListBean(
    val rows: ArrayList<RowList> ? =ArrayList(),
    val total: Int? = 0
)
