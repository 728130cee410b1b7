package com.zendelia.funlife.bean.home

import java.io.Serializable

/**
 * @description:    tabs bean
 */
data class HomeGoodsTabsBean(
    val coverPic: String? = "",
    val description: String? = "",
    val disposeType: Int? = 0,
    val id: Int? = 0,
    val jumpData: String? = "",
    val jumpType: String? = "",
    val relevantLink: String? = "",
    val title: String? = "",
    var checked: Boolean = false,
    // Tab kind set on the client: 2000 for crowd-activity pages, 3000 for 1688 category names
    val status: Int? = 0,
) : Serializable
