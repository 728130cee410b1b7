/*
 * Holds one user's profile, account details and pending withdrawal amount as mutable, nullable
 * fields. All three classes implement Serializable, so the whole object graph can be serialized
 * together.
 */
package com.zendelia.funlife.bean

import java.io.Serializable

class UserDataBean : Serializable {
    var user: UserBean? = null
    var account: AccountBean? = null
    var waitWithdrawAmount: String? = null

    class UserBean : Serializable {
        var id = 0
        var isVip = 0
        var mobileNo: String? = null
        var nickName: String? = null
        var vipLevel = 0
        /**
         * Nullable but defaults to 0L, so readers must handle both null and zero.
         */
        var vipExpireTime: Long? = 0L
        var vipStatus: Int? = 0
    }

    class AccountBean : Serializable {
        var accountNo: String? = null
        var balance: String? = null
        var createTime: Long = 0
        var id = 0
        var realName: String? = null
        var updateTime: Any? = null
        var withdrawAmount: String? = null
    }
}
