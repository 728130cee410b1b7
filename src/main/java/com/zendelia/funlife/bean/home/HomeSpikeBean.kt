package com.zendelia.funlife.bean.home

import com.zendelia.funlife.bean.GoodsBean
import java.io.Serializable

/**
 * 首页秒杀数据
 */
data class HomeSpikeBean(
    val date: String? = "",
    val endTime: String? = "",
    val id: Int? = 0,
    val skId: Int? = 0,
    val startTime: String? = "",
    val title: String? = "",
    val titleStatic: String? = "",
    var endTimeNew: Long? = 0,
    var countdown: Long? = 0,
    var isSelected:Boolean = false,

    val endDate: Long? = 0,
    val goodsEntrances: ArrayList<GoodsBean>? = ArrayList(),
    val startDate: Long? = 0
) : Serializable
