/*
 * Holds one ad entry nesting a Creative; every field is nullable and defaulted, so Ad() takes no
 * arguments.
 */
package com.zendelia.funlife.bean.jdad

data class Ad(
    val acurls: List<String>? = listOf(),
    val adid: String? = "",
    val creative: Creative? = Creative(),
    val murls: List<String>? = listOf(),
    val style: String? = "",
    val styletype: String? = "",
    val type: Int? = 0
)
