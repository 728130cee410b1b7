/*
 * Pairs a context text with a time text; @Keep stops code shrinking from renaming or removing it.
 */
package com.zendelia.funlife.bean

import androidx.annotation.Keep

@Keep
data class TrackContext(
        val context: String? = "",
        val time: String? = ""
)
