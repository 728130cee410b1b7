/*
 * Serializable record of a picture, an end time and a display flag.
 */
package com.zendelia.funlife.bean.home

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BearGoodsBean(
    val endTime: Long? = 0,
    val goodsPic: String? = "",
    val showEndTimeFlag: Boolean? = false

) : Serializable
