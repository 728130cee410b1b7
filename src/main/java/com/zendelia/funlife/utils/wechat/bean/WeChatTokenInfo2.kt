/*
 * Holds an OAuth token reply. @Keep stops shrinking from renaming these fields.
 */
package com.zendelia.funlife.utils.wechat.bean

import androidx.annotation.Keep

@Keep
data class WeChatTokenInfo2(
    val access_token: String? = "",
    val expires_in: Int? = 0,
    val openid: String? = "",
    val refresh_token: String? = "",
    val scope: String? = "",
    val unionid: String? = ""
)
