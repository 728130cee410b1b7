/*
 * A data holder in which every field has a default, so it can be built with no arguments; only
 * noticeBar can be reassigned.
 */
package com.zendelia.funlife.bean

data class SpeedWithdrawBean(
    val amount: String? = "",
    val countDown: Long = 0,
    val enable: Int = 0,
    val payType: List<Int> = ArrayList(),
    val popupType: Int = 0,
    val quota: String? = "",
    val explain: String? = "",
    var noticeBar: List<NoticeBarBean> = ArrayList(),
    val appCodeSeat: AdvertCodeBean? = AdvertCodeBean()
)
