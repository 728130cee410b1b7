package com.zendelia.funlife.bean

/**
 * 拼多多授权 Bean
 */
data class PddAuthBean(

    val MobileUrl: String? = "",
    val SchemaUrl: String? = ""
)
