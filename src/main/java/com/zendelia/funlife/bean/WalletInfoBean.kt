/*
 * Holds three wallet amounts as strings, each defaulting to empty. @Keep stops code shrinking from
 * removing or renaming the class.
 */
package com.zendelia.funlife.bean

import androidx.annotation.Keep

@Keep
data class WalletInfoBean(
    val balanceAmount: String? = "",
    val todayAmount: String? = "",
    val usedAmount: String? = ""
)
