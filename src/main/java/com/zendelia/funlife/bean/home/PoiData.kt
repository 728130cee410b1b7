/*
 * Mutable holder of one entry's text fields, a ratio, a Sku list and an ActionUrl, all nullable
 * with empty or zero defaults.
 */
package com.zendelia.funlife.bean.home

data class PoiData(
    var actionUrl: ActionUrl? = ActionUrl(),
    var averagePrice: String? = "",
    var deliveryDistance: String? = "",
    var deliveryTimeTip: String? = "",
    var deliveryType: String? = "",
    var minPriceTip: String? = "",
    var monthSaleNumStr: String? = "",
    var name: String? = "",
    var picture: String? = "",
    var poiRankLabel: String? = "",
    var ratio: Int? = 0,
    var shippingFeeTip: String? = "",
    var skuList: List<Sku>? = emptyList(),
    var wmPoiId: String? = "",
    var wmPoiScore: String? = ""
)
