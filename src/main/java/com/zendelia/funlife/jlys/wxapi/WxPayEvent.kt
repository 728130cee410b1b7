/*
 * Pay outcome posted on EventBus; transactionId is empty unless supplied.
 */
package com.zendelia.funlife.jlys.wxapi

import androidx.annotation.Keep

@Keep
data class WxPayEvent(val type: String, val result: Int, val transactionId: String? = "")
