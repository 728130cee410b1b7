package com.zendelia.funlife.ui.activity.web

import androidx.annotation.Keep

/**
 * status and behavior default to empty strings; every other field defaults to null.
 */
@Keep
data class LoginParam(
    val status: String? = "",
    val token: String? = null,
    val phone: String? = null,
    val isVip: Int? = null,
    val loginType: Int? = null,
    val behavior: String? = "",
    //是否通过一键登录
    val oneKeyStatus: Boolean? = null,
)
