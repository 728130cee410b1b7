/*
 * Message payload with a nested media object, extension text, version and type.
 */
package com.zendelia.funlife.jlys.wxapi

import androidx.annotation.Keep

@Keep
data class Message(
    val mediaObject: MediaObject? = MediaObject(),
    val messageExt: String? = "",
    val sdkVer: Int? = 0,
    val type: Int? = 0
)
