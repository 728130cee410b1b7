package com.zendelia.funlife.utils.ext

/**
 * One DSP supplier entry of a linkType 14 banner; the banner's linkUrl is a JSON array of these.
 */
data class DspBean(
    val supplierId: Long? = null,
    val url: String? = null,
    val img: String? = null
)
