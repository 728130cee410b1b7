/*
 * Read-only response holding an ad list and app id, both defaulting to empty.
 */
package com.zendelia.funlife.bean.jdad

data class JDAdResponseBean(
    val ads: List<Ad>? = emptyList(),
    val appid: String? = ""
)
