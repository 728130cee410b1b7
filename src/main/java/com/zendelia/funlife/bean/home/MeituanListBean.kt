/*
 * Mutable holder pairing a PoiData list with a status code.
 */
package com.zendelia.funlife.bean.home

data class MeituanListBean(
    var pagePvId: String? = "",
    var poiList: List<PoiData>? = emptyList(),
    var retStatus: Int? = 0
)
