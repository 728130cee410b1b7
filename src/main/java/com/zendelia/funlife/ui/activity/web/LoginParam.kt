/*
 * Holds login outcome and login-popup tracking fields; every field is nullable, and status and
 * behavior default to empty strings.
 */
package com.zendelia.funlife.ui.activity.web

import androidx.annotation.Keep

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
    //登录弹窗的操作埋点（oneKeyClick / phoneInput / getCode / codeLogin）
    val bundData: String? = null,
    //拉起一键登录授权页的结果
    val isPullStatus: Boolean? = null,
)
