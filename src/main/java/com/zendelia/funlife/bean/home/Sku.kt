/*
 * Carries one product's prices, sales count, name, picture and link, each nullable but non-null by
 * default.
 */
package com.zendelia.funlife.bean.home

data class Sku(
    var actPrice: String? = "",
    var actionUrl: ActionUrl? = ActionUrl(),
    var monthSaleNum: String? = "",
    var name: String? = "",
    var oriPrice: String? = "",
    var picUrl: String? = "",
    var skuId: String? = ""
)
