/*
 * Holds one ad id; a request carries a list of these.
 */
package com.zendelia.funlife.bean.jdad

data class Imp(
    var adid: String? = ""
)
