/*
 * Wraps one search suggestion keyword, kw, which defaults to an empty string.
 */
package com.zendelia.funlife.bean.home

import androidx.annotation.Keep

@Keep
data class SearchSuggestion(
    val kw: String? = ""
)
