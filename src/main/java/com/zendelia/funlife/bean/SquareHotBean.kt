package com.zendelia.funlife.bean

/**
 * 热门数据
 */
data class SquareHotBean(
    var msgList: ArrayList<SquareHot>? = arrayListOf(),
    var pubList: ArrayList<SquareHot>? = arrayListOf()
)
