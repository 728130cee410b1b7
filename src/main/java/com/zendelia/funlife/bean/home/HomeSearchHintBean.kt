package com.zendelia.funlife.bean.home

import androidx.annotation.Keep

/**
 * @description:    search hint bean
 */
@Keep
data class HomeSearchHintBean(
    val categoryType: Any? = Any(),
    val id: Int? = 0,
    val leaf: Boolean? = false,
    val name: String? = ""
)
