/*
 * Defaults give non-null app and device objects and an empty impression list.
 */
package com.zendelia.funlife.bean.jdad

data class JDAdRequestBean(
    var app: App? = App(),
    var device: Device? = Device(),
    var imps: List<Imp>? = emptyList()
)
