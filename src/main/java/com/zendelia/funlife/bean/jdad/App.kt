/*
 * Holds mutable app identity fields, all nullable with empty-string defaults.
 */
package com.zendelia.funlife.bean.jdad

data class App(
    var appid: String? = "",
    var appver: String? = "",
    var bundle: String? = "",
    var name: String? = ""
)
