/*
 * Holds an optional extension string, empty by default, nested inside Message.
 */
package com.zendelia.funlife.jlys.wxapi

import androidx.annotation.Keep

@Keep
data class MediaObject(
    val extInfo: String? = ""
)
