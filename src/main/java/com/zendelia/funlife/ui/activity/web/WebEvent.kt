/*
 * Pairs a nullable key with a nullable string payload; @Keep stops code shrinking from removing or
 * renaming it.
 */
package com.zendelia.funlife.ui.activity.web

import androidx.annotation.Keep

@Keep
data class WebEvent(val key: String?, val data: String?) {


}
