/*
 * Holds an ad creative's text, links and url list.
 */
package com.zendelia.funlife.bean.jdad

/**
 * Every field is nullable with an empty or zero default.
 */
data class Creative(
    val appname: String? = "",
    val bundle: String? = "",
    val daction: Int? = 0,
    val desc: String? = "",
    val dplurl: String? = "",
    val h: Int? = 0,
    val id: String? = "",
    val landingurl: String? = "",
    val text: String? = "",
    val title: String? = "",
    val urls: List<String>? = listOf(),
    val w: Int? = 0
)
