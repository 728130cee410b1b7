/*
 * Mutable pair of an agreement title and a URL, both defaulting empty.
 */
package com.zendelia.funlife.bean

data class AgreementBean (
    var agreementTitle: String? = "",
    var jumpUrl: String? = ""
)
