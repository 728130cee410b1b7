/*
 * Immutable value holding address text, user name and phone.
 */
package com.zendelia.funlife.bean

import androidx.annotation.Keep

@Keep
data class Address(
    val detailAddress: String? = "",
    val userName: String? = "",
    val userPhone: String? = ""
)
