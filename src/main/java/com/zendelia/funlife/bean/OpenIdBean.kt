/*
 * Carries taoBaoOpenId and mid, both nullable strings that default to empty.
 */
package com.zendelia.funlife.bean

data class OpenIdBean(
    val taoBaoOpenId: String? = "",
    val mid: String? = ""
)
