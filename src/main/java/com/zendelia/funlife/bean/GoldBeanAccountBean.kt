/*
 * Mutable holder for a gold-bean account and its sign-in state, with nested per-day entries for
 * the seven-day sign-in list.
 */
package com.zendelia.funlife.bean

class GoldBeanAccountBean {
    var cashRate: Int = 0
    var remainSignDay: Int = 0
    var sevenDaySignVos: List<SevenDaySignVos>? = null
    var signDay: Int? = 0
    /**
     * Kept as text, not a number, and defaults to "0" rather than empty.
     */
    var amount: String = "0"
    var moneyRate: String? = ""
    var goldBean: Int? = 0
    var type: Int? = 0

    class SevenDaySignVos {
        var status: Int = 0    //0:未领取，1：今天该领取；2：已领取；
        var type: Int? = 0          //奖励类型1表示金豆，2表示元
        var amount: String? = ""     //奖励数目
        var haveSigned: Int = 0  //是否签过，1：签过，0：未签过
        var signLevel: Int = 0     //连续签到天数1，2，3，4，5，6，7。
        var haveDouble: Int =
            0   //是否有双倍卡,当天该立即领取时才会带出来，有双倍卡就会有,1:有，0：无
    }
}
