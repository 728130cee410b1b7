/*
 * Holds a packet's amount, status, countdown seconds and an optional advert code bean.
 */
package com.zendelia.funlife.bean

class TaskPacketDialogDataBean {

    var id = 0
    var amount: String? = ""
    var status = 0
    var statusDesc: String? = ""
    var countDownSecond: Long = 0 //倒计时(秒)

    var appCodeSeat: AdvertCodeBean? = null
}
