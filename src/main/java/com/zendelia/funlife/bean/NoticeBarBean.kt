/*
 * Holds one notice bar entry: an amount string, a mobile string and a seconds count.
 */
package com.zendelia.funlife.bean

data class NoticeBarBean(
    val amount: String,
    val mobile: String,
    val second: Int
)
