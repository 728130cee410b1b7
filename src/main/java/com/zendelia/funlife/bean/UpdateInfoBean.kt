/*
 * Plain record of update info whose fields are nullable and defaulted; it is not marked
 * Serializable or @Keep.
 */
package com.zendelia.funlife.bean

data class UpdateInfoBean(
        val description: String? = "",
        val version: String? = "",
        val setUpdate: Int? = 0,

        val linkUrl:String?=""
)
