package com.zendelia.funlife.bean

/**
 * Guest goods list (sale/v2/goods/extension/guest2), used as a raw response type.
 */
class GoodsListDataBean {
    var code = 0
    var data: ArrayList<GoodsDataBean>? = null
}
