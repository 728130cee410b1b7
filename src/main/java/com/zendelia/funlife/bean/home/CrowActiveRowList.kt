/*
 * Holds CrowActiveListBean rows with a total count, defaulting to empty and zero.
 */
package com.zendelia.funlife.bean.home

import androidx.annotation.Keep

@Keep
data class CrowActiveRowList(
    val rows: ArrayList<CrowActiveListBean>? = arrayListOf(),
    val total: Int? = 0
)
