/*
 * Describes one tracking request: relative URL, HTTP method name and string parameters.
 */
package com.zendelia.funlife.ui.activity.web

import androidx.annotation.Keep
import com.google.gson.internal.LinkedTreeMap

@Keep
data class BuryPointBean(val url: String, val method: String, val params: LinkedTreeMap<String, String>)
