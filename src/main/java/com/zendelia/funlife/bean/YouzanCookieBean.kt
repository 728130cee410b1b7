package com.zendelia.funlife.bean

import java.io.Serializable

/**
 * @describe: 有赞用户数据
 */
data class YouzanCookieBean(
    val cookieKey: String = "",
    val cookieValue: String = "",
    val yzOpenId: String = ""
) : Serializable
