/*
 * Groups country, language, openId, transaction, type and a nested Message, all nullable.
 */
package com.zendelia.funlife.jlys.wxapi

import androidx.annotation.Keep

@Keep
data class WxOpenApp(
    val country: String? = "",
    val lang: String? = "",
    val message: Message? = Message(),
    val openId: String? = "",
    val transaction: String? = "",
    val type: Int? = 0
)
