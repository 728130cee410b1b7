/*
 * Pairs a phone number with an SMS code; both are nullable and default to empty.
 */
package com.zendelia.funlife.ui.activity.web

import androidx.annotation.Keep

@Keep
data class PhoneLoginBean(val telphone: String? = "", val sms: String? = "") {
}
