/*
 * Mutable device fields for a request; each is nullable and defaults to zero or an empty string.
 */
package com.zendelia.funlife.bean.jdad

data class Device(
    var devicetype: Int? = 0,
    var dpid: String? = "",
    var imei: String? = "",
    var imeimd5: String? = "",
    var ip: String? = "",
    var oaid: String? = "",
    var os: String? = "",
    var osv: String? = "",
    var ua: String? = ""
)
