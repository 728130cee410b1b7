/*
 * Mutable holder pairing a purchase id with its issue number.
 */
package com.zendelia.funlife.bean.onepay

class CurrentGoodsBean {
    var id: Long? = 0 //购买的id
    var issueNumber: String? = "" //当期期号
}
