/*
 * Bundles tracking fields with a list of context entries; by default the address is a fresh
 * Address and the list is empty, not null.
 */
package com.zendelia.funlife.bean

import androidx.annotation.Keep

@Keep
data class TrackInfoVo(
        val address: Address? = Address(),
        val status: Int? = 0,
        val trackCompany: String? = "",
        val trackContext: List<TrackContext>? = listOf(),
        val trackNumber: String? = ""
)
