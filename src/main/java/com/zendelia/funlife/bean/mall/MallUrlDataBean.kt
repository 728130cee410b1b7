/*
 * Holds two URL strings, both defaulting to empty.
 */
package com.zendelia.funlife.bean.mall

data class MallUrlDataBean(
    val h5Url: String = "",
    val appUrl: String = ""
)
