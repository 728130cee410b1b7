/*
 * Describes one withdrawal: its top-level amount, account, type and status, a fee breakdown and a
 * list of process steps.
 */
package com.zendelia.funlife.bean

class WithdrawDetialDataBean {
    var withdrawMoney: WithdrawMoneyBean? = null
    var withdrawProcessList: List<WithdrawProcessListBean>? = null
    var withDrawType: String? = ""
    var withdrawAmount: String? = ""
    var withdrawAccountNo: String? = ""
    /**
     * This status is a String, while each process step stores its status as Int?, so comparing
     * them needs a conversion.
     */
    var withdrawStatus: String? = ""

    class WithdrawMoneyBean {
        var withdrawAmount: String? = ""
        var withdrawFee: String? = ""
        var actualAmount: String? = ""
    }

    class WithdrawProcessListBean {
        var withdrawProcessDesc: String? = ""
        /**
         * Nullable with a 0L default, so it may hold either null or zero.
         */
        var withdrawProcessDate: Long? = 0L
        var rejectDesc: String? = ""
        var withdrawStatus: Int? = 0
    }
}
